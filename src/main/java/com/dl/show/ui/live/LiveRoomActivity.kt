/*
 * Runs the viewer side of a live room. Launch extras become a JoinRoomModel, and LiveRoomViewModel
 * then walks joinRoom, streamSet and userPower. After that, MobileBroadcastingViewModel delivers
 * two tokens whose observers join RTC channels and bind remote anchor videos into a fixed set of
 * layout containers. A Tencent IM group listener receives the room's JSON messages, reposts each
 * as a typed EventBus event and, for connection and PK types, rearranges channels, video slots and
 * remote audio mutes itself. Every slot binding goes through setupRemoteVideo or
 * setupRemoteVideoWithChannel, both of which append to remoteCameraVideos, while setVideoMode
 * decides which containers show and reports the mode through LiveRoomCallback.
 */
package com.dl.show.ui.live

import android.os.Handler
import android.util.Log
import android.view.GestureDetector

import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.entity.IM33006Event
import com.dl.show.ui.debut.entity.IM33007Event
import com.dl.show.ui.debut.entity.IM33011Event
import com.dl.show.ui.debut.entity.IM33012Event
import com.dl.show.ui.debut.entity.IM33013Event
import com.dl.show.ui.debut.entity.IM80001EntityEvent
import com.dl.show.ui.debut.entity.IM80002EntityEvent
import com.dl.show.ui.debut.entity.IM80003EntityEvent
import com.dl.show.ui.debut.entity.IM80021EntityEvent
import com.dl.show.ui.debut.entity.IM90001EventEntity
import com.dl.show.ui.debut.entity.IM90002EventEntity
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.debut.playing.model.IM32012Event
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.IM32015Event
import com.dl.show.ui.debut.playing.model.IM32016Event
import com.dl.show.ui.debut.playing.model.IM32017Event
import com.dl.show.ui.debut.playing.model.IM32018Event
import com.dl.show.ui.debut.playing.model.IM32019Event
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.IM32022Event
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.live.clear.LiveRoomViewFragment
import com.dl.show.ui.live.clear.TransparentFragment
import com.dl.show.ui.live.clear.ViewLivePageAdapter
import com.dl.show.ui.live.model.IM1001Event
import com.dl.show.ui.live.model.IM1002Event
import com.dl.show.ui.live.model.IM10034Event
import com.dl.show.ui.live.model.IM1005Event
import com.dl.show.ui.live.model.IM1006Event
import com.dl.show.ui.live.model.IM1007Event
import com.dl.show.ui.live.model.IM1008Event
import com.dl.show.ui.live.model.IM1009Event
import com.dl.show.ui.live.model.IM1010Event
import com.dl.show.ui.live.model.IM1012Event
import com.dl.show.ui.live.model.IM1013Event
import com.dl.show.ui.live.model.IM1015Event
import com.dl.show.ui.live.model.IM1021Event
import com.dl.show.ui.live.model.IM11002Event
import com.dl.show.ui.live.model.IM2001Event
import com.dl.show.ui.live.model.IM2002Event
import com.dl.show.ui.live.model.IM2003Event
import com.dl.show.ui.live.model.IM3001Event
import com.dl.show.ui.live.model.IM33005Event
import com.dl.show.ui.live.model.IM33008Event
import com.dl.show.ui.live.model.IM33009Event
import com.dl.show.ui.live.model.IM33010Event
import com.dl.show.ui.live.model.IM33014Event
import com.dl.show.ui.live.model.IM5001Event
import com.dl.show.ui.live.model.IM5002Event
import com.dl.show.ui.live.model.IM5003Event
import com.dl.show.ui.live.model.IM5011Event
import com.dl.show.ui.live.model.IM5012Event
import com.dl.show.ui.live.model.IM5013Event
import com.dl.show.ui.live.model.IM5015Event
import com.dl.show.ui.live.model.IM5021Event
import com.dl.show.ui.live.model.IM5022Event
import com.dl.show.ui.live.model.IM5023Event
import com.dl.show.ui.live.model.IM5032Event
import com.dl.show.ui.live.model.IM5033Event
import com.dl.show.ui.live.model.IM5111Event
import com.dl.show.ui.live.model.IM5112Event
import com.dl.show.ui.live.model.IM5113Event
import com.dl.show.ui.live.model.IM6001Event
import com.dl.show.ui.live.model.IM6002Event
import com.dl.show.ui.live.model.IM6004Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM6211Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.live.model.IM8001Event
import com.dl.show.ui.live.model.IM8002Event
import com.dl.show.ui.live.model.IM8003Event
import com.dl.show.ui.live.model.IM9001Event
import com.dl.show.ui.live.model.IM9002Event
import com.dl.show.ui.live.model.IM9011Event
import com.dl.show.ui.live.model.IM9012Event
import com.dl.show.ui.live.model.IM9013Event
import com.dl.show.ui.live.model.IMModel
import com.dl.show.ui.voice.entity.whole.WholeWheat5212Entity
import com.dl.show.ui.voice.entity.whole.WholeWheat5213Entity
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserLoginInfoEntity
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener

import app.banner.DoubleCompare
import app.util.DeviceIds
import app.util.GsonUtil
import app.util.CacheUtil
import app.util.CommonUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.live.listener.StreamCallback
import app.util.log.LogHelper

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection

import org.greenrobot.eventbus.EventBus
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.TextureView
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.common.core.AppConfig
import app.im.ImGroupManager
import com.dl.show.ui.live.rightmenu.RightMenuDialogFragment
import com.tencent.imsdk.v2.V2TIMManager
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import java.util.ArrayList
import androidx.lifecycle.Observer
import com.hn.common.glide.GlideUtil
import com.dorberix.live.show.R
import io.agora.rtc2.RtcEngineEx
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dl.show.ui.live.clear.ConnectionHungUpEvent
import com.hn.common.ConfigModelProvider
import app.statusbar.core.StatusBarConfig
import app.util.UrlUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.LoginExpiredEvent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.dl.show.ui.voice.event.MinimizePostEvent
import com.dl.show.ui.voice.event.VoiceHallFinEvent
import com.hn.common.BaseApplication
import com.hn.common.event.CleanGroupPostEvent
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.im.ImLoginManager
import app.model.flag.EnabledFlag
import app.live.pay.switchmap.RoomStatusCache
import lib.core.base.event.OutLiveRoomEvent
import app.util.ProcessUtil
import app.util.ResourceUtil
import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.live.model.PKNowModel
import com.tencent.imsdk.v2.V2TIMCallback
import app.live.entity.RoomJoinHolder
import app.show.main.ui.live.event.room.ShowRecommendDialogEvent
import app.common.core.event.RoomLaunchEvent
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig

/**
 * The route path is the same string launchLiveRoom builds, so the two must change together. The
 * class is also its own GestureDetector listener; of those callbacks only onFling acts, and it
 * reads swipes over the pager.
 */
