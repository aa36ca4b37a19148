package com.dl.show.ui.live

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.live.clear.LiveRoomViewFragment
import com.dl.show.ui.live.clear.TransparentFragment
import com.dl.show.ui.live.clear.ViewLivePageAdapter
import com.dl.show.ui.live.model.PKNowModel
import com.hn.common.base.BaseActivity
import com.hn.common.event.CleanGroupPostEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.im.ImGroupManager
import app.live.entity.RoomJoinHolder
import app.show.main.ui.live.event.room.ShowRecommendDialogEvent
import app.live.pay.switchmap.RoomStatusCache
import app.live.listener.StreamCallback
import app.common.core.AppConfig
import app.util.CacheUtil
import app.common.core.event.RoomLaunchEvent
import app.ui.helper.ViewUtil
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * @描述:        直播间
 */
@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {

    /**
     * 清理背景页面
     */
    private lateinit var transparentFragment: TransparentFragment

    /**
     * 清理观看页面
     */
    private lateinit var clearFragment: LiveRoomViewFragment

    private lateinit var pageAdapter: ViewLivePageAdapter
    private lateinit var viewModel: LiveRoomViewModel
    private lateinit var broadcastingViewModel: MobileBroadcastingViewModel

    /**
     * Built on first use, not at construction, because the config reads rtcEventHandler, which is
     * declared further down. By the time this is first accessed, that property has been
     * initialised.
     */
    private val rtcEngine: RtcEngineEx by lazy {
        val engineConfig = RtcEngineConfig()
        engineConfig.mContext = this
        engineConfig.mAppId = "YOUR_AGORA_APP_ID"
        engineConfig.mEventHandler = rtcEventHandler
        engineConfig.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        (RtcEngine.create(engineConfig)) as RtcEngineEx
    }


    private var active = false

    private var scale = 0f

    val remoteCameraVideos = ArrayList<RemoteCameraVideoEntity>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkNowEvent(event: PKNowModel) {
        Log.e("收到fragmentPK", event.toString())
        //清理层隐藏
        ViewUtil.hide(binding.idViewLayout)
        // When userPower has no value yet, video_type falls back to 0.
        updateVideoLayout(true, viewModel.userPower.value?.video_type ?: 0)
        // Only the first opposing anchor is joined and rendered. An empty list leaves only the
        // hidden overlay and the layout switch.
        if (event.other_anchor.size > 0) {
            joinChannel(
                rtcEventHandler,
                broadcastingViewModel.updateToken.value?.token ?: "",
                event.other_anchor[0].room_id,
                broadcastingViewModel.updateToken.value?.user_no?.toInt() ?: 0
            )
            setupRemoteVideoWithChannel(
                event.other_anchor[0].user_no.toInt(),
                event.other_anchor[0].room_id ?: "",
                broadcastingViewModel.updateToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoViewContainer
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplaceLiveEvent(event: RoomJoinHolder) {
        // Same-anchor events are ignored. For a different anchor, this room is finished first and
        // then a fresh launch is routed through startRoom.
        if (viewModel.anchorId != event.joinRoom.anchorUserId) {
            finish()
            startRoom(this, event.joinRoom)
        }
    }


    override fun onResume() {
        super.onResume()
        active = true
    }

    var pkMulInfo: RoomPkMulInfoEntity? = null
        private set


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomPkMulInfoEvent(event: RoomPkMulInfoEntity) {
        // Stored before the size check, so an event with an empty list is still kept as the
        // current info.
        pkMulInfo = event
        //清理层隐藏
        ViewUtil.hide(binding.idViewLayout)
        if (event.list.size > 0) {
            broadcastingViewModel.fetchRoleToken(
                this@LiveRoomActivity,
                3,
                isChat = false,
                isPk = false,
                isFuPan = if (event.res?.status ?: 0 > 0) 1 else 0,
                isCall = 1
            )
            // One runnable is posted per entry. They all fire about 600 ms after this event, not
            // one after another.
            for (i in 0 until event.list.size) {
                // The runnable reads roleToken when it runs, not when it is posted. A token that
                // arrives within 600 ms after fetchRoleToken supplies the local user_no; otherwise
                // the connection is keyed with user 0.
                Handler().postDelayed({
                    // The remote stream is muted when is_wheat > 0 and unmuted at 0. The
                    // RtcConnection must carry the same room_id and user_no that the channel was
                    // joined with, or it will not match that connection.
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
    fun onRoomPkMulLianMaiEvent(event: VideoMicrophoneEntity) {

        if (event.list.size > 0) {
            //清理层隐藏
            ViewUtil.hide(binding.idViewLayout)
            broadcastingViewModel.fetchRoleToken(
                this@LiveRoomActivity,
                3,
                isChat = false,
                isPk = false,
                isCall = 1
            )
            for (i in 0 until event.list.size) {
                // Same 600 ms deferral as the multi-PK handler, so that roleToken.value is read
                // after fetchRoleToken has had time to update it.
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

    override fun onStart() {
        super.onStart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        // Teardown runs only when the activity is really leaving. A plain stop, such as going to
        // the background, keeps the room, group chat and bus registration. onStart then sets
        // active again on return.
        if (isFinishing) {
            active = false
            //移除网速监听
            handler.removeCallbacks(networkSpeedRunnable)
            //把直播间全局变量设置成空
            CacheUtil.instance.saveUser(AppConfig.userKey(), "")
            //退出群聊
            exitGroupChat()
            isAlive = false
            AppConfig.setLiveFlag(false)
            scale = 0f
            EventBus.getDefault().post(RoomStatusCache())
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Unregistering comes last, after RoomStatusCache has been posted.
            EventBus.getDefault().unregister(this)
        }
    }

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
            // Page order matters: index 0 is the transparent page and index 1 is the viewing page.
            // onPageSelected relies on this order.
            fragments.clear()
            fragments.add(transparentFragment)
            fragments.add(clearFragment)
            binding.viewpager.adapter = this
            // A limit equal to the page count (2) keeps both fragments alive while swiping between
            // them.
            binding.viewpager.offscreenPageLimit = fragments.size
            // The room opens on the viewing page. Swiping to page 0 clears it away.
            binding.viewpager.currentItem = 1
        }


        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Chat is shown only on page 1.
                clearFragment.setChatVisible(1 == position)
            }

        })

    }


    interface LiveRoomCallback {
        fun onMajorUpdate(event: UpdateMajorEvent)
        fun onAudioVolume(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        )
    }

    private var listener: LiveRoomCallback? = null

    private var presenter: StreamCallback? = null


    /**
     *  代码里面添加布局文件
     */
    private lateinit var binding: ActivityLiveRoomBinding

    /**
     * 加入群聊
     */
    fun joinGroupChat(groupId: String) {
        CacheUtil.instance.saveUser(AppConfig.userId(), groupId)
        ImGroupManager.joinGroup2(groupId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                Log.e("群组消息", "$code--------$desc")
            }

            override fun onSuccess() {
                viewModel.loadPopModel(viewModel.joinRoom.value?.where ?: "", groupId)
            }
        })
        V2TIMManager.getInstance().addSimpleMsgListener(groupMsgListener)
    }

    fun joinChannel(
        handler: IRtcEngineEventHandler, channelName: String,
        roomid: String, user_no: Int
    ) {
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
        // joinChannelEx can hold several connections at once, and each one is identified by this
        // room id and user number pair. Later per-connection calls rebuild the same pair to
        // address it.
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

        // Up to three anchors map to the left, right and second-right containers in list order.
        // Entries past the third are not shown. A null or empty list shows nothing.
        if ((list?.size ?: 0) > 0) {
            setupRemoteVideoWithChannel(
                list?.get(0)?.user_no?.toInt() ?: 0,
                list?.get(0)?.room_id ?: "0",
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoViewContainer
            )
            if ((list?.size ?: 0) >= 2) {
                setupRemoteVideoWithChannel(
                    list?.get(1)?.user_no?.toInt() ?: 0,
                    list?.get(1)?.room_id ?: "0",
                    broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                    binding.anchorLocalRightVideoViewContainer
                )
            }
            if ((list?.size ?: 0) >= 3) {
                setupRemoteVideoWithChannel(
                    list?.get(2)?.user_no?.toInt() ?: 0,
                    list?.get(2)?.room_id ?: "0",
                    broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                    binding.anchorLocalRightTwoVideoViewContainer
                )
            }
        }

    }

    private val rtcEventHandler: IRtcEngineEventHandler =
        object : IRtcEngineEventHandler() {

            // Volume reports are dropped while no listener is set.
            override fun onAudioVolumeIndication(
                speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
                totalVolume: Int
            ) {
                listener?.onAudioVolume(speakers, totalVolume)
            }

        }

    private val handler = Handler()


    fun sendChatText(text: String) {
        presenter?.onStreamUrl(text)
    }


    fun dispatchAudioVolume(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        listener?.onAudioVolume(speakers, totalVolume)
    }

    fun dispatchMajorEvent(value: UpdateMajorEvent) {
        listener?.onMajorUpdate(value)
    }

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

    companion object {
        var isAlive = false

        /**
         *  启动直播间入口
         *  @param model 进入房间model
         */
        fun startRoom(
            ctx: Context,
            model: JoinRoomModel
        ) {
            launchLiveRoom(model)
        }

        /**
         *  启动直播间入口
         *  @param model 进入房间model
         */
        fun launchLiveRoom(model: JoinRoomModel) {
            // These events are posted before navigation, so listeners see them ahead of the new
            // room starting.
            EventBus.getDefault().post(RoomLaunchEvent())
            EventBus.getDefault().post(CleanGroupPostEvent())
            // The path must match the @Route annotation on this class, or ARouter finds no target.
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
            EventBus.getDefault().post(RoomJoinHolder(model, groupid))
        }

    }

}
