/*
 * Records a square camera video, or imports one video from the album, and then closes this screen
 * and opens PreviewVideoActivity with the file path. initCamera sizes and layers the GL camera
 * view, and setListener wires the toolbar, camera switch, import, record and flash controls. The
 * record control switches between beginRecording and finishRecording, with the `recording` flag
 * and icon changed after each call. While recording, a chronometer limits the clip to about 10 s,
 * and tickHandler fills a progress bar. Album picks come back through onActivityResult and
 * PhotoPermissionHelper.
 */
package com.dl.show.ui.personal.release

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import app.ui.helper.throttleClicks as onClick
import com.hn.common.easyPhotos.Builder.CommonAlbumBuilder
import app.main.core.picker.config.PhotoConfig
import app.util.ToastUtil
import photo.permission.PhotoPermissionHelper
import app.lib.banner.view.layout.size.BannerSize
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityPostVideoBinding
import com.hn.common.base.BaseActivity

class PostVideoActivity : BaseActivity() {
    /**
     * Starts the screen with no extras.
     */
    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, PostVideoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before setupPage; any earlier use throws.
     */
    private lateinit var binding: ActivityPostVideoBinding
    private var flashOn: Boolean = false
    private var recording: Boolean = false
    /**
     * Set only in beginRecording when a new recording starts, so finishRecording must run after
     * that.
     */
    private lateinit var videoPath: String
    /**
     * Counts progress ticks from 0; it stops being used above 100 and is not reset here.
     */
    private var progress: Int = 0
    private val tickMessage: Int = 1;
    override fun getPageName() = localClassName
    override fun setListener() {
        // Sets the idle layout: header, flash text and import visible, time layout hidden, since
        // videoTime true means GONE.
        updateControls(recording = false, videoTime = true)
        binding.toolbarIcon.setNavigationOnClickListener {
            finish()
        }
        binding.cutShotText.onClick { binding.glSurfaceView.switchCamera() }

        binding.importVideoText.onClick {
            openSelector()
        }

        binding.recordingVideoLayout.onClick {
            if (recording) {
                finishRecording()
                recording = false
                binding.videoIconImage.setImageResource(R.mipmap.icon_video_weikaishi_anniu)
            } else {
                beginRecording()
                recording = true
                binding.videoIconImage.setImageResource(R.mipmap.icon_video_weikaishi_anniu_zanting)
            }
        }

        // The flash mode strings "off" and "torch" go straight to the camera view.
        binding.flashLampLayout.onClick {
            if (flashOn) {
                binding.glSurfaceView.setFlashLightMode("off")
                binding.flashLampImage.setImageResource(R.mipmap.icon_video_sanguangdeng)
                flashOn = false
            } else {
                binding.glSurfaceView.setFlashLightMode("torch")
                binding.flashLampImage.setImageResource(R.mipmap.icon_video_guanbi_sanguangdeng)
                flashOn = true
            }
        }
    }

    private fun openSelector() {
        // One video only; the result comes back to onActivityResult with request code 12312.
        CommonAlbumBuilder
            .albumFromActivity(this, false, PhotoConfig.getInstance())
            .setFileProviderAuthority("${packageName}.fileProvider")
            .setCount(1)
            .filterTypes("video")
            .start(12312)
    }

    private fun initCamera() {
        binding.glSurfaceView.presetCameraForward(true)
        // The same size in px is used for width, height and recording size, so both the view and
        // the video are square.
        val size = BannerSize
        binding.glSurfaceView.layoutParams.width = size.toPx(this)
        binding.glSurfaceView.layoutParams.height = size.toPx(this)
        // Setting the same params object again makes the view apply the new width and height.
        binding.glSurfaceView.layoutParams = binding.glSurfaceView.layoutParams
        binding.glSurfaceView.presetRecordingSize(size.toPx(this), size.toPx(this))
        binding.glSurfaceView.setZOrderOnTop(true)
        binding.glSurfaceView.setZOrderMediaOverlay(true)
        binding.glSurfaceView.setOnCreateCallback(CreateCallback)
    }

