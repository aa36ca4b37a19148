/*
 * Prepares a live broadcast before it starts. It shows a local camera preview through the
 * beauty-filter API and lets the host choose half-screen or full-screen framing and a quality
 * level. It then runs a three-second countdown and opens the live room once camera and microphone
 * permissions are granted. The flags isSmallScreen and isLandscape are written by the layout and
 * quality handlers and by the setUp observer, and updateEncoderConfig reads them to choose an
 * encoder config and resolution. initArgs must create viewModel before bindEvents, loadData or
 * updateEncoderConfig read it. End-live and ban events from EventBus close the page.
 */
package com.dl.show.ui.debut

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.ActivityMobileBroadcastingBinding
import com.dl.show.ui.debut.entity.EndLiveEntityEvent
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.live.model.IM90003Event
import com.dl.show.ui.login.LoginUtils
import com.dorberix.live.show.R
import com.faceunity.core.faceunity.FURenderKit
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserLoginInfoEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.hide
import app.ui.helper.makeInvisible
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ToastUtil
import app.util.ResourceUtil
import io.agora.beautyapi.faceunity.BeautyPreset
import io.agora.beautyapi.faceunity.BeautyStats
import io.agora.beautyapi.faceunity.CameraConfig
import io.agora.beautyapi.faceunity.CaptureMode
import io.agora.beautyapi.faceunity.Config
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.FaceUnityBeautySDK
import io.agora.beautyapi.faceunity.FaceUnityControllerView
import io.agora.beautyapi.faceunity.IEventCallback
import io.agora.beautyapi.faceunity.MirrorMode
import io.agora.beautyapi.faceunity.createFaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.dialog.BottomAlertDialog
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view method here relies on mBinding, which is assigned in onCreate before setupPage runs.
 */
class MobileBroadcastingActivity : BaseActivity() {

    // 屏幕方向
    private var isLandscape = false

    // 开播时画幅
    private var isSmallScreen = false

    // 是否锁定屏幕方向
    private var isOrientationLocked = false

    /**
     * Inflated in onCreate before setContentView; toggleCountdown, the layout helpers and the
     * click handlers all read it, so none of them may run earlier.
     */
    private lateinit var mBinding: ActivityMobileBroadcastingBinding
    /**
     * Assigned in initArgs; updateEncoderConfig reads setUp.value from it for the room id, so it
     * must exist before any layout or quality change.
     */
    private lateinit var viewModel: MobileBroadcastingViewModel

    //开播倒计时是否进行中
    private var isCountingDown = false

    /**
     * Shared engine from RtcEngineInstance; it is handed to the beauty API in initFaceUnity, and
     * its preview is started in onResume and stopped in onPause and onDestroy.
     */
    private val rtcEngine by lazy {
        RtcEngineInstance.rtcEngine
    }

    /**
     * Toggled only by the beauty panel's on/off listener and passed to faceUnityApi.enable; the
     * flip button calls switchCamera without changing it.
     */
    private var isFrontCamera = true

    private val TAG = MobileBroadcastingActivity::class.java.simpleName

    /**
     * Replaced in initFaceUnity by a config that turns mirroring off for both the front and the
     * back camera.
     */
    private var cameraConfig = CameraConfig()
    /**
     * Created on first use, which is initFaceUnity during onCreate, and released in onDestroy.
     */
    private val faceUnityApi: FaceUnityBeautyAPI by lazy {
        createFaceUnityBeautyAPI()
    }
    /**
     * Built lazily; loadData shows it and hides it at once so the panel already exists when
     * tvLiveBeauty is tapped.
     */
    private val beautyDialog by lazy {
        BottomAlertDialog(this).apply {
            setContentView(FaceUnityControllerView(this@MobileBroadcastingActivity).apply {
                setBeautyOpenClickListener {
                    isFrontCamera = !isFrontCamera
                    faceUnityApi.enable(isFrontCamera)
                }
            })
        }
    }
    /**
     * A single instance is kept, and updateEncoderConfig overwrites its dimensions on every call;
     * it is used whenever isSmallScreen is false.
     */
    private val portraitEncoderConfig =
        RtcEngineInstance.getVideoEncoderConfiguration()  // 竖屏的清晰度

    /**
     * Used only when isSmallScreen is true; its dimensions are overwritten in the same way as the
     * portrait config's.
     */
    private val landscapeEncoderConfig =
        RtcEngineInstance.getVideoMODEFIXEDLANDSCAPE()   // 高清横屏

