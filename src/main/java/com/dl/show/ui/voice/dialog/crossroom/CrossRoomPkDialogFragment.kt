/*
 * Shows a bottom-anchored dialog where the host picks a PK duration and invites another room's
 * anchor to a cross-room battle. On view creation the fragment registers with EventBus, then
 * setListener builds both adapters and requests battle detail, and observeViewModel binds the
 * LiveData results to them. Battle detail fills the horizontal time list, with the first option
 * preselected, and the anchor list; a search result replaces only the anchor list. Clicking an
 * anchor stores its position in selectedAnchorIndex and starts a battle with the checked time's
 * num. The start acknowledgement marks that position invited, and a HallBattle31039Entity event
 * clears the mark again.
 */
package com.dl.show.ui.voice.dialog.crossroom

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.makeBackgroundTransparent
import app.common.dialog.setDimAmount
import app.common.dialog.setGravity
import app.common.dialog.setHeight
import app.common.dialog.setWidth
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentCrossRoomPkBinding
import com.dl.show.ui.voice.dialog.cross.CrossRoomRecordDialogFragment
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31039Entity
import com.dl.show.ui.web.BaseWebDialogFragment
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.network.NetWorkMsgEntity
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The voice_id of joinEntity identifies the current room in every request; when joinEntity is null
 * an empty string is sent instead.
 */
