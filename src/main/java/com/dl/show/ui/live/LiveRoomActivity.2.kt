package com.dl.show.ui.live

import android.os.Handler
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.GestureDetector
import android.view.TextureView
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.AppConfig
import app.im.ImGroupManager
import app.live.listener.StreamCallback
import app.user.UserManager
import app.util.CacheUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.live.clear.LiveRoomViewFragment
import com.dl.show.ui.live.rightmenu.RightMenuDialogFragment
import com.hn.common.base.BaseActivity
import com.tencent.imsdk.v2.V2TIMManager
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.video.VideoCanvas

@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {

    private var scale = 0f
    lateinit var binding: ActivityLiveRoomBinding
    lateinit var clearFragment: LiveRoomViewFragment
    lateinit var mGestureDetector: GestureDetector
    private lateinit var viewModel: LiveRoomViewModel
    private lateinit var broadcastingViewModel: MobileBroadcastingViewModel
    private var active = false

    private val handler = Handler()


    val mRtcEventHandler: IRtcEngineEventHandler = RtcEventHandler(this)

    private val remoteCameraVideos = ArrayList<RemoteCameraVideoEntity>()


    fun exitGroupChat() {
        val tokenModel = CacheUtil.instance.getUserObject(
            AppConfig.instance.cacheKey(),
            String::class.java
        )
        // Prefer the anchor group id, and fall back to the cached tokenModel string as the group
        // id. An empty string is passed when both are missing.
        if (viewModel.getUserPower().value?.anchoGroupId.isNullOrEmpty()) {
            ImGroupManager.quitGroup2(tokenModel ?: "") { }
        } else {
            ImGroupManager.quitGroup2(
                viewModel.getUserPower().value?.anchoGroupId ?: ""
            ) { }
        }
        // Detaching the listener stops group messages from reaching this screen after it leaves
        // the group.
        V2TIMManager.getInstance().removeSimpleMsgListener(groupMsgListener)
    }

    //  绑定远端视频窗口
    fun setupRemoteVideo(uid: Int, videoView: FrameLayout) {
        // Every call appends a new entry, even for a uid already in the list, so repeated binds
        // leave duplicate records.
        remoteCameraVideos.add(
            RemoteCameraVideoEntity(
                uid, viewModel.getUserPower().value?.anchorRoomId,
                broadcastingViewModel.getUpdateToken().value?.user_no?.toInt() ?: 0, videoView
            )
        )
        val view = TextureView(this)
        // Clearing first keeps a single TextureView per container when the same uid is rebound.
        videoView.removeAllViews()
        videoView.addView(view)
        // The connection pairs anchorRoomId with user_no as the local uid. A null user_no gives 0,
        // and a non-numeric one makes toInt throw NumberFormatException.
        rtcEngine.setupRemoteVideoEx(
            VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid),
            RtcConnection(
                viewModel.getUserPower().value?.anchorRoomId,
                broadcastingViewModel.getUpdateToken().value?.user_no?.toInt() ?: 0
            )
        )
    }

    /**
     * The uid is the remote user to render, and uid2 is the local uid of the channel connection
     * that carries it.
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

    private var listener: LiveRoomCallback? = null
    private var presenter: StreamCallback? = null

    interface LiveRoomCallback {
        fun onMajorUpdate(event: UpdateMajorEvent?)
        fun onAudioVolume(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int)
    }


    fun setCallback(listener: LiveRoomCallback?) {
        this.listener = listener
    }

    fun setPresenter(presenter: StreamCallback?) {
        this.presenter = presenter
    }

    /**
     * 原控住动画
     */
    fun setSharedElementTransition() {
        val transitionSet = TransitionSet()
        val bounds = ChangeBounds()
        bounds.duration = 400
        val transform = ChangeImageTransform()
        transform.duration = 400
        transitionSet.addTransition(bounds).addTransition(transform)
        transitionSet.setInterpolator(DecelerateInterpolator(1.5f))
        window.sharedElementEnterTransition = transitionSet
        // Enter and return share one set, so both run 400 ms with the same decelerate curve.
        window.sharedElementReturnTransition = transitionSet
    }

    fun showRightMenu() {
        // Without a group id there is nothing to act on, so the menu is never opened.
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
}