    /**
     * A setUp reply with type 0 or below changes nothing. Otherwise pixel == 1 selects the
     * ultra-high option and any other value selects HD, and updateToolbarUi then re-applies the
     * encoder settings.
     */
    override fun bindEvents() {
        viewModel.setUp.observe(this) {
            if (it.type > 0) {
                isLandscape = (it.pixel == 1)
                updateToolbarUi(isLandscape)
            }
        }
        // A reply to the start request first re-applies the encoder settings for the current
        // choices and then starts the countdown.
        viewModel.resultData.observe(this) {
            // 点击开播时的转横竖屏
            updateEncoderConfig()
            toggleCountdown(true)
        }
        viewModel.relayResult.observe(this) {
            // A reply that is not a map, or that has no "msg" key, passes null text to the toast.
            ToastUtil.showToast(this@MobileBroadcastingActivity, (it as? Map<*, *>)?.get("msg")?.toString())
        }
    }

    /**
     * setupPage is called after mBinding is set in onCreate, so hiding the countdown here can
     * touch the views.
     */
    override fun initArgs() {
        // 初始隐藏倒计时控件
        toggleCountdown(false)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // 初始化业务 ViewModel
        viewModel = ViewModelProvider(this)[MobileBroadcastingViewModel::class.java]
    }

    /**
     * Reports the activity's class name relative to its package as the page name.
     */
    override fun getPageName(): String = localClassName

    /**
     * Registers throttled clicks for four controls, then requests setup type 0. The answer reaches
     * the setUp observer and may switch the quality UI.
     */
    override fun loadData() {
        setListener(mBinding.imgClosure)
        setListener(mBinding.tvLiveFlip)
        setListener(mBinding.tvLiveBeauty)
        setListener(mBinding.tvStartLiveBroadcast)

        // 请求获取直播间设置
        viewModel.fetchLiveSetUp(this, 0, false)
        // The container holds only this SurfaceView; clearing it first keeps a repeated call from
        // stacking a second preview.
        val localView = SurfaceView(this)

        mBinding.flVideoContainer.removeAllViews()
        mBinding.flVideoContainer.addView(localView)

        // Video is enabled before the local view is bound, so the preview has a video source to
        // render.
        rtcEngine.enableVideo()

        // 设置本地视图
        faceUnityApi.setupLocalVideo(localView, Constants.RENDER_MODE_HIDDEN)

        // 预先创建美颜面板
        beautyDialog.show()
        beautyDialog.hide()

        // 调整比例按钮（全屏 / 半屏）
        mBinding.mTvSettingRatio.setOnClickListener {
            // While both framing options are shown the ratio button hides itself; choosing an
            // option in applySmallScreenLayout shows it again.
            it.makeInvisible()
            if (isSmallScreen) {
                mBinding.imgVerticalSelected.makeInvisible()
                mBinding.imgHorizontalSelected.show()
            } else {
                mBinding.imgVerticalSelected.show()
                mBinding.imgHorizontalSelected.makeInvisible()
            }
            mBinding.mLinSetScreenLayout.show()
            mBinding.mLinLiveHorizontalScreen.show()
        }
        // 半屏
        mBinding.mLinSetScreenLayout.setOnClickListener {
            // Both options go through applySmallScreenLayout, which also re-applies the encoder
            // settings.
            applySmallScreenLayout(true)
        }
        // 全屏
        mBinding.mLinLiveHorizontalScreen.setOnClickListener {
            applySmallScreenLayout(false)
        }

        // 调整画质按钮（高清 / 极高清）
        mBinding.tvPictureQuality.setOnClickListener {
            // Marks the option that matches isLandscape: ultra-high when it is true, HD otherwise.
            it.makeInvisible()

            if (isLandscape) {
                mBinding.imgUltraHighDefinition.show()
                mBinding.imgLiveQuality.makeInvisible()
            } else {
                mBinding.imgUltraHighDefinition.makeInvisible()
                mBinding.imgLiveQuality.show()
            }
            mBinding.mLinLiveImageQuality.show()
            mBinding.mLinUltraHighDefinition.show()
        }
        // 高清
        mBinding.mLinLiveImageQuality.setOnClickListener {
            // HD is applied locally without any request: isLandscape becomes false, and
            // updateToolbarUi drops the encoder to the smaller resolution of the current framing.
            isLandscape = false
            isOrientationLocked = true
            // 更新UI
            updateToolbarUi(false)
        }
        // 极高清
        mBinding.mLinUltraHighDefinition.setOnClickListener {
            // 取消锁定
            isOrientationLocked = false
            // This only requests the setup. The quality flag, UI and encoder change later through
            // the setUp observer, and only if the reply has type > 0.
            viewModel.fetchLiveSetUp(this, 1, false)
        }
    }

