/*
 * Builds and runs a bottom-sheet gift panel for a voice room: pager tabs hold the gift groups plus
 * a trailing backpack tab, and the fragment tracks which gift or pack is chosen and how many to
 * give. It sends either to the mic users picked in the horizontal list (whole-mic mode) or through
 * the single-target path in sendGift. Gift pages post EventBus events: a check event only selects,
 * and a slot event selects and sends at once. The panel's own give button reads the same state.
 * V2GiftViewModel does the loading and sending, and its LiveData results come back through
 * observeViewModel, which builds tabs, updates follow state, coin balance and pack counts, and
 * dismisses on success. Arguments must carry an OpenGiftDialogModel under "OPENGIFTDIALOGMODEL",
 * and onViewCreated wires observers and listeners before loadInitialData starts the loads.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentGiftV2NewBinding
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.network.model.LiveVoiceSettingModel
import com.dl.show.ui.live.dialog.gift.GiftConfirmDialogFragment
import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow
import com.dl.show.ui.live.dialog.gift.GiftEventModel
import com.dl.show.ui.live.dialog.gift.GiftFragment
import com.dl.show.ui.live.dialog.gift.GiveFilterPopupWindow
import com.dl.show.ui.live.dialog.info.UserinfoViewModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.glide.GlideUtil
import com.tencent.mmkv.MMKV
import app.live.entity.CountFlagHolder
import app.live.entity.OpenRechargeEvent
import app.live.entity.GiftEventHolder
import app.live.entity.GiftItemHolder
import app.live.entity.GiftSlotHolder
import app.live.entity.LivePackHolder
import app.live.entity.LivePackSlotHolder
import app.live.entity.UserNameHolder
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.util.log.LogHelper as Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ctx is the hosting activity. It is used to inflate the binding, to show toasts and popups, and
 * is passed into the view model's send and load calls, so it must outlive the dialog.
 */
class V2GiftDialogVoiceFragment(val ctx: AppCompatActivity) : BaseBottomLightFragment() {

    private lateinit var binding: DialogFragmentGiftV2NewBinding

    /**
     * Set in onViewCreated from the arguments; every send path reads target ids, startSource and
     * checkedUser from it, so nothing may run before onViewCreated.
     */
    lateinit var openGiftinfo: OpenGiftDialogModel

    /**
     * Read from the "voiceId" argument; when it stays null, the mic-sequence load uses "0"
     * instead.
     */
    private var voiceId: String? = null

    /**
     * 0 means the current choice is a gift (selectedGift), 1 means a backpack pack (selectedPack);
     * every send path branches on it, and each selection event overwrites it.
     */
    private var giveType = 0

    /**
     * Count chosen in the number popups; it is written together with giveNumText, and confirmSend
     * compares it against the available free-gift or pack count.
     */
    private var giveNum = 0

    private var selectedGift: GiftGroupModel.GiftModel? = null

    private var selectedPack: LivePackGroupModel.LivePackModel? = null

    /**
     * Count of the last backpack send, recorded by sendPackGiftRequest so the giftSent observer
     * subtracts the amount actually sent; reset to null after each use.
     */
    private var sentPackNum: Int? = null

    private lateinit var viewPageAdapter: ViewPageAdapter

    /**
     * Coin balance parsed from the backpack response's gold in initPackTab, then lowered locally
     * after each successful paid-gift send rather than reloaded.
     */
    private var bonusCoins: Int = 0

    /**
     * Kept so a reload can find and replace the old backpack page, and so the giftSent observer
     * can ask it to deduct sent packs.
     */
    private var backpackFragment: GiftFragment? = null

    private lateinit var viewModel: V2GiftViewModel
    private lateinit var userInfoViewModel: UserinfoViewModel

    private lateinit var giftToUserAdapter: GiftToUserAdapter

    /**
     * User ids of the mic users chosen to receive a whole-mic send; filled by the item clicks and
     * by updateWholeWheatState.
     */
    private val selectedUserIds = ArrayList<String>()
    /**
     * Mic users kept by the last sequence update (only is_anchor == 1 entries); its size is
     * compared with selectedUserIds to decide whether all are chosen.
     */
    private val joinUsers = arrayListOf<VoiceJoinUserEntity>()

    /**
     * Created lazily as a fresh model; the runway toggle flips its giftRun flag and saves it.
     */
    val voiceSetting: LiveVoiceSettingModel by lazy { LiveVoiceSettingModel() }

