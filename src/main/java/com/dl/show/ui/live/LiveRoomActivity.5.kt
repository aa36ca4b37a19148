package com.dl.show.ui.live

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.live.clear.ConnectionHungUpEvent
import com.dl.show.ui.live.clear.ViewLivePageAdapter
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserLoginInfoEntity
import shared.statusbar.core.StatusBarConfig
import shared.app.core.AppConfig
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.UrlUtil
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shared.app.core.event.LoginExpiredEvent

/**
 * 直播间
 */
@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {
    private lateinit var binding: ActivityLiveRoomBinding
    private lateinit var viewModel: LiveRoomViewModel
    private var pageAdapter: ViewLivePageAdapter? = null
    private var broadcastingViewModel: MobileBroadcastingViewModel? = null
    interface LiveRoomCallback {
        fun onAudioVolume(infos: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int)
        fun onMajorUpdate(event: UpdateMajorEvent)
    }
    var listener: LiveRoomCallback? = null
    private val handler = Handler()

    override fun initArgs() {
        if (AppConfig.instance.isDebug()) {
            ViewUtil.show(binding.netSpeedText)
            // The speed readout runs in debug builds only, starting 2000 ms after entry.
            handler.postDelayed(networkSpeedRunnable, 2000)
        } else {
            ViewUtil.hide(binding.netSpeedText)
        }
        // isARoute is null when there are no extras. Only the value 1 builds the room from
        // separate extras. Otherwise the caller must pass a JoinRoomModel under JOINROOMMODEL.
        val isARoute = intent.extras?.getInt("isARoute", 0)
        if (isARoute != null && isARoute == 1) {
            // 通过路由进入时，由参数组装房间信息
            val anchorUserId = intent.extras?.getString("anchorUserId", "")?:""
            val anchorName = intent.extras?.getString("anchorName", "")?:""
            val roomImageUrl = intent.extras?.getString("roomImageUrl", "")?:""
            val where = intent.extras?.getString("where", "")?:""
            val code = intent?.extras?.getString("code", "")?:""
            viewModel.setJoinRoom(JoinRoomModel(anchorUserId, anchorName, roomImageUrl, where, code))
        } else {
            viewModel.setJoinRoom((intent.getSerializableExtra("JOINROOMMODEL") as JoinRoomModel))
        }

        // After 2000 ms the backdrop image is hidden and the first-frame event is posted, whether
        // or not a frame has arrived.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ViewUtil.hide(binding.liveBgTwoImage)
                ViewUtil.show(binding.liveLongingText)
                EventBus.getDefault().post(FirstFramePictureEvent())

            }

        },2000)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // 关闭房间
        ViewUtil.setOnClick(binding.shutDownRoom) {
            // Leaves the room, then destroys the shared RTC engine, then tells subscribers the
            // connection is hung up.
            leaveRoom()
            RtcEngineInstance.destroy()
            EventBus.getDefault().post(ConnectionHungUpEvent())
        }
    }

    override fun initView() {
        val config: StatusBarConfig = StatusBarConfig.with(this)
        config.titleView(binding.topView).darkFont(false).commit()

        // Returning false leaves the touch for the pager's own scrolling. The detector only
        // watches alongside it.
        binding.viewPager.getChildAt(0).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE)
                // Only the first move after scale is reset to zero records an X value, so later
                // moves keep the starting point.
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
        // On an expired login, the user leaves group chat and the engine is released before the
        // page closes.
        exitGroupChat()
        RtcEngineInstance.destroy();
        finish()
    }

    /**
     * 登录成功 - 重新请求直播间数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        val streamSet = viewModel.streamSet.value
        // A stream value of 1 requests room power. Any other value, or no stream set yet (sent as
        // 0), requests stream power.
        if (streamSet != null && streamSet.stream == 1) {
            viewModel.requestRoomPower(this, streamSet.stream)
        } else {
            viewModel.requestStreamPower(this, streamSet?.stream ?: 0)
        }

        //获取背景
        viewModel.loadAnchorBg(viewModel.joinRoom.value?.anchorUserId ?: "")

        // Gifts and pop layers load only for a logged-in user. The group id is empty until user
        // power has loaded.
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
        Glide.with(this)
                .load(UrlUtil.addUrlPrefix(viewModel.roomImageUrl, ConfigModelProvider.instance.getOssUrl()))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both success and failure start the postponed enter transition, so the
                        // screen never stays waiting on the image. Returning false lets Glide
                        // still put the result into the target.
                        startPostponedEnterTransition()
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }

                }).into(binding.liveBgTwoImage)
    }
}