    /**
     * Runs in onCreate after FaceUnityBeautySDK.initBeauty, so the beauty SDK is initialised
     * before the API wraps the engine; frames are captured through the RTC engine and beauty stats
     * are only logged.
     */
    private fun initFaceUnity() {
        // 配置 FaceUnity 参数
        if (faceUnityApi.isFrontCamera()) {
            cameraConfig = CameraConfig(
                frontMirror = MirrorMode.MIRROR_NONE,
                backMirror = MirrorMode.MIRROR_NONE,
            )
        } else {
            cameraConfig = CameraConfig(
                frontMirror = MirrorMode.MIRROR_NONE,
                backMirror = MirrorMode.MIRROR_NONE,
            )
        }
        // FURenderKit is a singleton, so every caller shares this render kit.
        val fuRenderKit = FURenderKit.getInstance()

        faceUnityApi.initialize(
            Config(
                this@MobileBroadcastingActivity,              // Context
                rtcEngine,               // RtcEngine 实例
                fuRenderKit,                       // FURenderKit 单例
                object : IEventCallback {// 事件回调
                    override fun onBeautyStats(stats: BeautyStats) {
                        Log.d(TAG, "BeautyStats stats = $stats")
                    }
                },
                CaptureMode.Agora,                 // 使用 Agora 采集模式
                statsEnable = true,                // 开启统计回调
            )
        )

        // 启用美颜模块
        faceUnityApi.enable(true)
        // The default preset is applied after the module is enabled.
        faceUnityApi.setBeautyPreset(BeautyPreset.DEFAULT)
    }

    /**
     * RxPermissions emits true only when both permissions are granted. Mode 0 is sent for half
     * screen and 1 for full screen, the same mapping used by fetchTypeResult. On denial the host
     * gets a dialog with a settings option instead.
     */
    @SuppressLint("CheckResult")
    private fun checkPermissionAndGoLive() {
        RxPermissions(this).request(
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO"
        ).subscribe { b ->
            if (b) {
                DebutLiveRoomActivity.start(
                    this@MobileBroadcastingActivity, if (isSmallScreen) {
                        0
                    } else {
                        1
                    }
                )
            } else {
                LoginUtils.showCommentDialog(this, "提示", "请给相对应的权限哦！", "取消", "设置")
            }
        }
    }