@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {
    companion object {
        /**
         * Set true at the start of onCreate and false in onDestroy or in onStop once finishing. It
         * lives in the companion, so every instance of this activity shares the one flag.
         */
        var isAlive = false
        /**
         * Limit used by refreshAnchors to choose its small layout. Lists of up to three entries
         * bind only the slots they have entries for, while longer lists take the four-slot
         * branches.
         */
        private val MAX_ANCHOR_LIST = 3

        /**
         *  启动直播间入口
         *  @param model 进入房间model
         */
        fun start(
            ctx: Context,
            model: JoinRoomModel
        ) {
            // The context argument is not used. Navigation goes through ARouter inside
            // launchLiveRoom, which is also the path onReplaceLiveEvent takes after finishing the
            // current room.
            launchLiveRoom(model)
        }

        /**
         *  启动直播间入口
         *  @param model 进入房间model
         */
        fun launchLiveRoom(model: JoinRoomModel) {
            // Both events go out before navigation. A running instance of this activity handles
            // CleanGroupPostEvent in onPauseGroup by leaving its IM group, so the old room stops
            // handling group messages when a new one is launched.
            EventBus.getDefault().post(RoomLaunchEvent())
            EventBus.getDefault().post(CleanGroupPostEvent())
            // isARoute set to 1 tells initArgs to rebuild the JoinRoomModel from the five string
            // extras below instead of reading a serialized JOINROOMMODEL extra. The keys here and
            // in initArgs have to match exactly.
            ARouter.getInstance().build("/dllive/app/ui/LiveRoomActivity")
                .withInt("isARoute", 1)
                .withString("anchorUserId", model.anchorUserId)
                .withString("anchorName", model.anchorName)
                .withString("roomImageUrl", model.roomImageUrl)
                .withString(
                    "where",
                    model.where
                )
                .withString("code", model.code)
                .navigation()
        }

        fun postReplaceRoomEvent(
            model: JoinRoomModel,
            groupid: String

        ) {
            // Only announces the request. A running instance handles RoomJoinHolder in
            // onReplaceLiveEvent and switches rooms only when the anchor differs. The group id
            // travels in the holder, but that handler reads only joinRoomModel.
            EventBus.getDefault().post(RoomJoinHolder(model, groupid))
        }

    }

    /**
     * Single listener slot filled by setCallback. setVideoMode reports each mode change through
     * onMajorUpdate via dispatchMajorEvent, and dispatchAudioVolume forwards speaker volumes to
     * onAudioVolume. With no listener set, both calls do nothing.
     */
    interface LiveRoomCallback {
        fun onMajorUpdate(event: UpdateMajorEvent?)
        fun onAudioVolume(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int)
    }

    /**
     * Inflated in onCreate before setContentView. Every view reference in this class goes through
     * it, so nothing may touch it earlier in the lifecycle.
     */
    lateinit var binding: ActivityLiveRoomBinding
    private lateinit var pageAdapter: ViewLivePageAdapter
    /**
     * transparentFragment and clearFragment are created only in setupPager, which runs on each
     * userPower delivery. Code that reads clearFragment, such as showRightMenu, the popModel
     * observer and the 90001 message, needs that to have happened first, because reading an
     * unassigned lateinit property throws.
     */
    private lateinit var transparentFragment: TransparentFragment
    lateinit var clearFragment: LiveRoomViewFragment
    /**
     * Both view models come from ViewModelProvider(this) in onCreate, so they are scoped to this
     * activity. viewModel drives the room request chain and holds anchorId. broadcastingViewModel
     * delivers updateToken and roleToken, whose user_no values key every RTC connection opened
     * here.
     */
    lateinit var viewModel: LiveRoomViewModel
    /**
     * Built in onCreate with this activity as its listener. The touch listener set in initView
     * feeds it every event on the pager's inner view.
     */
    private lateinit var gestureDetector: GestureDetector
    lateinit var broadcastingViewModel: MobileBroadcastingViewModel

    /**
     * Set true from onStart and onResume. It is set false in onDestroy and in onStop only when
     * finishing, so a room that is merely in the background stays active.
     */
    var active: Boolean = false
    private var videoLinked: Boolean = false
    /**
     * Holds the last RoomPkMulInfoEntity from onRoomPkMulInfoEvent. The roleToken observer checks
     * its res.type before the token's own flags. The setter is private and onRoomPkMulInfoEvent is
     * the only writer, so a value stays until the next such event replaces it.
     */
    var pkMulInfo: RoomPkMulInfoEntity? = null
        private set
    /**
     * X position of the first ACTION_MOVE of a gesture, recorded by the pager touch listener.
     * onFling measures swipe distance from it and then resets it to 0 so the next gesture records
     * afresh. Example: a first move at 300 and a fling ending at 250 give 50 px leftward.
     */
    private var scale: Float = 0f
    private var listener: LiveRoomCallback? = null
    /**
     * Grows by one entry on every setupRemoteVideo or setupRemoteVideoWithChannel call, even when
     * a container is reused. Handlers that rebuild the layout clear it first.
     * remoteCameraVideoList returns this same list object, not a copy.
     */
    val remoteCameraVideos = arrayListOf<RemoteCameraVideoEntity>()
    val remoteCameraVideoList get() = remoteCameraVideos
    /**
     * Receives every raw group message text through sendChatText. When null, messages are still
     * parsed and reposted but not forwarded.
     */
    private var presenter: StreamCallback? = null
    /**
     * One handler instance serves both the engine config in createRtcEngine and every connection
     * joined through bindRtcHandler.
     */
    private val rtcEventHandler = RtcEventHandler(this)
    /**
     * Created on first access by createRtcEngine, typically the first bindRtcHandler call or a
     * scheduled mute. Kotlin's default synchronized lazy keeps it a single instance for this
     * activity.
     */
    val rtcEngine by lazy { createRtcEngine() }
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread.
     * netSpeedRunnable therefore runs there and may update views.
     */
    private val handler = Handler()

    // Shows the current network state every two seconds
    private val netSpeedRunnable = object : Runnable {
        // Reposts itself on each run. Once initArgs starts it in debug builds, it keeps going
        // until onStop while finishing, or onDestroy, removes it from handler.
        override fun run() {
            Log.e("mRunnable", "mRunnable")
            binding.tvNetSpeed.text = "当前网络实时状态：" + DeviceIds.getNetSpeed()
            handler.postDelayed(this, 2000L)
        }
    }

    /**
     * Registered in joinGroupChat and removed in exitGroupChat. Accepted messages go raw to the
     * presenter first. They are then parsed, dispatched by their type field and logged at the end.
     */
    private val groupMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(
            msgId: String?,
            groupID: String?,
            info: V2TIMGroupMemberInfo?,
            msg: String?
        ) {
            val groupId: String = groupID ?: ""
            // Text from any group other than the current userPower.anchoGroupId is dropped here.
            // The return leaves onRecvGroupTextMessage, so the trailing log is skipped as well.
            if (groupId != viewModel.userPower.value?.anchoGroupId ?: "") {
                return
            }
            Log.e("直播间群收到消息", msg.toString())
            // Empty text skips forwarding and parsing but still reaches the log at the end.
            if (!CommonUtil.isEmpty(msg)) {
                // Forwarded before parsing, so the presenter receives the text even when the JSON
                // below fails to parse.
                sendChatText(msg!!)
                try {
                    // IMModel is read only for its type. Each branch parses the same text again
                    // into its own class before posting. A type with no branch below is silently
                    // ignored.
                    val info = GsonUtil.fromJson(msg, IMModel::class.java)
                    // Forward the message as the event matching its type
                    when (info.type) {
                        "1001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1001Event::class.java))
                        "1002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1002Event::class.java))
                        "1005" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1005Event::class.java))
                        "1006" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1006Event::class.java))
                        "1007" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1007Event::class.java))
                        "1008" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1008Event::class.java))
                        "1009" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1009Event::class.java))
                        "1010" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1010Event::class.java))
                        "1012" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1012Event::class.java))
                        "1013" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1013Event::class.java))
                        "1015" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1015Event::class.java))
                        "1021" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1021Event::class.java))
                        "2001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM2001Event::class.java))
                        "2002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM2002Event::class.java))
                        "2003" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM2003Event::class.java))
                        "3001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM3001Event::class.java))
                        "5001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5001Event::class.java))
                        "5002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5002Event::class.java))
                        "5003" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5003Event::class.java))
                        "5011" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5011Event::class.java))
                        "5012" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5012Event::class.java))
                        "5013" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5013Event::class.java))
                        "5015" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5015Event::class.java))
                        "5021" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5021Event::class.java))
                        "5022" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5022Event::class.java))
                        "5023" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5023Event::class.java))
                        "5031" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5011Event::class.java))
                        "5032" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5032Event::class.java))
                        "5033" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5033Event::class.java))
                        "5111" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5111Event::class.java))
                        "5112" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5112Event::class.java))
                        "5113" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5113Event::class.java))
                        "5212" -> EventBus.getDefault().post(
                            GsonUtil.fromJson(
                                msg,
                                WholeWheat5212Entity::class.java
                            )
                        )
                        "5213" -> EventBus.getDefault().post(
                            GsonUtil.fromJson(
                                msg,
                                WholeWheat5213Entity::class.java
                            )
                        )
                        "6001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6001Event::class.java))
                        "6002" -> {
                            // The event is posted before the check, so subscribers see every
                            // occurrence. Only when content.uid equals the signed-in user's id
                            // does this screen destroy the engine instance, show the notice and
                            // finish.
                            val event = GsonUtil.fromJson(msg, IM6002Event::class.java)
                            EventBus.getDefault().post(event)
                            if (UserManager.getSafeUserId() == event.content.uid) {
                                RtcEngineInstance.destroy()
                                ToastUtil.showMessageToast(this@LiveRoomActivity, "您已被踢出直播间")
                                finish()
                            }
                        }
                        "6004" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6004Event::class.java))
                        "6005" -> {
                            // Handled exactly as 6002, parsed into the same event class and
                            // subject to the same self-check.
                            val event = GsonUtil.fromJson(msg, IM6002Event::class.java)
                            EventBus.getDefault().post(event)
                            if (UserManager.getSafeUserId() == event.content.uid) {
                                RtcEngineInstance.destroy()
                                ToastUtil.showMessageToast(this@LiveRoomActivity, "您已被踢出直播间")
                                finish()
                            }
                        }
                        "6101" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6101Event::class.java))
                        "6102" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6102Event::class.java))
                        "6211" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6211Event::class.java))
                        "6212" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6211Event::class.java))
                        "6311" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6101Event::class.java))
                        "7001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM7001Event::class.java))
                        "8001" -> {
                            // 8001 hides idViewLayout and 8002 shows it again. All three 800x
                            // types get groupID from the listener argument before posting, so
                            // subscribers know which group sent them.
                            ViewUtil.hide(binding.idViewLayout)
                            val eventEntity = GsonUtil.fromJson(msg, IM8001Event::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(eventEntity)
                        }
                        "8002" -> {
                            ViewUtil.show(binding.idViewLayout)
                            val event = GsonUtil.fromJson(msg, IM8002Event::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(event)
                        }
                        "8003" -> {
                            val event = GsonUtil.fromJson(msg, IM8003Event::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(event)
                        }
                        "9001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9001Event::class.java))
                        "9002" -> {
                            val eventEntity = GsonUtil.fromJson(msg, IM9002Event::class.java)
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9002Event::class.java))
                        }
                        "9011" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9011Event::class.java))
                        "9012" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9012Event::class.java))
                        "9013" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9013Event::class.java))

                        "10034" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM10034Event::class.java))
                        "11002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM11002Event::class.java))
                        "32011" -> {
                            // Starts a multi-anchor connection. The layout is rebuilt from
                            // scratch, so the overlay is hidden and old video records are cleared
                            // before anything else.
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32011Event::class.java)
                            // Ignore messages older than the last handled one
                            val oldTime = CacheUtil.getApiObject<String>("VIDEOMSGTIME", String::class.java)
                            // Missing times count as 0.0. Example: a cached 120.5 and an incoming
                            // 119 make isGreater true, and the return drops the message without
                            // posting, laying out or logging. The cached time is replaced only
                            // when a message passes this check.
                            if (DoubleCompare
                                    .isGreater(
                                        oldTime?.toDouble() ?: 0.0,
                                        entity?.content?.info?.msg_time?.toDouble() ?: 0.0
                                    )
                            ) {
                                return
                            }
                            // Both the time and the full anchor list are cached. MULTIPLEMODELLIST
                            // is what 32012, 32016 and the roleToken observer's role-3 branch
                            // later read back.
                            CacheUtil.saveApi("VIDEOMSGTIME", entity.content.info.msg_time)
                            CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.list)
                            // setVideoMode gets the size of the whole message list. The slots
                            // below are filled from the list that removeAnchor returns.
                            setVideoMode(
                                true,
                                broadcastingViewModel.userPower.value?.video_type
                                    ?: 0, entity.content?.info?.list?.size ?: 0
                            )
                            val anchors = viewModel.removeAnchor(
                                viewModel.anchorId,
                                entity.content?.info?.list ?: arrayListOf()
                            )
                            // Each returned anchor gets its own audience connection, keyed by its
                            // room_id and the roleToken user_no. setupRemoteVideoWithChannel and
                            // the mute calls below must use that same pair to reach it.
                            for (i in 0 until anchors.size) {
                                this@LiveRoomActivity.bindRtcHandler(
                                    this@LiveRoomActivity.rtcEventHandler,
                                    this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.token
                                        ?: "", anchors[i].room_id,
                                    this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                        ?: 0
                                )
                            }
                            // Placement by count: one anchor goes to the right container, two fill
                            // right and right-two, and three add left. More than three shows only
                            // the first one, on the right.
                            if (anchors.size > 0) {
                                when (anchors.size) {
                                    1 -> this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                        anchors[0].user_no.toInt(),
                                        anchors[0].room_id,
                                        this@LiveRoomActivity.broadcastingViewModel.roleToken
                                            .value?.user_no?.toInt() ?: 0,
                                        binding.anchorLocalRightVideoContainer
                                    )
                                    2 -> {
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[0].user_no.toInt(),
                                            anchors[0].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.roleToken
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightVideoContainer
                                        )
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[1].user_no.toInt(),
                                            anchors[1].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.roleToken
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightTwoVideoContainer
                                        )

                                    }
                                    3 -> {
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[0].user_no.toInt(),
                                            anchors[0].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.roleToken
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightVideoContainer
                                        )
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[1].user_no.toInt(),
                                            anchors[1].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.roleToken
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightTwoVideoContainer
                                        )
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[2].user_no.toInt(),
                                            anchors[2].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.roleToken
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalLeftVideoContainer
                                        )

                                    }
                                    else -> {
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[0].user_no.toInt(),
                                            anchors[0].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.roleToken
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightVideoContainer
                                        )
                                    }
                                }
                            }


                            // Audio is set 600 ms later for every message entry except the room's
                            // anchor. is_wheat above 0 mutes that remote user and 0 unmutes. Each
                            // lambda captures this entity, so later messages do not change what it
                            // applies.
                            for (i in 0 until entity.content.info.list.size) {
                                if (viewModel.anchorId != entity.content.info.list[i].user_id) {
                                    Handler().postDelayed({
                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.list[i].user_no.toInt(),
                                            entity.content.info.list[i].is_wheat > 0,
                                            RtcConnection(
                                                entity.content.info.list[i].room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }, 600)
                                }
                            }

                            // Posted last, after channels and slots are set up. A message dropped
                            // by the time check never reaches subscribers.
                            EventBus.getDefault().post(entity)
                        }
                        "32012" -> {
                            // Ends a connection, either for the room's anchor or for one other
                            // anchor. The list cached by 32011 and later updates decides which
                            // channels are left.
                            ViewUtil.show(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32012Event::class.java)
                            val anchors =
                                CacheUtil.getApiList<VideoAnchorInfoEntity>(
                                    "MULTIPLEMODELLIST",
                                    VideoAnchorInfoEntity::class.java
                                )
                            if (entity.content.info.size > 0) {
                                Log.e("checkAnchorUserId", viewModel.anchorId)
                                // When the room's own anchor is among those leaving, the view
                                // drops back to single mode and the channel of every other cached
                                // anchor is left. The cache itself is not rewritten in this case.
                                if (broadcastingViewModel.containsAnchor(
                                        viewModel.anchorId,
                                        entity.content.info
                                    )
                                ) {
                                    setVideoMode(
                                        false, viewModel.userPower.value?.video_type
                                            ?: 0
                                    )
                                    if ((anchors?.size ?: 0) > 0) {
                                        for (i in 0 until (anchors?.size ?: 0)) {
                                            if (viewModel.anchorId != anchors?.get(i)?.user_id) {
                                                this@LiveRoomActivity.rtcEngine.leaveChannelEx(
                                                    RtcConnection(
                                                        anchors?.get(i)?.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // Otherwise only info[0] leaves. Its channel is closed, it is
                                    // filtered out of the cache, and the remaining anchors are
                                    // laid out again from the filtered list.
                                    rtcEngine.leaveChannelEx(
                                        RtcConnection(
                                            entity.content.info[0].room_id, broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                ?: 0
                                        )
                                    )
                                    val filteredAnchors = broadcastingViewModel.filterOutAnchor(
                                        entity.content.info[0].user_id,
                                        anchors ?: arrayListOf()
                                    )
                                    CacheUtil.saveApi(
                                        "MULTIPLEMODELLIST",
                                        filteredAnchors
                                    )
                                    // savedAnchors is the filtered list read back from the cache.
                                    // It, not filteredAnchors, drives the delayed mute updates
                                    // below.
                                    val savedAnchors =
                                        CacheUtil.getApiList<VideoAnchorInfoEntity>(
                                            "MULTIPLEMODELLIST",
                                            VideoAnchorInfoEntity::class.java
                                        )
                                    setVideoMode(
                                        true,
                                        viewModel.userPower.value?.video_type
                                            ?: 0, filteredAnchors.size
                                    )
                                    // The container is chosen by the size of the filtered list,
                                    // not by each anchor's position: 2 entries use right, 3 use
                                    // right-two, 4 use left, and any other count uses right. The
                                    // room's anchor is skipped by the check, though it still
                                    // counts toward the size.
                                    for (anchor in filteredAnchors) {
                                        if (viewModel.anchorId != anchor.user_id) {
                                            when (filteredAnchors.size) {
                                                2 -> {
                                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                        anchor.user_no.toInt(),
                                                        anchor.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                            ?: 0,
                                                        binding.anchorLocalRightVideoContainer
                                                    )
                                                }
                                                3 -> {
                                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                        anchor.user_no.toInt(),
                                                        anchor.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                            ?: 0,
                                                        binding.anchorLocalRightTwoVideoContainer
                                                    )
                                                }
                                                4 -> {
                                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                        anchor.user_no.toInt(),
                                                        anchor.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                            ?: 0,
                                                        binding.anchorLocalLeftVideoContainer
                                                    )
                                                }
                                                else -> this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                    anchor.user_no.toInt(),
                                                    anchor.room_id,
                                                    this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                        ?: 0,
                                                    binding.anchorLocalRightVideoContainer
                                                )
                                            }
                                        }
                                    }
                                    // Mute state comes from each saved entry's is_wheat, skipping
                                    // the room's anchor, with the same 600 ms delay as in 32011.
                                    if ((savedAnchors?.size ?: 0) > 0) {
                                        for (i in 0 until (savedAnchors?.size ?: 0)) {
                                            if (viewModel.anchorId != savedAnchors?.get(i)?.user_id) {
                                                Handler().postDelayed(
                                                    {
                                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                            savedAnchors?.get(i)?.user_no?.toInt() ?: 0,
                                                            (savedAnchors?.get(i)?.is_wheat ?: 0) > 0,
                                                            RtcConnection(
                                                                savedAnchors?.get(i)?.room_id,
                                                                this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                                    ?: 0
                                                            )
                                                        )
                                                    }, 600
                                                )
                                            }

                                        }
                                    }

                                }
                            }
                            // Posted whether or not the info list was empty and whichever branch
                            // ran.
                            EventBus.getDefault().post(entity)
                        }
                        "32014" -> {
                            val entity = GsonUtil.fromJson(msg, IM32014Event::class.java)
                            // For types 2 and 3, only the cache and remote audio are refreshed,
                            // for every entry including the room's anchor. Any other type lays
                            // anchors out again, but only when is_win is above 0 and the list is
                            // not empty.
                            when (entity.content.info.type) {
                                2 -> {
                                    CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.list)
                                    for (i in 0 until entity.content.info.list.size) {
                                        Handler().postDelayed(
                                            {
                                                this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                    entity.content.info.list[i].user_no.toInt(),
                                                    entity.content.info.list[i].is_wheat > 0,
                                                    RtcConnection(
                                                        entity.content.info.list[i].room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                            }, 600
                                        )
                                    }
                                }
                                3 -> {
                                    CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.list)
                                    for (i in 0 until entity.content.info.list.size) {
                                        Handler().postDelayed(
                                            {
                                                this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                    entity.content.info.list[i].user_no.toInt(),
                                                    entity.content.info.list[i].is_wheat > 0,
                                                    RtcConnection(
                                                        entity.content.info.list[i].room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                            }, 600
                                        )
                                    }
                                }
                                else -> {
                                    if (entity.content.info.is_win > 0 && entity.content.info.list.size > 0) {
                                        CacheUtil.saveApi(
                                            "MULTIPLEMODELLIST",
                                            entity.content.info.list
                                        )
                                        // largeUid 1 selects setVideoMode's large branch. With up
                                        // to three entries it hides the right container and shows
                                        // right-two and result.
                                        this@LiveRoomActivity.setVideoMode(
                                            true,
                                            broadcastingViewModel.userPower.value?.video_type
                                                ?: 0, entity.content.info.list.size, 1
                                        )
                                        // refreshAnchors only binds views and joins no channel.
                                        // The listed anchors therefore need connections from an
                                        // earlier bindRtcHandler call for their video to appear.
                                        this@LiveRoomActivity.refreshAnchors(entity.content.info.list)
                                        for (i in 0 until entity.content.info.list.size) {
                                            Handler().postDelayed(
                                                {
                                                    this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                        entity.content.info.list.get(i).user_no.toInt(),
                                                        entity.content.info.list.get(i).is_wheat > 0,
                                                        RtcConnection(
                                                            entity.content.info.list.get(i).room_id,
                                                            this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                                ?: 0
                                                        )
                                                    )
                                                }, 600
                                            )
                                        }
                                    }
                                }
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32015" -> {
                            val event = GsonUtil.fromJson(msg, IM32015Event::class.java)
                            EventBus.getDefault().post(event)
                        }
                        "32016" -> {
                            // Toggles the microphones of the listed anchors. Each matching cached
                            // entry takes is_close as its is_wheat, and the remote audio is muted
                            // when is_close is above 0. Example: is_close 1 for one user sets that
                            // cached entry to 1 and mutes the user 600 ms later.
                            val entity = GsonUtil.fromJson(msg, IM32016Event::class.java)
                            val anchors = CacheUtil.getApiList<VideoAnchorInfoEntity>(
                                "MULTIPLEMODELLIST",
                                VideoAnchorInfoEntity::class.java
                            )
                            if (entity.content.info.detail.size > 0) {
                                for (x in 0 until entity.content.info.detail.size) {
                                    for (i in 0 until (anchors?.size ?: 0)) {
                                        if (anchors?.get(i)?.user_id == entity.content.info.detail[x].user_id) {
                                            anchors?.get(i)?.is_wheat =
                                                entity.content.info.is_close
                                        }

                                    }
                                    Handler().postDelayed({
                                        rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.detail[x].user_no.toInt(),
                                            entity.content.info.is_close > 0,
                                            RtcConnection(
                                                entity.content.info.detail[x].room_id,
                                                if (this@LiveRoomActivity.viewModel.anchorId == entity.content.info.detail[x].user_id) {
                                                    // For the room's own anchor, the local uid of the
                                                    // connection comes from the signed-in user's cached
                                                    // user_no. For every other anchor it comes from
                                                    // roleToken.
                                                    UserManager.getUserCache()
                                                        .getValue()?.user_no?.toInt() ?: 0
                                                } else {
                                                    broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                        ?: 0
                                                }
                                            )
                                        )
                                    }, 600)

                                }
                            }
                            // The modified list is saved back only when a cache entry existed.
                            // With no cache, the mutes still run but nothing is stored.
                            if (anchors != null) {
                                CacheUtil.saveApi("MULTIPLEMODELLIST", anchors)
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32017" -> {
                            val event = GsonUtil.fromJson(msg, IM32017Event::class.java)
                            EventBus.getDefault().post(event)
                        }
                        "32018" -> {
                            // Returns to the single-anchor view. The room's anchor is bound again
                            // on the main container through the updateToken connection, and the
                            // channel of every other listed anchor is left.
                            ViewUtil.show(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32018Event::class.java)
                            setVideoMode(
                                false, broadcastingViewModel.userPower.value?.video_type
                                    ?: 0
                            )
                            setupRemoteVideo(
                                (viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0),
                                binding.anchorLocalVideoContainer
                            )
                            if (entity.content?.info?.list?.size ?: 0 > 0) {
                                for (i in 0 until (entity.content?.info?.list?.size ?: 0)) {
                                    if (viewModel.anchorId != entity.content?.info?.list?.get(i)?.user_id) {
                                        this@LiveRoomActivity.rtcEngine.leaveChannelEx(
                                            RtcConnection(
                                                entity.content?.info?.list?.get(i)?.room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }

                                }
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32019" -> {
                            val event = GsonUtil.fromJson(msg, IM32019Event::class.java)
                            EventBus.getDefault().post(event)
                        }
                        "32021" -> {
                            // Rebuilds a team layout from team_list. It caches the list, sizes the
                            // layout, places views by position with refreshAnchors, then sets each
                            // non-room anchor's audio 600 ms later. No channels are joined here.
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32021Event::class.java)
                            CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.team_list)
                            setVideoMode(
                                true,
                                this@LiveRoomActivity.broadcastingViewModel.userPower.value?.video_type
                                    ?: 0, entity.content?.info?.team_list?.size ?: 0
                            )
                            this@LiveRoomActivity.refreshAnchors(entity.content.info.team_list)
                            for (i in 0 until entity.content.info.team_list.size) {
                                if (this@LiveRoomActivity.viewModel.anchorId != entity.content.info.team_list.get(
                                        i
                                    ).user_id
                                ) {
                                    Handler().postDelayed({
                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.team_list.get(i).user_no.toInt(),
                                            entity.content.info.team_list.get(i).is_wheat > 0,
                                            RtcConnection(
                                                entity.content.info.team_list.get(i).room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }, 600)
                                }

                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32022" -> {
                            // Same flow as 32021, but it first records play mode 3 and the
                            // competition id (0 when absent) on DebutLiveRoomActivity. Views are
                            // placed with updateAnchorsWithFlag, whose slot order differs from
                            // refreshAnchors.
                            DebutLiveRoomActivity.setPlayMode(3)
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32022Event::class.java)
                            DebutLiveRoomActivity.setCompetitionId(entity.content?.info?.id ?: 0)
                            CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.team_list)
                            setVideoMode(
                                true,
                                this@LiveRoomActivity.broadcastingViewModel.userPower.value?.video_type
                                    ?: 0, entity.content?.info?.team_list?.size ?: 0
                            )
                            this@LiveRoomActivity.updateAnchorsWithFlag(
                                entity.content.info.team_list,
                                true
                            )
                            for (i in 0 until entity.content.info.team_list.size) {
                                if (this@LiveRoomActivity.viewModel.anchorId != entity.content.info.team_list.get(
                                        i
                                    ).user_id
                                ) {
                                    Handler().postDelayed({
                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.team_list.get(i).user_no.toInt(),
                                            entity.content.info.team_list.get(i).is_wheat > 0,
                                            RtcConnection(
                                                entity.content.info.team_list.get(i).room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }, 600)
                                }

                            }
                            EventBus.getDefault().post(entity)
                        }
                        "33005" -> {
                            // These types, like 80021, are only parsed and reposted. Any handling
                            // is left to EventBus subscribers.
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33005Event::class.java))
                        }
                        "33006" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33006Event::class.java))
                        }
                        "33007" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33007Event::class.java))
                        }
                        "33008" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33008Event::class.java))
                        }
                        "33009" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33009Event::class.java))
                        }
                        "33010" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33010Event::class.java))
                        }
                        "33011" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33011Event::class.java))
                        }
                        "33012" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33012Event::class.java))
                        }
                        "33013" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33013Event::class.java))
                        }
                        "33014" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33014Event::class.java))
                        }
                        "80001" -> {
                            // Starts a one-to-one connection. The event is posted at once, but the
                            // layout switch and the channel join wait delay_time seconds. For
                            // example, a delay_time of 3 schedules them 3000 ms later.
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM80001EntityEvent::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(entity)
                            Handler().postDelayed({
                                // With no size argument, setVideoMode takes its else branch and
                                // shows only the main container.
                                setVideoMode(
                                    true,
                                    viewModel.userPower.value?.video_type ?: 0
                                )
                                if (entity.content.other_anchor.size > 0) {
                                    // This pair uses updateToken, not roleToken, for both the join
                                    // and the view binding, the same as onPkNowEvent.
                                    this@LiveRoomActivity.bindRtcHandler(
                                        this@LiveRoomActivity.rtcEventHandler,
                                        this@LiveRoomActivity.broadcastingViewModel.updateToken.value?.token
                                            ?: "", entity.content.other_anchor[0].room_id,
                                        this@LiveRoomActivity.broadcastingViewModel.updateToken.value?.user_no?.toInt()
                                            ?: 0
                                    )
                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                        entity.content.other_anchor[0].user_no.toInt(),
                                        entity.content.other_anchor[0].room_id ?: "",
                                        this@LiveRoomActivity.broadcastingViewModel.updateToken.value?.user_no?.toInt()
                                            ?: 0,
                                        binding.anchorLocalRightVideoContainer
                                    )
                                }
                            }, entity.content.delay_time.toLong() * 1000)
                        }
                        "80002" -> {
                            ViewUtil.hide(binding.idViewLayout)
                            val entity = GsonUtil.fromJson(msg, IM80002EntityEvent::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "80003" -> {
                            // Ends the one-to-one connection. The view returns to single mode, and
                            // the other anchor's channel is left using the signed-in user's cached
                            // user_no as local uid.
                            ViewUtil.show(binding.idViewLayout)
                            val entity = GsonUtil.fromJson(msg, IM80003EntityEvent::class.java)
                            EventBus.getDefault().post(entity)
                            setVideoMode(
                                false,
                                viewModel.userPower.value?.video_type ?: 0
                            )
                            if (entity.content.other_anchor.size > 0) {
                                rtcEngine.leaveChannelEx(
                                    RtcConnection(
                                        entity.content.other_anchor[0].room_id,
                                        UserManager.getUserCache()
                                            .getValue()?.user_no?.toInt() ?: 0
                                    )
                                )
                            }
                        }
                        "80021" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM80021EntityEvent::class.java))
                        }
                        "90001" -> {
                            // The video container is made invisible only while the chat fragment's
                            // PK view is not showing. 90002 shows it again.
                            if (!clearFragment.isPkViewVisible()) {
                                ViewUtil.makeInvisible(binding.mLinVideoContainer)
                            }
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM90001EventEntity::class.java))
                        }
                        "90002" -> {
                            ViewUtil.show(binding.mLinVideoContainer)
                            val entity = GsonUtil.fromJson(msg, IM90002EventEntity::class.java)
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM90002EventEntity::class.java))
                            // video_type is written into the current userPower object in place.
                            // Changing a field does not notify userPower observers, so it only
                            // affects later reads such as the next setVideoMode call.
                            if (viewModel.userPower.value != null) {
                                viewModel.userPower.value!!.video_type = entity.content.video_type
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogHelper.log("" + msg)
                }
            }
            // Reached for every message from the room's group, parsed or not, unless the 32011
            // time check returned early. It records group id, sender id, nickname and text.
            LogHelper.log(
                StringBuilder("").append("\ngroupID=").append("").append(groupId).append("")
                    .append(info?.userID ?: "")
                    .append("")
                    .append(info?.nickName ?: "")
                    .append("")
                    .append("")
                    .append(if (msg == null) "" else msg)
                    .toString()
            )
        }
    }

    /**
     * The cast to RtcEngineEx gives access to the per-connection calls used throughout:
     * joinChannelEx, setupRemoteVideoEx, muteRemoteAudioStreamEx, leaveChannelEx and
     * updateChannelMediaOptionsEx. rtcEventHandler is registered here as well as on each joined
     * connection.
     */
    private fun createRtcEngine(): RtcEngineEx {
        val engineConfig = RtcEngineConfig()
        engineConfig.mContext = this
        engineConfig.mAppId = "YOUR_AGORA_APP_ID"
        engineConfig.mEventHandler = rtcEventHandler
        engineConfig.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        return (RtcEngine.create(engineConfig)) as RtcEngineEx
    }


    /**
     * Leaves the room's IM group and detaches the message listener. When userPower has no
     * anchoGroupId, the group id is the string cached under AppConfig.cacheKey() instead. Several
     * exit paths call it, and onCreate reaches it through CleanGroupPostEvent, so one instance can
     * run it more than once.
     */
    fun exitGroupChat() {
        val tokenModel = CacheUtil.instance.getUserObject<String>(
            AppConfig.instance.cacheKey(),
            String::class.java
        )
        if (viewModel.userPower.value?.anchoGroupId.isNullOrEmpty()) {
            ImGroupManager.quitGroup(tokenModel ?: "", JoinGroupCallback)
        } else {
            ImGroupManager.quitGroup(
                viewModel.userPower.value?.anchoGroupId ?: "", JoinGroupCallback
            )
        }
        // Once removed, no group message is handled until joinGroupChat adds the listener again.
        V2TIMManager.getInstance().removeSimpleMsgListener(groupMsgListener)
    }

    //  绑定远端视频窗口
    fun setupRemoteVideo(uid: Int, videoView: FrameLayout) {
        // Always uses the room's own connection, anchorRoomId plus updateToken user_no, which is
        // the pair the updateToken observer joins. uid is the remote user whose stream is drawn.
        remoteCameraVideos.add(
            RemoteCameraVideoEntity(
                uid, viewModel.userPower.value?.anchorRoomId,
                broadcastingViewModel.updateToken.value?.user_no?.toInt() ?: 0, videoView
            )
        )
        // A fresh TextureView replaces whatever the container held, so binding a new uid to a
        // container discards the previous stream's view. RENDER_MODE_HIDDEN fills the view and
        // crops any overflow.
        val view = TextureView(this)
        videoView.removeAllViews()
        videoView.addView(view)
        rtcEngine.setupRemoteVideoEx(
            VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid),
            RtcConnection(
                viewModel.userPower.value?.anchorRoomId,
                broadcastingViewModel.updateToken.value?.user_no?.toInt() ?: 0
            )
        )
    }

    /**
     * Same as setupRemoteVideo but for any connection. channelName and uid2 must be the room id
     * and local uid that bindRtcHandler joined with, or the canvas is tied to a connection that
     * was never opened. Callers here pass the roleToken or updateToken user_no used for that join.
     */
    fun setupRemoteVideoWithChannel(
        uid: Int,
        channelName: String,
        uid2: Int,
        videoView: FrameLayout
    ) {
        remoteCameraVideos.add(RemoteCameraVideoEntity(uid, channelName, uid2, videoView))
        val view = TextureView(this)
        videoView.removeAllViews()
        videoView.addView(view)
        rtcEngine.setupRemoteVideoEx(
            VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid),
            RtcConnection(channelName, uid2)
        )
    }


    /**
     * Replaces any earlier listener. Passing null stops mode and volume callbacks.
     */
    fun setCallback(listener: LiveRoomCallback?) {
        this.listener = listener
    }

    /**
     * Replaces the target of sendChatText. Passing null stops raw messages from being forwarded.
     */
    fun setPresenter(presenter: StreamCallback?) {
        this.presenter = presenter
    }

    /**
     * 原控住动画
     */
    fun setSharedElementTransition() {
        // Bounds and image transforms run together for 400 ms on a decelerating curve, both
        // entering and returning. onCreate calls this after postponeEnterTransition, and
        // loadRoomImage later releases the wait.
        val transitionSet = TransitionSet()
        val bounds = ChangeBounds()
        bounds.duration = 400
        val transform = ChangeImageTransform()
        transform.duration = 400
        transitionSet.addTransition(bounds).addTransition(transform)
        transitionSet.setInterpolator(DecelerateInterpolator(1.5f))
        window.sharedElementEnterTransition = transitionSet
        window.sharedElementReturnTransition = transitionSet
    }

    /**
     * Opens the right-hand menu only when the chat fragment has a group id and checkLogin passes.
     * It is reached by a leftward fling on page 1 and by ShowRecommendDialogEvent.
     */
    fun showRightMenu() {
        if (clearFragment.gid.isNullOrEmpty()) {
            return
        }
        if (UserManager.instance.checkLogin(this)) {
            RightMenuDialogFragment(
                this,
                clearFragment.gid, viewModel.anchorId
            ).show(supportFragmentManager, "RightMenuDialogFragment")
        }
    }

  /**
   * 多人连线视频界面布局
   *
   * 主播视图按其在上台用户列表中的位置展示; 上台用户达到4人时, 其余三人展示在各自位置
   */
  fun updateAnchorsWithFlag(list: ArrayList<VideoAnchorInfoEntity>, forceLayout: Boolean) {
    // Each list position owns one slot: 0 main, 1 left, 2 right, 3 right-two. The room's anchor is
    // drawn from its own updateToken connection in the slot of its position; the others are bound
    // only when there are at least four entries. Example: four entries with the room's anchor at
    // index 2 put it on the right, list[0] on main, list[1] on left and list[3] on right-two.
    if (list.size > 0) {
      val master = list[0]
      if (master.user_id == viewModel.anchorId) {

        val userPower = viewModel.userPower.value
        setupRemoteVideo(userPower?.anchorUserNo?.toInt() ?: 0, binding.anchorLocalVideoContainer)

        if (list.size >= 4) {
          setupRemoteVideoWithChannel(
            list[2].user_no.toInt(),
            list[2].room_id,
            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
            binding.anchorLocalRightVideoContainer
          )
          setupRemoteVideoWithChannel(
            list[3].user_no.toInt(),
            list[3].room_id,
            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
            binding.anchorLocalRightTwoVideoContainer
          )
          setupRemoteVideoWithChannel(
            list[1].user_no.toInt(),
            list[1].room_id,
            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
            binding.anchorLocalLeftVideoContainer
          )
        }

      } else {
        // Any index other than 0 to 3 places the room's anchor in right-two and the others as for
        // index 3.
        when (viewModel.indexOfAnchor(viewModel.anchorId, list)) {
          0 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalVideoContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[3].user_no.toInt(),
                list[3].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightTwoVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoContainer
              )
            }
          }
          1 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalLeftVideoContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[3].user_no.toInt(),
                list[3].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightTwoVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoContainer
              )
            }

          }
          2 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalRightVideoContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[3].user_no.toInt(),
                list[3].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightTwoVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoContainer
              )
            }
          }
          3 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalRightTwoVideoContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoContainer
              )
            }
          }
          else -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalRightTwoVideoContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoContainer
              )
            }
          }
        }
      }
    }
  }

  /**
   * Changes the options of an existing connection instead of joining again. The updateToken
   * observer calls it when isUpdate is set, passing the room channel and the token's user_no.
   * Publishing is off and both stream kinds are subscribed, so the local user only watches.
   */
  fun updateAudienceChannel(channelName: String, uid: Int) {
    val audienceOptions = ChannelMediaOptions()
    audienceOptions.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
    audienceOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
    audienceOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
    audienceOptions.publishCameraTrack = false
    audienceOptions.publishMicrophoneTrack = false
    audienceOptions.autoSubscribeVideo = true
    audienceOptions.autoSubscribeAudio = true
    rtcEngine.updateChannelMediaOptionsEx(
      audienceOptions,
      RtcConnection(channelName, uid)
    )
  }

    /**
     * Wires the room request chain. joinRoom loads the stream setting, and streamSet picks room or
     * stream power. userPower builds the pager, joins the group and requests both tokens. The
     * token observers then join channels and bind views. Each userPower delivery repeats all of
     * that.
     */
    override fun bindEvents() {
        broadcastingViewModel.roleToken.observe(this, Observer {
            // Every delivery clears remoteCameraVideos first. Branch order decides the layout:
            // pkMulInfo with res.type 2 or 3 wins, then the token's isLargeScreen flag, then
            // isMsgLiveRole combined with role 3. A token that matches none of these only clears
            // the list.
            remoteCameraVideos.clear()
            if (pkMulInfo != null && pkMulInfo?.res?.type == 2) {
                if (pkMulInfo?.list?.size ?: 0 > 0) {
                    for (mul in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        bindRtcHandler(
                            this.rtcEventHandler,
                            it?.token ?: "",
                            pkMulInfo?.list?.get(mul)?.room_id ?: "",
                            it?.user_no?.toInt() ?: 0
                        )
                    }
                    // Type 2 places views with refreshAnchors and type 3, below, with
                    // updateAnchorsWithFlag. Otherwise the two branches do the same joins, sizing
                    // and mutes.
                    setVideoMode(
                        true,
                        broadcastingViewModel.userPower.value?.video_type ?: 0,
                        pkMulInfo?.list?.size ?: 0
                    )
                    refreshAnchors(pkMulInfo?.list ?: ArrayList())
                    for (u in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        if (viewModel.anchorId != pkMulInfo?.list?.get(u)?.user_id) {
                            val i = u
                            // The delayed mute reads pkMulInfo and roleToken when it runs, 600 ms
                            // later, not when it is scheduled.
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    rtcEngine.muteRemoteAudioStreamEx(
                                        pkMulInfo?.list?.get(i)?.user_no?.toInt() ?: 0,
                                        if ((pkMulInfo?.list?.get(i)?.is_wheat
                                                ?: 0) > 0
                                        ) true else false,
                                        RtcConnection(
                                            pkMulInfo?.list?.get(i)?.room_id,
                                            broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                ?: 0
                                        )
                                    )
                                }
                            }, 600)
                        }
                    }
                }

            } else if (pkMulInfo != null && pkMulInfo?.res?.type == 3) {
                if (pkMulInfo?.list?.size ?: 0 > 0) {
                    for (mul in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        bindRtcHandler(
                            this.rtcEventHandler,
                            it?.token ?: "",
                            pkMulInfo?.list?.get(mul)?.room_id ?: "",
                            it?.user_no?.toInt() ?: 0
                        )
                    }
                    setVideoMode(
                        true,
                        broadcastingViewModel.userPower.value?.video_type ?: 0,
                        pkMulInfo?.list?.size ?: 0
                    )
                    updateAnchorsWithFlag(pkMulInfo?.list ?: ArrayList(), false)
                    for (u in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        if (viewModel.anchorId != pkMulInfo?.list?.get(u)?.user_id) {
                            val i = u
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    rtcEngine.muteRemoteAudioStreamEx(
                                        pkMulInfo?.list?.get(i)?.user_no?.toInt() ?: 0,
                                        if ((pkMulInfo?.list?.get(i)?.is_wheat
                                                ?: 0) > 0
                                        ) true else false,
                                        RtcConnection(
                                            pkMulInfo?.list?.get(i)?.room_id,
                                            broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                ?: 0
                                        )
                                    )
                                }
                            }, 600)
                        }
                    }
                }
            } else if (it.isLargeScreen > 0) {
                // Acts only when pkMulInfo has res.status above 0, is_win above 0 and a non-empty
                // list. It passes largeUid 1 and binds up to three anchors in list order through
                // showAnchorVideos.
                if (pkMulInfo != null && (pkMulInfo?.res?.status ?: 0) > 0) {
                    if ((pkMulInfo?.is_win ?: 0) > 0) {
                        if (pkMulInfo?.list?.size ?: 0 > 0) {
                            for (mul in 0 until (pkMulInfo?.list?.size ?: 0)) {
                                bindRtcHandler(
                                    this.rtcEventHandler,
                                    it.token ?: "",
                                    pkMulInfo?.list?.get(mul)?.room_id ?: "",
                                    it.user_no?.toInt() ?: 0
                                )
                            }
                            setVideoMode(
                                true,
                                broadcastingViewModel.userPower.value?.video_type ?: 0,
                                pkMulInfo?.list?.size ?: 0,
                                1
                            )
                            showAnchorVideos(pkMulInfo?.list ?: ArrayList())
                        }
                    }
                }
            } else if (it.isMsgLiveRole > 0 && it.role == 3) {
                // Here the anchor list comes from the MULTIPLEMODELLIST cache rather than
                // pkMulInfo. The layout is sized on the full cached list, then the room's anchor
                // is filtered out before joining and placing, with the same count-based placement
                // as message 32011.
                var anchorList = CacheUtil.instance.getApiList<VideoAnchorInfoEntity>(
                    "MULTIPLEMODELLIST",
                    VideoAnchorInfoEntity::class.java
                )
                setVideoMode(
                    true,
                    broadcastingViewModel.userPower.value?.video_type ?: 0,
                    anchorList?.size ?: 0
                )
                var anchorDataList = broadcastingViewModel.filterOutAnchor(
                    viewModel.anchorId,
                    anchorList ?: ArrayList()
                )
                for (i in 0 until anchorDataList.size) {
                    bindRtcHandler(
                        this.rtcEventHandler,
                        it.token ?: "",
                        anchorDataList[i].room_id,
                        it.user_no?.toInt() ?: 0
                    )
                }
                if (anchorDataList.size > 0) {
                    if (anchorDataList.size == 1) {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoContainer
                        )
                    } else if (anchorDataList.size == 2) {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoContainer
                        )
                        setupRemoteVideoWithChannel(
                            anchorDataList[1].user_no.toInt(),
                            anchorDataList[1].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightTwoVideoContainer
                        )
                    } else if (anchorDataList.size == 3) {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoContainer
                        )
                        setupRemoteVideoWithChannel(
                            anchorDataList[1].user_no.toInt(),
                            anchorDataList[1].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightTwoVideoContainer
                        )
                        setupRemoteVideoWithChannel(
                            anchorDataList[2].user_no.toInt(),
                            anchorDataList[2].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalLeftVideoContainer
                        )
                    } else {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoContainer
                        )
                    }
                }
            }
        })
        // Shows the popup through the chat fragment. loadPopModel is requested after a successful
        // group join and after login.
        viewModel.popModel.observe(this, Observer {
            this@LiveRoomActivity.clearFragment.showPopupDialog(it)
        })
        // Any joinRoom value starts the chain by loading the stream setting without a loading
        // indicator.
        viewModel.joinRoom.observe(this, Observer {
            viewModel.loadStreamSet(this@LiveRoomActivity, false)
        })
        // stream 1 requests room power; any other value requests stream power with that value.
        viewModel.streamSet.observe(this, Observer {
            if (it.stream == 1) {
                viewModel.requestRoomPower(this@LiveRoomActivity, it.stream)
            } else {
                viewModel.requestStreamPower(this@LiveRoomActivity, it.stream)
            }
        })
        // Any page error retries stream power with value 2, whatever stream was used before.
        viewModel.pageErrorMsg.observe(this, Observer {
            viewModel.requestStreamPower(this@LiveRoomActivity, 2)
        })
        // A missing or empty image falls back to the bundled background, which is also the
        // placeholder while loading.
        viewModel.bgImage.observe(this, Observer {
            if (it != null && !it.image.isNullOrEmpty()) {
                GlideUtil.loadWithPlaceholder(
                    this@LiveRoomActivity, binding.imgLiveBg, it.image ?: "",
                    R.mipmap.icon_live_bg2
                )
            } else {
                binding.imgLiveBg.setImageResource(R.mipmap.icon_live_bg2)
            }
        })
        viewModel.userPower.observe(this, Observer {
            if (it.online_group_ids != null && it.online_group_ids.isNotEmpty()) {
                it.online_group_ids.size
            }
            // Each delivery creates new fragments and a new adapter, joins the group named by
            // anchoGroupId, shows the video container and requests both tokens. It then resets to
            // single mode from video_type.
            setupPager(it.stream)
            joinGroupChat(it.anchoGroupId)
            ViewUtil.show(binding.mLinVideoContainer)
            // The two requests feed updateToken and roleToken. Nothing here fixes which of them
            // arrives first.
            broadcastingViewModel.fetchLiveToken(this@LiveRoomActivity, 2, false, false)
            broadcastingViewModel.fetchRoleToken(this@LiveRoomActivity, 3, false, false, 0, 0)
            setVideoMode(false, it.video_type)
        })
        broadcastingViewModel.updateToken.observe(this, Observer {
            // updateToken describes the room's own connection and is cached before use. isUpdate
            // means the connection already exists and only its options change. Otherwise the
            // connection is joined and the room's anchor is bound on the main container.
            CacheUtil.instance.saveUser("debutLiveTokenEntity", it)
            if (it.isUpdate) {
                updateAudienceChannel(viewModel.userPower.value?.anchorRoomId ?: "", it.user_no?.toInt() ?: 0)
            } else {
                Log.e("debutLiveTokenSuccess", it.user_no.toString())
                bindRtcHandler(
                    this.rtcEventHandler, it.token,
                    viewModel.userPower.value?.anchorRoomId ?: "",
                    it.user_no?.toInt() ?: 0
                )
                setupRemoteVideo(
                    viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0,
                    binding.anchorLocalVideoContainer
                )
            }
        })

    }

    /**
     * Turns launch extras into the view model's JoinRoomModel. Route launches carry isARoute 1
     * plus five strings, each falling back to an empty string. Other launches must supply a
     * serialized JOINROOMMODEL extra, because casting a missing one to the non-null JoinRoomModel
     * throws.
     */
    override fun initArgs() {
        // The network-speed label is shown and refreshed only in debug builds, with the first
        // update two seconds in.
        if (AppConfig.instance.isDebug()) {
            ViewUtil.show(binding.tvNetSpeed)
            handler.postDelayed(netSpeedRunnable, 2000)
        } else {
            ViewUtil.hide(binding.tvNetSpeed)
        }
        val isARoute = intent.extras?.getInt("isARoute", 0)
        if (isARoute != null && isARoute == 1) {
            // 通过路由进入时，由参数组装房间信息
            val anchorUserId = intent.extras?.getString("anchorUserId", "")?:""
            val anchorName = intent.extras?.getString("anchorName", "")?:""
            val roomImageUrl = intent.extras?.getString("roomImageUrl", "")?:""
            val where = intent.extras?.getString("where", "")?:""
            val code = intent?.extras?.getString("code", "")?:""
            viewModel.setJoinRoomModel(JoinRoomModel(anchorUserId, anchorName, roomImageUrl, where, code))
        } else {
            viewModel.setJoinRoomModel((intent.getSerializableExtra("JOINROOMMODEL") as JoinRoomModel))
        }

        // Two seconds after argument handling, the cover image is hidden, the loading text shown
        // and FirstFramePictureEvent posted, whether or not video has started.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ViewUtil.hide(binding.imgLiveBgTwo)
                ViewUtil.show(binding.tvLiveLonging)
                EventBus.getDefault().post(FirstFramePictureEvent())

            }

        },2000)
    }

    /**
     * Reports the class name relative to the application package as the page name.
     */
    override fun getPageName(): String {
        return localClassName
    }

    /**
     * The close button runs the same teardown as the back key: leave the group, destroy the engine
     * instance and post ConnectionHungUpEvent. It does not call finish itself.
     */
    override fun loadData() {
        // 关闭房间
        ViewUtil.setOnClick(binding.shutDownRoom) {
            exitGroupChat()
            RtcEngineInstance.destroy()
            EventBus.getDefault().post(ConnectionHungUpEvent())
        }
    }

    /**
     * Status bar text stays light over the top view.
     */
    override fun initView() {
        val config: StatusBarConfig = StatusBarConfig.with(this)
        config.titleView(binding.topView).darkFont(false).commit()

        // ViewPager2's first child is its internal RecyclerView, so this listener sees every touch
        // on the pages. It feeds the gesture detector and returns false, which keeps paging
        // working and leaves the detector's own return values unused.
        binding.viewpager.getChildAt(0).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE)
                if (scale == 0f) {
                    //记录首次滑动的X值
                    scale = event.x
                }
            gestureDetector.onTouchEvent(event)
            false
        }
     }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginExpiredSuccess(event: LoginExpiredEvent) {
        // Unlike the close button and back key, this path finishes the activity itself after
        // leaving the group and destroying the engine instance.
        exitGroupChat()
        RtcEngineInstance.destroy();
        finish()
    }

    /**
     * 登录成功 - 重新请求直播间数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        // Repeats the power request that the streamSet observer would make. With no streamSet yet,
        // it requests stream power with 0.
        val streamSet = viewModel.streamSet.value
        if (streamSet != null && streamSet.stream == 1) {
            viewModel.requestRoomPower(this, streamSet.stream)
        } else {
            viewModel.requestStreamPower(this, streamSet?.stream ?: 0)
        }

        //获取背景
        viewModel.loadAnchorBg(viewModel.joinRoom.value?.anchorUserId ?: "")

        // Gifts and the popup need a signed-in user; the background reload above runs either way.
        if (UserManager.isLoggedIn()) {
            //请求礼物
            viewModel.loadGiftGroups()

            //请求弹层
            viewModel.loadPopModel(viewModel.joinRoom.value?.where ?: "", viewModel.userPower.value?.anchoGroupId ?: "")
        }
    }


    /**
     * 加载房间图片，加载结束后开始延迟的转场动画
     */

    private fun loadRoomImage() {
        // The URL is the room image with the prefix from getOssUrl. Both listener methods call
        // startPostponedEnterTransition, so the enter transition postponed in onCreate starts
        // whether the image loads or fails. Returning false lets Glide still apply its own result
        // to the view.
        Glide.with(this)
                .load(UrlUtil.addUrlPrefix(viewModel.getRoomImageUrl(), ConfigModelProvider.instance.getOssUrl()))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }

                }).into(binding.imgLiveBgTwo)
    }

    /**
     * Slots map to list positions 0 to 3: anchorLocalVideoContainer,
     * anchorLocalRightVideoContainer, anchorLocalRightTwoVideoContainer,
     * anchorLocalRightVideoResult. An empty list leaves every slot untouched.
     */
    fun refreshAnchors(list:ArrayList<VideoAnchorInfoEntity>) {
        // With up to three entries, only slots that have entries are bound. Four or more bind all
        // four, and entries past index 3 are ignored. Example: three entries with the room's
        // anchor at index 1 put it in the right container, list[0] on main and list[2] on
        // right-two, leaving the result slot untouched.
        if (list.size > 0 ) {
            val info = list[0]
            // When the first entry is the room's anchor, it is drawn from its own connection on
            // main and the rest follow by position.
            if (info.user_id == viewModel.anchorId) {
                val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                setupRemoteVideo(uid, binding.anchorLocalVideoContainer)

                if (list.size <= MAX_ANCHOR_LIST) {
                    // Entries 1 and 2 are read only when a second and a third anchor take part.
                    if (list.size > 1) setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)

                    if (list.size > 2) setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)
                    return
                } else {
                    setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)

                    setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)

                    setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoResult)
                    return
                }
            }
            // The room's own anchor takes the slot matching its position in the list
            when (viewModel.indexOfAnchor(viewModel.anchorId, list)) {
                0 -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalVideoContainer)

                    if (list.size <= MAX_ANCHOR_LIST) {
                        if (list.size > 1) setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)

                        if (list.size > 2) setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)

                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)

                        setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoResult)

                        return
                    }
                }
                1 -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalRightVideoContainer)

                    setupRemoteVideoWithChannel(list[0].user_no.toInt(), list[0].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalVideoContainer)

                    if (list.size <= MAX_ANCHOR_LIST) {
                        if (list.size > 2) setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)

                        setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoResult)

                        return
                    }
                }
                2 -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalRightTwoVideoContainer)

                    setupRemoteVideoWithChannel(list[0].user_no.toInt(), list[0].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalVideoContainer)

                    if(list.size <= MAX_ANCHOR_LIST) {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)

                        setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoResult)
                        return
                    }
                }
                else -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalRightVideoResult)

                    setupRemoteVideoWithChannel(list[0].user_no.toInt(), list[0].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalVideoContainer)

                    if (list.size <= MAX_ANCHOR_LIST) {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)

                        if (list.size > 2) setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoContainer)

                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoContainer)

                        return
                    }
                }
            }
        }
    }
    var hasInitialized = false

    /**
     * Decides which containers show and where the video block sits. use1080p true is multi-anchor
     * mode: black slots, a 325 dp block 125 dp below the top, and visibility chosen from largeUid
     * and size. false is single mode: side slots hidden, slots transparent, and a layout above 0
     * makes the block fill the screen. isVideoType and the UpdateMajorEvent value are 1 only in
     * single mode with a layout above 0, otherwise 0.
     */
    fun setVideoMode(
        use1080p: Boolean,
        layout: Int,
        size: Int = 0,
        largeUid: Int = 0
    ){
        if (use1080p) {
            CacheUtil.saveApi("isVideoType",0)
            dispatchMajorEvent(UpdateMajorEvent(0))
            ViewUtil.show(binding.mLinAnchorRightVideoView)
            binding.anchorLocalVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.black))
            binding.anchorLocalLeftVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.black))
            binding.anchorLocalRightVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.black))
            binding.anchorLocalRightTwoVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.black))
            binding.anchorLocalRightVideoResult.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.black))
            var  lp = binding.mLinAnchorVideoContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = ScreenUtil.getPxByDp(125f)
            lp.width=ViewGroup.LayoutParams.MATCH_PARENT
            lp.height=ScreenUtil.getPxByDp(325f)
            binding.mLinAnchorVideoContainer.layoutParams = lp
            if (largeUid > 0) {
                ViewUtil.show(binding.mLinAnchorLocalVideoViewContainer)
                ViewUtil.hide(binding.mLinAnchorLocalLeftVideoViewContainer)
                ViewUtil.show(binding.mLinAnchorRightVideoView)
                // With up to three anchors, the right container is hidden while right-two and
                // result show. Four or more show all three right-hand containers. Left stays
                // hidden either way.
                if(size <=3){
                    ViewUtil.hide(binding.mLinAnchorLocalRightVideoViewContainer)
                    ViewUtil.show(binding.mLinAnchorLocalRightTwoVideoViewContainer)
                    ViewUtil.show(binding.mLinAnchorLocalRightVideoViewResult)
                }else{
                    ViewUtil.show(binding.mLinAnchorLocalRightVideoViewContainer)
                    ViewUtil.show(binding.mLinAnchorLocalRightTwoVideoViewContainer)
                    ViewUtil.show(binding.mLinAnchorLocalRightVideoViewResult)
                }
            } else {
                ViewUtil.hide(binding.mLinAnchorLocalRightVideoViewContainer)
                // Example: size 3 shows main, the right view, right-two and result, with left and
                // the right container hidden. Size 0, which callers get by omitting it, and any
                // size above 4 show main alone.
                when(size) {
                    1 ->  {
                        ViewUtil.show(binding.mLinAnchorLocalVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorLocalLeftVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorRightVideoView)
                        ViewUtil.hide(binding.mLinAnchorLocalRightTwoVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorLocalRightVideoViewResult)
                    }
                    2 ->  {
                        ViewUtil.show(binding.mLinAnchorLocalVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorLocalLeftVideoViewContainer)
                        ViewUtil.show(binding.mLinAnchorRightVideoView)
                        ViewUtil.show(binding.mLinAnchorLocalRightTwoVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorLocalRightVideoViewResult)
                    }
                    3 ->  {
                        ViewUtil.show(binding.mLinAnchorLocalVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorLocalLeftVideoViewContainer)
                        ViewUtil.show(binding.mLinAnchorRightVideoView)
                        ViewUtil.show(binding.mLinAnchorLocalRightTwoVideoViewContainer)
                        ViewUtil.show(binding.mLinAnchorLocalRightVideoViewResult)
                    }
                    4 ->  {
                        ViewUtil.show(binding.mLinAnchorLocalVideoViewContainer)
                        ViewUtil.show(binding.mLinAnchorLocalLeftVideoViewContainer)
                        ViewUtil.show(binding.mLinAnchorRightVideoView)
                        ViewUtil.show(binding.mLinAnchorLocalRightTwoVideoViewContainer)
                        ViewUtil.show(binding.mLinAnchorLocalRightVideoViewResult)
                    }
                    else -> {
                        ViewUtil.show(binding.mLinAnchorLocalVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorLocalLeftVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorRightVideoView)
                        ViewUtil.hide(binding.mLinAnchorLocalRightTwoVideoViewContainer)
                        ViewUtil.hide(binding.mLinAnchorLocalRightVideoViewResult)
                    }
                }
            }
        } else {
            ViewUtil.hide(binding.mLinAnchorRightVideoView)
            ViewUtil.hide(binding.mLinAnchorLocalLeftVideoViewContainer)
            binding.anchorLocalVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalLeftVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalRightVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalRightTwoVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalRightVideoResult.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            if(layout > 0){
                CacheUtil.saveApi("isVideoType",1)
                dispatchMajorEvent(UpdateMajorEvent(1))
                var  lp = binding.mLinAnchorVideoContainer.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = ScreenUtil.getPxByDp(0f)
                lp.width=ViewGroup.LayoutParams.MATCH_PARENT
                lp.height=ViewGroup.LayoutParams.MATCH_PARENT
                binding.mLinAnchorVideoContainer.layoutParams = lp
            }else{
                CacheUtil.saveApi("isVideoType",0)
                dispatchMajorEvent(UpdateMajorEvent(0))
                var  lp = binding.mLinAnchorVideoContainer.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = ScreenUtil.getPxByDp(125f)
                lp.width=ViewGroup.LayoutParams.MATCH_PARENT
                lp.height=ScreenUtil.getPxByDp(325f)
                binding.mLinAnchorVideoContainer.layoutParams = lp
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAlive = true
        // Runs before any join in this instance, so nothing this activity opens is affected by it.
        RtcEngineInstance.destroy()
        BaseApplication.getInstanceOrNull()
        binding = ActivityLiveRoomBinding.inflate(layoutInflater)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        gestureDetector = GestureDetector(this, this)
        viewModel = ViewModelProvider(this)[LiveRoomViewModel::class.java]
        broadcastingViewModel = ViewModelProvider(this)[MobileBroadcastingViewModel::class.java]
        // Registration comes before the posts below, so this instance's own onPauseGroup also
        // receives CleanGroupPostEvent. Because posting from the main thread delivers MAIN
        // subscribers at once, exitGroupChat runs right here, and viewModel must already be
        // assigned.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(CleanGroupPostEvent())
        EventBus.getDefault().post(VoiceHallFinEvent())
        EventBus.getDefault().post(MinimizePostEvent(false, null))

        setContentView(binding.root)

        setupPage()
        if (ProcessUtil.isMainProcess(this)){
            ImLoginManager.init(this);
        }
        CacheUtil.clearApiCache()
        viewModel.loadConfigInfo(this, false)
        // Resets per-room values kept in MMKV: notification text and selected gift are cleared,
        // and the give count is set to 1.
        MMKV.defaultMMKV().putString("NotificationMessage","")
        MMKV.defaultMMKV().putInt("TOPGIVENUM",1)
        MMKV.defaultMMKV().putString("SELECTGIFT","")
        // Stores anchorId under the live key; onDestroy writes an empty string back under the same
        // key.
        CacheUtil.saveUser(AppConfig.getLiveKey(), viewModel.anchorId)
        // The enter transition waits until loadRoomImage's listener calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        setSharedElementTransition()
        loadRoomImage()
        viewModel.loadAnchorBg(viewModel.joinRoom.value?.anchorUserId ?: "")
        if (UserManager.isLoggedIn) viewModel.loadGiftGroups()
    }
    override fun onDestroy() {

        super.onDestroy()

        // For a finishing activity, onStop has already left the group, cleared flags and
        // unregistered. This repeats part of that and also clears the engine cache, the live key
        // and the live-active flag.
        RtcEngineInstance.cleanCache()
        active = false
        handler.removeCallbacks(netSpeedRunnable)
        CacheUtil.saveUser(AppConfig.getLiveKey(), "")
        exitGroupChat()
        RtcEngineInstance.destroy()
        isAlive = false
        AppConfig.setLiveActive(false)
        scale = 0f
        EventBus.getDefault().post(RoomStatusCache())
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only horizontal distance from the first move and fling speed count. On page 1, a fling more
     * than 20 px left at over 100 px per second opens the right menu; on page 0, one more than 20
     * px right finishes. Example: scale 300, end at 250 and velocityX of -400 open the menu.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (binding.viewpager.currentItem == 1) {
            if (scale - ((e2?.x) ?: 0f) > 20 && kotlin.math.abs(velocityX) > 100) {
                showRightMenu()
            }
        }else if (binding.viewpager.currentItem == 0) {
            if (((e2?.x) ?: 0f) - scale > 20 && kotlin.math.abs(velocityX) > 100) {
                finish()
            }
        }

        scale=0f

        return true

    }

    /**
     * The back key is consumed and runs the same teardown as the close button, without calling
     * finish. Other keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //拦截Back键
        when(keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    exitGroupChat()
                    RtcEngineInstance.destroy()
                    EventBus.getDefault().post(ConnectionHungUpEvent())
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keeps the last EnabledFlag value; hasInitialized starts false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenMessEvent(baseEventBus: EnabledFlag){
        hasInitialized = baseEventBus.enabled
    }

    /**
     * Posts RoomStatusCache like the other exit paths, then finishes. The group is left later, in
     * onStop or onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOutLiveRoomEvent(baseEventBus: OutLiveRoomEvent){
        EventBus.getDefault().post(RoomStatusCache())
        finish()
    }

    /**
     * Any CleanGroupPostEvent, including those posted by onCreate and launchLiveRoom, makes this
     * instance leave its group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseGroup(baseEventBus: CleanGroupPostEvent) {
        exitGroupChat()
    }

    /**
     * Runs at once the same steps as the delayed part of message 80001. It switches to
     * multi-anchor mode with no size, then joins the first other anchor with updateToken and binds
     * it on the right container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkNowEvent(event: PKNowModel) {
        Log.e("收到fragmentPK", event.toString())
        //清理层隐藏
        ViewUtil.hide(binding.idViewLayout)
        setVideoMode(true, viewModel.userPower.value?.video_type ?: 0)
        if (event.other_anchor.size > 0) {
            bindRtcHandler(
                rtcEventHandler,
                broadcastingViewModel.updateToken.value?.token ?: "",
                event.other_anchor[0].room_id,
                broadcastingViewModel.updateToken.value?.user_no?.toInt() ?: 0
            )
            setupRemoteVideoWithChannel(
                event.other_anchor[0].user_no.toInt(),
                event.other_anchor[0].room_id ?: "",
                broadcastingViewModel.updateToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoContainer
            )
        }
    }


    /**
     * A request for the anchor already shown is ignored. Otherwise this room finishes and a new
     * one launches. This instance is still registered, so the CleanGroupPostEvent from
     * launchLiveRoom makes it leave its group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplaceLiveEvent(event: RoomJoinHolder) {
        if (viewModel.anchorId != event.joinRoomModel.anchorUserId) {
            finish()
            start(this, event.joinRoomModel)
        }
    }


    /**
     * Also set in onStart; only the finishing paths clear it.
     */
    override fun onResume() {
        super.onResume()
        active = true
    }


    /**
     * Stores the PK info for the roleToken observer, then requests a role token flagged as
     * large-screen when res.status is above 0. The observer lays anchors out when that token
     * arrives. The mutes scheduled here read whatever roleToken holds 600 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomPkMulInfoEvent(event: RoomPkMulInfoEntity) {
        pkMulInfo = event
        //清理层隐藏
        ViewUtil.hide(binding.idViewLayout)
        if (event.list.size > 0) {
            broadcastingViewModel.fetchRoleToken(
                this@LiveRoomActivity,
                3,
                isUpdate = false,
                showLoading = false,
                isLargeScreen = if (event.res?.status ?: 0 > 0) 1 else 0,
                isMsgLiveRole = 1
            )
            for (i in 0 until event.list.size) {
                Handler().postDelayed({
                    rtcEngine.muteRemoteAudioStreamEx(
                        event.list[i].user_no.toInt(),
                        event.list[i].is_wheat > 0,
                        RtcConnection(
                            event.list[i].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0
                        )
                    )

                }, 600)
            }
        }
    }

    /**
     * Same as onRoomPkMulInfoEvent, except it neither stores pkMulInfo nor passes isLargeScreen.
     * An empty list does nothing at all, and the overlay stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomPkMulLianMaiEvent(event: VideoMicrophoneEntity) {

        if (event.list.size > 0) {
            //清理层隐藏
            ViewUtil.hide(binding.idViewLayout)
            broadcastingViewModel.fetchRoleToken(
                this@LiveRoomActivity,
                3,
                isUpdate = false,
                showLoading = false,
                isMsgLiveRole = 1
            )
            for (i in 0 until event.list.size) {
                Handler().postDelayed({
                    rtcEngine.muteRemoteAudioStreamEx(
                        event.list[i].user_no.toInt(),
                        event.list[i].is_wheat > 0,
                        RtcConnection(
                            event.list[i].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0
                        )
                    )

                }, 600)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRecommendDialogEvent(event: ShowRecommendDialogEvent) {
        showRightMenu()
    }

    /**
     * Paired with onResume; onStop clears the flag only when finishing.
     */
    override fun onStart() {
        super.onStart()
        active = true
    }

    /**
     * Cleanup runs only when finishing. A room in the background keeps its group, listener,
     * EventBus registration and screen-on flag.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            active = false
            //移除网速监听
            handler.removeCallbacks(netSpeedRunnable)
            //把直播间全局变量设置成空
            CacheUtil.instance.saveUser(AppConfig.userKey(), "")
            //退出群聊
            exitGroupChat()
            isAlive = false
            AppConfig.setLiveFlag(false)
            scale = 0f
            EventBus.getDefault().post(RoomStatusCache())
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Page 0 is a transparent empty page and page 1 the room UI. The pager starts on page 1 and
     * keeps both pages alive. The chat is visible only on page 1, so swiping to page 0 clears the
     * screen.
     */
    private fun setupPager(mode: Int) {

        transparentFragment = TransparentFragment.newInstance()
        clearFragment = LiveRoomViewFragment.newInstance(
            viewModel.joinRoom.value ?: JoinRoomModel("-1"),
            mode,
            viewModel.userPower.value?.anchorUserNo ?: "0",
        )

        pageAdapter = ViewLivePageAdapter(
            supportFragmentManager,
            lifecycle,
            ArrayList()
        )

        pageAdapter.run {
            fragments.clear()
            fragments.add(transparentFragment)
            fragments.add(clearFragment)
            binding.viewpager.adapter = this
            binding.viewpager.offscreenPageLimit = fragments.size
            binding.viewpager.currentItem = 1
        }


        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                clearFragment.setChatVisible(1 == position)
            }

        })

    }

    /**
     * 加入群聊
     */
    fun joinGroupChat(groupId: String) {
        // The group id is cached under AppConfig.userId() before joining, and a failed join is
        // only logged. The listener is added right away rather than on success, so incoming
        // messages are filtered by group id, not by join state.
        CacheUtil.instance.saveUser(AppConfig.userId(), groupId)
        ImGroupManager.joinGroup(groupId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                Log.e("群组消息", "$code--------$desc")
            }

            override fun onSuccess() {
                viewModel.loadPopModel(viewModel.joinRoom.value?.where ?: "", groupId)
            }
        })
        V2TIMManager.getInstance().addSimpleMsgListener(groupMsgListener)
    }

    /**
     * Joins one audience connection. The parameter named channelName goes to joinChannelEx as its
     * token argument, and callers pass a token there. roomid is the channel and user_no the local
     * uid, and later view, mute and leave calls must use that same pair.
     */
    fun bindRtcHandler(
        handler: IRtcEngineEventHandler, channelName: String,
        roomid: String, user_no: Int
    ) {
        // Audience role with publishing off and automatic subscription, so remote audio and video
        // are received without a separate subscribe call.
        var channelMediaOptions = ChannelMediaOptions()
        // 使用观众角色进行加入频道
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
        channelMediaOptions.channelProfile = 1
        // 设置延迟级别（低延迟）
        channelMediaOptions.audienceLatencyLevel = 1
        channelMediaOptions.publishCameraTrack = false
        channelMediaOptions.publishMicrophoneTrack = false
        // 订阅所有视频流
        channelMediaOptions.autoSubscribeVideo = true
        // 订阅所有音频流
        channelMediaOptions.autoSubscribeAudio = true
        var con = RtcConnection(roomid, user_no)

        rtcEngine.joinChannelEx(
            channelName,
            con,
            channelMediaOptions,
            handler
        )
    }

    /**
     * 主播的RTC视频信息
     */
    private fun showAnchorVideos(
        list: ArrayList<VideoAnchorInfoEntity>?
    ) {

        // Positions 0, 1 and 2 go to main, right and right-two in list order, whichever entry is
        // the room's anchor. Entries past index 2 are ignored, and a null or empty list does
        // nothing.
        if ((list?.size ?: 0) > 0) {
            setupRemoteVideoWithChannel(
                list?.get(0)?.user_no?.toInt() ?: 0,
                list?.get(0)?.room_id ?: "0",
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoContainer
            )
            if ((list?.size ?: 0) >= 2) {
                setupRemoteVideoWithChannel(
                    list?.get(1)?.user_no?.toInt() ?: 0,
                    list?.get(1)?.room_id ?: "0",
                    broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                    binding.anchorLocalRightVideoContainer
                )
            }
            if ((list?.size ?: 0) >= 3) {
                setupRemoteVideoWithChannel(
                    list?.get(2)?.user_no?.toInt() ?: 0,
                    list?.get(2)?.room_id ?: "0",
                    broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                    binding.anchorLocalRightTwoVideoContainer
                )
            }
        }

    }


    /**
     * Passes the raw group message text to presenter.onStreamUrl. With no presenter set, the text
     * goes nowhere.
     */
    fun sendChatText(text: String) {
        presenter?.onStreamUrl(text)
    }


    /**
     * Forwards speaker volumes to the listener set by setCallback. It does nothing until one is
     * set.
     */
    fun dispatchAudioVolume(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        listener?.onAudioVolume(speakers, totalVolume)
    }

    /**
     * setVideoMode calls this once per call with 0 or 1, matching the isVideoType value it caches.
     */
    fun dispatchMajorEvent(value: UpdateMajorEvent) {
        listener?.onMajorUpdate(value)
    }

    /**
     * These return values never affect touch handling, because the pager listener returns false
     * regardless. Only onFling's side effects matter.
     */
    override fun onDown(e: MotionEvent?): Boolean = false

    override fun onShowPress(e: MotionEvent?) = Unit

    override fun onSingleTapUp(e: MotionEvent?): Boolean = true

    override fun onLongPress(e: MotionEvent?) = Unit

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean = true
}