    /**
     * Both flags hide their views when true. Example: beginRecording passes (true, false), which
     * hides the header, flash text and import and shows the time layout.
     */
    private fun updateControls(recording: Boolean, videoTime: Boolean) {
        binding.headerTitleLayout.visibility = if (recording) View.GONE else View.VISIBLE
        binding.flashLampText.visibility = if (recording) View.GONE else View.VISIBLE
        binding.videoTimeLayout.visibility = if (videoTime) View.GONE else View.VISIBLE
        binding.importVideoText.visibility = if (!recording) View.VISIBLE else View.GONE
    }

    private fun beginRecording() {
        updateControls(recording = true, videoTime = false)
        // The first tick comes after 1 s and the next ones every 100 ms, so progress reaches 100
        // at about 10.9 s and the tick at 11 s stops re-posting.
        tickHandler.sendEmptyMessageDelayed(tickMessage, 1000)
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
        binding.chronometer.setOnChronometerTickListener {
            // Elapsed time must be strictly over 10000 ms, so the stop happens on the first
            // once-per-second tick after 10 s.
            if (SystemClock.elapsedRealtime() - it.base > 10 * 1000) {
                it.stop()
                binding.chronometer.isEnabled = true
            }
        }
        // Only when isRecording() is false is a new timestamped file path made. The tick listener is then
        // replaced by one that also ends recording after 10 s.
        if (!binding.glSurfaceView.isRecording()) {
            videoPath = "${getExternalFilesDir(null)?.absolutePath}/AiKePictures${System.currentTimeMillis()}.mp4"
            binding.glSurfaceView.startRecording(videoPath, RecordCallback)
            binding.chronometer.base = SystemClock.elapsedRealtime()
            binding.chronometer.start()
            binding.chronometer.setOnChronometerTickListener {
                // This listener replaces the one set above, so a new recording also ends on its
                // own after about 10 s.
                if (SystemClock.elapsedRealtime() - it.base > 10 * 1000) {
                    it.stop()
                    binding.chronometer.isEnabled = true
                    finishRecording()
                }
            }
        }
    }

    /**
     * Shows idle controls, asks the view to end recording and stops the chronometer. It opens the
     * preview only if isRecording() already reports false right after endRecording.
     */
    private fun finishRecording() {
        updateControls(recording = false, videoTime = true)
        binding.glSurfaceView.endRecording(StopCallback)
        binding.chronometer.stop()
        if (!binding.glSurfaceView.isRecording()) {
            if (TextUtils.isEmpty(videoPath)) {
                return
            }
            // finish comes first, but the activity is still a usable context for the start call
            // that follows.
            finish()
            PreviewVideoActivity.start(this@PostVideoActivity, videoPath)
        }
    }

    /**
     * The camera is set up here; the listeners are wired in setListener.
     */
    override fun initView() {
        initCamera()
    }

    //在 Activity 中 onActivityResult 方法中调用封装的静态方法处理回调结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-empty listPaths is passed as a single path to the preview; any other result only
        // shows a toast.
        PhotoPermissionHelper.deliverPhotoResult(
            this, requestCode, resultCode, data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(isOk: Boolean, listPaths: String?, e: Throwable?) {
                    if (!listPaths.isNullOrEmpty()) {
                        finish()
                        PreviewVideoActivity.start(this@PostVideoActivity, listPaths)
                    } else {
                        ToastUtil.showMessageToast(this@PostVideoActivity, "视频异常！")
                    }
                }

            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        // Pending ticks are dropped so none reach the binding after the screen is destroyed.
        tickHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("HandlerLeak")
    private val tickHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == tickMessage) {
                progress += 1
                // Past 100 no message is re-posted, which ends the tick chain.
                if (progress <= 100) {
                    binding.progressView.setProgress(progress)
                    sendEmptyMessageDelayed(tickMessage, 100)
                }
            }
        }
    }
}
