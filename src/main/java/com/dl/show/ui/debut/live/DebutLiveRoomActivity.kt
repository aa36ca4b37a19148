/*
 * Runs the anchor's side of a live room. onCreate sets up the view models and marks the room as
 * live in the companion's shared state. initView starts the local camera preview under a two-page
 * pager. loadData enters the room, asks for an RTC token and starts the on-air clock. bindEvents
 * reacts to the room info by joining its IM group, and to the token by joining the RTC channel.
 * Text messages from that group are parsed by their type field and posted on EventBus as typed
 * events; some types also fetch the PK status or open a dialog. onDestroy undoes these steps and
 * clears the shared room state.
 */
package com.dl.show.ui.debut.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.TextureView
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.core.AppConfig
import app.im.ImGroupManager
import app.live.listener.StreamCallback
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.CacheUtil
import app.util.CommonUtil
import app.util.DeviceIds
import app.util.GsonUtil
import com.dl.show.databinding.ActivityDebutLiveRoomBinding
import com.dl.show.databinding.DialogEndDebutLiveBinding
import com.dl.show.databinding.PlayPkInvitationDialogBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.clear.DebutLiveRoomFragment
import com.dl.show.ui.debut.entity.IM80001EntityEvent
import com.dl.show.ui.debut.entity.IM80002EntityEvent
import com.dl.show.ui.debut.entity.IM80003EntityEvent
import com.dl.show.ui.debut.entity.IM80012EntityEvent
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.invite.LigatureInviteDialogFragment
import com.dl.show.ui.debut.playing.model.IM32010Event
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.debut.playing.model.IM32013Event
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.IM32015Event
import com.dl.show.ui.debut.playing.model.IM32016Event
import com.dl.show.ui.debut.playing.model.IM32017Event
import com.dl.show.ui.debut.playing.model.IM32018Event
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.IM32022Event
import com.dl.show.ui.live.LiveRoomViewModel
import com.dl.show.ui.live.clear.TransparentFragment
import com.dl.show.ui.live.clear.ViewLivePageAdapter
import com.dl.show.ui.debut.entity.IM33007Event
import com.dl.show.ui.live.model.IM33008Event
import com.dl.show.ui.debut.entity.IM33011Event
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
import com.dl.show.ui.live.model.IMModel
import com.dorberix.live.show.R
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * The anchor's live room: the camera goes out on the room's channel, the anchor layer
 * (DebutLiveRoomFragment) sits on top, and the room's IM group messages are posted as events for
 * it. Opened by MobileBroadcastingActivity once the live has started (/v2/live/play); closing asks
 * first and ends on LiveEndedActivity.
 */
class DebutLiveRoomActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContentView; every later step reads the views through it.
     */
    lateinit var binding: ActivityDebutLiveRoomBinding
    /**
     * Taken from the activity's own ViewModelProvider, so a fragment that asks the activity's
     * provider gets this same instance; handed out through liveViewModel().
     */
    private lateinit var viewModel: MobileBroadcastingViewModel

    /** Multi-anchor PK state: audience hang-up, close states and the like. */
    lateinit var pkViewModel: PkMulConfViewModel
        /**
         * Only onCreate assigns it; others read it through the property or through pkViewModel().
         */
        private set

    /** The countdown of a PK invitation on screen, if any. */
    var pkInviteDisposable: Disposable? = null

    /** True while the anchor is live: closing then ends the live. */
    var isLiveStarted = true
        /**
         * Within this class only leaveRoom clears it; onKeyDown reads it to choose between leaving
         * at once and asking first.
         */
        private set

    /**
     * Set through setListener. Each message from the room's group is handed to it raw, before
     * parsing; while it is null nothing receives them.
     */
    private var streamCallback: StreamCallback? = null
    /**
     * The joined IM group, empty until the room info names one. bindEvents compares against it so
     * a repeated room info does not rejoin the same group. onDestroy quits only when it is
     * non-empty.
     */
    private var groupId: String = ""
    /**
     * The on-air clock started in loadData and disposed in onDestroy.
     */
    private var durationDisposable: Disposable? = null
    /**
     * Kept from joinChannel so onDestroy leaves exactly that connection; it stays null if no token
     * arrived, and then no channel is left.
     */
    private var rtcConnection: RtcConnection? = null
    /**
     * Evaluated anew on every access by calling RtcEngineProvider(); every engine call in this
     * class goes through this getter.
     */
    private val rtcEngine: RtcEngineEx
        get() = RtcEngineProvider()

    /**
     * Passed to joinChannelEx for the room's connection. The engine calls these methods off the
     * main thread, which is why onConnectionLost switches to the UI thread before touching a view.
     */
    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // Only logs the join; nothing else waits on it.
            Log.i("DebutLiveRoom", "live on $channel as $uid")
        }

        override fun onConnectionLost() {
            // The net-speed label is reused to show the disconnect notice; the debug clock tick
            // may overwrite it a second later.
            runOnUiThread { binding.tvNetSpeed.text = "网络连接已断开" }
        }
    }

    /**
     * The page name is the activity's class name relative to its package.
     */
    override fun getPageName(): String = localClassName

    fun liveViewModel(): MobileBroadcastingViewModel = viewModel

    fun pkViewModel(): PkMulConfViewModel = pkViewModel

    /**
     * Builds the binding and both view models before setupPage runs, so they exist for whatever
     * that step reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebutLiveRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen stays on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelProvider(this)[MobileBroadcastingViewModel::class.java]
        pkViewModel = ViewModelProvider(this)[PkMulConfViewModel::class.java]
        // Only the config load is needed from LiveRoomViewModel; the instance is not kept in a
        // field.
        ViewModelProvider(this)[LiveRoomViewModel::class.java].loadConfigInfo(this, false)
        // Marks the current user as live; onDestroy clears it, and isLiving() reports it to other
        // screens.
        living = true
        currentMode = 0 // a new room has no play running
        setupPage()
    }

    /**
     * Lays out the pager and the close button, and starts the local camera preview.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(false).init()
        // Page 0 clears the screen, page 1 is the anchor layer; the room opens on page 1.
        val adapter = ViewLivePageAdapter(supportFragmentManager, lifecycle, arrayListOf<Fragment>(TransparentFragment.newInstance(), DebutLiveRoomFragment()))
        binding.viewpager.adapter = adapter
        // A limit of 2 covers both pages, so swiping to the clearing page does not tear down the
        // anchor layer.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.currentItem = 1
        // Reacts to swipes between the clearing page and the anchor layer.
        binding.viewpager.registerOnPageChangeCallback(ClearViewPageChangeCallback())
        // The close button goes through ShutDownClickAction; throttling stops a double tap from
        // running it twice.
        binding.shutDownRoom.throttleClicks { ShutDownClickAction(this, binding.shutDownRoom).invoke() }
        // A new TextureView is made on each call, and the container is emptied first so only one
        // preview view is ever in it.
        val preview = TextureView(this)
        binding.anchorLocalVideoViewContainer.removeAllViews()
        binding.anchorLocalVideoViewContainer.addView(preview)
        // uid 0 marks the local user's canvas; hidden render mode fills the view and crops the
        // frame's overflow.
        rtcEngine.setupLocalVideo(VideoCanvas(preview, Constants.RENDER_MODE_HIDDEN, 0))
        rtcEngine.startPreview()
    }

    /**
     * Starts the room on the server, asks for the RTC token and starts the clock.
     */
    override fun loadData() {
        super.loadData()
        viewModel.enterRoom(this)
        // The token comes back through updateToken, which bindEvents observes; that observer is
        // what joins the channel.
        viewModel.fetchLiveToken(this, 1, false, false)
        // interval emits 0 after the first second, then 1, 2 and so on. The label therefore shows
        // the seconds elapsed, one behind. For example, 3725 gives 01:02:05. Hours are not capped,
        // so 100 or more hours print with three digits.
        durationDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { seconds ->
                binding.tvLiveLonging.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                // Debug builds also show the live network speed on each tick.
                if (AppConfig.isDebug()) binding.tvNetSpeed.text = "当前网络实时状态：" + DeviceIds.getNetSpeed()
            }
    }

    /**
     * Wires the room info and the token to the group join and the channel join.
     */
    override fun bindEvents() {
        super.bindEvents()
        // Each room info refreshes the shared roomId and the ID label; missing values become empty
        // text.
        viewModel.userPower.observe(this) { power ->
            roomId = power.anchorRoomId ?: ""
            binding.defaultRoomId.text = "ID:${power.anchorUserNo ?: ""}"
            // Joins only a non-empty group that differs from the current one, so an unchanged room
            // info causes no rejoin.
            if (!power.anchoGroupId.isNullOrEmpty() && power.anchoGroupId != groupId) {
                joinGroup(power.anchoGroupId)
            }
        }
        // Every token is cached, but only a token that is not an update joins the channel. The
        // channel falls back to roomId, and a missing or non-numeric user_no becomes uid 0.
        viewModel.updateToken.observe(this) { token ->
            CacheUtil.saveUser("debutLiveTokenEntity", token)
            if (!token.isUpdate) joinChannel(token.token, token.channel_name ?: roomId, token.user_no?.toIntOrNull() ?: 0)
        }
    }

    /** Publishes the camera and the microphone on the room's channel. */
    private fun joinChannel(token: String?, channel: String, userNo: Int) {
        val connection = RtcConnection(channel, userNo)
        rtcConnection = connection
        val options = ChannelMediaOptions()
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        options.publishCameraTrack = true
        options.publishMicrophoneTrack = true
        options.autoSubscribeAudio = true
        options.autoSubscribeVideo = true
        rtcEngine.joinChannelEx(token ?: "", connection, options, rtcEventHandler)
    }

    /**
     * Records the group, then joins it and starts listening for its messages.
     */
    private fun joinGroup(id: String) {
        // Set before the join result arrives, so the message filter and onDestroy's quit already
        // use this id even if the join fails.
        groupId = id
        CacheUtil.saveUser(AppConfig.groupIdKey(), id)
        ImGroupManager.joinGroup(id, object : V2TIMCallback {
            override fun onSuccess() {
                // The group id is reported to the server only after a successful join.
                viewModel.notifyGroupId(id, "", this@DebutLiveRoomActivity)
            }

            override fun onError(code: Int, desc: String?) {
                // A failed join is only logged and is not retried here.
                Log.e("DebutLiveRoom", "join group $code $desc")
            }
        })
        // The listener is added after the join request, so messages from this group are received;
        // onDestroy removes it.
        V2TIMManager.getInstance().addSimpleMsgListener(groupMsgListener)
    }

    /**
     * Receives text messages for every group the IM SDK delivers and keeps only the current
     * room's.
     */
    private val groupMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(msgId: String?, groupID: String?, info: V2TIMGroupMemberInfo?, msg: String?) {
            // Messages from other groups, and empty ones, are dropped before anything else sees
            // them.
            if (groupID != groupId || CommonUtil.isEmpty(msg)) return
            // The raw text goes to the stream callback before it is parsed.
            streamCallback?.onStreamUrl(msg ?: "")
            try {
                // Reads the type field first, then parses the same text into that type's class.
                // Any parse error is caught and logged, so one malformed message does not stop the
                // ones after it.
                dispatchMessage(GsonUtil.fromJson(msg, IMModel::class.java).type, msg!!)
            } catch (e: Exception) {
                Log.e("DebutLiveRoom", "bad group message $msg", e)
            }
        }
    }

    /** Each room message goes out as the event of its type, for the anchor layer. */
    private fun dispatchMessage(type: String?, msg: String) {
        // Every branch posts to the default bus, which is the one the anchor layer subscribes on.
        val bus = EventBus.getDefault()
        when (type) {
            "1006" -> bus.post(GsonUtil.fromJson(msg, IM1006Event::class.java))
            "1007" -> bus.post(GsonUtil.fromJson(msg, IM1007Event::class.java))
            "1012" -> bus.post(GsonUtil.fromJson(msg, IM1012Event::class.java))
            "2001" -> bus.post(GsonUtil.fromJson(msg, IM2001Event::class.java))
            "2002" -> bus.post(GsonUtil.fromJson(msg, IM2002Event::class.java))
            "2003" -> bus.post(GsonUtil.fromJson(msg, IM2003Event::class.java))
            "3001" -> bus.post(GsonUtil.fromJson(msg, IM3001Event::class.java))
            "5001" -> bus.post(GsonUtil.fromJson(msg, IM5001Event::class.java))
            "5002" -> bus.post(GsonUtil.fromJson(msg, IM5002Event::class.java))
            "5003" -> bus.post(GsonUtil.fromJson(msg, IM5003Event::class.java))
            "6101" -> bus.post(GsonUtil.fromJson(msg, IM6101Event::class.java))
            "6102" -> bus.post(GsonUtil.fromJson(msg, IM6102Event::class.java))
            "7001" -> bus.post(GsonUtil.fromJson(msg, IM7001Event::class.java))
            "8001" -> bus.post(GsonUtil.fromJson(msg, IM8001Event::class.java))
            "8003" -> bus.post(GsonUtil.fromJson(msg, IM8003Event::class.java))
            "9012" -> bus.post(GsonUtil.fromJson(msg, IM9012Event::class.java))
            "8002" -> {
                // Besides the event, 8002 also refreshes the PK status from the server.
                bus.post(GsonUtil.fromJson(msg, IM8002Event::class.java))
                viewModel.fetchPkStatus(false)
            }
            "80001" -> {
                // 80001 also refreshes the PK status, in the same way as 8002.
                bus.post(GsonUtil.fromJson(msg, IM80001EntityEvent::class.java))
                viewModel.fetchPkStatus(false)
            }
            "80002" -> bus.post(GsonUtil.fromJson(msg, IM80002EntityEvent::class.java))
            "80003" -> bus.post(GsonUtil.fromJson(msg, IM80003EntityEvent::class.java))
            "80012" -> GsonUtil.fromJson(msg, IM80012EntityEvent::class.java).content?.let { showPkInvite(it.type, it.from_id ?: "", it.from_name) }
            "32010" -> GsonUtil.fromJson(msg, IM32010Event::class.java).content?.info?.let {
                // A link invitation opens its dialog at once with the inviter's details; nothing
                // is posted on the bus for 32010.
                LigatureInviteDialogFragment(this, it.user_id, it.user_name, it.user_no, it.image, it.invite_user_id)
                    .show(supportFragmentManager, "LigatureInviteDialogFragment")
            }
            // The mic list's anchors, kept as MULTIPLEMODELLIST for the panel's landlord and team battle counts.
            "32011" -> bus.post(GsonUtil.fromJson(msg, IM32011Event::class.java).also { CacheUtil.saveApi("MULTIPLEMODELLIST", it.content.info.list) })
            "32013" -> bus.post(GsonUtil.fromJson(msg, IM32013Event::class.java))
            "32014" -> bus.post(GsonUtil.fromJson(msg, IM32014Event::class.java))
            "32015" -> bus.post(GsonUtil.fromJson(msg, IM32015Event::class.java))
            "32016" -> bus.post(GsonUtil.fromJson(msg, IM32016Event::class.java))
            "32017" -> bus.post(GsonUtil.fromJson(msg, IM32017Event::class.java))
            "32018" -> bus.post(GsonUtil.fromJson(msg, IM32018Event::class.java))
            "32021" -> bus.post(GsonUtil.fromJson(msg, IM32021Event::class.java))
            "32022" -> bus.post(GsonUtil.fromJson(msg, IM32022Event::class.java))
            "33007" -> bus.post(GsonUtil.fromJson(msg, IM33007Event::class.java))
            "33008" -> bus.post(GsonUtil.fromJson(msg, IM33008Event::class.java))
            "33011" -> bus.post(GsonUtil.fromJson(msg, IM33011Event::class.java))
        }
    }

    /** A rival anchor's PK invitation: accepted or refused here, refused by itself after 10 s. */
    private fun showPkInvite(type: Int, fromId: String, fromName: String?) {
        // Built with the app's dialog theme; the custom layout replaces its content below.
        val dialog = AlertDialog.Builder(this, R.style.theme_dialog).create()
        val invite = PlayPkInvitationDialogBinding.inflate(layoutInflater)
        invite.anchorNameText.text = fromName ?: ""
        dialog.show()
        // setContentView is called after show, as the end-live dialog also does, so the custom
        // layout is placed in the shown dialog.
        dialog.setContentView(invite.root)
        // Each button gets the dialog, this activity, the view binding and the invitation's type
        // and sender, so the action can close the dialog and answer the right anchor.
        invite.acceptText.throttleClicks(PkInviteAcceptAction(dialog, this, invite, type, fromId))
        invite.refuseText.throttleClicks(PkInviteRefuseAction(dialog, this, invite, type, fromId))
        // A countdown still pending from an earlier invitation is disposed, so only the newest
        // invitation has a timer.
        pkInviteDisposable?.dispose()
        // After 10 s the timer emits once to CountdownTickConsumer and then completes, which runs
        // PkInviteAcceptRunnable with the same dialog and invitation data. Disposing it first,
        // from onDestroy or a newer invitation, stops both.
        pkInviteDisposable = Observable.timer(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountdownTickConsumer, CountdownErrorConsumer, PkInviteAcceptRunnable(dialog, this, invite, type, fromId))
    }

    /**
     * Replaces any earlier callback; passing null stops forwarding.
     */
    fun setListener(callback: StreamCallback?) {
        streamCallback = callback
    }

    /** Leaves a room that is not live yet: no confirmation is needed. */
    fun leaveRoom(activity: DebutLiveRoomActivity) {
        // Cleared before finish, so a back press that arrives meanwhile takes the no-confirmation
        // path.
        isLiveStarted = false
        activity.finish()
    }

    /** Back asks before it ends the live, as the close button does. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down half is handled, so one press opens a single dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A room that is not live closes without asking.
            if (!isLiveStarted) {
                leaveRoom(this)
                return true
            }
            // The dialog is built and shown in the same way as the PK invitation.
            val dialog = AlertDialog.Builder(this, R.style.theme_dialog).create()
            val dialogBinding = DialogEndDebutLiveBinding.inflate(LayoutInflater.from(this))
            dialogBinding.titleView.text = "结束直播后，当前所有连线观众将会断开， 确认结束直播吗？"
            dialog.show()
            dialog.setContentView(dialogBinding.root)
            // Cancel only dismisses the dialog, and the live continues.
            dialogBinding.cancellationButton.throttleClicks(EndLiveDismissAction(dialog))
            // Confirm gets the dialog, the activity and the binding, and ending the live is left
            // to EndLiveConfirmAction.
            dialogBinding.determineButton.throttleClicks(EndLiveConfirmAction(dialog, this, dialogBinding))
            // Back is consumed in both branches, so the system never finishes the activity
            // directly.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Tears down in reverse order: the timers, then the IM listener and group, then the RTC
     * channel and preview, then the shared flags.
     */
    override fun onDestroy() {
        durationDisposable?.dispose()
        pkInviteDisposable?.dispose()
        // The listener is removed before the group is quit, so no late message is dispatched
        // during teardown.
        V2TIMManager.getInstance().removeSimpleMsgListener(groupMsgListener)
        if (groupId.isNotEmpty()) ImGroupManager.quitGroup(groupId, GroupInfoLoader)
        // Leaves the channel only if joinChannel ran; the preview is stopped in either case.
        rtcConnection?.let { rtcEngine.leaveChannelEx(it) }
        rtcEngine.stopPreview()
        // The shared state is cleared before super.onDestroy, so isLiving() and getCurrentRoomId()
        // report no room from here on.
        living = false
        roomId = ""
        super.onDestroy()
    }

    /**
     * State held once per process rather than per activity: it outlives this instance until
     * onDestroy resets living and roomId. currentMode is reset in onCreate instead.
     */
    companion object {
        /** The multi-anchor play running: 1 competition, 2 landlord fight, 3 rally; 0 none. */
        var currentMode = 0

        /**
         * Written only by setCompetitionId; nothing in this class reads it.
         */
        private var competitionId = 0

        /**
         * Set in onCreate and cleared in onDestroy; other code reads it through isLiving().
         */
        private var living = false

        /** The anchor's room id while the room is open. */
        var roomId: String = ""

        /** The room's shared state, as the play dialogs reach it. */
        val roomHelper: Companion
            get() = this

        /**
         * Opens the room once the live has started. mode is the frame the anchor picked (0 small,
         * 1 full); MobileBroadcastingActivity has already set the camera's encoder for it.
         */
        fun start(context: Context, mode: Int) {
            // The intent carries no extras, so the room takes its ids from the server's room info.
            context.startActivity(Intent(context, DebutLiveRoomActivity::class.java))
        }

        /**
         * Reads the same currentMode that setPlayMode writes.
         */
        fun getMode(): Int = currentMode

        fun setPlayMode(mode: Int) {
            // Any value is stored as given; onCreate resets it to 0 for each new room.
            currentMode = mode
        }

        fun setCompetitionId(id: Int) {
            competitionId = id
        }

        /**
         * Empty before the first room info arrives and after onDestroy.
         */
        fun getCurrentRoomId(): String = roomId

        /** Whether the current user is live in their own room now. */
        fun isLiving(): Boolean = living
    }
}
