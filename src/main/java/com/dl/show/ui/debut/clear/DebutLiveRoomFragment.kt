package com.dl.show.ui.debut.clear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.debut.live.ui.BarrageView
import app.debut.live.ui.DebutLiveRoomAnimator
import app.gift.bitmap.WordsHolder
import app.live.entity.UserNameHolder
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.util.CacheUtil
import app.util.ToastUtil
import com.dl.show.databinding.DialogEndDebutLiveBinding
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.live.model.PKNowModel
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.clear.viewcomtrol.DebutAVChatRoomControl
import com.dl.show.ui.debut.clear.viewcomtrol.DebutFlyScreenControl
import com.dl.show.ui.debut.clear.viewcomtrol.DebutMarqueeControl
import com.dl.show.ui.debut.clear.viewcomtrol.DebutPKControl
import com.dl.show.ui.debut.connection.LiveAnchorConnectionAdapter
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.dl.show.ui.debut.entity.RandomPkInviteEvent
import com.dl.show.ui.debut.entity.IM33007Event
import com.dl.show.ui.live.model.IM33008Event
import com.dl.show.ui.debut.music.SongSheetPlayer
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.IM32015Event
import com.dl.show.ui.debut.playing.model.IM32016Event
import com.dl.show.ui.debut.playing.model.IM32017Event
import com.dl.show.ui.debut.playing.model.IM32018Event
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.IM32022Event
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.random.RandomMatchingDialogFragment
import com.dl.show.ui.live.clear.RoomChatPopupWindow
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogFragment
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.IM1006Event
import com.dl.show.ui.live.model.IM1007Event
import com.dl.show.ui.live.model.IM1012Event
import com.dl.show.ui.live.model.IM2001Event
import com.dl.show.ui.live.model.IM2002Event
import com.dl.show.ui.live.model.IM2003Event
import com.dl.show.ui.live.model.IM3001Event
import com.dl.show.ui.live.model.IM5001Event
import com.dl.show.ui.live.model.IM5002Event
import com.dl.show.ui.live.model.IM5003Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.live.model.IM8001Event
import com.dl.show.ui.live.model.IM8002Event
import com.dl.show.ui.live.model.IM8003Event
import com.dl.show.ui.live.model.IM9012Event
import com.dl.show.ui.majorevents.MajorEventsViewModel
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.dorberix.live.show.R
import com.hn.common.base.BaseFragment
import com.hn.common.glide.GlideUtil
import io.agora.rtc2.RtcEngineEx
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The anchor's layer over their live room: the header, the chat and the anchor's tool bar (camera,
 * settings, mic links, multi-anchor PK, games, wishes, music), gifts and their effects, and the PK
 * views. Taps go through DebutLiveRoomClickHandler; room messages arrive as events that
 * DebutLiveRoomActivity posts.
 */
class DebutLiveRoomFragment : BaseFragment() {

    lateinit var binding: FragmentDebutLiveRoomBinding

    @get:JvmName("liveViewModel")
    val viewModel: MobileBroadcastingViewModel by lazy { ViewModelProvider(requireActivity())[MobileBroadcastingViewModel::class.java] }
    val majorEventsViewModel: MajorEventsViewModel by lazy { ViewModelProvider(this)[MajorEventsViewModel::class.java] }
    @get:JvmName("mulConfVm")
    val mulConfViewModel: PkMulConfViewModel by lazy { ViewModelProvider(requireActivity())[PkMulConfViewModel::class.java] }
    @get:JvmName("connectionVm")
    val connectionViewModel: LiveConnectionViewModel by lazy { ViewModelProvider(this)[LiveConnectionViewModel::class.java] }

    val rtcEngine: RtcEngineEx
        get() = RtcEngineProvider()

    /** The PK running in the room, if any. */
    @get:JvmName("currentPkNowModel")
    var pkNowModel: PKNowModel? = null

    /** True once the room is live for the audience: mic links are then managed, not applied for. */
    var isDebutStarted = false

    lateinit var roomChatPopupWindow: RoomChatPopupWindow

    /** The match overlay (both anchors face to face, the PK sign) goes after a moment. */
    private val hideMatchTask = Runnable { matchViews().forEach { it.hide() } }

    /** Runs just after the chat input shows: the input starts from its resting panel state. */
    val dismissTask = Runnable { roomChatPopupWindow.resetPanel() }

