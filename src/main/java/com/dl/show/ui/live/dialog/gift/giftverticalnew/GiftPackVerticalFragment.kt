/*
 * Shows the user's backpack of gifts in a four-column grid, with a gift-box entry placed ahead of
 * the packs whenever any packs exist. The arguments from newInstance are read in onViewCreated
 * into packList, the selected id and the dialog model. setListener registers binders that open the
 * gift-box dialog or mark a pack as checked. Picking a pack posts it on EventBus and routes back
 * through onGiftSelected. useGift subtracts a sent amount and rebuilds the eight-item pages,
 * always calling clearPages, computePageCount and buildPages in that order. The pages hold the
 * same pack objects as packList, so checking a pack in one also checks it in the other.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.live.entity.IdCountHolder
import app.live.entity.LivePackHolder
import app.ui.helper.RecyclerViewUtil
import app.util.ToastUtil
import com.dl.show.databinding.FragmentGiftVerticalBinding
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.ui.live.dialog.gift.giftnew.GiftDialogBoxFragment
import com.dl.show.ui.live.dialog.gift.giftnew.ItemRoomGiftBoxBinder
import com.dl.show.ui.live.dialog.gift.giftnew.ItemRoomPackBinder
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftnew.RoomGiftBoxModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftDialogVoiceFragment
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.tencent.mmkv.MMKV
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalPadding

class GiftPackVerticalFragment(private val tagName: String = "") : BaseFragment() {
    /**
     * Number of eight-item pages, valid only after computePageCount runs.
     */
    private var pageCount = 0
    /**
     * "-1" means no pack is preselected.
     */
    private var selectedId = "-1"
    private lateinit var binding: FragmentGiftVerticalBinding
    private lateinit var viewModel: V2GiftViewModel
    /**
     * onGiftSelected only acts on events whose count equals this value. newInstance always stores
     * 1.
     */
    private var modelType = 0
    /**
     * Holds a RoomGiftBoxModel followed by LivePackModel items, or nothing when no packs were
     * passed.
     */
    private val packList = ArrayList<Any>()
    private val pages: MutableList<List<Any?>> = ArrayList()
    private val adapter = MultiTypeAdapter()
    private var dialogModel = OpenGiftDialogModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftVerticalBinding.inflate(LayoutInflater.from(_mActivity))
        viewModel = ViewModelProvider(this)[V2GiftViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            modelType = bundle.getInt("MODEL_TYPE", 0)
            selectedId = bundle.getString("MODEL_SELECT_ID", "-1")
            var models = ArrayList<LivePackGroupModel.LivePackModel>()
            models = bundle.getSerializable("MODEL_LIST") as ArrayList<LivePackGroupModel.LivePackModel>
            // The box entry is added only when there is at least one pack, so an empty backpack
            // shows an empty grid.
            if (models.size > 0) {
                packList.add(RoomGiftBoxModel())
                packList.addAll(models)
            }
            dialogModel = bundle.getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        }
        initFragment()
    }

    override fun setListener() {
        val giftBoxBinder = ItemRoomGiftBoxBinder(_mActivity)

        val boxClickListener = object : ItemRoomGiftBoxBinder.OnGiftBoxClickListener {
            override fun onBoxClicked() {
                // The box is refused when checkGiftMode is on, and also when no recipient id is
                // set, before its dialog opens.
                if (V2GiftDialogVoiceFragment.checkGiftMode) {
                    ToastUtil.showToast(giftBoxBinder.ctx, "打包盒礼物不可送全麦！");
                    return
                }
                if (dialogModel.anchorUserId.isNullOrEmpty()) {
                    ToastUtil.showToast(giftBoxBinder.ctx, "请选择送礼人员！");
                    return
                }
                GiftDialogBoxFragment.Companion.show(_mActivity as AppCompatActivity, dialogModel, childFragmentManager)
            }
        }

        giftBoxBinder.setOnGiftBoxClickListener(boxClickListener)

        adapter.register(RoomGiftBoxModel::class.java, giftBoxBinder)

        val packSelectListener = object : ItemRoomPackBinder.OnPackSelectListener {
            override fun onPackSelected(item: LivePackGroupModel.LivePackModel) {
                // Exactly the pack whose relation_id matches is checked and every other pack is
                // unchecked, so at most one relation_id stays selected.
                packList.forEachIndexed { index, data ->
                    if (data is LivePackGroupModel.LivePackModel) {
                        data.isChecked = item.relation_id == data.relation_id
                    }
                }
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(LivePackHolder(item))
                // Count 1 matches the MODEL_TYPE set by newInstance, so the checked state is
                // applied again across the pages.
                onGiftSelected(IdCountHolder(item.relation_id, 1))
            }
        }

        val packBinder = ItemRoomPackBinder(_mActivity).apply {
            setOnPackSelectListener(packSelectListener)
        }

        adapter.register(LivePackGroupModel.LivePackModel::class.java, packBinder)
        RecyclerViewUtil.updateItems(adapter, packList)
        binding.giftRecyclerView.run {
            val recyclerView = this
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            this.horizontalPadding = context.dip(10)
            this.verticalPadding = context.dip(10)
            recyclerView.layoutManager = GridLayoutManager(_mActivity, 4)
            recyclerView.adapter = this@GiftPackVerticalFragment.adapter

            // Scrolls to the first checked pack. The return leaves setListener, so any later
            // checked packs are ignored.
            for ((position: Int, item: Any?) in packList.withIndex()) {
                if (item is LivePackGroupModel.LivePackModel && item.isChecked) {
                    recyclerView.scrollToPosition(position)
                    return
                }
            }
        }
    }

    /**
     * Must run before buildPages, because buildPages appends and would otherwise duplicate pages.
     */
    fun clearPages() {
        pages.clear()
        adapter.notifyDataSetChanged()
    }

    private var selectedPageIndex = 0
    /**
     * Slices packList into runs of eight. With 10 items, page 0 holds indices 0–7 and page 1 holds
     * 8–9. selectedPageIndex ends at the last page that holds a pack matching selectedId, and it
     * keeps its old value when none matches.
     */
    fun buildPages() {
        for (i in 0 until pageCount) {
            val packs: MutableList<Any?> = ArrayList()
            val maxIndex = (i + 1) * 8
            packs.addAll(packList.subList(i * 8, min(maxIndex, packList.size)))
            if ("-1" != selectedId) {
                for (pack in packs) {
                    if (pack is LivePackGroupModel.LivePackModel) {
                        if (selectedId == pack.relation_id) {
                            selectedPageIndex = i
                        }
                    }
                }
            }
            pages.add(packs)
        }
    }

    fun computePageCount() {
        // Rounds up. 16 items give 2 pages and 17 give 3, while an empty list gives 0.
        pageCount = if (packList.size % 8 == 0) packList.size / 8 else packList.size / 8 + 1
    }

    fun updateCheckedPack(relationId: String) {
        // Relies on pages having been built with the current pageCount; otherwise the indices fall
        // out of step.
        for (pageIndex in 0 until pageCount) {
            pages[pageIndex].forEach { pack ->
                if (pack is LivePackGroupModel.LivePackModel) {
                    pack.isChecked = relationId == pack.relation_id
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Finds the pack matching both relation_id and id, and subtracts at most its remaining count.
     * With num 2 on a stock of "3", the stock becomes "1" and "1" is returned. With num 5, the
     * pack is removed and "0" is returned. The method returns "-1" if no pack matched.
     */
    fun useGift(relation_id: String, id: String, num: Int): String {
        var restNum = "-1"
        val iter = packList.iterator()
        while (iter.hasNext()) {
            val pack = iter.next()
            if (pack is LivePackGroupModel.LivePackModel && (relation_id == pack.relation_id && id == pack.id)) {
                val rnum = pack.num.toInt()
                val usenum = if (num > rnum) rnum else num
                // A stored count of 0 leaves 0, which removes the pack from the list.
                val left = if (rnum == 0) 0 else (rnum - usenum)
                restNum = left.toString()
                if (0 == left) {
                    iter.remove()
                    break
                } else {
                    pack.num = restNum
                }
            }
        }
        clearPages()
        computePageCount()
        val savedSelection = MMKV.defaultMMKV().getString("SELECTGIFT", "")
        // The saved value is split on "-" and its second part becomes the new selection. An empty
        // or missing value resets the selection to "-1".
        if (savedSelection.isNullOrEmpty()) selectedId = "-1" else selectedId = savedSelection.split("-")[1]
        buildPages()
        return restNum
    }

    fun onGiftSelected(event: IdCountHolder) {
        // The event's count field is compared against modelType, so it works as a type tag rather
        // than a quantity here.
        if (modelType == event.count) {
            updateCheckedPack(event.id)
        }
    }

    companion object {
        fun newInstance(
            data: ArrayList<LivePackGroupModel.LivePackModel>,
            tagName: String,
            selectId: String,
            model: OpenGiftDialogModel
        ): GiftPackVerticalFragment {
            val fragment = GiftPackVerticalFragment(tagName)
            val args = Bundle()
            args.putInt("MODEL_TYPE", 1)
            args.putString("MODEL_SELECT_ID", selectId)
            args.putSerializable("MODEL_LIST", data)
            args.putSerializable("OPENGIFTDIALOGMODEL", model)
            fragment.arguments = args
            return fragment
        }
    }
}
