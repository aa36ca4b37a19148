package com.dl.show.ui.live

import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.live.clear.ConnectionHungUpEvent
import com.dl.show.ui.voice.event.MinimizePostEvent
import com.dl.show.ui.voice.event.VoiceHallFinEvent
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.event.CleanGroupPostEvent
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.im.ImLoginManager
import app.model.flag.EnabledFlag
import app.live.pay.switchmap.RoomStatusCache
import lib.core.base.AppConfig
import lib.core.base.event.OutLiveRoomEvent
import app.user.UserManager
import app.util.CacheUtil
import app.util.ProcessUtil
import app.util.ResourceUtil
import lib.core.base.view.hide
import lib.core.base.view.show
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播间
 */
@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {
    var scale = 0f
    lateinit var gestureDetector: GestureDetector
    lateinit var binding : ActivityLiveRoomBinding

    lateinit var viewModel: LiveRoomViewModel
    lateinit var broadcastingViewModel: MobileBroadcastingViewModel

    val handler = Handler()
    companion object {
        // Shared by the whole process and set by the latest onCreate/onDestroy, not per instance.
        var isAlive = false
    }

    var active = false
    var hasInitialized = false
    val remoteCameraVideos = ArrayList<RemoteCameraVideoEntity>()

    fun updateVideoLayout(
        use1080p: Boolean,
        layout: Int,
        size: Int,
        largeUid: Int
    ){
        // The 1080p path always uses the boxed layout (type 0): black tile backgrounds and a
        // container 125 dp from the top, 325 dp tall.
        if (use1080p) {
            // The cached isVideoType and the dispatched UpdateMajorEvent always carry the same
            // value. Keep them paired in every branch.
            CacheUtil.saveApi("isVideoType",0)
            dispatchMajorEvent(UpdateMajorEvent(0))
            show(binding.linAnchorRightVideoView)
            binding.anchorLocalVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.rich.oauth.R.color.black))
            binding.anchorLocalLeftVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.rich.oauth.R.color.black))
            binding.anchorLocalRightVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.rich.oauth.R.color.black))
            binding.anchorLocalRightTwoVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.rich.oauth.R.color.black))
            binding.anchorLocalRightVideoResult.setBackgroundColor(ResourceUtil.getColor(com.rich.oauth.R.color.black))
            var  lp = binding.mLinAnchorVideoContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = ScreenUtil.getPxByDp(125f)
            lp.width=ViewGroup.LayoutParams.MATCH_PARENT
            lp.height=ScreenUtil.getPxByDp(325f)
            binding.mLinAnchorVideoContainer.layoutParams = lp
            if (largeUid > 0) {
                show(binding.linAnchorLocalVideoContainer)
                hide(binding.linAnchorLocalLeftVideoContainer)
                show(binding.linAnchorRightVideoView)
                // With a large uid, a size of 3 or less hides only the first right tile; larger
                // sizes show all three right tiles.
                if(size <=3){
                    hide(binding.linAnchorLocalRightVideoContainer)
                    show(binding.linAnchorLocalRightTwoVideoContainer)
                    show(binding.linAnchorLocalRightVideoResult)
                }else{
                    show(binding.linAnchorLocalRightVideoContainer)
                    show(binding.linAnchorLocalRightTwoVideoContainer)
                    show(binding.linAnchorLocalRightVideoResult)
                }
            } else {
                hide(binding.linAnchorLocalRightVideoContainer)
                // Without a large uid, size picks the visible tiles (1 to 4). Any other size,
                // including 0, negative or more than 4, falls back to the single-tile layout of 1.
                when(size) {
                    1 ->  {
                        show(binding.linAnchorLocalVideoContainer)
                        hide(binding.linAnchorLocalLeftVideoContainer)
                        hide(binding.linAnchorRightVideoView)
                        hide(binding.linAnchorLocalRightTwoVideoContainer)
                        hide(binding.linAnchorLocalRightVideoResult)
                    }
                    2 ->  {
                        show(binding.linAnchorLocalVideoContainer)
                        hide(binding.linAnchorLocalLeftVideoContainer)
                        show(binding.linAnchorRightVideoView)
                        show(binding.linAnchorLocalRightTwoVideoContainer)
                        hide(binding.linAnchorLocalRightVideoResult)
                    }
                    3 ->  {
                        show(binding.linAnchorLocalVideoContainer)
                        hide(binding.linAnchorLocalLeftVideoContainer)
                        show(binding.linAnchorRightVideoView)
                        show(binding.linAnchorLocalRightTwoVideoContainer)
                        show(binding.linAnchorLocalRightVideoResult)
                    }
                    4 ->  {
                        show(binding.linAnchorLocalVideoContainer)
                        show(binding.linAnchorLocalLeftVideoContainer)
                        show(binding.linAnchorRightVideoView)
                        show(binding.linAnchorLocalRightTwoVideoContainer)
                        show(binding.linAnchorLocalRightVideoResult)
                    }
                    else -> {
                        show(binding.linAnchorLocalVideoContainer)
                        hide(binding.linAnchorLocalLeftVideoContainer)
                        hide(binding.linAnchorRightVideoView)
                        hide(binding.linAnchorLocalRightTwoVideoContainer)
                        hide(binding.linAnchorLocalRightVideoResult)
                    }
                }
            }
        } else {
            hide(binding.linAnchorRightVideoView)
            hide(binding.linAnchorLocalLeftVideoContainer)
            binding.anchorLocalVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalLeftVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalRightVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalRightTwoVideoContainer.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            binding.anchorLocalRightVideoResult.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
            // A positive layout switches to full screen (type 1, no top margin). Zero or less
            // keeps the boxed 125/325 dp frame.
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
        // Runs before anything else in onCreate, so an engine left from an earlier room is gone
        // before this one is set up.
        RtcEngineInstance.destroy()
        BaseApplication.getInstanceOrNull()
        binding = ActivityLiveRoomBinding.inflate(layoutInflater)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        gestureDetector = GestureDetector(this, this)
        viewModel = ViewModelProvider(this)[LiveRoomViewModel::class.java]
        broadcastingViewModel = ViewModelProvider(this)[MobileBroadcastingViewModel::class.java]
        EventBus.getDefault().register(this)
        // This activity is already registered and subscribes to CleanGroupPostEvent on MAIN, so
        // posting from the main thread runs onPauseGroup (exitGroupChat) right here, before the
        // content view is set.
        EventBus.getDefault().post(CleanGroupPostEvent())
        EventBus.getDefault().post(VoiceHallFinEvent())
        EventBus.getDefault().post(MinimizePostEvent(false, null))

        setContentView(binding.root)

        setupPage()
        // IM login is set up only in the main process.
        if (ProcessUtil.isMainProcess(this)){
            ImLoginManager.init(this);
        }
        CacheUtil.clearApiCache()
        // Per-room gift and notification state is reset on every entry.
        MMKV.defaultMMKV().putString("NotificationMessage","")
        MMKV.defaultMMKV().putInt("TOPGIVENUM",1)
        MMKV.defaultMMKV().putString("SELECTGIFT","")
        // The live key holds this room's anchor id while the room exists. onDestroy sets it back
        // to "".
        CacheUtil.saveUser(AppConfig.getLiveKey(), viewModel.getAnchorId())
        // The enter transition stays held until startPostponedEnterTransition is called.
        postponeEnterTransition()
        setSharedElementTransition()
        loadRoomImage()
        // Falls back to an empty anchor id while joinRoom has no value yet.
        viewModel.loadAnchorBg(viewModel.joinRoom.value?.anchorUserId ?: "")
        if (UserManager.isLoggedIn) viewModel.loadGiftGroups()
    }
    override fun onDestroy() {

        super.onDestroy()

        RtcEngineInstance.cleanCache()
        active = false
        // Drops pending speed updates so none run after destroy.
        handler.removeCallbacks(networkSpeedRunnable)
        CacheUtil.saveUser(AppConfig.getLiveKey(), "")
        exitGroupChat()
        RtcEngineInstance.destroy()
        isAlive = false
        AppConfig.setLiveActive(false)
        scale = 0f
        // When the room closes via OutLiveRoomEvent, RoomStatusCache is posted twice: once there
        // and once here.
        EventBus.getDefault().post(RoomStatusCache())
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().unregister(this)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Page 1 only reacts to a leftward fling and page 0 only to a rightward one. A fling on
        // any other page does nothing except reset scale.
        if (binding.viewpager.currentItem == 1) {
            // With scale 300 and an end x of 250, the gap is 50 > 20 px; with |velocityX| > 100
            // px/s this opens the right menu. A null e2 counts as x = 0.
            if (scale - ((e2?.x) ?: 0f) > 20 && kotlin.math.abs(velocityX) > 100) {
                showRightMenu()
            }
        }else if (binding.viewpager.currentItem == 0) {
            if (((e2?.x) ?: 0f) - scale > 20 && kotlin.math.abs(velocityX) > 100) {
                finish()
            }
        }

        // Reset after every fling, whether or not it triggered, so the next gesture starts from 0.
        // The method also consumes every fling.
        scale=0f

        return true

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //拦截Back键
        when(keyCode) {
            // Back is consumed on ACTION_DOWN and never reaches super, so it does not finish the
            // activity itself. Other actions fall through to super.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenMessEvent(baseEventBus: EnabledFlag){
        // Mirrors the latest EnabledFlag; every event overwrites it.
        hasInitialized = baseEventBus.isEnabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOutLiveRoomEvent(baseEventBus: OutLiveRoomEvent){
        EventBus.getDefault().post(RoomStatusCache())
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseGroup(baseEventBus: CleanGroupPostEvent) {
        exitGroupChat()
    }


}
