/*
 * Shows a bottom-anchored dialog for picking and sending gifts in a live room: one ViewPager page
 * per gift group from V2GiftViewModel, plus a trailing backpack page. onViewCreated reads the
 * OpenGiftDialogModel, registers on EventBus, wires the listeners, observes the view model and
 * then calls loadInitialData; the group observer builds the gift tabs and the pack observer
 * appends or rebuilds the last page. Child pages report taps through EventBus holder events, which
 * set selectType (0 for a group gift, 1 for a backpack item) and selectedGift or selectedPack.
 * onGiveClick either hands the selection on as a GiftEventHolder or goes through giveGift, which
 * checks the count and calls the view model's send methods. The title strip, TabLayout and
 * ViewPager hold the same page index and are kept in step by listeners.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.dl.show.databinding.DialogFragmentV2GiftVerticalBinding
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.ui.live.dialog.gift.GiftConfirmDialogFragment
import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow
import com.dl.show.ui.live.dialog.gift.GiftEventModel
import com.dl.show.ui.live.dialog.gift.GiveFilterPopupWindow
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment
import com.tencent.mmkv.MMKV

import app.live.entity.OpenRechargeEvent
import app.live.entity.GiftEventHolder
import app.live.entity.GiftItemHolder
import app.live.entity.GiftSlotHolder
import app.live.entity.LivePackHolder
import app.live.entity.LivePackSlotHolder
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils

import app.util.log.LogHelper as LogUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ctx is the host activity; it supplies the inflater, the adapters' context and the popups'
 * context.
 */
class V2GiftVerticalDialogFragment(val ctx: AppCompatActivity) : BaseDialogFragment() {

    companion object {
        /**
         * Puts the model under the key OPENGIFTDIALOGMODEL, the same key onViewCreated reads back,
         * so opening through this method is what gives the dialog its arguments.
         */
        fun show(ctx: AppCompatActivity, model: OpenGiftDialogModel, manager: FragmentManager) {
            val dialog = V2GiftVerticalDialogFragment(ctx)
            val args = Bundle()
            args.putSerializable("OPENGIFTDIALOGMODEL", model)
            dialog.arguments = args
            dialog.show(manager, "V2GiftVerticalDialogFragment")
        }
    }

    private lateinit var binding: DialogFragmentV2GiftVerticalBinding
    private lateinit var viewModel: V2GiftViewModel
    private lateinit var viewPageAdapter: ViewPageAdapter
    private lateinit var giftToTitleAdapter: GiftToTitleAdapter

    /**
     * Gold shown in bonusNum; set from the pack data's gold in setupPackTab and lowered locally
     * after a successful paid send.
     */
    private var balance = 0
    /**
     * -1 means nothing is selected; 0 means selectedGift is used; 1 means selectedPack is used.
     * Both selections can stay set at once, and this field decides which one a send uses.
     */
    private var selectType = -1
    /**
     * Last chosen send count, restored from MMKV key TOPGIVENUM with a default of 1, and written
     * back whenever the user picks a count.
     */
    private var giveNum = MMKV.defaultMMKV().getInt("TOPGIVENUM", 1)
    private var openGiftModel: OpenGiftDialogModel = OpenGiftDialogModel()
    private var selectedGift: GiftGroupModel.GiftModel? = null
    private var selectedPack: LivePackGroupModel.LivePackModel? = null
    /**
     * Non-null once a backpack page has been appended; setupPackTab uses it to replace that page,
     * and the giftSent observer uses it to decrement stock.
     */
    private var packFragment: GiftPackVerticalFragment? = null

    override fun getPageName(): String {
        return this.javaClass.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's LayoutInflater instead of the one passed in.
        binding = DialogFragmentV2GiftVerticalBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onViewCreated; unregistering here and in onDismiss stops the
        // @Subscribe handlers below once the dialog is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come from show; the cast requires the model to be present.
        openGiftModel = arguments?.getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)