    override fun getPageName(): String = javaClass.name

    companion object {
        /**
         * Whole-mic mode flag. Living in the companion, it is shared by every instance and
         * outlasts one dialog, which is why onViewCreated resets it to false.
         */
        var checkGiftMode = false
    }

    /**
     * Registers all LiveData observers with this fragment as owner; called once from onViewCreated
     * before any load starts, so no result is missed.
     */
    private fun observeViewModel() {
        //送礼成功
        viewModel.giftSendResult.observe(this) {
            dismiss()
            ToastUtil.showToast(ctx, "送礼成功！")
        }
        //语音房送礼成功
        viewModel.voiceGiftSendResult.observe(this) {
            dismiss()
            ToastUtil.showToast(ctx, "送礼成功！")
        }

        // 关注情况
        userInfoViewModel.followLiveData.observe(this) {
            // Follow and unfollow results only patch the cached userStart flag in place, so the
            // follow button's next click picks the opposite action without reloading.
            binding.tvFellowGift.text = "取消关注"
            viewModel.userStart.value?.is_follow = 1
        }

        // 取消关注
        userInfoViewModel.unfollowLiveData.observe(this) {
            binding.tvFellowGift.text = "+关注"
            viewModel.userStart.value?.is_follow = 0
        }

        viewModel.userStart.observe(this) {
            binding.tvFellowGift.text = if (it.is_follow == 1) "取消关注" else "关注"
        }

        viewModel.giftGroups.observe(this) {
            // Gift groups arriving build the gift tabs; the backpack tab is added separately by
            // the livePackGroups observer and always ends up last.
            initGiftTabs()
        }

        viewModel.livePackGroups.observe(this) {
            initPackTab()
        }

        // 背包礼物送出后更新剩余数量
        viewModel.giftSent.observe(this) {
            selectedPack?.let {
                // Asks the backpack page to deduct the sent count and keeps the remaining count it
                // returns on the pack. Example: a pack of "5" with sentPackNum 3 becomes whatever
                // the page reports as left, or "0" when no page exists.
                val remainingNum = backpackFragment?.consumePack(it.relation_id, it.id, sentPackNum ?: giveNum) ?: "0"
                it.num = remainingNum
            }
            sentPackNum = null
            val packNum = selectedPack?.num ?: "0"
            // An emptied pack is dropped from the selection so a later press cannot send it again.
            if (packNum == "0") {
                selectedPack = null
            }
        }

        viewModel.giftSendStatus.observe(this) { isSuccess ->
            if (isSuccess) {
                // 成功逻辑
                if (giveType == 0 && (selectedGift?.gold?.toInt() ?: 0) != 0 && bonusCoins > 0) {
                    val bonusCoinsEd = (selectedGift?.gold?.toInt() ?: 0) *
                            binding.giveNumText.text.toString().toInt()
                    Logger.d("原金币=${bonusCoins}  扣除=${bonusCoinsEd}  剩余=${bonusCoins - bonusCoinsEd}")
                    bonusCoins -= bonusCoinsEd
                    binding.bonusNum.text = bonusCoins.toString()
                }
                // When the sent gift is the one held in giftTime and that entry's num has reached
                // 0, the selection is cleared so it must be picked again.
                if (selectedGift?.id == viewModel.giftTime.value?.id) {
                    if (viewModel.giftTime.value?.num == 0) {
                        selectedGift = null
                    }
                }
            } else {
                // A failed send is treated as a lack of funds: the recharge flow is requested and
                // the panel closes.
                EventBus.getDefault().post(OpenRechargeEvent())
                dismiss()
            }
        }

        // 监视语音房麦序更新
        viewModel.wheatSequenceUpdate.observe(this) { voiceWheatSequenceEntity ->
            // 处理主播用户
            joinUsers.clear()
            // Keeps only entries with is_anchor == 1, and the recipient list shows exactly those.
            // selectedUserIds is not cleared here, so earlier picks stay in it.
            voiceWheatSequenceEntity.list.filterTo(joinUsers) { it.is_anchor == 1 }

            giftToUserAdapter.replace(joinUsers)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the activity's inflater; view models are scoped to this fragment, so they
        // are created fresh for each dialog instance.
        binding = DialogFragmentGiftV2NewBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)
        userInfoViewModel = ViewModelProvider(this).get(UserinfoViewModel::class.java)
        // Registration happens here; both onDismiss and onDestroy unregister, so the subscriber
        // methods stop receiving once the dialog is dismissed or destroyed.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitCheckedEvent(event: GiftItemHolder) {
        giveType = 0
        selectedGift = event.gift
        Logger.d("礼物列表选中=" + event.gift.name + ",=" + event.gift.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitGiveEvent(event: GiftSlotHolder) {
        Logger.d("礼物列表赠送=" + event.gift.name + ",=" + event.gift.id)
        giveType = 0
        selectedGift = event.gift
        // An empty mic list blocks any send; the gift still stays selected because the assignment
        // above has already run.
        if (giftToUserAdapter.dataList.size <= 0) {
            ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
            return
        }
        if (checkGiftMode) {
            if (selectedGift == null) {
                return
            }
            if (selectedGift?.id.isNullOrEmpty()) {
                ToastUtil.showToast(ctx, "请选择您要送的礼物！")
                return
            }
            if (binding.giveNumText.text.toString() == "0") {
                ToastUtil.showToast(ctx, "礼物数量不能为0")
                return
            }
            if (selectedUserIds.size <= 0) {
                ToastUtil.showToast(ctx, "请选择送礼人员！")
                return
            }
            val number = binding.giveNumText.text.toString()
            val giftId = selectedGift?.id ?: ""
            viewModel.sendVoiceGift(
                ctx,
                selectedUserIds,
                number,
                openGiftinfo.liveLid,
                openGiftinfo.groupId,
                openGiftinfo.voiceId,
                giftId,
                false
            )
        } else {
            if (openGiftinfo.anchorUserId.isNullOrEmpty()) {
                ToastUtil.showToast(ctx, "请选择送礼人员！")
                return
            } else {
                sendGift()
            }
        }
    }

    /**
     *  礼包选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackCheckedEvent(event: LivePackHolder) {
        giveType = 1
        selectedPack = event.pack
        Logger.d(
            "背包列表选中=${event.pack.name}  id=${event.pack.id}  relation_id=${event.pack.relation_id}"
        )
    }

    /**
     *  礼包赠送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackGiveEvent(event: LivePackSlotHolder) {
        if (giftToUserAdapter.dataList.size <= 0) {
            ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
            return
        }
        Logger.d("背包列表赠送=" + event.pack.name + ",=" + event.pack.relation_id)
        giveType = 1
        selectedPack = event.pack
        if (checkGiftMode) {
            if (selectedPack == null) {
                return
            }
            if (selectedPack?.relation_id.isNullOrEmpty()) {
                ToastUtil.showToast(ctx, "请选择您要送的礼物！")
                return
            }
            if (binding.giveNumText.text.toString() == "0") {
                ToastUtil.showToast(ctx, "礼物数量不能为0")
                return
            }
            if (selectedUserIds.size <= 0) {
                ToastUtil.showToast(ctx, "请选择送礼人员！")
                return
            }
            val number = binding.giveNumText.text.toString()
            val giftId = selectedPack?.relation_id ?: ""
            viewModel.sendVoiceGiftAlt(
                ctx,
                selectedUserIds,
                number,
                openGiftinfo.liveLid,
                openGiftinfo.groupId,
                openGiftinfo.voiceId,
                giftId,
                false
            )
        } else {
            if (openGiftinfo.anchorUserId.isNullOrEmpty()) {
                ToastUtil.showToast(ctx, "请选择送礼人员！")
                return
            } else {
                sendGift()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxSmallEventModelEvent(event: GiftBoxSmallEventModel) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkGiftMode = false
        // The current voiceId (null at this point) is the fallback when the argument is missing.
        voiceId = arguments?.getString("voiceId", voiceId)
        // The cast requires this argument; a missing or different value throws here, before any
        // view is wired.
        openGiftinfo = arguments?.getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        viewModel.loadVoiceWheatSequenceUpdate(ctx, voiceId ?: "0", "", false)
        (binding.root.parent as View).setBackgroundColor(0x00000000)
        // startSource -10 shows one fixed target in the header row and hides the recipient list;
        // any other value shows the mic list for picking.
        when (openGiftInfoStartSource()) {
            -10 -> {
                viewModel.loadUserStart(ctx, openGiftinfo.anchorUserId ?: "", false)
                ViewUtil.show(binding.mLinGiftOneVoice)
                ViewUtil.hide(binding.recyclerViewUser)
                // A mystery user shows placeholder name and image, and hides the follow and
                // profile buttons.
                if (openGiftinfo.joinEntity.is_mysteryman == 1) {
                    binding.tvGiftPosition.text = "神秘人"
                    binding.tvUserGiftName.text = "神秘人"
                    binding.imgGiftUserPic.setImageResource(R.mipmap.icon_mysterious)
                    ViewUtil.hide(binding.tvFellowGift)
                    ViewUtil.hide(binding.tvFellowUserInfo)
                } else {
                    // The follow button appears only when the target is not the signed-in user.
                    ViewUtil.setVisibleIf(binding.tvFellowGift) {
                        openGiftinfo.anchorUserId != UserManager.instance.safeUserId
                    }
                    binding.tvUserGiftName.text = openGiftinfo.joinEntity.user_name ?: ""
                    // Seat number 0 is labelled as the host; any other number is shown as is.
                    binding.tvGiftPosition.text = if (openGiftinfo.joinEntity.num == 0) {
                        "主持"
                    } else {
                        "${openGiftinfo.joinEntity.num}"
                    }
                    GlideUtil.loadAvatar(ctx, binding.imgGiftUserPic, openGiftinfo.joinEntity.image ?: "")
                }
            }
            else -> {
                ViewUtil.hide(binding.mLinGiftOneVoice)
                ViewUtil.show(binding.recyclerViewUser)
            }
        }

        if (openGiftinfo.startSource == -1) {
            ViewUtil.setCompoundDrawable(binding.giveText, -1, "RIGHT")
        }
        // Starts with no pages; gift groups and the backpack are appended when their data arrives.
        viewPageAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())

        // Order matters: observers and listeners (which create giftToUserAdapter) must exist
        // before loadInitialData triggers results that use them.
        observeViewModel()
        setListener()
        viewModel.loadInitialData()
    }

    private fun openGiftInfoStartSource(): Int = openGiftinfo.startSource

    /**
     * Routes a single-target send. A gift whose freeId matches the giftTime entry goes straight to
     * confirmSend. Otherwise, when the giftsmall setting is on, the current choice is posted as a
     * GiftEventHolder for another listener to send and the panel closes. Else confirmSend runs.
     */
    private fun sendGift() {
        if (giveType == 0) {
            // When the gift and the giftTime value are both null, null equals null also passes,
            // and confirmSend then returns at its null check.
            if (selectedGift?.freeId == viewModel.giftTime.value?.id) {
                confirmSend()
                return
            }
        }
        if (viewModel.liveVoiceSettingModel.giftsmall) {
            if (selectedGift == null && selectedPack == null) {
                ToastUtil.showToast(ctx, "请选择您要送的礼物")
                return
            }
            EventBus.getDefault().post(
                GiftEventHolder(
                    GiftEventModel(giveType, bonusCoins, selectedGift, selectedPack),
                    openGiftinfo
                )
            )
            dismiss()
        } else {
            confirmSend()
        }
    }

    /**
     * Validates count and selection, then either sends or asks for confirmation. A free gift or a
     * pack is limited by its available num: when giveNum is higher, a confirm dialog offers the
     * available count instead.
     */
    private fun confirmSend() {
        if (binding.giveNumText.text.toString() == "0") {
            ToastUtil.showToast(ctx, "礼物数量不能为0")
            return
        }
        when (giveType) {
            0 -> {
                // 选中了礼物
                if (selectedGift == null) {
                    return
                }
                val giftId = selectedGift?.id ?: ""
                val giftFreeId = viewModel.giftTime.value?.id ?: ""
                if (giftId == giftFreeId) {
                    // 免费礼物
                    if (giveNum > (selectedGift?.num ?: 0)) {
                        selectedGift?.let {
                            showGiftConfirm(
                                numStr = it.num.toString(), icon = it.icon, giftType = 0
                            )
                        }
                    } else {
                        sendGiftRequest()
                    }
                } else {
                    sendGiftRequest()
                }
            }
            1 -> {
                // 选中了礼包
                if (selectedPack == null) {
                    ToastUtil.showToast(ctx, "请选择您要送的礼物")
                    return
                }
                // Pack num is a string and is parsed here; "0" only shows a toast that the pack is
                // used up and sends nothing.
                if ((selectedPack?.num?.toInt() ?: 0) == 0) {
                    ToastUtil.showToast(ctx, "您的背包已没有${selectedPack?.name}")
                } else if (giveNum > (selectedPack?.num?.toInt() ?: 0)) {
                    selectedPack?.let {
                        showGiftConfirm(
                            numStr = it.num, icon = it.icon, giftType = 1
                        )
                    }
                } else {
                    sendPackGiftRequest(binding.giveNumText.text.toString())
                }
            }
            else -> {
                ToastUtil.showToast(ctx, "请选择您要送的礼物")
            }
        }
    }

    /**
     * startSource 2 uses the "FromInfo" send, and every other source uses sendGiftToOther; num
     * defaults to the count text but the confirm dialog passes its own.
     */
    private fun sendGiftRequest(num: String = binding.giveNumText.text.toString()) {
        val giftId = selectedGift?.id ?: ""
        if (openGiftinfo.startSource == 2) {
            viewModel.sendGiftFromInfo(
                openGiftinfo, giftId, num
            )
        } else {
            viewModel.sendGiftToOther(
                openGiftinfo, giftId, num
            )
        }
    }

    private fun sendPackGiftRequest(num: String) {
        val relationId = selectedPack?.relation_id ?: ""
        // Remembered for the giftSent observer; text that is not a number gives null, and the
        // observer then falls back to giveNum.
        sentPackNum = num.toIntOrNull()
        if (openGiftinfo.startSource == 2) {
            viewModel.sendBackpackGiftFromInfo(openGiftinfo, relationId, num)
        } else {
            viewModel.sendBackpackGiftToOther(openGiftinfo, relationId, num)
        }
    }

    /**
     * Restores the last choice saved under "SELECTGIFT" as "kind-id". Kind 0 means a gift, and
     * gifts whose id equals the second part are checked and selected. Example: "0-123" checks gift
     * 123 and pages to the last group that contains it. An empty value gives kind "-1" and
     * restores nothing.
     */
    private fun initGiftTabs() {
        val sp = MMKV.defaultMMKV().getString("SELECTGIFT", "")
        var giftIds = ""
        if (sp.isNullOrEmpty()) {
            giftIds = "-1"
        } else {
            val tempStrings = sp.split("-")
            giftIds = tempStrings[0]
        }
        var lockGiftId = "-1"
        if (!sp.isNullOrEmpty()) {
            val tempStrings = sp.split("-")
            lockGiftId = tempStrings[1]
        }

        var finPos = 0
        // Adapter titles and fragments are appended in group order so page index equals tab index;
        // the tab strip is filled by hand below rather than bound to the pager.
        viewModel.giftGroups.value!!.forEachIndexed { index, group ->
            if (giftIds.toInt() == 0) {
                group.list.forEach { gift ->
                    if (gift.id == lockGiftId) {
                        gift.isChecked = true
                        selectedGift = gift
                        giveType = 0
                        finPos = index
                    }
                }
            }
            viewPageAdapter.titles.add(group.name)
            viewPageAdapter.fragments.add(
                GiftFragment.newGiftInstance(group.list, group.name, lockGiftId, openGiftinfo)
            )
        }

        binding.viewpager.adapter = viewPageAdapter
        // Keeping every page alive means switching tabs never recreates a gift page or loses its
        // checked state.
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        for (group in viewModel.giftGroups.value!!) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(group.name))
        }
        // 切换到上次保存的标签
        if (giftIds.toInt() == 0) {
            binding.viewpager.setCurrentItem(finPos, false)
        }
        // Tab and pager stay in step through the two listeners added in setListener, not through a
        // binding between them.
        MallTabUtils.disableTabLongClick(binding.tabLayout)
    }

