/*
 * Shows a paged grid of either gifts (type 0) or backpack items (type 1) in a ViewPager, eight
 * items per page in four-column RecyclerViews. The factories store the type, preselected id, item
 * list and dialog model in arguments, and onViewCreated reads them back into fields.
 * onLazyInitView registers for EventBus, slices the list into pages through initView and starts
 * observing pack groups, so initView needs those argument fields set first. A tap on an item
 * checks it, posts a holder event and re-syncs the check marks on all pages. EventBus events and
 * pack reloads then update counters or clear and rebuild every page before the pager is
 * reattached.
 */
package com.dl.show.ui.live.dialog.gift

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.entity.GiftItemHolder
import app.live.entity.IdCountHolder
import app.live.entity.LivePackHolder
import app.live.entity.TimeHolder
import app.live.entity.TripleIdHolder
import app.live.entity.box.GiftDialogBoxUpdateEvent
import app.util.log.LogHelper as Lg
import app.ui.helper.RecyclerViewUtil.updateItems
import app.util.ToastUtil
import com.dl.show.databinding.DialogFragmentGiftTabBinding
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.ui.live.dialog.ViewsPageAdapter
import com.dl.show.ui.live.dialog.gift.giftnew.GiftDialogBoxFragment
import com.dl.show.ui.live.dialog.gift.giftnew.ItemRoomGiftBinder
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalPadding

class GiftFragment(val tagName : String) : BaseFragment() {



    /**
     * Both builders write the same keys and differ only in MODEL_TYPE, which onViewCreated uses to
     * decide how to cast MODEL_LIST.
     */
    companion object Factory {

        fun newGiftInstance(
            giftList: ArrayList<GiftGroupModel.GiftModel>,
            tagName: String,
            selectId: String,
            model: OpenGiftDialogModel
        ): GiftFragment {
            val result = GiftFragment(tagName);

            result.arguments = Bundle().apply {
                // Type 0 sends every modelType check in this class down the gift branch.
                putInt("MODEL_TYPE",0)
                putString("MODEL_SELECT_ID",selectId)
                putSerializable("MODEL_LIST",giftList)
                putSerializable("OPENGIFTDIALOGMODEL",model)
            }

            return result

        }

        fun newPackInstance(
            giftList: ArrayList<LivePackGroupModel.LivePackModel>,
            tagName: String,
            selectId: String,
            model: OpenGiftDialogModel
        ): GiftFragment {
            val result = GiftFragment(tagName);

            result.arguments = Bundle().apply {
                // Type 1 sends every modelType check down the pack branch.
                putInt("MODEL_TYPE",1)
                putString("MODEL_SELECT_ID",selectId)
                putSerializable("MODEL_LIST",giftList)
                putSerializable("OPENGIFTDIALOGMODEL",model)
            }

            return result

        }
    }



    private lateinit var binding: DialogFragmentGiftTabBinding

    lateinit var viewModel : V2GiftViewModel

    /**
     * 0 for gifts, 1 for packs; it is also the count that onSelectionEvent compares against.
     */
    var modelType : Int = 0

    private var openGiftModel : OpenGiftDialogModel = OpenGiftDialogModel()

    /**
     * Ceiling of item count over 8, set by computePageCount; it bounds every loop over the page
     * lists and pageAdapter.views.
     */
    var pageCount : Int = 0

    /**
     * selectedPage is the page found to hold selectedId while pages are built; currentPage is the
     * page last swiped to, which is used after a live pack reload.
     */
    private var selectedPage : Int = 0
    private var currentPage : Int = 0

    /**
     * Kept so that updatePager can remove the previous listener before it adds a new one.
     */
    private var pageChangeListener : androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null

    fun setCurrentPage(position: Int){
        currentPage = position
    }

    /**
     * "-1" means no preselected item.
     */
    var selectedId = "-1"

    var giftList = ArrayList<GiftGroupModel.GiftModel>()
    /**
     * Each entry is a subList view of giftList, so checking or counting an item here changes the
     * same objects that giftList holds.
     */
    var giftPages = ArrayList<List<GiftGroupModel.GiftModel>>()

    /**
     * Typed Any because, besides pack models, it holds a trailing RoomGiftBoxModel entry.
     */
    private var packList = ArrayList<Any>()
    var packPages = ArrayList<List<Any>>()


