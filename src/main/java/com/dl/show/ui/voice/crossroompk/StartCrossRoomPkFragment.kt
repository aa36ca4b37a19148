/*
 * Shows a list of pick-able durations and a list of anchors for a cross-room PK, and sends an
 * invite for the tapped anchor. setListener builds both adapters and asks ExpressionViewModel for
 * the room's detail, and the LiveData observers in initObservers fill the lists or show an empty
 * view. A tapped anchor row stores its index in invitePosition and calls startBattle with the
 * checked duration, and the later ack marks that same row as invited. An EventBus event clears the
 * mark again. Keyboard search calls fetchRoomBattle, whose result replaces the anchor list.
 */
package com.dl.show.ui.voice.crossroompk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.ViewStartCrossRoomPkBinding
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkAnchorAdapter
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkAnchorEntity
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeAdapter
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeEntity
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31039Entity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.helper.ViewUtil
import app.util.CommonUtil
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import app.callback.IntCallback
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * voiceJoinEntity's voice_id is sent as this room's id in every request, or an empty string when
 * it is null.
 */
class StartCrossRoomPkFragment(val voiceJoinEntity: VoiceJoinEntity? = null) : BaseFragment() {

    private lateinit var binding: ViewStartCrossRoomPkBinding
    private lateinit var viewModel: ExpressionViewModel
    private lateinit var noMoreBinding: ViewNomoreBinding
    private lateinit var adapter: CrossRoomPkTimeAdapter
    private lateinit var pkAnchorAdapter: CrossRoomPkAnchorAdapter