    /** The other anchor's voice in a PK: 1 closes it next, 0 brings it back. */
    private var microphoneState = 1
    private val songSheet = SongSheetPlayer {
        rtcEngine.createMediaPlayer().also { it.registerPlayerObserver(MediaPlayerObserver(it, this)) }
    }
    private lateinit var chatControl: DebutAVChatRoomControl
    private lateinit var marqueeControl: DebutMarqueeControl
    private lateinit var flyScreenControl: DebutFlyScreenControl
    private lateinit var pkControl: DebutPKControl
    private lateinit var animator: DebutLiveRoomAnimator
    private lateinit var barrageView: BarrageView
    private val connectionAdapter by lazy { LiveAnchorConnectionAdapter(_mActivity) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDebutLiveRoomBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatControl = DebutAVChatRoomControl(_mActivity, binding)
        chatControl.initView()
        marqueeControl = DebutMarqueeControl(_mActivity, binding, getDisposable())
        flyScreenControl = DebutFlyScreenControl(_mActivity, binding)
        pkControl = DebutPKControl(_mActivity, binding, getDisposable())
        animator = DebutLiveRoomAnimator(_mActivity, binding)
        animator.setCallbacks()
        barrageView = BarrageView(_mActivity, binding)
        roomChatPopupWindow = RoomChatPopupWindow(_mActivity)
        EventBus.getDefault().register(this)
        initialize()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        binding.root.removeCallbacks(dismissTask)
        binding.root.removeCallbacks(hideMatchTask)
        animator.stopAll()
        marqueeControl.clearMarqueeQueue()
        flyScreenControl.clearAll()
        barrageView.clear()
        roomChatPopupWindow.dismissFully()
        songSheet.release()
        super.onDestroyView()
    }

    override fun observeViewModel() {
        viewModel.anchorRoom.observe(viewLifecycleOwner) { room ->
            binding.headInclude.roomUserName.text = room.user_name
            binding.headInclude.defaultRoomId.text = "ID:${room.user_no ?: ""}"
            binding.headInclude.watchNum.text = room.onlineNum ?: "0"
            binding.roomUserHot.text = room.hot.toString()
            GlideUtil.loadAvatar(_mActivity, binding.headInclude.roomUserHeadImage, room.user_image ?: room.image)
            connectionAdapter.replace(room.link_list ?: ArrayList())
        }
        viewModel.userPower.observe(viewLifecycleOwner) { isDebutStarted = true }
        viewModel.pkNow.observe(viewLifecycleOwner) { onPkNow(it) }
        viewModel.quickChats.observe(viewLifecycleOwner) { roomChatPopupWindow.setChatModels(it) }
        viewModel.microphoneResult.observe(viewLifecycleOwner) { microphoneState = if (microphoneState == 1) 0 else 1 }
        viewModel.musicId.observe(viewLifecycleOwner, AudioMixingStateObserver)
    }

    override fun setListener() {
        binding.recyclerViewAnchorConnection.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerViewAnchorConnection.adapter = connectionAdapter
        connectionAdapter.setOnItemClickedListener(DebutConnectionListener(this))
        // Every tap the anchor layer answers goes through one handler, keyed by the view's id.
        bindClicks(binding.root)
    }

