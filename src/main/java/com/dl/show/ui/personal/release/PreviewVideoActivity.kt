/*
 * Previews a recorded video before it is published: the path arrives in the "videoPath" extra and
 * plays in a JCVideoPlayer, whose thumbnail shows the video's first frame. The toolbar navigation
 * button and the hardware back key both open the same confirm dialog asking whether to give up the
 * recording. This activity registers itself as that dialog's listener, so its callbacks decide
 * whether the page closes. Re-record and next each finish this page and open PostVideoActivity or
 * ReleaseVideoActivity, and all players are released on pause and destroy.
 */
package com.dl.show.ui.personal.release

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.helper.throttleClicks
import com.dl.show.databinding.ActivityPreviewVideoBinding
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer

class PreviewVideoActivity : BaseActivity(), DialogLifecycleListener {
    lateinit var binding: ActivityPreviewVideoBinding
    var videoPath: String = ""

    companion object {
        /**
         * Puts the path into the extra as given, null included; initArgs turns a null or empty
         * value into an empty string.
         */
        fun start(context: Context, videoPath: String?) {
            val intent = Intent(context, PreviewVideoActivity::class.java).let {
                it.putExtra("videoPath", videoPath)
                context.startActivity(it)
            }

        }

    }

    override fun initArgs() {
        // getStringExtra can return null, so null and empty both become an empty string here,
        // keeping videoPath non-null for the player and the next page.
        videoPath = intent.getStringExtra("videoPath").let {
            if (it.isNullOrEmpty()) {
                ""
            } else {
                it
            }
        }
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        // This shows the same dialog as the back key, so both exits go through the listener
        // callbacks below.
        binding.toolbar.setNavigationOnClickListener {
            CommentDialogUtils.showCommentDialog(
                this,
                "提示",
                "是否放弃拍摄视频？",
                "取消",
                "确认"
            )
        }
        // The current page finishes before the next one starts, so the preview is not left on the
        // back stack behind either page.
        binding.reRecordingText.throttleClicks {
            this.finish()
            PostVideoActivity.start(this)
        }
        binding.nextVideoText.throttleClicks {
            this.finish()
            ReleaseVideoActivity.start(this, videoPath)
        }

        // The player is set up with the normalized path; an empty path is passed on as it stands.
        binding.videoPlayer.setUp(
            videoPath,
            0,
            ""
        )
        binding.videoPlayer.thumbImageView.let {
            GlideUtil.loadFirstFrame(this, it, videoPath)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        JCVideoPlayer.releaseAllVideos()
    }


    /**
     * Only the ACTION_DOWN of the back key is consumed. Returning true stops the default back
     * handling from finishing the activity. Every other key goes to super unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
            //监听到返回按钮点击事件
            CommentDialogUtils.showCommentDialog(
                this,
                "提示",
                "是否放弃拍摄视频？",
                "取消",
                "确认"
            )
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * When the dialog reports this callback, the dialog is dismissed and the page finishes,
     * leaving the preview.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        this.finish()
    }

    /**
     * This only dismisses the dialog and leaves the page open.
     */
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }


    /**
     * The listener is set again on every resume, so the dialogs opened from this page report back
     * here.
     */
    override fun onResume() {
        super.onResume()
        CommentDialogUtils.setCommentListener(this)
    }

    /**
     * Players are released on pause as well as on destroy, so playback stops once the page leaves
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        JCVideoPlayer.releaseAllVideos()
    }
}
