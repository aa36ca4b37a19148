/*
 * Builds and updates the voice room's overlay: the header, the host seat, the play panels (team
 * battle, heartbeat, cross-room battle), the chat input buttons and the gift effects.
 * onViewCreated registers event-bus subscriptions that receive the typed room messages, and each
 * handler passes its message to the control or controller that draws it; onDestroyView unregisters
 * them and tears those helpers down. Room state is not copied here: joinEntity and the seat
 * queries read through the hosting VoiceHallActivity, so play-type changes written here land on
 * the activity's entity. The activity also calls onJoined, onSeatsChanged and onRoomInfoChanged,
 * and each of these returns early once the binding is gone.
 */
package com.dl.show.ui.voice.clear

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.barrage.PkVoiceController
import app.barrage.HallBattleController
import app.barrage.BarrageController
import app.barrage.VoiceRoomSvgaManager
import app.gift.bitmap.WordsHolder
import app.im.ChatNavigator
import app.live.entity.UserNameHolder
import app.live.entity.VoiceJoinHolder
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ToastUtil
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.debut.music.SongSheetPlayer
import com.dl.show.ui.live.clear.RoomChatPopupWindow
import com.dl.show.ui.live.dialog.game.LiveGameDialogFragment
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogVoiceFragment
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.IM1006Event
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
import com.dl.show.ui.live.model.IM9011Event
import com.dl.show.ui.live.model.IM9013Event
import com.dl.show.ui.voice.RtcEngineProvider
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.billboard.VoiceBillboardDialogFragment
import com.dl.show.ui.voice.dialog.VoiceSettingDialogFragment
import com.dl.show.ui.voice.dialog.expression.ExpressionDialogFragment
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.dialog.cross.BallBattleScoreViewAdapter
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31033InfoEntity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31035Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31036Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31037Entity
import com.dl.show.ui.voice.dialog.manage.AnchorWheatDialogFragment
import com.dl.show.ui.voice.dialog.manage.VoiceWheatDialogFragment
import com.dl.show.ui.voice.dialog.manage.WheatInfoDialogFragment
import com.dl.show.ui.voice.dialog.user.VoiceUserDialogFragment
import com.dl.show.ui.voice.effect.AVChatVoiceControl
import com.dl.show.ui.voice.effect.VoiceFlyScreenControl
import com.dl.show.ui.voice.effect.VoiceGiftControl
import com.dl.show.ui.voice.effect.VoiceMarqueeControl
import com.dl.show.ui.voice.entity.PKVoiceNowModel
import com.dl.show.ui.voice.entity.Voice31017Entity
import com.dl.show.ui.voice.entity.Voice31018Entity
import com.dl.show.ui.voice.entity.Voice31019Entity
import com.dl.show.ui.voice.entity.Voice31020Entity
import com.dl.show.ui.voice.entity.Voice31023Entity
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.result.Voice31030Entity
import com.dl.show.ui.voice.event.Voice31004Event
import com.dl.show.ui.voice.hand.HandResultAdapter
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.dl.show.ui.voice.music.MusicManagementViewModel
import com.dl.show.ui.voice.AudioMixingStateObserver
import com.dl.show.ui.voice.heartbeat.CardiacObjectDialogFragment
import com.dl.show.ui.voice.scene.HeartbeatSceneDialogFragment
import com.dorberix.live.show.R
import com.hn.common.base.BaseFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layer over a voice room: the room header, the host seat, the chat with its input bar, gifts
 * and their effects, headlines and fly-screen messages. The seats themselves are laid out by
 * SeatListRunnable from VoiceHallActivity; room messages arrive as events the activity posts.
 */
class VoiceRoomViewFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the methods the activity calls check it
     * for null, because the activity may call them before the view exists or after it is gone.
     */
    var binding: FragmentVoiceRoomViewBinding? = null
    private lateinit var viewModel: VoiceViewModel
    /** The joined room as the hosting screen keeps it (one copy for the layer and its dialogs). */
    private val joinEntity: VoiceJoinEntity?
        get() = hall?.joinEntity
    /**
     * Each helper is assigned in onViewCreated and used without a check by the event handlers and
     * onDestroyView, so nothing may touch them before the view is created.
     */
    private lateinit var chatControl: AVChatVoiceControl
    private lateinit var giftControl: VoiceGiftControl
    private lateinit var marqueeControl: VoiceMarqueeControl
    private lateinit var flyScreenControl: VoiceFlyScreenControl
    private lateinit var svgaManager: VoiceRoomSvgaManager
    private lateinit var barrageController: BarrageController
    private lateinit var roomChatPopupWindow: RoomChatPopupWindow
    private lateinit var pkController: PkVoiceController
    /**
     * Lazy, so the adapter is built on first use, when onViewCreated attaches it to the
     * hand-result list.
     */
    private val handAdapter by lazy { HandResultAdapter(_mActivity) }
    private lateinit var hallBattleController: HallBattleController
    /**
     * Built once and passed to bindHallBattle on every onHallBattle call, so both sides keep the
     * same adapters across battles.
     */
    private val leftScoreAdapter by lazy { BallBattleScoreViewAdapter(_mActivity, true) }
    private val rightScoreAdapter by lazy { BallBattleScoreViewAdapter(_mActivity, false) }
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment; it carries
     * the delayed first-recharge and banner pop-ups, and onDestroyView removes all its callbacks
     * so none of them runs against a cleared binding.
     */
    private val handler = Handler()
    /** The song sheet's picks, played through the room's RTC engine as the anchor's room plays them. */
    val songSheet = SongSheetPlayer {
        // The factory creates a media player on the room engine and registers a
        // VoiceMediaPlayerObserver on it, which calls back into this fragment's songSheet when a
        // song opens or ends.
        RtcEngineProvider().createMediaPlayer().also { it.registerPlayerObserver(VoiceMediaPlayerObserver(it, this)) }
    }

    /** The hosting screen while the fragment is attached. */
    val supportActivity: FragmentActivity?
        get() = activity

    /**
     * Null when the fragment is detached or hosted by another activity; every use here goes
     * through ?., so the layer then shows no room data instead of failing.
     */
    private val hall: VoiceHallActivity?
        get() = activity as? VoiceHallActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentVoiceRoomViewBinding.inflate(LayoutInflater.from(_mActivity))
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here, since onCreateView has just set it.
        val viewBinding = binding!!
        // Scoped to the activity, so this is the same VoiceViewModel instance the activity creates
        // and observes, and join and config results reach both.
        viewModel = ViewModelProvider(requireActivity())[VoiceViewModel::class.java]
        chatControl = AVChatVoiceControl(_mActivity, viewBinding)
        chatControl.init()
        giftControl = VoiceGiftControl(_mActivity, viewBinding, getDisposable())
        marqueeControl = VoiceMarqueeControl(_mActivity, viewBinding, getDisposable())
        flyScreenControl = VoiceFlyScreenControl(_mActivity, viewBinding)
        svgaManager = VoiceRoomSvgaManager(_mActivity, viewBinding)
        svgaManager.initCallbacks()
        barrageController = BarrageController(_mActivity, viewBinding)
        roomChatPopupWindow = RoomChatPopupWindow(_mActivity)
        pkController = PkVoiceController(_mActivity, viewBinding, getDisposable())
        hallBattleController = HallBattleController(_mActivity, viewBinding, getDisposable())
        viewBinding.recyclerViewHand.layoutManager = LinearLayoutManager(_mActivity)
        viewBinding.recyclerViewHand.adapter = handAdapter
        // Registration comes after every lateinit helper above is assigned, so no subscriber can
        // reach an uninitialised field.
        EventBus.getDefault().register(this)
        initialize()
        // The room may have been joined before this layer was created.
        hall?.joinEntity?.let { onJoined(it) }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Drops the pending pop-up runnables that onJoined posted, before the binding is cleared.
        handler.removeCallbacksAndMessages(null)
        svgaManager.clear()
        marqueeControl.clearQueue()
        flyScreenControl.reset()
        barrageController.release()
        roomChatPopupWindow.dismissFully()
        songSheet.release()
        // Cleared last, after the helpers that hold the binding have stopped; later calls from the
        // activity see null and return.
        binding = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        viewModel.quickChat.observe(viewLifecycleOwner) { roomChatPopupWindow.setChatModels(it) }
        viewModel.msgNumLoaded.observe(viewLifecycleOwner) {
            // The counts are read from viewModel.msgNum rather than from the observed value, which
            // only signals that they loaded; a missing count goes in as an empty string.
            roomChatPopupWindow.setUserMsgNum(viewModel.msgNum.feiping ?: "", viewModel.msgNum.guangbo ?: "")
        }
        // Only "1" hides the follow button; any other value, null included, shows it. The
        // attentionWord label then copies the button's visibility.
        viewModel.getFollowedUid().observe(viewLifecycleOwner) { follow ->
            if (follow == "1") binding?.headInclude?.attentionButton.hide() else binding?.headInclude?.attentionButton.show()
            binding?.headInclude?.run { root.findViewById<View>(R.id.attentionWord).visibility = attentionButton.visibility }
        }
        viewModel.getConfig().observe(viewLifecycleOwner) {
            val games = binding?.chatInputLayout?.imgGameBut?.parent as? View
            // The whole row holding the game button is shown or hidden, as AppGameCheck decides
            // from the config.
            if (AppGameCheck(it).invoke()) games.show() else games.hide()
        }
        // Fragment-scoped; VoiceMediaPlayerObserver uses ViewModelProvider(fragment) too, so its
        // queryMusicId result reaches this observer.
        ViewModelProvider(this)[MusicManagementViewModel::class.java].musicIdResult.observe(viewLifecycleOwner, AudioMixingStateObserver)
    }

    override fun setListener() {
        // If the view is already gone, no click is wired.
        val viewBinding = binding ?: return
        val head = viewBinding.headInclude
        head.shutDownRoom.throttleClicks { hall?.showOutDialog() }
        head.attentionButton.throttleClicks {
            // Following needs a login; the target is the room owner's user_id from the join
            // answer.
            if (UserManager.checkLogin(_mActivity)) viewModel.followUser(joinEntity?.user_id)
        }
        head.roomUserHeadImage.throttleClicks {
            joinEntity?.let { showUserDialog(it.user_id, it.user_name, 0) }
        }
        viewBinding.mLinHost.throttleClicks {
            // hasVoiceUser repeats the host lookup and rejects an empty seat, so an empty host
            // seat opens no card.
            val host = hall?.getVoiceUserAtFor(0)
            if (host != null && hasVoiceUser()) showUserDialog(host.user_id, host.user_name, host.is_mysteryman)
        }
        val input = viewBinding.chatInputLayout
        input.chatTest.throttleClicks {
            if (!UserManager.checkLogin(_mActivity)) return@throttleClicks
            viewModel.fetchMsgNum()
            // Asks for fresh counts, which msgNumLoaded pushes into the popup, and shows the popup
            // over the whole layer at offset (0, 0).
            roomChatPopupWindow.showAtLocation(viewBinding.root, 0, 0, 0)
        }
        input.giftBut.throttleClicks { showGiftDialog() }
        input.settingsBut.throttleClicks {
            // The settings dialog receives the room engine, this fragment's child manager and the
            // current joinEntity, which is still null before the join.
            VoiceSettingDialogFragment(_mActivity as AppCompatActivity, RtcEngineProvider(), childFragmentManager, joinEntity)
                .show(childFragmentManager, "VoiceSettingDialogFragment")
        }
        (input.imgGameBut.parent as View).hide() // until the config says the app has games (AppGameCheck)
        input.imgGameBut.throttleClicks {
            val entity = joinEntity
            // Needs a joined room and a login; any missing id is passed as an empty string.
            if (entity != null && UserManager.checkLogin(_mActivity)) {
                LiveGameDialogFragment(entity.user_id ?: "", entity.live_id ?: "", entity.user_name ?: "", entity.group_id ?: "",
                    false, 0, _mActivity as AppCompatActivity).show(childFragmentManager, "LiveGameDialogFragment")
            }
        }
        input.imgExpression.throttleClicks {
            ExpressionDialogFragment(_mActivity, joinEntity?.voice_id ?: "").show(childFragmentManager, "ExpressionDialogFragment")
        }
        viewBinding.mLinCharts.throttleClicks {
            VoiceBillboardDialogFragment(_mActivity as AppCompatActivity, joinEntity?.voice_id).show(childFragmentManager, "VoiceBillboardDialogFragment")
        }
        input.msgBut.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) {
                ChatNavigator.showMessageBottomDialog(_mActivity as AppCompatActivity, UserManager.getSafeUserId())
            }
        }
        viewBinding.imgWheatIcon.throttleClicks { showWheatQueue() }
        viewBinding.imgMicrophone.throttleClicks {
            AnchorWheatDialogFragment.show(_mActivity, joinEntity?.voice_id ?: "", childFragmentManager)
        }
        viewBinding.mLinAdministration.throttleClicks {
            // The management dialog opens only once the room is joined, and it receives
            // is_presenter so it knows whether the current user hosts.
            joinEntity?.let { VoiceUserDialogFragment.show(_mActivity, it.is_presenter, it.voice_id ?: "", it.user_id, childFragmentManager) }
        }
        viewBinding.pkHeartView.root.throttleClicks {
            // The host moves the heartbeat on a stage; a guest on a seat picks a heart in stage 2.
            if (isPresenter()) {
                HeartbeatSceneDialogFragment(_mActivity, joinEntity).show(childFragmentManager, "HeartbeatSceneDialogFragment")
            } else if (joinEntity?.pk_info?.result == 2 && hall?.isUserInRoomFor(UserManager.getSafeUserId()) == true) {
                CardiacObjectDialogFragment(_mActivity, joinEntity).show(childFragmentManager, "CardiacObjectDialogFragment")
            }
        }
        // Loads the quick-chat phrases that the quickChat observer passes to the popup.
        viewModel.fetchQuickChat()
    }

    /**
     * The seat queue: the host and admins see the applications and the seat order; a listener sees
     * his own application, which he can withdraw.
     */
    private fun showWheatQueue() {
        // Nothing opens before the room is joined.
        val voiceId = joinEntity?.voice_id ?: return
        // Opening the queue clears the red dot that onApplications sets.
        binding?.viewRedShow.hide()
        if (isPresenter()) {
            VoiceWheatDialogFragment.show(_mActivity, voiceId, 0, childFragmentManager)
        } else {
            WheatInfoDialogFragment.show(_mActivity, voiceId, childFragmentManager)
        }
    }

    /**
     * The room's play (VoiceJoinEntity.type): 1 the team battle with its PK bar, 2 the heartbeat
     * with its stage (pk_info.result); 0 neither.
     */
    fun onPlayChanged(type: Int, pk: PKVoiceNowModel?) {
        val viewBinding = binding ?: return
        // These writes go to the activity's entity, so later isPresenter, heart-tap and dialog
        // checks see the new play.
        joinEntity?.type = type
        joinEntity?.pk_info = pk
        if (type == 1) viewBinding.mLinPkBg.show() else viewBinding.mLinPkBg.hide()
        if (type == 1) viewBinding.pkView.root.show() else viewBinding.pkView.root.hide()
        // The battle only starts with a PK model; type 1 with a null model shows the bar without
        // starting it.
        if (type == 1 && pk != null) pkController.startPk(pk)
        for (view in listOf(viewBinding.mLinHeartPkBg, viewBinding.pkHeartView.root, viewBinding.viewHeart)) {
            if (type == 2) view.show() else view.hide()
        }
        // Result 2 and result 3 each pick their own stage image; any other result, or no pk at
        // all, shows the first-stage image.
        viewBinding.pkHeartView.imgCardiacStage.setImageResource(
            when (pk?.result) {
                2 -> R.mipmap.xindong_xianchang_two
                3 -> R.mipmap.xindong_xianchang_for
                else -> R.mipmap.icon_xindongmoshi_buzou_one
            }
        )
        // The hand-holding result panels stay visible only while the heartbeat is in stage 3; for
        // example, type 2 with result 2 hides them, and so does every other play.
        if (type != 2 || pk?.result != 3) {
            viewBinding.mLinHandResult.hide()
            viewBinding.mLinHandFailureResult.hide()
        }
    }

    /** The room answered the join: header, notice, host seat, then the room's pop-ups. */
    fun onJoined(entity: VoiceJoinEntity) {
        val viewBinding = binding ?: return
        viewBinding.headInclude.roomUserName.text = entity.title
        viewBinding.headInclude.defaultRoomId.text = "ID:${entity.room_no ?: ""}"
        GlideUtil.loadAvatar(_mActivity, viewBinding.headInclude.roomUserHeadImage, entity.user_image)
        if (entity.is_follow == "1") viewBinding.headInclude.attentionButton.hide() else viewBinding.headInclude.attentionButton.show()
        viewBinding.headInclude.run { root.findViewById<View>(R.id.attentionWord).visibility = attentionButton.visibility }
        // Reuses the same updaters that the live messages call, so the join answer and later
        // messages draw the header, seats and plays the same way.
        onRoomInfoChanged(entity.title, entity.desc)
        onSeatsChanged()
        onPlayChanged(entity.type, entity.pk_info)
        onHallBattle(entity.hall_battle_info)
        // A first-recharge list wins over the banner list, and only one of the two is posted,
        // after delay_time seconds; for example, delay_time 3 waits 3000 ms. Both runnables are
        // removed with the view.
        if (!entity.recharge_list.isNullOrEmpty()) {
            handler.postDelayed(ShowFirstFlushRunnable(entity, this), entity.delay_time * 1000L)
        } else if (!entity.bannerList.isNullOrEmpty()) {
            handler.postDelayed(ShowBannerRunnable(entity, this), entity.delay_time * 1000L)
        }
    }

    fun onRoomInfoChanged(title: String?, notice: String?) {
        val viewBinding = binding ?: return
        viewBinding.headInclude.roomUserName.text = title
        viewBinding.tvVoiceNotice.text = notice
        // A null or empty notice hides the whole notice row.
        if (notice.isNullOrEmpty()) viewBinding.mLinVoiceNotice.hide() else viewBinding.mLinVoiceNotice.show()
    }

    /** The host seat shows its holder (and the emote he sent), or stays empty with the take-the-seat button. */
    fun onSeatsChanged() {
        val viewBinding = binding ?: return
        val host = hall?.getVoiceUserAtFor(0)
        // getVoiceUserAtFor(0) finds the host seat by its "user_0" type rather than its position
        // and returns an empty entry when there is none; an empty or "0" user id counts as a free
        // seat.
        if (host != null && hasVoiceUser()) {
            viewBinding.tvHostName.text = host.user_name
            viewBinding.tvGiftsNumber.text = host.gold // the host's gift count, as each seat tile shows its holder's
            viewBinding.tvGiftsNumber.show()
            GlideUtil.loadAvatar(_mActivity, viewBinding.imgHostUserPic, host.image)
            if (host.emoteStart) GlideUtil.loadGifResourceReady(_mActivity, viewBinding.imgEmoteShow, host.emoteUrl)
            viewBinding.imgStartMicrophone.hide()
        } else {
            viewBinding.tvHostName.text = ""
            viewBinding.tvGiftsNumber.visibility = View.INVISIBLE // as an empty seat tile's count
            viewBinding.imgHostUserPic.setImageDrawable(null)
            viewBinding.imgStartMicrophone.show()
        }
        // A seat holder's own microphone: on (is_speak 1) or muted (0), as AnchorWheatDialogFragment shows it.
        val self = hall?.selfVoiceUserFor
        // selfVoiceUserFor gives an empty entry when the user holds no seat, and self is null when
        // no voice hall hosts this layer; either way the mic controls hide.
        if (self?.user_id.isNullOrEmpty()) {
            viewBinding.imgMicrophone.hide()
            viewBinding.imgMicrophoneBg.hide()
        } else {
            // Any is_speak other than 1 shows the muted icon.
            viewBinding.imgMicrophone.setImageResource(if (self?.is_speak == 1) R.mipmap.icon_zhubo_youshengyin_tp else R.mipmap.icon_zhubo_wushengyin_tp)
            viewBinding.imgMicrophone.show()
            viewBinding.imgMicrophoneBg.show()
        }
    }

    /** Whether the current user hosts this room. */
    fun isPresenter(): Boolean = joinEntity?.is_presenter == 1

    /** Whether someone holds the host seat. */
    fun hasVoiceUser(): Boolean {
        // Without a hosting voice hall, the host seat counts as empty.
        val host = hall?.getVoiceUserAtFor(0) ?: return false
        return !host.user_id.isNullOrEmpty() && host.user_id != "0"
    }

    private fun showUserDialog(userId: String?, userName: String?, isMysteryman: Int) {
        // A null or empty id opens no card, which covers empty seats.
        if (userId.isNullOrEmpty()) return
        UserInfoDialogFragment.open(
            _mActivity, userId, joinEntity?.user_id ?: "", userName ?: "", joinEntity?.group_id ?: "",
            isMysteryman, true, childFragmentManager, 0, "", joinEntity?.is_presenter ?: 0, null
        )
    }

    private fun showGiftDialog() {
        // Needs a joined room and a login; the gift model targets the room owner, with the room's
        // voice_id.
        val entity = joinEntity ?: return
        if (!UserManager.checkLogin(_mActivity)) return
        val model = OpenGiftDialogModel.getDefaultVoiceModel(
            entity.user_id, entity.live_id, entity.user_name, entity.user_image, entity.group_id, 0, -1, entity.voice_id, null
        )
        V2GiftVerticalDialogVoiceFragment.show(_mActivity as AppCompatActivity, entity.voice_id, model, childFragmentManager)
    }

    private fun onGift(model: BaseGiftEvent.BaseGiftModel?) {
        // A message with no gift or no giver is dropped entirely.
        if (model?.gift == null || model.theGiver == null) return
        // The chat line and the SVGA animation each follow their own viewer switch, isLookMsgOn
        // and isLookAnimationOn.
        chatControl.addGiftWithTrick(model, viewModel.isLookMsgOn())
        if (viewModel.isLookAnimationOn()) svgaManager.enqueueGift(model.gift, false)
        // A runway gift (is_run 1) also makes the headline and the marquee.
        if (model.gift.is_run == 1) {
            giftControl.addToQueue(model)
            marqueeControl.enqueue(model)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2001(event: IM2001Event) {
        event.content?.let { chatControl.addChatMsg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2002(event: IM2002Event) {
        event.content?.let { chatControl.addChatMsg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2003(event: IM2003Event) {
        event.content?.let { chatControl.addChatMsg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm3001(event: IM3001Event) {
        event.content?.let { chatControl.addIm3001(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5001(event: IM5001Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5002(event: IM5002Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5003(event: IM5003Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1006(event: IM1006Event) {
        event.content?.let { chatControl.addIm1006(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1012(event: IM1012Event) {
        if (BlackUserCheck(event).invoke()) ToastUtil.showToast(_mActivity, "你已被禁言")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6101(event: IM6101Event) {
        // 6101, 6102 and 7001 each go to three places: the chat line, the marquee queue and the
        // fly-screen.
        event.content?.let {
            chatControl.addIm6101Msg(it, joinEntity?.user_id ?: "")
            marqueeControl.enqueue(it)
            flyScreenControl.addIm6101Message(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6102(event: IM6102Event) {
        event.content?.let {
            chatControl.addIm6102Msg(it, joinEntity?.user_id ?: "")
            marqueeControl.enqueue(it)
            flyScreenControl.addIm6102Message(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm7001(event: IM7001Event) {
        event.content?.let {
            chatControl.addGift7001(it, false)
            marqueeControl.enqueue(it)
            flyScreenControl.addGiftMessage(it)
        }
    }

    /** 31004: the count of seat applications waiting; the host and admins see a red dot on the queue. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplications(event: Voice31004Event) {
        // Outside the host's view the dot is always hidden; for the host, RoleNumCheck decides
        // from the event.
        if (isPresenter() && RoleNumCheck(event).invoke()) binding?.viewRedShow.show() else binding?.viewRedShow.hide()
    }

    /** 31017: a play starts (its notice shows); 31023: its state moves on (a heartbeat stage). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayStarted(event: Voice31017Entity) {
        val content = event.content ?: return
        // A missing pk_info means type 0, so the team battle and heartbeat panels hide.
        onPlayChanged(content.pk_info?.type ?: 0, content.pk_info)
        binding?.tvVoiceStartMsg?.text = content.msg
        if (content.msg.isNullOrEmpty()) binding?.tvVoiceStartMsg.hide() else binding?.tvVoiceStartMsg.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayState(event: Voice31023Entity) {
        event.content?.pk_info?.let { onPlayChanged(it.type, it) }
    }

    /** 31020: the team battle's scores. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkScore(event: Voice31020Entity) {
        event.content?.let { pkController.updateProgress(it) }
    }

    /** 31018: a play's end (the team battle's result shows on its bar): the room has no play, the heartbeat strip and the play's start notice go. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkResult(event: Voice31018Entity) {
        event.content?.result?.let { pkController.showPkResult(it, true) }
        joinEntity?.type = 0
        binding?.let { for (view in listOf(it.mLinHeartPkBg, it.pkHeartView.root, it.viewHeart, it.mLinHandResult, it.mLinHandFailureResult, it.tvVoiceStartMsg)) view.hide() }
    }

    /** 31019: the seat that decided the battle at the last moment. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashKilling(event: Voice31019Entity) {
        binding?.tvFlashKillingName?.text = event.content?.name
        binding?.tvFlashKillingName.show()
    }

    /** A cross-room battle: both rooms' screen with their scores and givers (none clears it). */
    private fun onHallBattle(info: HallBattle31033InfoEntity?) {
        val viewBinding = binding ?: return
        // is_wheat falls back to 0 when there is no battle info, and the same two score adapters
        // are passed every time.
        ViewModelProvider(this)[ExpressionViewModel::class.java].bindHallBattle(_mActivity as AppCompatActivity, info?.is_wheat ?: 0,
            joinEntity, info, leftScoreAdapter, rightScoreAdapter, hallBattleController, viewBinding)
    }

    /** 31036: a cross-room battle starts; 31037: a room's score; 31035: its result. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHallBattleStarted(event: HallBattle31036Entity) {
        // Type 3 marks the cross-room battle on the shared entity; the result message sets it back
        // to 0.
        joinEntity?.type = 3
        onHallBattle(event.content?.info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHallBattleScore(event: HallBattle31037Entity) = hallBattleController.updateScore(event, joinEntity?.voice_id)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHallBattleResult(event: HallBattle31035Entity) {
        joinEntity?.type = 0
        hallBattleController.handleResultCountDown(event)
        hallBattleController.updateResultIcons(event, joinEntity?.voice_id)
    }

    /** The song sheet picked a song: remember it and play it, pause it, or play on after a pause. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusic(song: MusicFileDataEntity) {
        songSheet.play(song)
    }

    /** 31030: the heartbeat's hand-holding result: the matched pairs, or none. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandResult(event: Voice31030Entity) {
        val viewBinding = binding ?: return
        // A missing list counts as no pairs, so the failure panel shows instead of the result
        // list.
        val pairs = event.content?.info?.list ?: ArrayList()
        handAdapter.replace(pairs)
        if (pairs.isEmpty()) viewBinding.mLinHandResult.hide() else viewBinding.mLinHandResult.show()
        if (pairs.isEmpty()) viewBinding.mLinHandFailureResult.show() else viewBinding.mLinHandFailureResult.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm9011(event: IM9011Event) {
        event.content?.let { chatControl.addIm9011Msg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm9013(event: IM9013Event) {
        event.content?.let { chatControl.addIm9013Msg(it) }
    }

    /** The chat input sends: public chat (1), danmu (2) or broadcast (3). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendWords(words: WordsHolder) {
        val entity = joinEntity ?: return
        // A blank message is not sent and leaves the popup open; the popup closes only after a
        // send request goes out.
        if (words.message.isBlank()) return
        viewModel.sendChat(words.position, words.message, words.wordsName, entity.group_id ?: "", entity.user_id ?: "")
        roomChatPopupWindow.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserName(event: UserNameHolder) = showUserDialog(event.userId, event.userName, event.count)

    /** A tap on a held seat opens its holder's card. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSeatUser(event: VoiceJoinHolder) = showUserDialog(event.model.user_id, event.model.user_name, event.model.is_mysteryman)
}