    override fun setListener() {
        ViewUtil.throttleClicks(binding.bottomLayout) {}
        ViewUtil.throttleClicks(binding.rootLayout) {}

        // 语音房 上跑道
        ViewUtil.throttleClicks(binding.tvGetRunway) {
            // Flips the runway flag, tells other listeners through CountFlagHolder(5, …), saves it
            // per user and refreshes the label, in that order.
            voiceSetting.giftRun = !voiceSetting.giftRun
            EventBus.getDefault().post(CountFlagHolder(5, voiceSetting.giftRun))
            // 持久化
            saveVoiceSetting()
            updateRunwayText(voiceSetting.giftRun)
        }

        // 语音房 全麦
        ViewUtil.throttleClicks(binding.tvWholeWheat) {
            if (giftToUserAdapter.dataList.size <= 0) {
                ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
                return@throttleClicks
            }
            // Toggling whole-mic mode also selects or clears every listed user through
            // updateWholeWheatState.
            checkGiftMode = !checkGiftMode
            updateWholeWheatState(checkGiftMode)
        }

        // 语音房主播位 关注点击
        ViewUtil.throttleClicks(binding.tvFellowGift) {
            // Picks follow or unfollow from the cached flag; the follow and unfollow observers
            // then update the label and that flag.
            if (viewModel.userStart.value?.is_follow == 1) {
                userInfoViewModel.unfollowUser(openGiftinfo.anchorUserId ?: "", ctx)
            } else {
                userInfoViewModel.followUser(openGiftinfo.anchorUserId ?: "")
            }
        }

        // 语音房主播位 查看资料
        ViewUtil.throttleClicks(binding.tvFellowUserInfo) {
            EventBus.getDefault().post(
                UserNameHolder(
                    openGiftinfo.joinEntity.user_id,
                    openGiftinfo.joinEntity.user_name,
                    openGiftinfo.joinEntity.is_mysteryman
                )
            )
        }


        ViewUtil.throttleClicks(binding.rechargeBut) {
            dismiss()
            EventBus.getDefault().post(OpenRechargeEvent())
        }
        ViewUtil.throttleClicks(binding.backpackLayout) {
            // The backpack tab is always the last one, so selecting the last index opens it.
            val tab = binding.tabLayout.getTabAt(viewPageAdapter.fragments.size - 1)
            tab?.select()
        }
        val adapter = GiftToUserAdapter(ctx)
        // 用户列表选择监听
        adapter.setOnItemClickedListener(object : GiftToUserAdapter.OnItemClickListener { override fun onItemClick(position: Int) {
            val item = adapter.getItem(position)
            // Toggling one user adds or removes their id exactly once. The whole-mic button only
            // changes style when all kept users are picked, and checkGiftMode itself is left
            // unchanged here.
            item.isCheckGift = !item.isCheckGift
            if (item.isCheckGift) {
                selectedUserIds.add(item.user_id)
            } else {
                selectedUserIds.remove(item.user_id)
            }
            adapter.notifyItemChanged(position)
            if (joinUsers.size == selectedUserIds.size) {
                binding.tvWholeWheat.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                binding.tvWholeWheat.setBackgroundResource(R.drawable.bg_whole_wheat_selected_but)
            } else {
                binding.tvWholeWheat.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
                binding.tvWholeWheat.setBackgroundResource(R.drawable.bg_whole_wheat_no_selected_but)
            }
        } })
        giftToUserAdapter = adapter
        binding.recyclerViewUser.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewUser.adapter = giftToUserAdapter
        ViewUtil.throttleClicks(binding.giveText) {
            // Only startSource 1 offers a choice between two targets. checkedUser 1 means the
            // anchor name, and any other value means the other user, matching initPackTab's label.
            if (openGiftinfo.startSource == 1) {
                val popup = V2GivePopupWindow(
                    ctx, openGiftinfo.anchorUserName, openGiftinfo.otherUserName, openGiftinfo.checkedUser
                )
                popup.setOnTargetSelectedListener(
                    object : V2GivePopupWindow.OnTargetSelectedListener {
                        override fun onTargetSelected(checkedUser: Int) {
                            openGiftinfo.checkedUser = checkedUser
                            if (checkedUser == 1) {
                                binding.giveText.text = openGiftinfo.anchorUserName
                            } else {
                                binding.giveText.text = openGiftinfo.otherUserName
                            }
                        }
                    })
                popup.showAboveView(binding.bottomLayout)
            }
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val tab = binding.tabLayout.getTabAt(position)
                tab?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the backpack tab has no text (its custom TextView is left empty), so an
                // empty text means the backpack is selected: the backpack label lights up and the
                // strip indicator goes transparent.
                if (tab?.text.isNullOrEmpty()) {
                    ViewUtil.show(binding.tvWholeWheat)
                    ViewUtil.show(binding.selectIndicator)
                    binding.backpackText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00FFFFFF"))
                } else {
                    ViewUtil.show(binding.tvWholeWheat)
                    ViewUtil.makeInvisible(binding.selectIndicator)
                    binding.backpackText.setTextColor(ResourceUtil.getColor(R.color.color_767577))
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF656A"))
                }
                binding.viewpager.currentItem = tab?.position ?: 0
            }
        })

        ViewUtil.throttleClicks(binding.giveNumText) {
            val popup = GiveFilterPopupWindow(ctx)
            popup.setOnNumberSelectedListener(object : GiveFilterPopupWindow.OnNumberSelectedListener {
                override fun onNumberSelected(selectedNumber: Int) {
                    // -1 from the preset popup means a custom count is wanted; any other number
                    // becomes the count and is saved under "TOPGIVENUM".
                    if (selectedNumber != -1) {
                        MMKV.defaultMMKV().putInt("TOPGIVENUM", selectedNumber)
                        giveNum = selectedNumber
                        binding.giveNumText.text = selectedNumber.toString()
                    } else {
                        showCustomNumPopup()
                    }
                }
            })
            popup.showNearView(binding.bottomLayout)
        }
        // Main give button. Whole-mic mode sends the current gift or pack straight to the picked
        // users; otherwise it needs an anchor id and uses sendGift. The pack check tests the
        // pack's id, while the request carries its relation_id.
        ViewUtil.throttleClicks(binding.giveBut) {
            if (giftToUserAdapter.dataList.size <= 0) {
                ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
                return@throttleClicks
            }
            if (checkGiftMode) {
                if (binding.giveNumText.text.toString() == "0") {
                    ToastUtil.showToast(ctx, "礼物数量不能为0")
                    return@throttleClicks
                }
                if (giveType == 0) {
                    if (selectedGift?.id.isNullOrEmpty()) {
                        ToastUtil.showToast(ctx, "请选择您要送的礼物！")
                        return@throttleClicks
                    }
                    val number = binding.giveNumText.text.toString()
                    val giftId = selectedGift?.id ?: ""
                    viewModel.sendVoiceGift(
                        ctx,
                        selectedUserIds,
                        number,
                        openGiftinfo.liveLid,
                        openGiftinfo.groupId,
                        openGiftinfo.voiceId,
                        giftId,
                        false
                    )
                } else {
                    if (selectedPack?.id.isNullOrEmpty()) {
                        ToastUtil.showToast(ctx, "请选择您要送的礼物！")
                        return@throttleClicks
                    } else {
                        val number = binding.giveNumText.text.toString()
                        val giftId = selectedPack?.relation_id ?: ""
                        viewModel.sendVoiceGiftAlt(
                            ctx,
                            selectedUserIds,
                            number,
                            openGiftinfo.liveLid,
                            openGiftinfo.groupId,
                            openGiftinfo.voiceId,
                            giftId,
                            false
                        )
                    }
                }
            } else {
                if (openGiftinfo.anchorUserId.isNullOrEmpty()) {
                    ToastUtil.showToast(ctx, "请选择送礼人员！")
                    return@throttleClicks
                } else {
                    sendGift()
                }
            }
        }
    }

    /**
     * Appends the backpack as the last page and tab. On a reload the previous backpack, assumed to
     * be the last entry, is removed from titles, fragments and tabs first, so only one exists.
     */
    private fun initPackTab() {
        if (backpackFragment != null) {
            viewPageAdapter.titles.removeAt(viewPageAdapter.titles.size - 1)
            viewPageAdapter.fragments.removeAt(viewPageAdapter.fragments.size - 1)
            binding.tabLayout.removeTabAt(binding.tabLayout.tabCount - 1)
            viewPageAdapter.notifyDataSetChanged()
        }
        binding.giveNumText.text = giveNum.toString()
        val livePacks = viewModel.livePackGroups.value!!
        // The balance comes from the backpack response, and the count text is reset to giveNum
        // each time.
        bonusCoins = livePacks.gold.toInt()
        binding.bonusNum.text = livePacks.gold

        if (openGiftinfo.checkedUser == 1) {
            binding.giveText.text = openGiftinfo.anchorUserName
        } else {
            binding.giveText.text = openGiftinfo.otherUserName
        }
        val sp = MMKV.defaultMMKV().getString("SELECTGIFT", "")
        var giftIds = ""
        if (sp.isNullOrEmpty()) {
            giftIds = "-1"
        } else {
            val tempStrings = sp.split("-")
            giftIds = tempStrings[0]
        }
        var lockGiftId = "-1"
        if (!sp.isNullOrEmpty()) {
            val tempStrings = sp.split("-")
            lockGiftId = tempStrings[1]
        }
        viewPageAdapter.titles.add("  ")
        // Kind 1 in "SELECTGIFT" restores a pack: the first pack whose relation_id equals the
        // saved id is checked and selected.
        if (giftIds.toInt() == 1) {
            for (pack in viewModel.livePackGroups.value!!.list) {
                if (pack.relation_id == lockGiftId) {
                    viewModel.giftGroups.value!!.size
                    pack.isChecked = true
                    selectedPack = pack
                    giveType = 1
                    break
                }
            }
        }
        backpackFragment =
            GiftFragment.newPackInstance(livePacks.list, "背包", lockGiftId, openGiftinfo)
        viewPageAdapter.fragments.add(backpackFragment)
        viewPageAdapter.notifyDataSetChanged()
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size
        val tab = binding.tabLayout.newTab()
        tab.customView = TextView(ctx)
        // 背包标签不响应触摸
        tab.view.setOnTouchListener { _, _ -> true }
        binding.tabLayout.addTab(tab)
        // 切换到上次保存的标签
        if (giftIds.toInt() == 1) {
            // The index passed is one past the last page; ViewPager clamps it to the last page,
            // which is the backpack.
            binding.viewpager.setCurrentItem(viewPageAdapter.fragments.size, false)
        }
    }

    // 全麦选中状态
    private fun updateWholeWheatState(isCheckGift: Boolean) {
        // Rewrites the whole selection: clears selectedUserIds, then adds every listed user's id
        // only when turning on, and sets each item's flag to match.
        if (isCheckGift) {
            binding.tvWholeWheat.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            binding.tvWholeWheat.setBackgroundResource(R.drawable.bg_whole_wheat_selected_but)
        } else {
            binding.tvWholeWheat.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
            binding.tvWholeWheat.setBackgroundResource(R.drawable.bg_whole_wheat_no_selected_but)
        }
        if (giftToUserAdapter.dataList.size > 0) {
            selectedUserIds.clear()
            for (i in 0 until giftToUserAdapter.dataList.size) {
                if (isCheckGift) selectedUserIds.add(giftToUserAdapter.getItem(i).user_id)
                giftToUserAdapter.getItem(i).isCheckGift = isCheckGift
            }
            giftToUserAdapter.notifyDataSetChanged()
        }
    }

    /**
     * numStr is the available count offered in the dialog, and giftType tells it whether a gift
     * (0) or a pack (1) is being confirmed.
     */
    private fun showGiftConfirm(numStr: String, icon: String, giftType: Int) {
        val dialog = GiftConfirmDialogFragment(
            ctx, numStr, icon, giftType
        )
        // pos 0 sends the gift, any other pos the pack, with the count confirmed in the dialog.
        dialog.setListener(object : GiftConfirmDialogFragment.ConfirmListener {
            override fun onConfirm(num: String, pos: Int) {
                if (pos == 0) {
                    sendGiftRequest(num)
                } else {
                    sendPackGiftRequest(num)
                }
            }

            override fun onCancel() {
            }
        })
        dialog.show(childFragmentManager, "GiftConfirmDialogFragment")
    }

    fun showCustomNumPopup() {
        // Opened over the whole panel; the confirmed count replaces giveNum and the count text and
        // is saved under "TOPGIVENUM".
        val popup = GiftCustomizePopWindow(requireActivity(), 1)
        popup.showAtLocation(binding.root, 0, 0, 0)
        popup.setListener(object : GiftCustomizePopWindow.CountListener {
            override fun onConfirm(count: Int) {
                giveNum = count
                binding.giveNumText.text = count.toString()
                MMKV.defaultMMKV().putInt("TOPGIVENUM", giveNum)
            }
        })
        // 延迟弹出软键盘
        binding.root.postDelayed({
            val imm = popup.contentView.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }, 100)
    }

    // 更新上跑道按钮状态
    private fun updateRunwayText(isGetRunway: Boolean) {
        // true shows the on-runway label with the highlight color; false shows the other label in
        // grey.
        if (isGetRunway) {
            binding.tvGetRunway.text = "上跑道"
            binding.tvGetRunway.setSolid(ResourceUtil.getColor(R.color.color_FC4C68))
        } else {
            binding.tvGetRunway.text = "不上跑道"
            binding.tvGetRunway.setSolid(ResourceUtil.getColor(R.color.color_726F7D))
        }
    }

    // 本地持久化语音房面板信息
    private fun saveVoiceSetting() {
        // The key includes the signed-in user id, so each user's voice-room panel setting is
        // stored separately.
        CacheUtil.instance.saveConfig(
            "LiveVoiceSettingModel" + UserManager.instance.safeUserId, voiceSetting
        )
    }
}