        // Initialize ViewPager adapter
        viewPageAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())

        // setListener must run before observeViewModel because the observers call setupGiftTabs,
        // which uses giftToTitleAdapter; loadInitialData runs last so the observers are attached
        // before any data is posted.
        setListener()
        observeViewModel()
        viewModel.loadInitialData()
    }

    private fun observeViewModel() {
        // The emitted value is not used; setupGiftTabs reads viewModel.giftGroups.value directly
        // and adds tabs on each emission.
        viewModel.giftGroups.observe(this, Observer { groups ->
            onGiftListChanged()
        })

        viewModel.livePackGroups.observe(this, Observer { packGroups ->
            onPackListChanged()
        })

        // After a send, the selected backpack item's count is replaced by what
        // packFragment.useGift returns; if there is no pack fragment the count becomes "0", and a
        // count of "0" clears the selection.
        viewModel.giftSent.observe(this, Observer { sent ->
            // Update pack count if needed
            selectedPack?.let { pack ->
                pack.num = packFragment?.useGift(pack.relation_id, pack.id, giveNum) ?: "0"
                if (pack.num == "0") {
                    selectedPack = null
                }
            }
        })

        viewModel.giftSendStatus.observe(this, Observer { success ->
            if (success) {
                // Balance is only reduced locally when the gift has a non-zero price and the
                // balance is positive, so free gifts leave bonusNum untouched.
                if ((selectedGift?.gold?.toInt() ?: 0) != 0 && balance > 0) {
                    // The cost is the unit price times the count shown in binding.giveNumText, e.g. 10 gold
                    // x 5 from a balance of 1000 leaves 950.
                    val deductAmount = (selectedGift?.gold?.toInt() ?: 0) * binding.giveNumText.text.toString().toInt()
                    LogUtil.debug("原金币=$balance  扣除=$deductAmount  剩余=${balance - deductAmount}")
                    balance -= deductAmount
                    binding.bonusNum.text = balance.toString()
                }

                // When the selected gift is the timed gift and its remaining num has reached 0,
                // the selection is cleared so it cannot be sent again.
                if (selectedGift?.id == viewModel.giftTime.value?.id) {
                    if (viewModel.giftTime.value?.num == 0) {
                        selectedGift = null
                    }
                }
            } else {
                // A failed send is treated as needing a top-up: a recharge request is posted and
                // the dialog closes.
                EventBus.getDefault().post(OpenRechargeEvent())
                dismiss()
            }
        })
    }

    override fun setListener() {
        // Window setup: full width, content height, 0.3 dim, transparent background, anchored to
        // the bottom edge.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        setupGiftToTitleAdapter()
        setupRecyclerView()
        setupViewPagerListeners()
        setupClickListeners()
    }

    /**
     * Tapping a title restores its stored sort into showGiftSort and, only if that title was
     * already checked, cycles the sort 1 to 2 to 1. For example, a checked title with giftSort 1
     * becomes 2 and posts CollectionsGiftSortEvent(2, name), while a first tap only checks the
     * title.
     */
    private fun setupGiftToTitleAdapter() {
        giftToTitleAdapter = GiftToTitleAdapter(ctx)
        giftToTitleAdapter.setOnItemClickedListener(object : GiftToTitleAdapter.OnItemClickListener {
            override fun onItemClick(id: Int) {
                // Reset sort display of the other titles
                for (i in 0 until giftToTitleAdapter.dataList.size) {
                    // Only the tapped title keeps a visible sort; every other title's showGiftSort
                    // is zeroed, but its giftSort is kept for later.
                    if (id != i) {
                        (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).showGiftSort = 0
                    }
                }

                // Update current title state
                val giftToTitleEntity = giftToTitleAdapter.getItem(id) as GiftToTitleEntity
                if (giftToTitleEntity.giftSort > 0) {
                    giftToTitleEntity.showGiftSort = giftToTitleEntity.giftSort
                }

                if (giftToTitleEntity.isCheckGift) {
                    when {
                        // Zero or negative means no sort yet, so the first sort applied is 1.
                        giftToTitleEntity.showGiftSort <= 0 -> {
                            giftToTitleEntity.giftSort = 1
                            giftToTitleEntity.showGiftSort = 1
                        }
                        giftToTitleEntity.showGiftSort == 1 -> {
                            giftToTitleEntity.giftSort = 2
                            giftToTitleEntity.showGiftSort = 2
                        }
                        giftToTitleEntity.showGiftSort == 2 -> {
                            giftToTitleEntity.giftSort = 1
                            giftToTitleEntity.showGiftSort = 1
                        }
                    }

                    // Sent with the new sort and the title's name, or 礼物 when the name is null, so
                    // the page showing that group can reorder itself.
                    EventBus.getDefault().post(
                        CollectionsGiftSortEvent(
                            giftToTitleEntity.showGiftSort,
                            giftToTitleEntity.name ?: "礼物"
                        )
                    )
                }

                // Update checked state
                for (i in 0 until giftToTitleAdapter.dataList.size) {
                    (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).isCheckGift = false
                }
                (giftToTitleAdapter.getItem(id) as GiftToTitleEntity).isCheckGift = true
                // The whole strip is redrawn because the checked flag and sort display of several
                // titles changed.
                giftToTitleAdapter.notifyDataSetChanged()

                // Switch ViewPager
                binding.viewpager.currentItem = id
            }
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerViewTitle.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewTitle.adapter = giftToTitleAdapter
    }

    /**
     * Returns true, so every touch on the view it is attached to is consumed; setupPackTab
     * attaches it to the backpack tab's view so taps on that tab do nothing.
     */
    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * A page change selects the matching tab and title, and a tab selection moves the ViewPager,
     * so all three show the same index.
     */
    private fun setupViewPagerListeners() {
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which sets the same page index back on
                // the ViewPager.
                binding.tabLayout.getTabAt(position)?.select()

                // Reset sort display of the other titles
                for (i in 0 until giftToTitleAdapter.dataList.size) {
                    if (position != i) {
                        (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).showGiftSort = 0
                    }
                }

                // Update current title state
                val giftToTitleEntity = giftToTitleAdapter.getItem(position) as GiftToTitleEntity
                // Unlike a title tap, a swipe only restores the stored sort and never cycles it or
                // posts a sort event.
                if (giftToTitleEntity.giftSort > 0) {
                    giftToTitleEntity.showGiftSort = giftToTitleEntity.giftSort
                }

                // Update checked state
                for (i in 0 until giftToTitleAdapter.dataList.size) {
                    (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).isCheckGift = false
                }
                (giftToTitleAdapter.getItem(position) as GiftToTitleEntity).isCheckGift = true
                giftToTitleAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.viewpager.currentItem = tab?.position ?: 0
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupClickListeners() {
        ViewUtil.throttleClicks(binding.giveButton) {
            onGiveClick()
        }

        // The count picker returns -1 to ask for a custom count, which opens showGiveNumPopup; any
        // other number is saved to TOPGIVENUM and shown.
        ViewUtil.throttleClicks(binding.giveNumText) {
            val popUtils = GiveFilterPopupWindow(ctx)
            popUtils.setOnNumberSelectedListener(object : GiveFilterPopupWindow.OnNumberSelectedListener {
                override fun onNumberSelected(num: Int) {
                    if (num != -1) {
                        MMKV.defaultMMKV().putInt("TOPGIVENUM", num)
                        giveNum = num
                        binding.giveNumText.text = giveNum.toString()
                    } else {
                        showGiveNumPopup()
                    }
                }
            })
            popUtils.showNearView(binding.bottomLayout)
        }

        // A tap outside the panel both dismisses and posts a recharge request.
        ViewUtil.throttleClicks(binding.outsideView) {
            dismiss()
            EventBus.getDefault().post(OpenRechargeEvent())
        }
    }

    private fun onGiveClick() {
        // A gift whose free id matches the timed gift is sent directly
        if (selectType == 0 && selectedGift?.freeId == viewModel.giftTime.value?.id) {
            giveGift()
            return
        }

        // With giftsmall on, this dialog does not send: it packs selectType, balance and both
        // selections into a GiftEventHolder for another subscriber and closes.
        if (viewModel.liveSettingModel.giftsmall) {
            if (selectedGift == null && selectedPack == null) {
                ToastUtil.showToast(ctx, "请选择您要送的礼物")
                return
            }
            val giftEventModel = GiftEventModel(selectType, balance, selectedGift, selectedPack)
            EventBus.getDefault().post(GiftEventHolder(giftEventModel, openGiftModel))
            dismiss()
        } else {
            giveGift()
        }
    }

    private fun giveGift() {
        // The zero check reads the text in binding.giveNumText, not giveNum.
        if (binding.giveNumText.text.toString() == "0") {
            ToastUtil.showToast(ctx, "礼物数量不能为0")
            return
        }

        // Any selectType other than 0 or 1, including the initial -1, falls to the toast asking
        // the user to pick a gift.
        when (selectType) {
            0 -> {
                val gift = selectedGift ?: return
                // Timed gift: confirm when the count exceeds what is left
                if ((gift.id ?: "") == (viewModel.giftTime.value?.id ?: "")) {
                    // For example, giveNum 10 with 3 timed gifts left opens the confirm dialog
                    // with 3; giveNum 2 sends straight away.
                    if (giveNum > (gift.num ?: 0)) {
                        showGiftConfirmDialog(gift.num.toString(), gift.icon, 0)
                    } else {
                        sendGiftRequest()
                    }
                } else {
                    sendGiftRequest()
                }
            }
            1 -> {
                val pack = selectedPack ?: run {
                    ToastUtil.showToast(ctx, "请选择您要送的礼物")
                    return
                }

                // Stock is kept as a string; null is treated as 0, which shows the out-of-stock
                // toast.
                val num = pack.num?.toInt() ?: 0
                if (num == 0) {
                    ToastUtil.showToast(ctx, "您的背包已没有${selectedPack?.name}")
                } else {
                    // For example, giveNum 5 with pack num 2 opens the confirm dialog with 2 and
                    // type 1.
                    if (giveNum > (selectedPack?.num?.toInt() ?: 0)) {
                        selectedPack?.let { showGiftConfirmDialog(it.num, it.icon, 1) }
                    } else {
                        sendPackGiftRequest(binding.giveNumText.text.toString())
                    }
                }
            }
            else -> {
                ToastUtil.showToast(ctx, "请选择您要送的礼物")
            }
        }
    }

    /**
     * The count defaults to the displayed text; startSource 2 uses the FromInfo endpoint, any
     * other value uses ToOther, and a missing gift id is sent as "".
     */
    private fun sendGiftRequest(num: String = binding.giveNumText.text.toString()) {
        if (openGiftModel.startSource == 2) {
            viewModel.sendGiftFromInfo(
                openGiftModel,
                selectedGift?.id ?: "",
                num
            )
        } else {
            viewModel.sendGiftToOther(
                openGiftModel,
                selectedGift?.id ?: "",
                num
            )
        }
    }

    /**
     * Backpack sends identify the item by relation_id, not by id.
     */
    private fun sendPackGiftRequest(giftNum: String) {
        if (openGiftModel.startSource == 2) {
            viewModel.sendBackpackGiftFromInfo(
                openGiftModel,
                selectedPack?.relation_id ?: "",
                giftNum
            )
        } else {
            viewModel.sendBackpackGiftToOther(
                openGiftModel,
                selectedPack?.relation_id ?: "",
                giftNum
            )
        }
    }

    private fun setupGiftTabs() {
        // SELECTGIFT stores a tab and an id joined by a dash; for example 0-123 gives selectTab 0
        // and selectStr 123, and an empty value gives -1 for both.
        val selectGift = MMKV.defaultMMKV().getString("SELECTGIFT", "") ?: ""
        val isSelectGift = selectGift.isEmpty()
        var selectTab = if (isSelectGift) "-1" else selectGift.split("-")[0]
        val selectStr = if (isSelectGift) "-1" else selectGift.split("-")[1]
        var selectItem = 0

        // Only a remembered tab of 0 selects here; every group is scanned, so if the id appears in
        // several groups the last match sets selectItem.
        for (tab in 0 until (viewModel.giftGroups.value?.size ?: 0)) {
            val giftList = viewModel.giftGroups.value?.get(tab)
            if (selectTab.toInt() == 0) {
                giftList?.list?.forEach { dataItem ->
                    if (dataItem.id == selectStr) {
                        dataItem.isChecked = true
                        selectedGift = dataItem
                        selectType = 0
                        selectItem = tab
                    }
                }
            }
        }

        val tittles = ArrayList<GiftToTitleEntity>()
        val mTitles = ArrayList<String>()

        // Each group adds a title entity (checked only for the first group), an adapter title, a
        // TabLayout tab and a GiftVerticalFragment page, in the same order so indexes line up.
        if ((viewModel.giftGroups.value?.size ?: 0) > 0) {
            mTitles.clear()
            tittles.clear()
            for (m in 0 until (viewModel.giftGroups.value?.size ?: 0)) {
                tittles.add(GiftToTitleEntity(viewModel.giftGroups.value?.get(m)?.name, 0, false, m == 0))
                viewPageAdapter.titles.add(viewModel.giftGroups.value?.get(m)?.name)
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(viewModel.giftGroups.value?.get(m)?.name))
                viewPageAdapter.fragments.add(
                    GiftVerticalFragment.newInstance(
                        viewModel.giftGroups.value?.get(m)?.list ?: ArrayList(),
                        viewModel.giftGroups.value?.get(m)?.name ?: "礼物",
                        selectStr,
                        openGiftModel
                    )
                )
            }
        }

        // The backpack title and tab are appended here, while its ViewPager page is added later by
        // setupPackTab.
        tittles.add(GiftToTitleEntity("背包", 0, true, false))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("背包"))
        giftToTitleAdapter.replace(tittles)
        binding.viewpager.adapter = viewPageAdapter
        // Keeping as many offscreen pages as there are fragments means no group page is destroyed
        // while swiping.
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Jumps without animation to the group holding the remembered gift, but only when the
        // remembered tab was 0.
        if (selectTab.toInt() == 0) {
            binding.viewpager.setCurrentItem(selectItem, false)
        }
        MallTabUtils.disableTabLongClick(binding.tabLayout)
    }

    /**
     * Rebuilds the backpack page: if one already exists, the last title, fragment and tab are
     * removed first so a refresh replaces it instead of adding a second one.
     */
    private fun setupPackTab() {
        // Remove existing pack tab if present
        packFragment?.let {
            viewPageAdapter.titles.removeAt(viewPageAdapter.titles.size - 1)
            viewPageAdapter.fragments.removeAt(viewPageAdapter.fragments.size - 1)
            binding.tabLayout.removeTabAt(binding.tabLayout.tabCount - 1)
            viewPageAdapter.notifyDataSetChanged()
        }

        // Pack data also carries the gold balance, so the count text, balance and bonusNum are
        // refreshed here.
        binding.giveNumText.text = giveNum.toString()
        balance = viewModel.livePackGroups.value?.gold?.toInt() ?: 0
        binding.bonusNum.text = viewModel.livePackGroups.value?.gold

        val selectGift = MMKV.defaultMMKV().getString("SELECTGIFT", "") ?: ""
        val isSelectGift = selectGift.isEmpty()
        val selectTab = if (isSelectGift) "-1" else selectGift.split("-")[0]
        val selectStr = if (isSelectGift) "-1" else selectGift.split("-")[1]

        // A remembered tab of 1 selects the first backpack item whose relation_id matches the
        // stored id.
        if (selectTab.toInt() == 1) {
            viewModel.livePackGroups.value?.list?.firstOrNull { it?.relation_id == selectStr }?.let { dataItem ->
                dataItem.isChecked = true
                selectedPack = dataItem
                selectType = 1
            }
        }

        viewPageAdapter.titles.add("背包")
        packFragment = GiftPackVerticalFragment.newInstance(
            viewModel.livePackGroups.value?.list ?: ArrayList(),
            "背包",
            selectStr,
            openGiftModel
        )
        viewPageAdapter.fragments.add(packFragment)
        viewPageAdapter.notifyDataSetChanged()
        // The limit is raised again because the page count changed.
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size

        // The pack tab gets an empty TextView as its custom view and consumes all touches, so it
        // cannot be tapped to switch pages.
        binding.tabLayout.addTab(binding.tabLayout.newTab().run {
            customView = TextView(ctx)
            view.setOnTouchListener(ConsumeTouchListener)
            this
        })

        if (selectTab.toInt() == 1) {
            // ViewPager clamps an index past the end to the last page, which is the backpack page
            // here.
            binding.viewpager.setCurrentItem(viewPageAdapter.fragments.size, false)
        }
    }

    /**
     * num is the remaining stock shown to the user; type 0 routes the confirmed send to the gift
     * endpoint and 1 to the backpack endpoint.
     */
    private fun showGiftConfirmDialog(num: String, icon: String, type: Int) {
        val confirmDialog = GiftConfirmDialogFragment(ctx, num, icon, type)
        confirmDialog.setListener(object : GiftConfirmDialogFragment.ConfirmListener {
            // Both types send the count handed back by the confirm dialog.
            override fun onConfirm(num: String, type: Int) {
                if (type == 0) {
                    sendGiftRequest(num)
                } else {
                    sendPackGiftRequest(num)
                }
            }
            override fun onCancel() {}
        })
        confirmDialog.show(childFragmentManager, "GiftConfirmDialogFragment")
    }

    private fun showGiveNumPopup() {
        // The pop window is shown at the root's origin, and its confirmed count is saved the same
        // way as a count picked from the preset list.
        val giftCustomizePopUtils = GiftCustomizePopWindow(requireActivity(), 1)

        giftCustomizePopUtils.showAtLocation(binding.root, 0, 0, 0)
        giftCustomizePopUtils.setListener(object : GiftCustomizePopWindow.CountListener {
            override fun onConfirm(num: Int) {
                giveNum = num
                binding.giveNumText.text = giveNum.toString()
                MMKV.defaultMMKV().putInt("TOPGIVENUM", giveNum)
            }
        })
        binding.root.postDelayed({
            giftCustomizePopUtils.dismissHelper()
        }, 100)
    }

    /**
     * Selection events from the child pages only record the choice; the matching give events below
     * also record it and then run onGiveClick at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitCheckedEvent(event: GiftItemHolder) {
        selectType = 0
        selectedGift = event.gift
        LogUtil.debug("礼物列表选中=${event.gift.name},=${event.gift.id}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitGiveEvent(event: GiftSlotHolder) {
        LogUtil.debug("礼物列表赠送=${event.gift.name},=${event.gift.id}")
        selectType = 0
        selectedGift = event.gift
        onGiveClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackCheckedEvent(event: LivePackHolder) {
        selectType = 1
        selectedPack = event.pack
        LogUtil.debug("背包列表选中=${event.pack.name}  id=${event.pack.id}  relation_id=${event.pack.relation_id}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackGiveEvent(event: LivePackSlotHolder) {
        LogUtil.debug("背包列表赠送=${event.pack.name},=${event.pack.relation_id}")
        selectType = 1
        selectedPack = event.pack
        onGiveClick()
    }

    /**
     * Each emission of giftGroups adds tabs and pages through setupGiftTabs.
     */
    private fun onGiftListChanged() {
        // Handle gift list update
        setupGiftTabs()
    }

    /**
     * Each emission of livePackGroups rebuilds the backpack page and refreshes the balance through
     * setupPackTab.
     */
    private fun onPackListChanged() {
        // Handle pack list update
        setupPackTab()
    }
}