class CrossRoomPkDialogFragment(val ctx: Context, val joinEntity: VoiceJoinEntity?)
    : BaseHallDialogFragment() {

    private lateinit var binding: DialogFragmentCrossRoomPkBinding
    lateinit var viewModel: ExpressionViewModel

    lateinit var adapter: CrossRoomPkTimeAdapter
    lateinit var pkAnchorAdapter: CrossRoomPkAnchorAdapter
    /**
     * Inflated when the fragment is constructed, so ctx must already be usable then; setListener
     * colours its text white and attaches it as the anchor list's no-more footer.
     */
    private val nomoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(ctx))

    /**
     * Inflates from ctx rather than the given inflater and scopes the view model to this fragment;
     * both binding and viewModel must exist before onViewCreated uses them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentCrossRoomPkBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(ExpressionViewModel::class.java)
        return binding.root
    }

    /**
     * Resets is_invite to 0 on the anchor whose voice_id equals operate_voice_id, which lets the
     * click handler invite it again; a null entity or an unmatched id gives -1 and nothing
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHallBattle31039Event(entity: HallBattle31039Entity?) {
        val anchorId = entity?.content?.info?.operate_voice_id
        val findAnchorPosition = findAnchorPosition(anchorId)
        if (findAnchorPosition < 0) return
        (pkAnchorAdapter.getItem(findAnchorPosition) as CrossRoomPkAnchorEntity).is_invite = 0
        pkAnchorAdapter.notifyItemChanged(findAnchorPosition)
    }

    /**
     * setListener must run before observeViewModel, because the observers dereference the lateinit
     * adapters that setListener creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setListener()
        observeViewModel()
    }

    /**
     * This is the position of the last anchor that was clicked for an invite, and the
     * acknowledgement observer reads it; it is a position rather than an id, so it names whatever
     * item sits there when the ack arrives.
     */
    private var selectedAnchorIndex=0
    fun observeViewModel() {
        // Setting is_invite to 1 makes the click handler ignore this anchor afterwards.
        viewModel.battleStartAck.observe(this, Observer<Any> {
            (pkAnchorAdapter.getItem(selectedAnchorIndex) as CrossRoomPkAnchorEntity).is_invite = 1
            pkAnchorAdapter.notifyItemChanged(selectedAnchorIndex)
        })
        viewModel.startBattleError.observe(this, Observer<NetWorkMsgEntity> { entity: NetWorkMsgEntity ->
            ToastUtil.showToast(ctx, entity.msg)
        })

        // A failed detail load shows the server message as the anchor list's empty view.
        viewModel.pkBattleDetailError.observe(this, Observer<NetWorkMsgEntity> { entity: NetWorkMsgEntity ->
            val footBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
            footBinding.tvComTitle.text = "-------${entity.msg}--------"
            footBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
            binding.anchorList.setEmptyView(footBinding.root)
        })

        // Both adapters are cleared first so a reload never appends; after a load with times,
        // option 0 is checked, so isCheckPosition returns 0 until the user picks another.
        viewModel.pkBattleDetail.observe(this, Observer<VoiceHallBattleEntity?> { entity: VoiceHallBattleEntity? ->
            adapter.clear()
            if (entity != null && entity.time.size > 0) {
                adapter.addAll(entity.time ?: arrayListOf())
                (adapter.getItem(0) as CrossRoomPkTimeEntity).isCheck = true
            }
            pkAnchorAdapter.clear()
            if (entity != null && entity.list.size > 0) {
                pkAnchorAdapter.addAll(entity.list ?: arrayListOf())
            } else {
                val footBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
                footBinding.tvComTitle.text = "-------暂无数据--------"
                footBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                binding.anchorList.setEmptyView(footBinding.root)
            }
        })
        // Search results replace only the anchor list; the time options and their selection stay
        // as they were.
        viewModel.roomBattleInfo.observe(this, Observer<VoiceHallBattleEntity?> { entity: VoiceHallBattleEntity? ->
            pkAnchorAdapter.clear()
            if (entity != null && entity.list.size > 0) {
                pkAnchorAdapter.addAll(entity.list ?: arrayListOf())
            } else {
                val footBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
                footBinding.tvComTitle.text = "-------搜索无结果--------"
                footBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                binding.anchorList.setEmptyView(footBinding.root)
            }
        })
        viewModel.roomBattleInfoError.observe(this, Observer<NetWorkMsgEntity> { entity: NetWorkMsgEntity ->
            ToastUtil.showToast(ctx, entity.msg)
        })
    }

    // -1 when no anchor matches
    fun findAnchorPosition(anchorId: String?): Int {
        // A linear scan with ==, so the first match wins on duplicate ids, and a null anchorId
        // matches only an anchor whose voice_id is null.
        for (i in 0 until pkAnchorAdapter.getCount()) {
            val entity = pkAnchorAdapter.getItem(i) as CrossRoomPkAnchorEntity
            if (entity.voice_id == anchorId) {
                return i
            }
        }
        return -1
    }

    override fun getPageName(): String = CrossRoomPkDialogFragment::class.java.name
    override fun setListener() {
        adapter = CrossRoomPkTimeAdapter(ctx)
        pkAnchorAdapter = CrossRoomPkAnchorAdapter(ctx)

        // Initial load for the current room; the results arrive through the pkBattleDetail
        // observer.
        viewModel.fetchPkBattleDetail(ctx, joinEntity?.voice_id ?: "", false)

        // The values -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, so the dialog
        // spans the full width, takes its content's height, and sits undimmed at the bottom.
        dialog?.setWidth(-1)
        dialog?.setHeight(-2)
        dialog?.setDimAmount(0f)
        dialog?.makeBackgroundTransparent()
        dialog?.setGravity(Gravity.BOTTOM)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // Opens the rules page in a web dialog with the user's id and access token as query
        // values; showing it through childFragmentManager nests it under this dialog.
        ViewUtil.throttleClicks(binding.pkHelpList) {
            BaseWebDialogFragment(
                    ctx,
                    "/page/battlerule/index.html?aid=${UserManager.instance.safeUserId}&token=${UserManager.instance.userCache.value?.access_token}",
                    1)
                    .show(childFragmentManager, "BaseWebDialogFragment")
        }
        ViewUtil.throttleClicks(binding.pkRecord) {
            CrossRoomRecordDialogFragment(ctx, joinEntity)
                    .show(childFragmentManager, "CrossRoomRecordDialogFragment")
        }

        // Clears the search and reloads the full list when a search term was entered
        ViewUtil.throttleClicks(binding.searchData) {
            // The full list is reloaded only when text was present; clearing the field afterwards
            // also fires textChanges, which resets the icon and label.
            if (!ViewUtil.textOrEmpty(binding.searchEdit).isNullOrEmpty()) {
                viewModel.fetchPkBattleDetail(ctx, joinEntity?.voice_id ?: "", false)
            }
            binding.searchEdit.setText("")
            binding.searchData.setImageResource(R.mipmap.icon_tingzhan_sousuo_baise_anniu)
        }

        // textChanges emits the current text on subscribe, so the icon and the searchWord label
        // are set at once and then swap between search and clear on each edit.
        binding.searchEdit.textChanges()
                .subscribe { c: CharSequence? ->
                    binding.searchData.setImageResource(
                            if (c.isNullOrEmpty()) R.mipmap.icon_tingzhan_sousuo_baise_anniu else R.mipmap.icon_tingzhan_sousuo_chacha
                    )
                    binding.root.findViewById<android.widget.TextView>(R.id.searchWord).setText(if (c.isNullOrEmpty()) R.string.act_search else R.string.act_clear) // its word with it
                }
        binding.searchEdit.editorActions().subscribe(CrossRoomPkSearchListener(binding.searchEdit, this))

        binding.recyclerView.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Single selection among the time options
        adapter.setOnItemClickListener {
            // A click on the already checked option returns early; otherwise every option is
            // unchecked before the clicked one is checked, so at most one stays checked.
            if ((adapter.getItem(it) as CrossRoomPkTimeEntity).isCheck) return@setOnItemClickListener
            for (i in 0 until adapter.getCount()) {
                (adapter.getItem(i) as CrossRoomPkTimeEntity).isCheck = false
            }
            (adapter.getItem(it) as CrossRoomPkTimeEntity).isCheck = true
            adapter.notifyDataSetChanged()
        }
        binding.anchorList.layoutManager = LinearLayoutManager(ctx)
        binding.anchorList.adapter = pkAnchorAdapter
        nomoreBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        pkAnchorAdapter.setListener {
            // Skips anchors already invited (is_invite of 1 or more) and does nothing when there
            // are no time options. For example, with times [a, b] and b checked, isCheckPosition
            // gives 1 and b's num is sent.
            if ((pkAnchorAdapter.getItem(it) as CrossRoomPkAnchorEntity).is_invite >= 1) return@setListener
            if (adapter.getCount() == 0) return@setListener
            selectedAnchorIndex=it
            viewModel.startBattle(ctx,joinEntity?.voice_id ?: "",(pkAnchorAdapter.getItem(it) as CrossRoomPkAnchorEntity).voice_id,(adapter.getItem(isCheckPosition()) as CrossRoomPkTimeEntity).num,false)
        }
        pkAnchorAdapter.setNoMore(nomoreBinding.root)
    }

    /**
     * Returns the first checked index, or 0 when none is checked; callers check that the count is
     * above 0, so 0 is then a valid position.
     */
    fun isCheckPosition(): Int {
        for (i in 0 until adapter.getCount()) {
            val entity = adapter.getItem(i) as CrossRoomPkTimeEntity
            if (entity.isCheck) {
                return i
            }
        }
        return 0
    }
}