    /**
     * true shows the ultra-high icon and false the HD icon. Both option rows are hidden and the
     * quality button is shown again, and every call ends with updateEncoderConfig so the encoder
     * follows the choice.
     */
    private fun updateToolbarUi(isLive: Boolean) {
        if (isLive) {
            // 将高清 的图片去掉
            mBinding.imgLiveQuality.makeInvisible()
            // 极高清前面的图片显示
            mBinding.imgUltraHighDefinition.show()
            // 极高清和高清的布局都隐去
            mBinding.mLinUltraHighDefinition.hide()
            mBinding.mLinLiveImageQuality.hide()
            // 视频质量的按钮更换
            mBinding.tvPictureQuality.show()
            // 背景图更换 极高清
            mBinding.tvPictureQuality.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtil.getDrawable2(R.mipmap.icon_chaogaoqing_huazhi),
                null,
                null,
            )
        } else {
            // 高清前面的图片显示
            mBinding.imgLiveQuality.show()
            // 将极高清 的图片去掉
            mBinding.imgUltraHighDefinition.makeInvisible()
            // 极高清和高清的布局都隐去
            mBinding.mLinLiveImageQuality.hide()
            mBinding.mLinUltraHighDefinition.hide()
            // 视频质量的按钮更换
            mBinding.tvPictureQuality.show()
            // 背景图更换 高清
            mBinding.tvPictureQuality.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtil.getDrawable2(R.mipmap.icon_kaibo_huamian_huazhi),
                null,
                null,
            )
        }
        updateEncoderConfig()
    }

    /**
     * Half screen sets a 125dp top margin and a 325dp height; full screen sets a margin of 0 and
     * fills the parent. The cast requires the container's parent to supply margin layout params.
     * Both branches finish by re-applying the encoder settings.
     */
    private fun applySmallScreenLayout(isSmall: Boolean) {
        if (isSmall) {  // 半屏
            isSmallScreen = true
            mBinding.mLinSetScreenLayout.makeInvisible()
            mBinding.mLinLiveHorizontalScreen.show()

            // 去掉横屏的选中图
            mBinding.imgHorizontalSelected.makeInvisible()
            // 竖屏的选中图显示
            mBinding.imgVerticalSelected.show()
            // 横屏的布局隐去
            mBinding.mLinLiveHorizontalScreen.hide()

            // 调整比例
            mBinding.mTvSettingRatio.show()
            mBinding.mTvSettingRatio.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtil.getDrawable2(R.mipmap.icon_kaibo_banpin_bili),
                null,
                null,
            )
            // 请求布局参数
            val params =
                mBinding.flVideoContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Example: on a density-3 screen this gives 375px, and the 325dp height below gives
            // 975px.
            params.topMargin = ScreenUtil.getPxByDp(125f)  // 坐标Y轴起始点
            params.width = ViewGroup.LayoutParams.MATCH_PARENT  // 宽度为屏的宽
            params.height = ScreenUtil.getPxByDp(325f)

            // 更新布局
            mBinding.flVideoContainer.layoutParams = params
            updateEncoderConfig()
        } else {   // 全屏
            // The ratio button gets the full-screen icon and the video container is expanded to
            // fill its parent.
            isSmallScreen = false
            // 恢复到最基础的UI处理
            mBinding.mLinSetScreenLayout.show()
            mBinding.mLinLiveHorizontalScreen.makeInvisible()
            // 横屏的选中图显示
            mBinding.imgHorizontalSelected.show()
            // 将竖屏的选中图隐藏
            mBinding.imgVerticalSelected.makeInvisible()
            // 竖屏的布局隐去
            mBinding.mLinSetScreenLayout.hide()

            mBinding.mTvSettingRatio.show()
            //更新横竖屏样式
            mBinding.mTvSettingRatio.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtil.getDrawable2(R.mipmap.icon_kaibo_quanpin_bili),
                null,
                null,
            )
            // 请求布局参数
            val params =
                mBinding.flVideoContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ScreenUtil.getPxByDp(0f)  // 坐标Y轴起始点
            params.width = ViewGroup.LayoutParams.MATCH_PARENT  // 宽度为屏的宽
            params.height = ViewGroup.LayoutParams.MATCH_PARENT  // 高度=全屏

            // 更新布局
            mBinding.flVideoContainer.layoutParams = params
            updateEncoderConfig()
        }
    }

    /**
     * 统一处理编码器配置
     */
    private fun updateEncoderConfig() {
        // Picks one of four cases. Half screen with ultra-high uses the landscape config at
        // 1920x1080, and half screen with HD uses it at 1280x720. Full screen with ultra-high uses
        // the portrait config at 1080x1920, and full screen with HD uses it at 720x1280. Before
        // any setUp reply the room id is "", and with no cached user the uid is 0.
        if (isSmallScreen) {
            if (isLandscape) {
                // 1920x1080
                landscapeEncoderConfig.dimensions =
                    VideoEncoderConfiguration.VideoDimensions(1920, 1080)
                // Example: a reply with pixel == 1 while half screen is active lands here, and the
                // encoder is set to 1920x1080.
                RtcEngineInstance.rtcEngine.setVideoEncoderConfigurationEx(
                    landscapeEncoderConfig, RtcConnection(
                        viewModel.setUp.value?.room_id ?: "",
                        (UserManager.userCache.get() as UserLoginInfoEntity?)?.user_no?.toInt()
                            ?: 0
                    )
                )
            } else {
                // 1280x720
                landscapeEncoderConfig.dimensions =
                    VideoEncoderConfiguration.VideoDimensions(1280, 720)
                RtcEngineInstance.rtcEngine.setVideoEncoderConfigurationEx(
                    landscapeEncoderConfig, RtcConnection(
                        viewModel.setUp.value?.room_id ?: "",
                        (UserManager.userCache.get() as UserLoginInfoEntity?)?.user_no?.toInt()
                            ?: 0
                    )
                )
            }
        } else {
            if (isLandscape) {
                // 1080x1920
                portraitEncoderConfig.dimensions =
                    VideoEncoderConfiguration.VideoDimensions(1080, 1920)
                RtcEngineInstance.rtcEngine.setVideoEncoderConfigurationEx(
                    portraitEncoderConfig, RtcConnection(
                        viewModel.setUp.value?.room_id ?: "",
                        (UserManager.userCache.get() as UserLoginInfoEntity?)?.user_no?.toInt()
                            ?: 0
                    )
                )
            } else {
                // Full-screen HD, the state before any choice is made: 720 wide by 1280 tall.
                portraitEncoderConfig.dimensions =
                    VideoEncoderConfiguration.VideoDimensions(720, 1280)
                RtcEngineInstance.rtcEngine.setVideoEncoderConfigurationEx(
                    portraitEncoderConfig, RtcConnection(
                        viewModel.setUp.value?.room_id ?: "",
                        (UserManager.userCache.get() as UserLoginInfoEntity?)?.user_no?.toInt()
                            ?: 0
                    )
                )
            }
        }
    }

    /**
     * The binding is inflated before setContentView and before setupPage uses it. The beauty SDK
     * is initialised before initFaceUnity calls initialize, and EventBus registration comes before
     * any end or ban event can be handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 初始化布局 ViewBinding
        mBinding = ActivityMobileBroadcastingBinding.inflate(LayoutInflater.from(this))

        // 初始化美颜模块
        FaceUnityBeautySDK.initBeauty(this)

        EventBus.getDefault().register(this)
        setContentView(mBinding.root)

        initFaceUnity()

        // 执行初始化
        setupPage()
    }

    /**
     * Stops the camera preview, then releases the beauty API, then unregisters from EventBus so no
     * more events reach this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 停止预览
        rtcEngine.stopPreview()
        // 美颜SDK释放
        faceUnityApi.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 主线程处理主播退出直播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndLiveEvent(event: EndLiveEntityEvent) {
        // Any end-live event closes this page, whichever host sent it.
        finish()
    }

    /**
     * 主线程处理禁播事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndProhibitEvent(event: IM90003Event) {
        // A ban event closes the page with no further message to the host.
        finish()
    }

    override fun onPause() {
        super.onPause()
        isFinishing
        // The preview runs only while the page is in the foreground: it stops here and is started
        // again in onResume.
        rtcEngine.stopPreview()
    }

    override fun onResume() {
        super.onResume()
        // 恢复预览
        rtcEngine.startPreview()
    }

    companion object {
        /**
         * Starts the page with a plain intent; the page takes no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, MobileBroadcastingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 控制开播倒计时显示/隐藏
     * @param visible true 显示倒计时并隐藏其他UI，false 隐藏倒计时并恢复UI
     */
    private fun toggleCountdown(visible: Boolean) {
        // intervalRange(0, 3, 0, 1s) emits 0 at once, then 1 and 2 one second apart, so the text
        // reads 3, 2, 1. Completion follows the last value, then the countdown hides and the
        // permission check runs. Errors are swallowed by the empty handler.
        if (visible) {
            isCountingDown = true
            mBinding.tvLiveStartTime.show()
            mBinding.clLiveClosure.hide()

            // 3 秒倒计时
            getDisposables().add(
                Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { sec ->
                        mBinding.tvLiveStartTime.text = (3 - sec).toString() // 3→2→1
                    }

                    .doOnComplete {
                        // 3 秒后跳转开播页
                        toggleCountdown(false)
                        checkPermissionAndGoLive()   // 含权限申请
                    }
                    .subscribe(
                        {},      // 不需要消费 onNext
                        {}
                    )
            )
        } else {
            // Hides the countdown and shows the close controls again.
            isCountingDown = false
            mBinding.tvLiveStartTime.hide()
            mBinding.clLiveClosure.show()
        }
    }

    /**
     * 为指定 View 设置点击监听
     * @param view 需要绑定点击事件的控件
     */
    override fun setListener(view: View) {
        // Clicks are throttled and dispatched by view id; any id not listed here does nothing.
        view.throttleClicks {
            when (view.id) {
                R.id.imgClosure -> { // 关闭按钮：直接退出页面
                    this@MobileBroadcastingActivity.finish()
                }

                R.id.tvStartLiveBroadcast -> { // 开播
                    // Sends 0 for half screen and 1 for full screen; the reply reaches the
                    // resultData observer, which starts the countdown.
                    viewModel.fetchTypeResult(this, if (isSmallScreen) {0} else {1},false)
                }

                R.id.tvLiveBeauty -> { // 美颜：弹出美颜对话框
                    beautyDialog.show()
                }

                R.id.tvLiveFlip -> { // 翻转摄像头：切换前后摄像头
                    // Switches between the front and back cameras through the RTC engine without
                    // changing isFrontCamera.
                    rtcEngine.switchCamera()
                }
            }
        }
    }
}
