/*
 * Bottom-sheet dialog for sending a gift or backpack item in a voice room, to one target or to
 * several on-mic users at once, through V2GiftViewModel. Gift and backpack pages in the ViewPager
 * report taps and send requests as EventBus events, and the handlers here store them in
 * selectedType, selectedGift and selectedPack. The companion flag wholeWheat picks the send path:
 * while it is set, sends go to every id in selectedUserIds through sendVoiceGift or
 * sendVoiceGiftAlt; otherwise they go to the single target through onGiveClicked and
 * giveWithChecks. onViewCreated reads the arguments, registers observers, wires the listeners and
 * starts the loads, and the tabs are built only when gift and pack data arrive. The chosen count
 * is kept in MMKV under TOPGIVENUM, and the last selected tab and item are read from SELECTGIFT.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.ui.helper.hide
import app.ui.helper.setCompoundDrawables as setCompoundDrawable
import app.ui.helper.setVisibleIf
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.live.entity.CountFlagHolder
import app.live.entity.GiftEventHolder
import app.live.entity.GiftItemHolder
import app.live.entity.GiftSlotHolder
import app.live.entity.LivePackHolder
import app.live.entity.LivePackSlotHolder
import app.show.main.ui.live.gift.event.RechargeHolder
import app.live.entity.UserNameHolder
import com.dorberix.live.show.R
import com.dl.show.databinding.V2DialogFragmentGiftVerticalVoiceBinding
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.network.model.LiveVoiceSettingModel
import com.dl.show.ui.live.dialog.gift.GiftConfirmDialogFragment
import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow
import com.dl.show.ui.live.dialog.gift.GiftEventModel
import com.dl.show.ui.live.dialog.gift.GiveFilterPopupWindow
import com.dl.show.ui.live.dialog.gift.giftnew.GiftBoxSmallEventModel
import com.dl.show.ui.live.dialog.gift.giftnew.GiftToUserAdapter
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GivePopupWindow
import com.dl.show.ui.live.dialog.info.UserinfoViewModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import com.tencent.mmkv.MMKV
import app.util.log.LogHelper as Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom dialog for sending gifts in a voice room. The host activity's inflater and context are
 * used for the binding, toasts, popups and adapters.
 */
class V2GiftVerticalDialogVoiceFragment(): BaseDialogFragment() {
    /**
     * The activity argument is not kept: ctx below always resolves through requireActivity, so it
     * is usable only while the fragment is attached.
     */
    constructor(ctx: AppCompatActivity) : this()
    val ctx: AppCompatActivity get() = requireActivity() as AppCompatActivity

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. onViewCreated resets it to
         * false and the whole-wheat button toggles it. While it is true, send events and the give
         * button take the multi-recipient calls that use selectedUserIds.
         */
        var wholeWheat = false