    /**
     * views[i] is the RecyclerView for giftPages[i] or packPages[i].
     */
    val pageAdapter = ViewsPageAdapter()



    fun setOpenGiftModel(model: OpenGiftDialogModel) {
        openGiftModel = model
    }

    /**
     * For gifts, 19 items give pageCount 3 and slices 0..7, 8..15 and 16..18.
     */
    override fun initView() {

        computePageCount()

        if (modelType == 0) {
            repeat(pageCount) {
                var sIndex = it * 8
                var eIndex = min((it + 1) * 8, giftList.size)

                val page = giftList.subList(sIndex, eIndex)

                // If more than one item matches selectedId, the last matching page wins.
                if (selectedId != "-1") {
                    page.forEach { g->
                        if (g.id == selectedId) selectedPage = it
                    }
                }
                giftPages.add(page)

                pageAdapter.views.add(buildGiftPage(page))
            }


        } else {
            // Pack pages use a separate builder because the same build runs again on every
            // rebuild.
            buildPackPages();
        }

        updatePager()
    }


    /**
     * Each emission replaces packList, rebuilds every page and keeps the user on currentPage
     * instead of jumping to selectedPage.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun observePackGroups() {

        viewModel.livePackGroups.observe(this, Observer {
            packList.run {
                clear()
                addAll(it.list)
            }

            // Must come first, because buildPackPages appends to packPages and to the adapter
            // views.
            clearPages()
            // Also adds the box entry back at the end of the freshly loaded list.
            computePageCount()
            buildPackPages()
            updatePager(true)
        })

    }


    /**
     * Checks exactly the items whose key equals s and unchecks all others on every page. Gifts
     * compare id, packs compare relation_id, and the box entry is skipped.
     */
    fun updateSelection(s: String) {
        if (modelType == 0) {
            for (index in 0 until pageCount) {

                val list: List<GiftGroupModel.GiftModel> = giftPages[index]

                list.forEach {
                    it.isChecked = it.id == s
                }

                // The casts hold because every page view comes from buildGiftPage or
                // buildPackPage.
                val rv = (pageAdapter.views[index] as RecyclerView)
                (rv.adapter as MultiTypeAdapter).notifyDataSetChanged()
            }
        } else {
            for (index in 0 until pageCount) {

                val list: List<Any> = packPages[index]

                list.forEach {
                    if (it is LivePackGroupModel.LivePackModel) {
                        it.isChecked = it.relation_id == s
                    }
                }
                val rv = (pageAdapter.views[index] as RecyclerView)
                (rv.adapter as MultiTypeAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Takes giftCount from the pack that matches both relation_id and id, capped at its stock, and
     * returns the remaining count or "-1" when nothing matches. For example, a num of "5" and a
     * giftCount of 3 give "2"; a giftCount of 7 is capped to 5 and the result is 0.
     */
    fun consumePack(relation_id: String, id: String, giftCount: Int): String {

        var result = -1

        val iterator = packList.iterator()

        while (iterator.hasNext()) {
            val pack = iterator.next()
            if (pack is LivePackGroupModel.LivePackModel) {
                if (relation_id == pack.relation_id && id == pack.id) {

                    val num = if (giftCount > pack.num.toInt()) pack.num.toInt() else giftCount

                    result = if (pack.num.toInt() == 0) 0 else pack.num.toInt() - num

                    // An empty pack is removed through the iterator and the scan stops. After a
                    // partial decrement the scan goes on, so a later match would overwrite result.
                    if (result == 0) {
                        iterator.remove()
                        break
                    } else {
                        pack.num = result.toString()
                    }
                }
            }
        }

        clearPages()
        computePageCount()

        // Restores the selection from the MMKV key "SELECTGIFT" using the part after the first
        // '-'. A missing or empty value gives "-1".
        selectedId = MMKV.defaultMMKV().getString("SELECTGIFT", "")
            .run { if (isNullOrEmpty()) "-1" else split("-")[1] }

        buildPackPages()

        // Without useCurrent the pager jumps to selectedPage, recomputed from the restored
        // selectedId.
        updatePager()

        return result.toString()
    }


    /**
     * event.count carries the model type, so a selection only re-syncs a fragment of the same
     * type.
     */
    fun onSelectionEvent(event: IdCountHolder) {
        if (modelType == event.count) updateSelection(event.id)
    }

    /**
     * Resets the indicator to the new page count, reattaches the adapter and keeps every page
     * alive offscreen.
     */
    private fun updatePager(useCurrent: Boolean = false) {
        binding.indicator.initNew(pageCount)

        binding.viewPager.adapter = pageAdapter
        binding.viewPager.offscreenPageLimit = pageAdapter.views.size
        // Removing the previous listener stops listeners from piling up across rebuilds.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            // Each new listener starts at 0, so the first indicator animation after a rebuild runs
            // from page 0.
            var lastPage = 0
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.playBy(lastPage, position)
                lastPage = position
                setCurrentPage(position)
            }

        }.also { pageChangeListener = it })

        val selected = if (useCurrent) currentPage else selectedPage


        // Only an index greater than pageCount falls back to the first page.
        binding.viewPager.setCurrentItem( if (selected > pageCount) 0 else selected, false)
    }


    /**
     * A tap unchecks the other items on this page, posts GiftItemHolder, then re-syncs all pages
     * through onSelectionEvent with type 0.
     */
    fun buildGiftPage(l: List<GiftGroupModel.GiftModel>): RecyclerView {
        return createRv().apply {
            val ada = MultiTypeAdapter()
            ada.register(GiftGroupModel.GiftModel::class.java, ItemRoomGiftBinder(_mActivity).apply {
                listener = object  : ItemRoomGiftBinder.OnGiftSelectListener {
                    override fun onGiftSelected(item: GiftGroupModel.GiftModel) {
                        l.forEach { m ->
                            m.isChecked = item.id == m.id
                        }

                        ada.notifyDataSetChanged()

                        EventBus.getDefault().post(GiftItemHolder(item))

                        onSelectionEvent(IdCountHolder(item.id, 0))
                    }
                }
            })
            updateItems(ada, l)
            adapter = ada
        }
    }

    /**
     * Registers two binders: one for the trailing gift box entry and one for pack items.
     */
    fun buildPackPage(l: ArrayList<Any>): RecyclerView {
        return createRv().apply {
            val ada = MultiTypeAdapter()

            ada.register(RoomGiftBoxModel::class.java, ItemRoomGiftBoxBinder(_mActivity).apply {
                listener = object : ItemRoomGiftBoxBinder.OnGiftBoxClickListener {
                    // Box clicks are refused with a toast while
                    // V2GiftDialogVoiceFragment.checkGiftMode is set.
                    override fun onBoxClicked() {
                        if (V2GiftDialogVoiceFragment.checkGiftMode) {
                            ToastUtil.showToast(context, "打包盒礼物不可送全麦！")
                            return
                        }
                        // The box dialog opens only when an anchorUserId is present; otherwise a
                        // toast asks the user to choose a recipient.
                        if (openGiftModel.anchorUserId == null || openGiftModel.anchorUserId.isNullOrEmpty()) {
                            ToastUtil.showToast(context, "请选择送礼人员！")
                        } else GiftDialogBoxFragment.show(
                            _mActivity as AppCompatActivity, openGiftModel,
                            childFragmentManager
                        )
                    }
                }
            })

            ada.register(LivePackGroupModel.LivePackModel::class.java, ItemRoomPackBinder(_mActivity).apply {

                listener = object : ItemRoomPackBinder.OnPackSelectListener {
                    // Same flow as for gifts, but matched on relation_id and posted as
                    // LivePackHolder with type 1.
                    override fun onPackSelected(item: LivePackGroupModel.LivePackModel) {

                        l.forEach {
                            if (it is LivePackGroupModel.LivePackModel)
                                it.isChecked = item.relation_id == it.relation_id
                        }
                        ada.notifyDataSetChanged()
                        EventBus.getDefault().post(LivePackHolder(item))
                        onSelectionEvent(IdCountHolder(item.relation_id, 1))
                    }
                }
            })
            updateItems(ada, l)
            adapter = ada
        }
    }

    /**
     * Four columns with eight items per page give two rows, inset by 10dp padding.
     */
    private fun createRv(): RecyclerView {
        return RecyclerView(_mActivity).apply {
            this.horizontalPadding = context.dip(10)
            this.verticalPadding = context.dip(10)
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            layoutManager = GridLayoutManager(_mActivity,4)
        }
    }


    /**
     * Each slice is copied into a new ArrayList, unlike gift pages, but the item objects are still
     * shared with packList. The method only appends, so callers must run clearPages first.
     */
    private fun buildPackPages() {
        repeat(pageCount) {
            val page = ArrayList<Any>()
            val startPosition = it * 8
            val endPosition = min((it + 1) * 8, packList.size)



            page.addAll(packList.subList(startPosition, endPosition))

            if (selectedId != "-1") {
                page.forEach { any ->
                    if (any is LivePackGroupModel.LivePackModel && any.relation_id == selectedId) {
                        selectedPage = it
                        // This return only skips to the next element; the scan of the page
                        // continues.
                        return@forEach
                    }
                }
            }

            packPages.add(page)
            pageAdapter.views.add(buildPackPage(page))
        }

    }

    /**
     * For example, 13 packs plus the added box make 14 entries and 2 pages. An empty pack list
     * gets no box and 0 pages.
     */
    private fun computePageCount() {
        if (modelType == 0)
            pageCount = (giftList.size / 8) + (if (giftList.size % 8 == 0) 0 else 1)
        else {
            // a non-empty pack list always ends with the gift box entry
            if (packList.size > 0) {
                // The check keeps repeated rebuilds from adding a second box entry.
                if (packList[packList.lastIndex] !is RoomGiftBoxModel)
                    packList.add(RoomGiftBoxModel())
            }

            pageCount = (packList.size / 8) + (if (packList.size % 8 == 0) 0 else 1)
        }
    }

    /**
     * Clears packPages and the adapter views but leaves giftPages as it is; only pack rebuilds
     * call this.
     */
    private fun clearPages() {
        packPages.clear()
        pageAdapter.views.clear()
        pageAdapter.titles.clear()
        pageAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so each tab has its own livePackGroups.
        binding = DialogFragmentGiftTabBinding.inflate(LayoutInflater.from(_mActivity))
        viewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onLazyInitView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Copies the new num and timeNum from the event onto the gift with the matching id, then
     * refreshes every page; ignored for packs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitTimeChanged(event: TripleIdHolder) {
        Lg.log("onGfitTimeChanged=${event.first} | ${event.second}")
        if (modelType == 0) {
            for (i in 0 until pageCount) {
                val list: List<GiftGroupModel.GiftModel> = giftPages[i]
                list.forEach {

                    if (event.id == it.id) {
                        it.num = event.second
                        it.timeNum = event.first
                    }
                }

                val rv = (pageAdapter.views[i] as RecyclerView)
                (rv.adapter as MultiTypeAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Same as onGfitTimeChanged, but it also sets freeId from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitTimeEvent(event: TimeHolder) {
        if (modelType == 0) {
            for (i in 0 until pageCount) {
                val list: List<GiftGroupModel.GiftModel> = giftPages[i]
                list.forEach {

                    if (it.id == event.time.id) {

                        it.freeId = event.time.id
                        it.num = event.time.num
                        it.timeNum = event.time.time
                    }
                }

                val rv = (pageAdapter.views[i] as RecyclerView)
                (rv.adapter as MultiTypeAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * The reloaded packs arrive through observePackGroups, which then rebuilds the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftDialogBoxUpdateEvnet(event: GiftDialogBoxUpdateEvent) {
        if (modelType == 1) {
            viewModel.loadLivePackGroups()
        }
    }

    /**
     * Registers first so no event is missed, builds the pages, then starts observing reloads.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        EventBus.getDefault().register(this)

        initView();

        observePackGroups()

    }

    /**
     * Gifts replace giftList, while packs are appended to packList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            modelType = getInt("MODEL_TYPE", 0)
            selectedId = getString("MODEL_SELECT_ID", "-1")

            if (modelType == 0) {
                @Suppress("UNCHECKED_CAST")
                giftList = getSerializable("MODEL_LIST") as ArrayList<GiftGroupModel.GiftModel>
            } else {
                @Suppress("UNCHECKED_CAST")
                packList.addAll(getSerializable("MODEL_LIST") as ArrayList<LivePackGroupModel.LivePackModel>)
            }

             openGiftModel = getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        }

    }

}
