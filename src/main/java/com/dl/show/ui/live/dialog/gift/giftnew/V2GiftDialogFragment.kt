/*
 * Shows a bottom-sheet panel in which the user picks a gift or a backpack item and sends it to the
 * recipient described by the OpenGiftDialogModel passed in the arguments. The ViewModel loads the
 * gift groups and the backpack data. Its observers build one ViewPager page and one tab for each
 * gift group, then add a single backpack page as the last tab. GiftFragment pages post EventBus
 * events when an item is checked or given; these set selectedType and either selectedGift or
 * selectedPackItem, and give events call giveSelected. Send results come back through LiveData
 * observers, which update the gold balance and the backpack counts.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.live.entity.OpenRechargeEvent
import app.live.entity.GiftEventHolder
import app.live.entity.GiftItemHolder
import app.live.entity.GiftSlotHolder
import app.live.entity.LivePackHolder
import app.live.entity.LivePackSlotHolder
import com.dl.show.databinding.DialogFragmentGiftV2Binding
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.ui.live.dialog.gift.GiftConfirmDialogFragment
import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow
import com.dl.show.ui.live.dialog.gift.GiftEventModel
import com.dl.show.ui.live.dialog.gift.GiftFragment
import com.dl.show.ui.live.dialog.gift.GiveFilterPopupWindow
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomLightFragment
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class V2GiftDialogFragment : BaseBottomLightFragment() {

    companion object

    /**
     * The lateinit fields are set in onCreateView and onViewCreated, so every handler below
     * depends on those having run first.
     */
    private lateinit var binding: DialogFragmentGiftV2Binding
    private lateinit var viewModel: V2GiftViewModel
    private lateinit var viewPageAdapter: ViewPageAdapter
    private lateinit var openGiftModel: OpenGiftDialogModel
    /**
     * Toasts, the confirm dialog, the number popup and the backpack tab's TextView all use
     * hostActivity, and several of them force it with !!, so it must be set before the user can
     * tap.
     */
    var hostActivity: AppCompatActivity? = null

    /**
     * Starts at 0 and changes only through the number popups. setupPackTab writes it into
     * giveNumText, so the displayed count is "0" until the user picks a number.
     */
    private var giveNum = 0

    /** 0=礼物, 1=背包 */
    private var selectedType = 0

    /**
     * Both selections can be non-null at once; selectedType decides which one a send uses.
     */
    private var selectedGift: GiftGroupModel.GiftModel? = null
    private var selectedPackItem: LivePackGroupModel.LivePackModel? = null
    /**
     * Holds the backpack page so that setupPackTab can tell a backpack tab already exists and the
     * giftSent observer can decrement counts in it.
     */
    private var packFragment: GiftFragment? = null

    /** 最近一次背包赠送的数量 */
    private var sentPackNum = 0

    /** 当前金币余额 */
    private var bonusGold = 0

    /**
     * Returns the fully qualified class name.
     */
    override fun getPageName(): String =
        V2GiftDialogFragment::class.java.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation uses hostActivity when it is set, otherwise the attached activity.
        binding = DialogFragmentGiftV2Binding.inflate(LayoutInflater.from(hostActivity ?: requireActivity()))
        // The ViewModel is scoped to this fragment, so it lasts only as long as this dialog
        // instance.
        viewModel = ViewModelProvider(this)[V2GiftViewModel::class.java]
        // The @Subscribe handlers below receive events from this point until unregister runs in
        // onDismiss or onDestroy.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the arguments have no OpenGiftDialogModel under this key.
        openGiftModel = arguments?.getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        val startSource = openGiftModel.startSource
        // The adapter starts with empty page and title lists; setupGiftTabs and setupPackTab fill
        // them.
        viewPageAdapter = ViewPageAdapter(
            childFragmentManager,
            ArrayList<Fragment>(),
            ArrayList<String>()
        )
        // Observers and listeners are attached before loadInitialData, so its results reach
        // setupGiftTabs and setupPackTab.
        observeViewModel()
        setListener()
        viewModel.loadInitialData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    // ─── EventBus ───

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitCheckedEvent(event: GiftItemHolder) {
        // A check event only records the selection; nothing is sent until a give event or the give
        // button.
        selectedType = 0
        selectedGift = event.gift
        Timber.d("礼物列表选中=" + "${event.gift.name},=${event.gift.id}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitGiveEvent(event: GiftSlotHolder) {
        Timber.d("礼物列表赠送=" + "${event.gift.name},=${event.gift.id}")
        selectedType = 0
        selectedGift = event.gift
        // A give event records the selection and sends it at once.
        giveSelected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackCheckedEvent(event: LivePackHolder) {
        selectedType = 1
        selectedPackItem = event.pack
        Timber.d("背包列表选中=" + "${event.pack.name}  id=${event.pack.id}  relation_id=${event.pack.relation_id}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackGiveEvent(event: LivePackSlotHolder) {
        Timber.d("背包列表赠送=" + "${event.pack.name},=${event.pack.relation_id}")
        selectedType = 1
        selectedPackItem = event.pack
        giveSelected()
    }

    // ─── ViewModel 观察 ───

    private fun observeViewModel() {
        // Each emission of giftGroups appends its groups as pages and tabs.
        viewModel.giftGroups.observe(this) { setupGiftTabs() }
        // Each emission replaces the backpack tab, because setupPackTab first removes the old last
        // entry.
        viewModel.livePackGroups.observe(this) { setupPackTab() }
        viewModel.giftSent.observe(this) {
            // Stores whatever consumePack returns as the item's new count; with no backpack page
            // the count becomes "0".
            selectedPackItem?.let { item ->
                val remaining = packFragment?.consumePack(
                    item.relation_id, item.id, sentPackNum
                ) ?: "0"
                item.num = remaining
            }
            // A count of "0", or a missing count, clears the backpack selection so the empty item
            // cannot be given again.
            if ((selectedPackItem?.num ?: "0") == "0") selectedPackItem = null
        }
        viewModel.giftSendStatus.observe(this) { success ->
            if (success) {
                // 按赠送数量扣减金币余额
                if ((selectedGift?.gold?.toInt() ?: 0) != 0) {
                    if (bonusGold > 0) {
                        val giftGoldTotal = (selectedGift?.gold?.toInt() ?: 0) *
                            binding.giveNumText.text.toString().toInt()
                        val newBonus = bonusGold - giftGoldTotal
                        Timber.d("原金币=$bonusGold  扣除=$giftGoldTotal  剩余=$newBonus")
                        bonusGold = newBonus
                        binding.bonusNum.text = bonusGold.toString()
                    }
                }
                // 限时礼物数量用完后取消选中
                if (selectedGift?.id == viewModel.giftTime.value?.id &&
                    viewModel.giftTime.value?.num == 0
                ) {
                    selectedGift = null
                }
            } else {
                // A failed send is handled the same way as the recharge button: post OpenRechargeEvent,
                // then close.
                EventBus.getDefault().post(OpenRechargeEvent())
                dismiss()
            }
        }
    }

    // ─── 赠送逻辑 ───

    private fun giveSelected() {
        // Free gifts whose freeId matches the limited-time gift skip the giftsmall hand-off and go
        // straight to checkAndGive. The test is also true when both ids are null.
        if (selectedType == 0 && selectedGift?.freeId == viewModel.giftTime.value?.id) {
            checkAndGive()
            return
        }
        // In giftsmall mode nothing is sent here. The type, the balance, both selections and the
        // open model are posted as a GiftEventHolder, then the dialog closes.
        if (viewModel.liveSettingModel.giftsmall) {
            if (selectedGift == null && selectedPackItem == null) {
                ToastUtil.showToast(hostActivity, "请选择您要送的礼物")
                return
            }
            EventBus.getDefault().post(
                GiftEventHolder(
                    GiftEventModel(selectedType, bonusGold, selectedGift, selectedPackItem),
                    openGiftModel
                )
            )
            dismiss()
            return
        }
        checkAndGive()
    }

    private fun checkAndGive() {
        // The guard reads the displayed count rather than giveNum.
        if (binding.giveNumText.text.toString() == "0") {
            ToastUtil.showToast(hostActivity, "礼物数量不能为0")
            return
        }
        when (selectedType) {
            0 -> {
                if (selectedGift == null) return
                val giftId = selectedGift?.id ?: ""
                // Only the limited-time gift checks how many the user owns. Example: giveNum 10
                // with num 3 opens the confirm dialog offering "3"; giveNum 2 sends directly.
                if (giftId == (viewModel.giftTime.value?.id ?: "")) {
                    if (giveNum > (selectedGift?.num ?: 0)) {
                        selectedGift?.let {
                            showConfirmDialog(it.num.toString(), it.icon, 0)
                        }
                    } else {
                        sendGift()
                    }
                } else {
                    sendGift()
                }
            }
            1 -> {
                val pack = selectedPackItem ?: run {
                    ToastUtil.showToast(hostActivity, "请选择您要送的礼物"); return
                }
                // The pack count is a string, and a null count is treated as 0.
                val packNum = pack.num?.toInt() ?: 0
                if (packNum == 0) {
                    ToastUtil.showToast(hostActivity, "您的背包已没有${pack.name}"); return
                }
                // Asking for more than the backpack holds opens the confirm dialog with the owned
                // count instead of sending.
                if (giveNum > (pack.num?.toInt() ?: 0)) {
                    showConfirmDialog(pack.num, pack.icon, 1)
                } else {
                    sendPackGift(binding.giveNumText.text.toString())
                }
            }
            else -> ToastUtil.showToast(hostActivity, "请选择您要送的礼物")
        }
    }

    /**
     * By default the count shown in giveNumText is sent.
     */
    private fun sendGift(num: String = binding.giveNumText.text.toString()) {
        val giftId = selectedGift?.id ?: ""
        // startSource 2 uses the FromInfo request; any other value uses ToOther.
        if (openGiftModel.startSource == 2) {
            viewModel.sendGiftFromInfo(openGiftModel, giftId, num)
        } else {
            viewModel.sendGiftToOther(openGiftModel, giftId, num)
        }
    }

    private fun sendPackGift(num: String) {
        val relId = selectedPackItem?.relation_id ?: ""
        // Records the count for the giftSent observer and falls back to giveNum when the text is
        // not a number.
        sentPackNum = num.toIntOrNull() ?: giveNum
        if (openGiftModel.startSource == 2) {
            viewModel.sendBackpackGiftFromInfo(openGiftModel, relId, num)
        } else {
            viewModel.sendBackpackGiftToOther(openGiftModel, relId, num)
        }
    }

    // ─── Tab 设置 ───

    private fun setupGiftTabs() {
        // The saved selection is expected as "type-id", where type 0 means a gift and type 1 means
        // a backpack item.
        val savedSelect = MMKV.defaultMMKV().getString("SELECTGIFT", "")
        val isNullSaved = savedSelect.isNullOrEmpty()
        // With nothing saved, the type becomes "-1", which matches neither branch, so nothing is
        // preselected.
        val selectType = if (isNullSaved) "-1" else savedSelect!!.split("-")[0]
        val selectId = if (isNullSaved) "-1" else savedSelect!!.split("-")[1]
        var selectedIndex = 0

        // When several groups contain the saved id, the last match sets selectedIndex.
        viewModel.giftGroups.value!!.forEachIndexed { index, model ->
            if (selectType.toInt() == 0) {
                model.list.forEach { gm ->
                    if (gm.id == selectId) {
                        gm.isChecked = true
                        selectedGift = gm
                        selectedType = 0
                        selectedIndex = index
                    }
                }
            }
            // Titles and pages are appended in group order, so page index equals group index.
            viewPageAdapter.titles.add(model.name)
            viewPageAdapter.fragments.add(
                GiftFragment.newGiftInstance(
                    model.list, model.name, selectId, openGiftModel
                )
            )
        }
        binding.viewpager.adapter = viewPageAdapter
        // Keeps every page in memory so switching tabs does not recreate them.
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Tabs are added in the same order as the pages, so tab positions match page positions.
        viewModel.giftGroups.value!!.forEachIndexed { _, model ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.name))
        }
        if (selectType.toInt() == 0) {
            binding.viewpager.setCurrentItem(selectedIndex, false)
        }
        MallTabUtils.disableTabLongClick(binding.tabLayout)
    }

    private fun setupPackTab() {
        // 移除旧 pack fragment
        if (packFragment != null) {
            // Assumes the backpack entry is last in the titles, the pages and the tabs.
            viewPageAdapter.titles.removeAt(viewPageAdapter.titles.size - 1)
            viewPageAdapter.fragments.removeAt(viewPageAdapter.fragments.size - 1)
            binding.tabLayout.removeTabAt(binding.tabLayout.tabCount - 1)
            viewPageAdapter.notifyDataSetChanged()
        }
        binding.giveNumText.text = giveNum.toString()
        // The balance comes from the backpack response's gold string, which must parse as an Int.
        bonusGold = viewModel.livePackGroups.value!!.gold.toInt()
        binding.bonusNum.text = viewModel.livePackGroups.value!!.gold

        val checkedUser = openGiftModel.checkedUser
        val savedSelect = MMKV.defaultMMKV().getString("SELECTGIFT", "")
        val isNullSaved = savedSelect.isNullOrEmpty()
        val selectType = if (isNullSaved) "-1" else savedSelect!!.split("-")[0]
        val selectId = if (isNullSaved) "-1" else savedSelect!!.split("-")[1]

        // The backpack page gets a blank title, and its tab is given no text at all.
        viewPageAdapter.titles.add("  ")
        if (selectType.toInt() == 1) {
            // Stops at the first backpack item whose relation_id matches the saved id.
            for (i in 0 until viewModel.livePackGroups.value!!.list.size) {
                val pack = viewModel.livePackGroups.value!!.list[i]
                if (pack.relation_id == selectId) {
                    viewModel.giftGroups.value!!.size
                    pack.isChecked = true
                    selectedPackItem = pack
                    selectedType = 1
                    break
                }
            }
        }
        packFragment = GiftFragment.newPackInstance(
            viewModel.livePackGroups.value!!.list, "背包", selectId, openGiftModel
        )
        viewPageAdapter.fragments.add(packFragment)
        viewPageAdapter.notifyDataSetChanged()
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size

        // The backpack tab shows an empty custom TextView and swallows touches. Its missing text
        // is what onTabSelected uses to recognise it, and only backpackLayout selects it.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().apply {
                customView = TextView(hostActivity)
                // 背包 Tab 拦截触摸，由 backpackLayout 负责切换
                view.setOnTouchListener { _, _ -> true }
            }
        )
        // Applies the saved backpack selection to the pager.
        if (selectType.toInt() == 1) {
            binding.viewpager.setCurrentItem(viewPageAdapter.fragments.size, false)
        }
    }

    // ─── UI Helpers ───

    private fun showConfirmDialog(ownNum: String, iconUrl: String, giftType: Int) {
        // The dialog offers the owned count and returns the chosen number along with giftType, 0
        // for a gift and 1 for a backpack item.
        val dialog = GiftConfirmDialogFragment(hostActivity!!, ownNum, iconUrl, giftType)
        dialog.setListener(object : GiftConfirmDialogFragment.ConfirmListener {
            override fun onConfirm(num: String, type: Int) {
                // Both paths send the number returned by the dialog.
                if (type == 0) sendGift(num) else sendPackGift(num)
            }
            override fun onCancel() {}
        })
        dialog.show(childFragmentManager, "GiftConfirmDialogFragment")
    }

    /**
     * Opens the custom-number entry window and calls dismissHelper on it 100 ms later.
     */
    fun showCustomNumPopup() {
        val window = GiftCustomizePopWindow(requireActivity(), 1)
        window.showAtLocation(binding.root, 0, 0, 0)
        window.setListener(object : GiftCustomizePopWindow.CountListener {
            override fun onConfirm(count: Int) {
                giveNum = count
                binding.giveNumText.text = count.toString()
                // The chosen count is stored under TOPGIVENUM as well as shown.
                MMKV.defaultMMKV().putInt("TOPGIVENUM", giveNum)
            }
        })
        binding.root.postDelayed({ window.dismissHelper() }, 100)
    }

    // ─── Listener ───

    override fun setListener() {
        // Empty handlers make taps on these containers do nothing.
        ViewUtil.throttleClicks(binding.bottomLayout) {}
        ViewUtil.throttleClicks(binding.rootLayout) {}
        ViewUtil.throttleClicks(binding.rechargeBut) {
            dismiss(); EventBus.getDefault().post(OpenRechargeEvent())
        }
        ViewUtil.throttleClicks(binding.backpackLayout) {
            // The last tab is the backpack tab.
            binding.tabLayout.getTabAt(viewPageAdapter.fragments.size - 1)?.select()
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tab strip in step with swipes. onTabSelected then sets the pager to the
            // position it already has.
            override fun onPageSelected(position: Int) { binding.tabLayout.getTabAt(position)?.select() }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab with no text is the backpack tab, which shows selectIndicator and hides
                // the strip's own indicator.
                if (tab?.text.isNullOrEmpty()) {
                    ViewUtil.show(binding.selectIndicator)
                    binding.backpackText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00FFFFFF"))
                } else {
                    ViewUtil.makeInvisible(binding.selectIndicator)
                    binding.backpackText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_767577))
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF656A"))
                }
                // A null tab moves the pager to page 0.
                binding.viewpager.currentItem = tab?.position ?: 0
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        ViewUtil.throttleClicks(binding.giveNumText) {
            val window = GiveFilterPopupWindow(hostActivity!!)
            window.setOnNumberSelectedListener(object : GiveFilterPopupWindow.OnNumberSelectedListener {
                override fun onNumberSelected(num: Int) {
                    // -1 from the number list means a custom amount, which opens the entry window.
                    if (num == -1) {
                        showCustomNumPopup()
                    } else {
                        MMKV.defaultMMKV().putInt("TOPGIVENUM", num)
                        giveNum = num
                        binding.giveNumText.text = num.toString()
                    }
                }
            })
            window.showNearView(binding.bottomLayout)
        }
        // The give button follows the same path as a give event from a page.
        ViewUtil.throttleClicks(binding.giveBut) { giveSelected() }
    }
}