        /**
         * Puts voiceId and the serializable model into the arguments under the keys onViewCreated
         * reads back, so they survive the fragment being recreated from its arguments.
         */
        fun show(ctx: AppCompatActivity, voiceId: String?, model: OpenGiftDialogModel, manager: FragmentManager) {
            V2GiftVerticalDialogVoiceFragment(ctx).also { fragment ->
                val bundle = Bundle().apply {
                    putString("voiceId", voiceId)
                    putSerializable("OPENGIFTDIALOGMODEL", model)
                }
                fragment.arguments = bundle
                fragment.show(manager, "V2GiftVerticalDialogVoiceFragment")
            }
        }
    }

    override fun getPageName(): String {
        return V2GiftVerticalDialogVoiceFragment::class.java.name
    }

    private lateinit var binding: V2DialogFragmentGiftVerticalVoiceBinding
    private lateinit var viewModel: V2GiftViewModel
    private lateinit var userInfoViewModel: UserinfoViewModel
    private lateinit var giftToUserAdapter: GiftToUserAdapter
    private lateinit var giftToTitleAdapter: GiftToTitleAdapter
    private lateinit var viewPageAdapter: ViewPageAdapter
    private var openGiftInfo = OpenGiftDialogModel()
    private var selectedGift: GiftGroupModel.GiftModel? = null
    private var selectedPack: LivePackGroupModel.LivePackModel? = null
    /**
     * -1 means nothing is chosen, 0 means a gift in selectedGift and 1 means a backpack item in
     * selectedPack. giveWithChecks switches on it and shows a toast for any other value.
     */
    private var selectedType = -1
    /**
     * Read from MMKV when the fragment is constructed, with 1 when nothing is stored. Both count
     * pickers write it back, so the next dialog opens with the same count.
     */
    private var giveNum = MMKV.defaultMMKV().getInt("TOPGIVENUM", 1)
    private var voiceId: String? = ""
    private var packFragment: GiftPackVerticalFragment? = null
    /**
     * Balance shown in bonusNum. initPackTab sets it from livePackGroups.gold, and giftSendStatus
     * lowers it locally after a successful paid gift.
     */
    private var bonusCoins = 0
    /**
     * Recipient ids used for whole-wheat sends. setAllUsersChecked rebuilds it, and the user-list
     * item clicks add or remove single ids.
     */
    private val selectedUserIds = ArrayList<String>()
    /**
     * Rebuilt on each wheatSequenceUpdate result. It keeps only the entries whose is_anchor is 1
     * and is then handed to giftToUserAdapter.
     */
    private val anchorUsers = ArrayList<VoiceJoinUserEntity>()
    /**
     * Created lazily with default values. It is a separate object from
     * viewModel.liveVoiceSettingModel, which onGiveClicked reads. The runway toggle flips giftRun
     * on this one and saves it.
     */
    val liveVoiceSetting: LiveVoiceSettingModel by lazy { LiveVoiceSettingModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = V2DialogFragmentGiftVerticalVoiceBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this)[V2GiftViewModel::class.java]
        userInfoViewModel = ViewModelProvider(this)[UserinfoViewModel::class.java]
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops event delivery as soon as the dialog closes, before the fragment itself is destroyed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    /**
     * A tap on a gift in a page only records it as the current gift. Nothing is sent until a send
     * event arrives or the give button is pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitCheckedEvent(event: GiftItemHolder) {
        selectedType = 0
        selectedGift = event.gift
        Logger.log("礼物列表选中=${event.gift.name},=${event.gift.id}")
    }

    /**
     * Send request from a gift page. It records the gift and then requires a non-empty on-mic
     * list. In whole-wheat mode it checks the gift id, a count label other than "0" and at least
     * one selected user, then calls sendVoiceGift. Otherwise it needs anchorUserId and hands over
     * to onGiveClicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitGiveEvent(event: GiftSlotHolder) {
        Logger.log("礼物列表赠送=${event.gift.name},=${event.gift.id}")
        selectedType = 0
        selectedGift = event.gift
        if (giftToUserAdapter.dataList.size <= 0) {
            ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
            return
        }
        if (wholeWheat) {
            if (selectedGift == null) return
            val giftId = selectedGift?.id
            if (giftId.isNullOrEmpty()) {
                ToastUtil.showToast(ctx, "请选择您要送的礼物！")
                return
            }
            // Checks the displayed label rather than giveNum, so the value checked is the exact
            // text sent below.
            if (binding.giveNumText.text.toString() == "0") {
                ToastUtil.showToast(ctx, "礼物数量不能为0")
                return
            }
            if (selectedUserIds.size <= 0) {
                ToastUtil.showToast(ctx, "请选择送礼人员！")
                return
            }
            // One call covers every id in selectedUserIds. It passes the count as text and the
            // room identifiers taken from openGiftInfo.
            viewModel.sendVoiceGift(ctx,selectedUserIds,binding.giveNumText.text.toString(),
               openGiftInfo.liveLid,openGiftInfo.groupId,openGiftInfo.voiceId,selectedGift?.id?:"",false)
        } else {
            if (openGiftInfo?.anchorUserId.isNullOrEmpty()){
                ToastUtil.showToast(ctx,"请选择送礼人员！")
                return
            }
            onGiveClicked()
        }
    }

    /**
     * Records the pack and type 1 but leaves selectedGift as it was. selectedType alone decides
     * which of the two later checks and sends use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackCheckedEvent(event: LivePackHolder) {
        selectedType = 1
        selectedPack = event.pack
        Logger.log("背包列表选中=${event.pack.name}  id=${event.pack.id}  relation_id=${event.pack.relation_id}")
    }

    /**
     * Same flow as onGfitGiveEvent, but for backpack items, which are identified by relation_id.
     * Here the empty-list check runs before the selection is recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitPackGiveEvent(event: LivePackSlotHolder) {
        if (giftToUserAdapter.dataList.size <= 0) {
            ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
            return
        }
        Logger.log("背包列表赠送=${event.pack.name},=${event.pack.relation_id}")
        selectedType = 1
        selectedPack = event.pack
        if (wholeWheat) {
            if (selectedPack == null) return
            val giftId = selectedPack?.relation_id
            if (giftId.isNullOrEmpty()) {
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
            // Backpack whole-wheat sends go through sendVoiceGiftAlt with relation_id, not with
            // the item's id.
            viewModel.sendVoiceGiftAlt(ctx,selectedUserIds,binding.giveNumText.text.toString(),
               openGiftInfo.liveLid,openGiftInfo.groupId,openGiftInfo.voiceId,selectedPack?.relation_id?:"",false)
        } else {
            if (openGiftInfo?.anchorUserId.isNullOrEmpty()){
                ToastUtil.showToast(ctx,"请选择送礼人员！")
                return
            }
            onGiveClicked()
        }
    }

    /**
     * Decides whether the send happens here or is handed off. A gift whose freeId equals the id of
     * viewModel.giftTime goes straight to giveWithChecks. Otherwise, when
     * liveVoiceSettingModel.giftsmall is on, the selection, bonusCoins and openGiftInfo are posted
     * as a GiftEventHolder and the dialog closes without sending anything itself.
     */
    private fun onGiveClicked() {
        if (selectedType == 0 && (selectedGift?.freeId == viewModel.giftTime.value?.id)) {
            giveWithChecks()
            return
        }
        if (viewModel.liveVoiceSettingModel.giftsmall) {
            // Either selection is enough to post; the selectedType carried in GiftEventModel tells
            // the receiver which of the two applies.
            if (selectedGift != null || selectedPack != null) {
                EventBus.getDefault().post(GiftEventHolder(GiftEventModel(selectedType, bonusCoins, selectedGift, selectedPack), openGiftInfo))
                dismiss()
            } else {
                ToastUtil.showToast(ctx, "请选择您要送的礼物")
            }
        } else {
            giveWithChecks()
        }
    }

    /**
     * This dialog dismisses itself on any GiftBoxSmallEventModel, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxSmallEventModelEvent(event: GiftBoxSmallEventModel) {
        dismiss()
    }

    /**
     * Resets the shared whole-wheat flag and reads back the arguments written by show. It starts
     * loading the mic list, then configures the single-target card or the user list depending on
     * startSource.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wholeWheat=false
        // Falls back to the current voiceId when the key is missing. A null result becomes "0" in
        // the load call below.
        voiceId = arguments?.getString("voiceId",voiceId)
        // The non-null cast means the model argument must be present, and show always supplies it.
        openGiftInfo = arguments?.getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        viewModel.loadVoiceWheatSequenceUpdate(ctx,voiceId ?: "0","", false)
        // startSource -10 shows a single-recipient card built from joinEntity in place of the
        // horizontal user list, and loads that user's follow state.
        if (openGiftInfo.startSource == -10) {
            viewModel.loadUserStart(ctx,openGiftInfo.anchorUserId ?: "", false)
            binding.linGiftOneVoice.show()
            binding.recyclerViewUser.hide();
            // A mystery user gets a fixed label and icon on the card, and the follow and profile
            // buttons are hidden.
            if (openGiftInfo.joinEntity.is_mysteryman==1){
                binding.tvGiftPosition.text="神秘人"
                binding.tvUserGiftName.text="神秘人"
                binding.imgGiftUserPic.setImageResource(R.mipmap.icon_mysterious)
                binding.tvFellowGift.hide()
                binding.tvFellowUserInfo.hide()
            }else{
                // The follow button appears only when the target is not the current user.
                binding.tvFellowGift.setVisibleIf { openGiftInfo.anchorUserId != UserManager.safeUserId }
                binding.tvUserGiftName.text = openGiftInfo.joinEntity.user_name ?: ""
                // A num of 0 gets a fixed label; any other seat number is shown as it is, so num 3
                // shows "3".
                binding.tvGiftPosition.text = if (openGiftInfo.joinEntity.num==0){
                    "主持"
                }else{
                    openGiftInfo.joinEntity.num.toString()
                }
                GlideUtil.loadAvatar(ctx, binding.imgGiftUserPic, openGiftInfo.joinEntity.image ?: "")
            }

        } else {
            binding.linGiftOneVoice.hide()
            binding.recyclerViewUser.show();
        }
        if (openGiftInfo.startSource == -1) {
            binding.giveText.setCompoundDrawable(-1, "RIGHT")
        }
        // Starts with empty title and fragment lists. initGiftTabs and initPackTab append to them
        // as data arrives.
        viewPageAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())
        // Observers are registered before the loads start. LiveData delivers only once the
        // fragment is started, which comes after setListener has created the adapters these
        // observers use.
        observeViewModels()
        setListener()//监听
        // Whatever lands in giftGroups and livePackGroups triggers initGiftTabs and initPackTab
        // through the observers registered above.
        viewModel.loadInitialData()
    }

    /**
     * Connects each ViewModel result to the UI. Both send results close the dialog with a toast.
     * The follow and unfollow results flip the button text and patch is_follow on the cached
     * userStart, so the next tap on the button takes the opposite action.
     */
    private fun observeViewModels() {
        viewModel.giftSendResult.observe(this) {
            dismiss()
            ToastUtil.showToast(ctx, "送礼成功！")
        }
        viewModel.voiceGiftSendResult.observe(this) {
            dismiss()
            ToastUtil.showToast(ctx, "送礼成功！")
        }
        userInfoViewModel.followLiveData.observe(this) {
            binding.tvFellowGift.text = "取消关注"
            viewModel.userStart.value?.is_follow = 1
        }
        userInfoViewModel.unfollowLiveData.observe(this) {
            binding.tvFellowGift.text = "+关注"
            viewModel.userStart.value?.is_follow = 0
        }
        viewModel.userStart.observe(this) {
            binding.tvFellowGift.text = if (it.is_follow == 1) "取消关注" else "关注"
        }
        viewModel.giftGroups.observe(this) {
            initGiftTabs()
        }
        viewModel.livePackGroups.observe(this) {
            initPackTab()
        }
        // After a send, the pack page's useGift returns the remaining count as text, which
        // replaces pack.num. Without a pack page the count becomes "0". A pack left at "0" is
        // removed from the selection.
        viewModel.giftSent.observe(this) {
            selectedPack?.also { pack ->
                pack.num = packFragment?.useGift(pack.relation_id, pack.id, giveNum) ?: "0"
            }
            if ((selectedPack?.num ?: "0") == "0") {
                selectedPack = null
            }
        }
        // true means the send went through. A paid gift then lowers the local balance by gold
        // times the displayed count: gold 10, count "5" and bonusCoins 100 leave 50. false posts a
        // RechargeHolder and closes the dialog.
        viewModel.giftSendStatus.observe(this) {
            if (it) {
                if ((selectedGift?.gold?.toInt() ?: 0) != 0 && bonusCoins > 0) {
                    val money = (selectedGift?.gold?.toInt() ?: 0) * binding.giveNumText.text.toString().toInt()
                    Logger.log("原金币=" + this.bonusCoins + "  扣除=" + money + "  剩余=" + (this.bonusCoins - money))
                    bonusCoins -= money
                    binding.bonusNum.text = bonusCoins.toString()
                }

                // The timed gift is deselected once giftTime reports a count of 0.
                if (selectedGift?.id == viewModel.giftTime.value?.id && (viewModel.giftTime.value?.num == 0)) {
                    selectedGift = null
                }
            } else {
                EventBus.getDefault().post(RechargeHolder())
                dismiss()
            }
        }
        // Only entries with is_anchor 1 become recipients, and the adapter's whole list is
        // replaced on each update.
        viewModel.wheatSequenceUpdate.observe(this){
            anchorUsers.clear()
            for (entity in it.list) {
                if (entity.is_anchor == 1) {
                    anchorUsers.add(entity)
                }
            }
            giftToUserAdapter.replace(anchorUsers)

        }
    }

    /**
     * Final checks before a single-target send. A count label of "0" is rejected. For a gift or
     * pack whose available amount is smaller than giveNum, a confirm dialog offers that amount
     * instead. Otherwise the send goes ahead with the displayed count.
     */
    private fun giveWithChecks(){
        if (binding.giveNumText.text.toString() == "0") {
            ToastUtil.showToast(ctx, "礼物数量不能为0")
            return
        }
        when(selectedType){
            0->{
                if (selectedGift == null) return
                // orEmpty lets a null id match an empty one. This branch is for the timed gift
                // only; any other gift is sent without a count check.
                if (selectedGift?.id.orEmpty() == viewModel.giftTime.value?.id.orEmpty()) {
                    // Compares giveNum with the gift's own count. For example, giveNum 10 against
                    // num 3 opens the confirm dialog with "3".
                    if (giveNum > (selectedGift?.num ?: 0)) {
                        selectedGift?.apply {
                            showGiftConfirm(this.num.toString(), this.icon, 0)
                        }
                    } else {
                        sendGiftRequest()
                    }
                } else {
                    sendGiftRequest()
                }
            }
            1->{
                val pack = selectedPack
                if (pack == null) {
                    ToastUtil.showToast(ctx, "请选择您要送的礼物")
                    return
                }
                // pack.num is text and is parsed here; a null value counts as 0, which gives the
                // empty-backpack toast.
                if ((pack.num?.toInt() ?: 0) == 0) {
                    ToastUtil.showToast(ctx, "您的背包已没有${selectedPack?.name}")
                } else if (giveNum > (selectedPack?.num?.toInt() ?: 0)) {
                    selectedPack?.apply {
                        showGiftConfirm(this.num, this.icon, 1)
                    }
                } else {
                    sendPackGift(binding.giveNumText.text.toString())
                }
            }
            else->{
                ToastUtil.showToast(ctx, "请选择您要送的礼物")
            }
        }

    }

    /**
     * The count defaults to the displayed label, and the confirm dialog passes its own number
     * instead. startSource 2 goes through sendGiftFromInfo and every other source through
     * sendGiftToOther.
     */
    private fun sendGiftRequest(num: String = binding.giveNumText.text.toString()) {
        if (openGiftInfo.startSource == 2) {
            viewModel.sendGiftFromInfo(openGiftInfo, selectedGift?.id ?: "", num)
        } else {
            viewModel.sendGiftToOther(openGiftInfo, selectedGift?.id ?: "", num)
        }
    }

    /**
     * Backpack counterpart of sendGiftRequest. It sends relation_id and uses the same startSource
     * 2 split.
     */
    private fun sendPackGift(number: String) {
        if (openGiftInfo.startSource == 2) {
            viewModel.sendBackpackGiftFromInfo(openGiftInfo, selectedPack?.relation_id ?: "", number)
        } else {
            viewModel.sendBackpackGiftToOther(openGiftInfo, selectedPack?.relation_id ?: "", number)
        }
    }

    /**
     * Builds one page, tab and title entry for each gift group, then adds a title and tab for the
     * backpack. SELECTGIFT holds "type-id". With type 0, the gift with a matching id is
     * pre-checked and selected, and its group becomes the start page. For example, "0-25" selects
     * gift 25, and if that gift is in group 2 the pager opens on page 2.
     */
    private fun initGiftTabs() {
        val selectedTab = MMKV.defaultMMKV().getString("SELECTGIFT", "").let {
            // A missing or empty value becomes ["-1", "-1"], so no item matches and no page is
            // forced.
            if (!it.isNullOrEmpty()) it.split("-") else listOf("-1", "-1")
        }
        var position = 0
        for (i in 0 until (viewModel.giftGroups.value?.size ?: 0)) {
            val giftGroup = viewModel.giftGroups.value?.get(i)
            // Every group is scanned. If the same id appears in several groups, the last match
            // decides the start page.
            if (selectedTab[0].toInt() == 0 && giftGroup != null) {
                giftGroup.list?.forEach {
                    if (it.id == selectedTab[1]) {
                        it.isChecked = true
                        selectedGift = it
                        selectedType = 0
                        position = i
                    }
                }
            }
        }
        val giftToTitles: ArrayList<GiftToTitleEntity> = ArrayList()
        val tabList = ArrayList<String>()

        if ((viewModel.giftGroups.value?.size ?: 0) > 0) {
            tabList.clear()
            for (i in 0 until (viewModel.giftGroups.value?.size ?: 0)) {
                viewPageAdapter.titles.add(viewModel.giftGroups.value?.get(i)?.name)
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(viewModel.giftGroups.value?.get(i)?.name))
                giftToTitles.add(GiftToTitleEntity(viewModel.giftGroups.value?.get(i)?.name, 0, false, i == 0))
                viewPageAdapter.fragments.add(GiftVerticalFragment.newInstance(viewModel.giftGroups.value?.get(i)?.list ?: arrayListOf(), viewModel.giftGroups.value?.get(i)?.name ?: "礼物", selectedTab[1], openGiftInfo))
            }
        }

        // The backpack gets its title and tab here, but its page is added later by initPackTab
        // once livePackGroups arrives.
        giftToTitles.add(GiftToTitleEntity("背包", 0, true, false))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("背包"))
        giftToTitleAdapter.replace(giftToTitles)

        binding.viewpager.adapter = viewPageAdapter
        // Keeps every gift page alive so switching tabs does not recreate them. initPackTab raises
        // the limit again after it appends the pack page.
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        if (selectedTab[0].toInt() == 0) {
            binding.viewpager.setCurrentItem(position, false)
        }
        MallTabUtils.disableTabLongClick(binding.tabLayout)
    }

    /**
     * Appends the backpack page and refreshes the count label, the balance and the target label.
     * On a repeat call it first removes what the previous call added: two titles, one fragment and
     * the last tab. It then adds a spacer title and the backpack title, one pack fragment and a
     * blank tab. With SELECTGIFT type 1, the pack whose relation_id matches is pre-checked and
     * selected.
     */
    private fun initPackTab() {
        if (packFragment != null) {
            viewPageAdapter.titles.removeAt(viewPageAdapter.titles.size - 1)
            viewPageAdapter.titles.removeAt(viewPageAdapter.titles.size - 1)
            viewPageAdapter.fragments.removeAt(viewPageAdapter.fragments.size - 1)
            binding.tabLayout.removeTabAt(binding.tabLayout.tabCount - 1)
            viewPageAdapter.notifyDataSetChanged()
        }
        binding.giveNumText.text = giveNum.toString()
        // gold arrives as text; a missing value gives a balance of 0.
        bonusCoins = viewModel.livePackGroups.value?.gold?.toInt() ?: 0
        binding.bonusNum.text = viewModel.livePackGroups.value?.gold
        // checkedUser 1 labels the target with the anchor's name and any other value uses the
        // other user's name. The target picker in setListener updates the same field.
        if (openGiftInfo.checkedUser == 1) {
            binding.giveText.text = openGiftInfo.anchorUserName
        } else {
            binding.giveText.text = openGiftInfo.otherUserName
        }
        val chosenTab = MMKV.defaultMMKV().getString("SELECTGIFT", "").let {
            if (!it.isNullOrEmpty()) it.split("-") else listOf("-1", "-1")
        }
        viewPageAdapter.titles.add("  ")
        if (chosenTab[0].toInt() == 1) {
            for (i in 0 until (viewModel.livePackGroups.value?.list?.size ?: 0)) {
                val pack = viewModel.livePackGroups.value?.list?.get(i)
                if (pack != null && pack.relation_id == chosenTab[1]) {
                    viewModel.giftGroups.value?.size
                    pack.isChecked = true
                    selectedPack = pack
                    selectedType = 1
                    break
                }
            }
        }
        viewPageAdapter.titles.add("背包")
        packFragment = GiftPackVerticalFragment.newInstance(
            viewModel.livePackGroups.value?.list ?: arrayListOf(),
            "背包",
            chosenTab[1], openGiftInfo
        )
        viewPageAdapter.fragments.add(packFragment)
        viewPageAdapter.notifyDataSetChanged()
        binding.viewpager.offscreenPageLimit = viewPageAdapter.fragments.size
        binding.tabLayout.newTab().apply {
            customView = TextView(ctx)
            // The spacer tab swallows touches so it can't be selected
            view.setOnTouchListener { _, _ -> true }
            binding.tabLayout.addTab(this)
        }
        // When the saved selection was a pack, the pager jumps to the backpack page without
        // animation.
        if (chosenTab[0].toInt() == 1) {
            binding.viewpager.setCurrentItem(viewPageAdapter.fragments.size, false)
        }
    }

    /**
     * Styles the whole-wheat button for the new state and applies the same tick to every listed
     * user. selectedUserIds is rebuilt from the adapter's current list. Nothing happens to the
     * list while it is empty.
     */
    private fun setAllUsersChecked(isCheckGift: Boolean) {
        if (isCheckGift) {
            binding.tvWholeWheat.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            binding.tvWholeWheat.setBackgroundResource(R.drawable.bg_whole_wheat_selected_but)
        } else {
            binding.tvWholeWheat.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
            binding.tvWholeWheat.setBackgroundResource(R.drawable.bg_whole_wheat_no_selected_but)
        }
        if (giftToUserAdapter.dataList.size>0){
            selectedUserIds.clear()
            for (i in giftToUserAdapter.dataList.indices) {
                selectedUserIds.add( (giftToUserAdapter.getItem(i) as VoiceJoinUserEntity).user_id)
                (giftToUserAdapter.getItem(i) as VoiceJoinUserEntity).isCheckGift = isCheckGift
            }
            giftToUserAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Type 0 sends the gift and type 1 the pack, each with the number returned by the confirm
     * dialog.
     */
    private fun showGiftConfirm(num: String, icon: String, type: Int) {
        // The dialog receives the available amount and icon and echoes the type back. onConfirm
        // picks the send path from that echoed type, and the number the user confirms replaces the
        // displayed count.
        val dialog = GiftConfirmDialogFragment(ctx, num, icon, type)
        dialog.setListener(object : GiftConfirmDialogFragment.ConfirmListener {
            override fun onCancel() {
            }

            override fun onConfirm(number: String, type: Int) {
                if (type == 0) {
                    sendGiftRequest(number)
                } else {
                    sendPackGift(number)
                }
            }
        })
        dialog.show(childFragmentManager, "GiftConfirmDialogFragment")
    }

    /**
     * Custom count entry, reached when the count list returns -1. A confirmed count updates
     * giveNum, the label and MMKV together.
     */
    fun showGiveNumPopup() {
        val pop = GiftCustomizePopWindow(requireActivity(), 1)
        pop.showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
        pop.setListener(object : GiftCustomizePopWindow.CountListener {
            override fun onConfirm(count: Int) {
                giveNum = count
                binding.giveNumText.text = count.toString()
                MMKV.defaultMMKV().putInt("TOPGIVENUM", giveNum)
            }
        })
        // The panel helper is reset 100 ms later, after the popup has been shown.
        binding.root.postDelayed({ pop.dismissHelper() }, 100)
    }

    /**
     * Only changes the label and fill colour; the flag itself lives in liveVoiceSetting.giftRun.
     */
    private fun setRunwayState(isRunwayOn: Boolean) {
        if (isRunwayOn) {
            binding.tvGetRunway.text = "上跑道"
            binding.tvGetRunway.setSolid(ResourceUtil.getColor(R.color.color_FC4C68))
        } else {
            binding.tvGetRunway.text = "不上跑道"
            binding.tvGetRunway.setSolid(ResourceUtil.getColor(R.color.color_726F7D))
        }
    }

    /**
     * The key includes the current user id, so each account keeps its own settings.
     */
    private fun saveSettings() {
        CacheUtil.saveConfig("LiveVoiceSettingModel" + UserManager.safeUserId, liveVoiceSetting)
    }

    /**
     * Sets the dialog window to full width, wrap-content height, 0.3 dim and a transparent
     * background, pinned to the bottom. It also creates both adapters, so no code that touches
     * giftToUserAdapter or giftToTitleAdapter may run before this method.
     */
    override fun setListener() {
        dialog?.apply {
            DialogWindowUtils.setWidth(this, WindowManager.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeight(this, WindowManager.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this, 0.3f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        // Flips giftRun, posts it in a CountFlagHolder with 5 as the first argument, saves the
        // settings and then updates the label.
        binding.tvGetRunway.throttleClicks {
            liveVoiceSetting.giftRun = !liveVoiceSetting.giftRun
            EventBus.getDefault().post(CountFlagHolder(5, liveVoiceSetting.giftRun))
            saveSettings()
            setRunwayState(liveVoiceSetting.giftRun)
        }
        // Refused while the mic list is empty. Otherwise it toggles the shared flag and ticks or
        // unticks every user.
        binding.tvWholeWheat.throttleClicks {
            if (giftToUserAdapter.dataList.size <= 0) {
                ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
                return@throttleClicks
            }
            wholeWheat=!wholeWheat
            setAllUsersChecked(wholeWheat)
        }
        // The action is chosen from the cached is_follow, which the follow observers update after
        // each result.
        binding.tvFellowGift.throttleClicks {
            if (viewModel.userStart.value?.is_follow == 1) {
                userInfoViewModel.unfollowUser(openGiftInfo.anchorUserId ?: "",ctx)
            } else {
                userInfoViewModel.followUser(openGiftInfo.anchorUserId ?: "")
            }
        }
        // Posts the target's id, name and mystery flag from joinEntity as a UserNameHolder.
        binding.tvFellowUserInfo.throttleClicks {
            EventBus.getDefault().post(UserNameHolder(openGiftInfo.joinEntity.user_id,openGiftInfo.joinEntity.user_name,openGiftInfo.joinEntity.is_mysteryman))

        }
        // Dismisses the dialog first and then posts RechargeHolder.
        binding.rechargeButton.throttleClicks {
            dismiss()
            EventBus.getDefault().post(RechargeHolder())
        }
        giftToUserAdapter = GiftToUserAdapter(ctx)
        // Toggles one user's tick and keeps selectedUserIds in step: the id is added on tick and
        // removed on untick.
        giftToUserAdapter.setOnItemClickedListener(object : GiftToUserAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val user = giftToUserAdapter.getItem(position) as VoiceJoinUserEntity
                user.isCheckGift = !user.isCheckGift
                if (user.isCheckGift) {
                    selectedUserIds.add(user.user_id)
                } else {
                    selectedUserIds.remove(user.user_id)
                }
                giftToUserAdapter.notifyDataSetChanged()
            }
        })
        binding.recyclerViewUser.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewUser.adapter = giftToUserAdapter
        giftToTitleAdapter = GiftToTitleAdapter(ctx)
        // Title clicks also control sort order. Every other title loses its shown sort, and the
        // clicked one restores its saved giftSort. Clicking the title that is already current
        // cycles the sort 1 → 2 → 1, starting at 1 when none is set, and posts a
        // CollectionsGiftSortEvent with the group name. The clicked title then becomes the only
        // current one and the pager moves to its page.
        giftToTitleAdapter.setOnItemClickedListener(object : GiftToTitleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                for (i in giftToTitleAdapter.dataList.indices) {
                    if (position != i) {
                        (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).showGiftSort = 0
                    }
                }
                val item = (giftToTitleAdapter.getItem(position) as GiftToTitleEntity)
                if (item.giftSort > 0) {
                    item.showGiftSort = item.giftSort
                }
                if (item.isCheckGift) {
                    if (item.showGiftSort<=0){
                        item.giftSort=1
                        item.showGiftSort=1
                    }else{
                        if (item.showGiftSort == 1) {
                            item.giftSort=2
                            item.showGiftSort=2
                        } else if (item.showGiftSort == 2) {
                            item.giftSort=1
                            item.showGiftSort=1
                        }
                    }
                    EventBus.getDefault().post(CollectionsGiftSortEvent(item.showGiftSort,item.name?:"礼物"));
                }
                for (i in giftToTitleAdapter.dataList.indices) {
                    (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).isCheckGift = false
                }
                item.isCheckGift = true
                giftToTitleAdapter.notifyDataSetChanged()
                binding.viewpager.setCurrentItem(position)
            }
        })
        binding.recyclerViewTitle.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewTitle.adapter = giftToTitleAdapter
        // Only startSource 1 offers the choice between anchor and other user. The choice is stored
        // in openGiftInfo.checkedUser, and openGiftInfo is passed whole to the send calls.
        binding.giveText.throttleClicks {
            if (openGiftInfo.startSource == 1) {
                val window = V2GivePopupWindow(ctx, openGiftInfo.anchorUserName, openGiftInfo.otherUserName, openGiftInfo.checkedUser)
                window.setOnTargetSelectedListener(object : V2GivePopupWindow.OnTargetSelectedListener {
                    override fun onTargetSelected(selectedTarget: Int) {
                        openGiftInfo.checkedUser = selectedTarget
                        if (selectedTarget == 1) {
                            binding.giveText.text = openGiftInfo.anchorUserName
                        } else {
                            binding.giveText.text = openGiftInfo.otherUserName
                        }
                    }
                })
                window.showAboveView(binding.bottomLayout)
            }
        }
        // Keeps the TabLayout and the title row in step with swipes. The matching tab is selected,
        // and titles get the same sort-restore and single-current handling as a title click, but
        // without cycling the sort or posting an event.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val tab = binding.tabLayout.getTabAt(position)
                tab?.select()
                for (i in giftToTitleAdapter.dataList.indices) {
                    if (position != i) {
                        (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).showGiftSort = 0
                    }
                }
                val item = (giftToTitleAdapter.getItem(position) as GiftToTitleEntity)
                if (item.giftSort > 0) {
                    item.showGiftSort = item.giftSort
                }
                for (i in giftToTitleAdapter.dataList.indices) {
                    (giftToTitleAdapter.getItem(i) as GiftToTitleEntity).isCheckGift = false
                }
                item.isCheckGift = true
                giftToTitleAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tab taps move the pager; a null tab means page 0.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.viewpager.setCurrentItem(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // A result of -1 from the list opens the custom-count popup. Any other number becomes
        // giveNum, updates the label and is saved to MMKV.
        binding.giveNumText.throttleClicks {
            val giveFilterPopupWindow = GiveFilterPopupWindow(ctx)
            giveFilterPopupWindow.setOnNumberSelectedListener(object : GiveFilterPopupWindow.OnNumberSelectedListener {
                override fun onNumberSelected(number: Int) {
                    if (number != -1) {
                        MMKV.defaultMMKV().putInt("TOPGIVENUM", number)
                        giveNum = number
                        binding.giveNumText.text = number.toString()
                    } else {
                        showGiveNumPopup()
                    }
                }
            })
            giveFilterPopupWindow.showNearView(binding.bottomLayout)
        }
        // Main send button, with the same branching as the page send events. An empty mic list is
        // refused. Whole-wheat mode needs selected users and a gift or pack before calling the
        // multi-recipient send. Single-target mode needs anchorUserId before calling
        // onGiveClicked.
        binding.giveButton.throttleClicks {
            if (giftToUserAdapter.dataList.size <= 0) {
                ToastUtil.showToast(ctx, "麦上暂无人员，无法送礼！")
                return@throttleClicks
            }
            if (wholeWheat) {
                if (selectedUserIds.size <= 0) {
                    ToastUtil.showToast(ctx, "请选择送礼人员！")
                    return@throttleClicks
                }
                // Any selectedType other than 0, including -1, takes the pack branch, where an
                // absent pack ends in the choose-a-gift toast.
                if (selectedType == 0) {
                    val giftId = selectedGift?.id
                    if (giftId.isNullOrEmpty()) {
                        ToastUtil.showToast(ctx, "请选择您要送的礼物！")
                        return@throttleClicks
                    }
                    viewModel.sendVoiceGift(ctx,selectedUserIds,binding.giveNumText.text.toString(),
                        openGiftInfo.liveLid,openGiftInfo.groupId,openGiftInfo.voiceId,selectedGift?.id?:"",false)
                } else {
                    val giftId = selectedPack?.id
                    if (giftId.isNullOrEmpty()) {
                        ToastUtil.showToast(ctx, "请选择您要送的礼物！")
                        return@throttleClicks
                    }
                    viewModel.sendVoiceGiftAlt(ctx,selectedUserIds,binding.giveNumText.text.toString(),
                        openGiftInfo.liveLid,openGiftInfo.groupId,openGiftInfo.voiceId,selectedPack?.relation_id?:"",false)
                }
            } else {
                if (openGiftInfo?.anchorUserId.isNullOrEmpty()){
                    ToastUtil.showToast(ctx,"请选择送礼人员！")
                    return@throttleClicks
                }
                onGiveClicked()
            }
        }
    }
}