    private fun bindClicks(view: View) {
        if (view.id in CLICK_IDS) {
            view.throttleClicks { DebutLiveRoomClickHandler(this, view).invoke() }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) bindClicks(view.getChildAt(i))
        }
    }

    private fun matchViews(): List<View> = with(binding) {
        listOf(viewMatching, imgMatchingSuccessful, leftInfoLayout, rightInfoLayout, imgLeftPK, imgRightPK, imgPkVs)
    }

    /** The PK now: its bar runs, or once it ended (8002) its result shows with the penalty time; "0000", none any more, closes it. */
    private fun onPkNow(model: PKNowModel) {
        pkNowModel = model.takeIf { it.msgType != "0000" }
        if (pkNowModel == null) return binding.pkView.pkLayout.hide()
        if (model.msgType == "8002") pkControl.showPkResult(model, viewModel.currentUserId, true) else pkControl.refreshPkView(model)
        pkControl.updateScoreProgress(model, viewModel.currentUserId)
    }

    fun getHostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    fun getViewModel(): MobileBroadcastingViewModel = viewModel

    fun getConnectionViewModel(): LiveConnectionViewModel = connectionViewModel

    fun getMulConfViewModel(): PkMulConfViewModel = mulConfViewModel

    fun getPkNowModel(): PKNowModel? = pkNowModel

    fun getMicrophoneState(): Int = microphoneState

    /** A viewer's or anchor's card; mode 1 keeps a mystery man's identity hidden. */
    fun relayUserInfoDialog(userId: String?, userName: String?, mode: Int, showReport: Boolean) {
        if (userId.isNullOrEmpty()) return
        UserInfoDialogFragment.open(
            _mActivity, userId, viewModel.currentUserId, userName ?: "", viewModel.getGroupId(), mode, showReport,
            childFragmentManager, 0, "", 0, null
        )
    }

    /** A linked viewer's row: their card, from which the anchor can invite or manage them. */
    fun inviteConnection(userId: String?, userName: String?, isMysteryman: Int) = relayUserInfoDialog(userId, userName, isMysteryman, true)

    fun showGiftDialog() {
        val model = OpenGiftDialogModel.getDefaultModel(viewModel.currentUserId, viewModel.getLiveId(), viewModel.getUserName(), viewModel.getGroupId(), 0, -1)
        V2GiftVerticalDialogFragment.show(getHostActivity(), model, childFragmentManager)
    }

    /** Closes (pause) or brings back one PK anchor's voice for the whole room. */
    fun setUserPauseAudio(pause: Boolean, list: ArrayList<out VideoAnchorInfoEntity?>, index: Int) {
        val ids = arrayListOf(list[index]?.user_id ?: "")
        mulConfViewModel.updateCloseState(getHostActivity(), ids, if (pause) 1 else 0, false)
    }

    /** Asks before closing or bringing back the PK opponent's voice. */
    fun relayShowLiveVoiceDialog(activity: AppCompatActivity) {
        val dialog = AlertDialog.Builder(activity, R.style.theme_dialog).create()
        val dialogBinding = DialogEndDebutLiveBinding.inflate(LayoutInflater.from(activity))
        dialogBinding.titleView.text = if (microphoneState == 1) "是否关闭对方主播声音？" else "是否恢复对方主播声音？"
        dialog.show()
        dialog.setContentView(dialogBinding.root)
        dialogBinding.cancellationButton.throttleClicks(ShowLiveVoiceDialogDismiss(dialog))
        dialogBinding.determineButton.throttleClicks(ShowLiveVoiceDialogConfirm(dialog, this, dialogBinding))
    }

    /** The next song for the play mode (MediaPlayerObserver, when a song ends); it becomes the one playing. */
    fun getMusicFileData(playMode: Int): MusicFileDataEntity = songSheet.next(playMode)

    /** Plays a song into the live (or pauses the one playing); playCount is the play mode in force. */
    fun relayVoiceUpdate(url: String, pause: Boolean, playCount: Int) = songSheet.relayVoiceUpdate(url, pause, playCount)

    /** The song sheet picked a song: remember it and play it, pause it, or play on after a pause. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusic(song: MusicFileDataEntity) {
        songSheet.play(song)
    }

    private fun onGift(model: BaseGiftEvent.BaseGiftModel?) {
        if (model?.gift == null || model.theGiver == null) return
        chatControl.addGiftReward(model, viewModel.isLookMsgEnabled())
        animator.enqueueGift(model.gift, viewModel.isLookAnimationEnabled())
        if (model.gift.is_run == 1) marqueeControl.addMarqueeEvent(model)
    }

    /** A co-host link starts or ends (33007), or a co-host's microphone opens or closes (33008): the room loads again, so its slots show it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm33007(event: IM33007Event) = viewModel.fetchAnchorRoom(viewModel.currentUserId, 1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm33008(event: IM33008Event) = viewModel.fetchAnchorRoom(viewModel.currentUserId, 1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2001(event: IM2001Event) {
        event.content?.let { chatControl.addChatMessage(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2002(event: IM2002Event) {
        event.content?.let { chatControl.addChatMessage(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2003(event: IM2003Event) {
        event.content?.let { chatControl.addChatMessage(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm3001(event: IM3001Event) {
        event.content?.let { chatControl.addLocationMessage(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5001(event: IM5001Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5002(event: IM5002Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5003(event: IM5003Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1006(event: IM1006Event) {
        event.content?.let { chatControl.addEnterMessage(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1007(event: IM1007Event) {
        event.content?.let { chatControl.addRankMessage(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1012(event: IM1012Event) {
        if (IM1012BlackCheck(event).invoke()) ToastUtil.showToast(_mActivity, "已被禁言")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6101(event: IM6101Event) {
        event.content?.let {
            chatControl.addColoredBanner(it, viewModel.currentUserId)
            flyScreenControl.addActivityText(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6102(event: IM6102Event) {
        event.content?.let {
            chatControl.addRoomNotice(it, viewModel.currentUserId)
            marqueeControl.addMarqueeEvent(it)
            flyScreenControl.addActivityList(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm7001(event: IM7001Event) {
        event.content?.let {
            chatControl.showAwardReward(it, viewModel.isLookMsgEnabled())
            flyScreenControl.addGiftMessage(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm9012(event: IM9012Event) {
        event.content?.let { flyScreenControl.addActivityPromo(it) }
    }

    /** 8001: a PK is matched: this anchor and the other face to face with the PK sign, then the PK bar runs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm8001(event: IM8001Event) {
        val model = event.content ?: return
        if (model.other_anchor == null) model.other_anchor = ArrayList()
        val other = model.other_anchor.firstOrNull()
        binding.tvThisAnchorName.text = viewModel.getUserName()
        binding.tvOtherAnchorName.text = other?.user_name
            ?: if (model.from_user_id == viewModel.currentUserId) model.to_user_name else model.from_user_name
        GlideUtil.loadAvatar(_mActivity, binding.imgThisAnchorPic, viewModel.getAnchorImage())
        GlideUtil.loadAvatar(_mActivity, binding.imgOtherAnchorPic, other?.user_image)
        matchViews().forEach { it.show() }
        (childFragmentManager.findFragmentByTag("RandomMatchingDialogFragment") as? DialogFragment)?.dismiss()
        binding.root.removeCallbacks(hideMatchTask)
        binding.root.postDelayed(hideMatchTask, 3000)
        onPkNow(model)
    }

    /** A random PK asked for (GameplayLiveDialogFragment): the matching screen shows while it waits, until 8001 (none if 8001 came first). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRandomPkInvite(event: RandomPkInviteEvent) {
        if (pkNowModel == null || pkNowModel?.msgType == "8002") RandomMatchingDialogFragment(_mActivity).showNow(childFragmentManager, "RandomMatchingDialogFragment")
    }

    /** 8002: the PK's scores. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm8002(event: IM8002Event) {
        val model = event.content ?: return
        if (pkNowModel != null) pkControl.updateScoreProgress(model, viewModel.currentUserId)
    }

    /** 8003: the PK is over; its bar closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm8003(event: IM8003Event) {
        pkNowModel = null
        binding.pkView.pkLayout.hide()
    }

    /** The running multi-anchor contest's type: 1 one against all (32017), 2 landlord fight (32021), 3 team battle (32022); each start also sets the room's play mode (DebutLiveRoomActivity.currentMode), which 多人 and the settings' PK button read to open that play's panel, back to 0 on its result (32014) and the mic list's end (32018). */
    private var contestType = 1

    /** 32017: a multi-anchor contest starts; its anchors fill the slots (kept as MULTIPLEMODELLIST) and its time runs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32017(event: IM32017Event) {
        val info = event.content?.info ?: return
        contestType = 1
        DebutLiveRoomActivity.setPlayMode(1)
        CacheUtil.saveApi("MULTIPLEMODELLIST", info.team_list)
        pkControl.onCompetitionStart(info)
        pkControl.updateAnchorViews(info.team_list, viewModel.currentUserId)
    }

    /** 32021: a landlord fight starts; 32022: a team battle starts. Each shows on its own board. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32021(event: IM32021Event) {
        contestType = 2
        DebutLiveRoomActivity.setPlayMode(2)
        CacheUtil.saveApi("MULTIPLEMODELLIST", event.content?.info?.team_list ?: return)
        binding.pkLandlordModelPk.root.show()
        pkControl.updateLandlordModel(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32022(event: IM32022Event) {
        contestType = 3
        DebutLiveRoomActivity.setPlayMode(3)
        CacheUtil.saveApi("MULTIPLEMODELLIST", event.content?.info?.team_list ?: return)
        binding.pkCompetitionModelPk.root.show()
        pkControl.updatePkState(event)
    }

    /** 32015: an anchor of the contest scores; 32014: the contest ends with its result. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32015(event: IM32015Event) = when (contestType) {
        2 -> pkControl.updateTeamScores(event.content?.info)
        3 -> pkControl.updateScoreProgress(event.content?.info)
        else -> pkControl.onAnchorSelected(event.content?.info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32014(event: IM32014Event) = when (event.content?.info?.type) {
        2 -> pkControl.refreshLandlordPkResult(event.content)
        3 -> pkControl.refreshCompetitionPkResult(event.content)
        else -> pkControl.showPkResult(event.content)
    }.also { DebutLiveRoomActivity.setPlayMode(0) }

    /** 32016: microphones of the mic list closed or opened; its anchors as the backend holds them are kept (MULTIPLEMODELLIST), and a running 比拼 board draws them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32016(event: IM32016Event) {
        CacheUtil.saveApi("MULTIPLEMODELLIST", event.content?.info?.detail ?: return)
        if (contestType == 1 && binding.pkMultiplePk.root.isShown) pkControl.updateAnchorViews(event.content.info.detail, viewModel.currentUserId)
    }

    /** 32018: the mic list ends; the contest boards close. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32018(event: IM32018Event) {
        DebutLiveRoomActivity.setPlayMode(0)
        binding.pkMultiplePk.root.hide()
        binding.pkLandlordModelPk.root.hide()
        binding.pkCompetitionModelPk.root.hide()
    }

    /** The chat input sends: public chat (1), danmu (2) or broadcast (3). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendWords(words: WordsHolder) {
        if (words.message.isBlank()) return
        viewModel.sendChatMessage(words.position, words.message, words.wordsName)
        roomChatPopupWindow.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserName(event: UserNameHolder) = relayUserInfoDialog(event.userId, event.userName, event.count, true)

    companion object {
        /** The views whose taps DebutLiveRoomClickHandler answers. */
        private val CLICK_IDS = setOf(
            R.id.attentionBut, R.id.chatTest, R.id.flow_layout, R.id.giftBut, R.id.imgFootChargeMore, R.id.imgGameBut,
            R.id.imgGuardingEntrance, R.id.imgHangUp, R.id.imgMicroPhone, R.id.imgUnmatch, R.id.imgUserUnlock,
            R.id.mFootImgOrdinaryPK, R.id.mImgFootAudienceConnection, R.id.mImgFootMultiplayer, R.id.mLinMajorEvents,
            R.id.mLinRoomUserHot, R.id.mLinVoiceGuard, R.id.mLinVoiceScoreValue, R.id.msgBut, R.id.otherFllow,
            R.id.roomGuardTopImageTwo, R.id.roomUserHeadImage, R.id.settingsBut, R.id.survivorName, R.id.tvSetUpWish,
            R.id.watchNum, R.id.imgAnchorLeftWheatOnt, R.id.imgAnchorLeftWheatTwo, R.id.imgAnchorRightWheat,
            R.id.imgAnchorRightWheatTwo, R.id.imgCompetitionResultAnchorLeftWheatOnt,
            R.id.imgCompetitionResultAnchorLeftWheatRedTwo, R.id.imgCompetitionResultAnchorRightWheat,
            R.id.imgCompetitionResultAnchorRightWheatTwo, R.id.imgLandlordResultAnchorLeftWheatOnt,
            R.id.imgLandlordResultAnchorRightWheat, R.id.imgLandlordResultAnchorRightWheatTwo,
            R.id.imgResultAnchorLeftWheatOnt, R.id.imgResultAnchorRightWheat, R.id.imgResultAnchorRightWheatThree,
            R.id.imgResultAnchorRightWheatTwo, R.id.tvAnchorLeftNameOnt, R.id.tvAnchorRightNameTwo,
            R.id.tvCompetitionResultAnchorRightNameTwo, R.id.tvCompetitionResultRightAnchorNameOne,
            R.id.tvCompetitionResultRightAnchorNameRedTwo, R.id.tvCompetitionResultRightAnchorNameTwo,
            R.id.tvLandlordResultAnchorRightNameTwo, R.id.tvLandlordResultRightAnchorNameOne,
            R.id.tvLandlordResultRightAnchorNameTwo, R.id.tvResultAnchorRightNameThree, R.id.tvResultAnchorRightNameTwo,
            R.id.tvResultRightAnchorNameOne, R.id.tvResultRightAnchorNameTwo, R.id.tvRightAnchorNameTwo
        )

        fun getMulConfViewModel(fragment: DebutLiveRoomFragment): PkMulConfViewModel = fragment.mulConfViewModel

        fun getActivity(fragment: DebutLiveRoomFragment): AppCompatActivity = fragment.getHostActivity()

        fun getBinding(fragment: DebutLiveRoomFragment): FragmentDebutLiveRoomBinding = fragment.binding
    }
}