    /**
     * Index of the anchor row whose invite was sent last. It is read later by the battleStartAck
     * observer, so a second tap before the ack arrives moves the mark to the newer row.
     */
    private var invitePosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewStartCrossRoomPkBinding.inflate(LayoutInflater.from(_mActivity))
        // The ViewModel is scoped to this fragment, so every request and observer here shares one
        // instance.
        viewModel = ViewModelProvider(this).get(ExpressionViewModel::class.java)
        return binding.root
    }

    /**
     * Clears the invite mark on the row whose voice_id matches operate_voice_id. When no row
     * matches, no row is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHallBattle31039Event(entity: HallBattle31039Entity?) {
        // A null event or a missing field gives a null id. That id matches only a row whose
        // voice_id is also null, so otherwise the position is -1 and the method returns.
        val operate_voice_id = entity?.content?.info?.operate_voice_id
        val position = findPkAnchorPosition(operate_voice_id)
        if (position < 0) {
            return
        }
        val pkAnchorEntity = pkAnchorAdapter.getItem(position) as CrossRoomPkAnchorEntity
        pkAnchorEntity.is_invite = 0
        pkAnchorAdapter.notifyItemChanged(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // onViewCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initialize()
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated, so events stop touching the adapters once
        // the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initObservers() {
        // The ack carries no row, so the row is taken from invitePosition, which the anchor click
        // listener sets before calling startBattle.
        viewModel.battleStartAck.observe(this, Observer {
            val pkAnchorEntity = pkAnchorAdapter.getItem(invitePosition) as CrossRoomPkAnchorEntity
            pkAnchorEntity.is_invite = 1
            pkAnchorAdapter.notifyItemChanged(invitePosition)
        })
        viewModel.startBattleError.observe(this, Observer {
            ToastUtil.showToast(_mActivity, it.msg)

        })
        viewModel.pkBattleDetailError.observe(this, Observer {
            // A detail error is shown as the anchor list's empty view, with the message framed by
            // dashes, and not as a toast.
            val commentNotDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            commentNotDataLayoutBinding.tvComTitle.text = "-------${it.msg}--------"
            commentNotDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
            binding.anchorRecyclerView.setEmptyView(commentNotDataLayoutBinding.root)
        })

        viewModel.pkBattleDetail.observe(this, Observer {
            // Both lists are replaced on each result, and the first duration is checked by default
            // so findPkTimePosition has a selection. The duration list has no empty placeholder.
            adapter.clear()
            if (it != null && it.time.isNotEmpty()) {
                adapter.addAll(it.time ?: ArrayList())
                val timeEntity = adapter.getItem(0) as CrossRoomPkTimeEntity
                timeEntity.isCheck = true
            }
            // When the detail has no anchors, the list shows a no-data placeholder.
            pkAnchorAdapter.clear()
            if (it != null && it.list.isNotEmpty()) {
                pkAnchorAdapter.addAll(it.list ?: ArrayList())
            } else {
                val commentNotDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                commentNotDataLayoutBinding.tvComTitle.text = "-------暂无数据--------"
                commentNotDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                binding.anchorRecyclerView.setEmptyView(commentNotDataLayoutBinding.root)
            }


        })
        viewModel.roomBattleInfo.observe(this, Observer {
            // Search results replace only the anchor list. The duration list and its selection
            // stay as they are, and an empty result shows a no-results placeholder.
            pkAnchorAdapter.clear()
            if (it != null && it.list.isNotEmpty()) {
                pkAnchorAdapter.addAll(it.list ?: ArrayList())
            } else {
                val commentNotDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                commentNotDataLayoutBinding.tvComTitle.text = "-------搜索无结果--------"
                commentNotDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                binding.anchorRecyclerView.setEmptyView(commentNotDataLayoutBinding.root)
            }


        })
        viewModel.roomBattleInfoError.observe(this, Observer {
            ToastUtil.showToast(_mActivity, it.msg)

        })


    }

    override fun setListener() {
        // The observers and the find methods all read these adapters, which are lateinit, so they
        // must exist before any LiveData value is delivered.
        noMoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        adapter = CrossRoomPkTimeAdapter(_mActivity)
        pkAnchorAdapter = CrossRoomPkAnchorAdapter(_mActivity)
        // This is the first load of durations and anchors for this room.
        viewModel.fetchPkBattleDetail(_mActivity, voiceJoinEntity?.voice_id ?: "", false)
        // Once text is entered the button acts as clear: it reloads the full list, empties the
        // field and restores the search icon. With an empty field it only resets the field and
        // icon.
        ViewUtil.throttleClicks(binding.imgSearchData) {
            val str = ViewUtil.textOrEmpty(binding.searchEditView)
            if (!str.isNullOrEmpty()) {
                viewModel.fetchPkBattleDetail(_mActivity, voiceJoinEntity?.voice_id ?: "", false)
            }
            binding.searchEditView.setText("")
            binding.imgSearchData.setImageResource(R.mipmap.icon_tingzhan_sousuo_baise_anniu)
        }
        // textChanges also emits the current text on subscribe, so the icon and the search/clear
        // label are right from the start.
        binding.searchEditView.textChanges().subscribe {
            if (it.isNullOrEmpty()) {
                binding.imgSearchData.setImageResource(R.mipmap.icon_tingzhan_sousuo_baise_anniu)
            } else {
                binding.imgSearchData.setImageResource(R.mipmap.icon_tingzhan_sousuo_chacha)
            }
            binding.root.findViewById<android.widget.TextView>(R.id.searchWord).setText(if (it.isNullOrEmpty()) R.string.act_search else R.string.act_clear) // its word with it
        }
        // Only the keyboard action runs an actual search, through OnSearchActionListener.
        binding.searchEditView.editorActions()
                .subscribe(OnSearchActionListener<Any?>(binding.searchEditView, this))
        val layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Keeps exactly one duration checked. Tapping the checked one does nothing. For example,
        // with three items and item 0 checked, tapping item 2 unchecks all three, checks item 2
        // and redraws the whole list.
        adapter.setOnItemClickListener { position ->
            val pkTimeEntity = adapter.getItem(position) as CrossRoomPkTimeEntity
            if (pkTimeEntity.isCheck) {
                return@setOnItemClickListener
            } else {
                val entityCount = adapter.getCount()
                for (i in 0 until entityCount) {
                    val entry = adapter.getItem(i) as CrossRoomPkTimeEntity
                    entry.isCheck = false
                }
                val timeEntity = adapter.getItem(position) as CrossRoomPkTimeEntity
                timeEntity.isCheck = true
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.adapter = adapter

        binding.anchorRecyclerView.layoutManager = LinearLayoutManager(_mActivity)
        binding.anchorRecyclerView.adapter = pkAnchorAdapter

        noMoreBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))

        // An anchor that is already invited is skipped, and so is any tap while there are no
        // durations, because getItem(findPkTimePosition()) would then ask for item 0 of an empty
        // list. Otherwise the invite sends this room's id, the target's voice_id and the checked
        // duration's num.
        pkAnchorAdapter.setListener(object : IntCallback {
            override fun onResult(position: Int) {
                val pkAnchorEntity = pkAnchorAdapter.getItem(position) as CrossRoomPkAnchorEntity
                if (pkAnchorEntity.is_invite >= 1) {
                    return
                }
                if (adapter.getCount() == 0) {
                    return
                }
                invitePosition = position
                val voice_id = pkAnchorEntity.voice_id
                val pkTimeEntity = adapter.getItem(findPkTimePosition()) as CrossRoomPkTimeEntity
                val time = pkTimeEntity.num
                viewModel.startBattle(_mActivity, voiceJoinEntity?.voice_id ?: "", voice_id, time, false)

            }


        })
        // Sets the no-more footer, with its title colored white above.
        pkAnchorAdapter.setNoMore(noMoreBinding.root)

    }



    /**
     * Returns the index of the first checked duration, or 0 when none is checked. The caller
     * ensures that the list is not empty.
     */
    private fun findPkTimePosition(): Int {
        val entityCount = adapter.getCount()
        for (i in 0 until entityCount) {
            val pkTimeEntity = adapter.getItem(i) as CrossRoomPkTimeEntity
            if (pkTimeEntity.isCheck) {
                return i
            }
        }
        return 0

    }

    /**
     * A linear scan on voice_id. With duplicate ids the first match wins, and -1 means no row
     * matches.
     */
    fun findPkAnchorPosition(id: String?): Int {
        val entityCount = pkAnchorAdapter.getCount()
        for (i in 0 until entityCount) {
            val pkAnchorEntity = pkAnchorAdapter.getItem(i) as CrossRoomPkAnchorEntity
            if (pkAnchorEntity.voice_id == id) {
                return i
            }
        }
        return -1

    }

    /**
     * Edittext搜索动作监听
     */
    class OnSearchActionListener<T>(val searchEditText: AppCompatEditText, val fragment: StartCrossRoomPkFragment) : Consumer<Int> {
        /**
         * Any editor action with blank trimmed text shows a toast and stops. Only action id 3 with
         * text sends a search.
         */
        override fun accept(actionId: Int) {
            val searchKey = ViewUtil.textOrEmpty(searchEditText)
            val trim = searchKey.trim()
            //如果不输入的点击就不请求
            if (trim.isEmpty()) {
                ToastUtil.showToast(fragment._mActivity, "请输入要搜索的厅主ID！")
                return
            }
            //搜索框有内容才进行搜索否则不进行搜索
            if (actionId != null && actionId == 3 && !CommonUtil.isEmpty(trim)) {
                KeyboardUtils.hideKeyboard(searchEditText)
                val voice_id = fragment.voiceJoinEntity?.voice_id ?: ""
                // The trimmed key is sent, and the result reaches the roomBattleInfo observer,
                // which replaces the anchor rows.
                fragment.viewModel.fetchRoomBattle(fragment._mActivity,voice_id, trim, false)
            }
        }

    }

}
