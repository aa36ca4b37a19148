/*
 * Plays one video full screen in a JCVideoPlayer, using a video path and a dynamic id passed as
 * intent extras. Setup runs in this order: it clears the app cache directory and Glide's caches,
 * hides the player's back, tiny-back and fullscreen controls, and prefixes the path with the
 * configured OSS URL for both playback and the first-frame thumbnail. It then starts playback and
 * calls favoriteDynamic with the id. Playback pauses when the page only leaves the foreground, and
 * all players are released once the page finishes or is destroyed.
 */
package com.dl.show.ui.personal.dynamic.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.common.base.ui.widget.tick.FileUtils
import app.util.UrlUtil
import app.ui.helper.ViewUtil
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityWxVideoDynamicDetailsBinding
import com.dl.show.ui.square.DynamicViewModel
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.gyf.immersionbar.ImmersionBar
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import org.greenrobot.eventbus.EventBus

class WxVideoDynamicDetailsActivity : BaseActivity() {
    companion object {
        /**
         * Extras are keyed "videoUrl" and "dynamicId", and initArgs reads them back under the same
         * keys, so both sides must change together.
         */
        fun start(context: Context, videoUrl: String?, dynamicId: Int) {
            val intent = Intent(context, WxVideoDynamicDetailsActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("dynamicId", dynamicId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWxVideoDynamicDetailsBinding
    private var vid: Int = 0
    private var videoUrl: String? = ""
    override fun getPageName(): String = localClassName

    private lateinit var dynamicModel: DynamicViewModel

    override fun finish() {
        super.finish()
        // Applied after super.finish() so the fade pair replaces the default exit animation for
        // this page.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun initArgs() {
        clearGlideCache(this)

        ViewUtil.hide(binding.jcVideo.backButton)
        ViewUtil.hide(binding.jcVideo.tinyBackImageView)
        ViewUtil.hide(binding.jcVideo.fullscreenButton)
        videoUrl = intent.getStringExtra("videoUrl")
        // A missing dynamicId extra yields 0, which is then passed to favoriteDynamic unchanged.
        vid =intent.getIntExtra("dynamicId",0)
        dynamicModel = ViewModelProvider(this)[DynamicViewModel::class.java]
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // The same prefixed URL is built here and again for the thumbnail, so the player and its
        // first-frame image always point at the same file.
        binding.jcVideo.setUp(
                UrlUtil.instance.addUrlPrefix(videoUrl, ConfigModelProvider.instance.getOssUrl()),
                0,
                "")
        GlideUtil.loadFirstFrame(this,binding.jcVideo.thumbImageView, UrlUtil.instance.addUrlPrefix(videoUrl, ConfigModelProvider.instance.getOssUrl()))

        binding.jcVideo.startVideo()
        dynamicModel.favoriteDynamic(this, vid,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is inflated and set as content before setupPage, so the lateinit field is ready
        // for anything setup reads.
        binding = ActivityWxVideoDynamicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing separates leaving for good, where every player is released, from a temporary
        // pause such as another page covering this one, where playback only pauses and can resume.
        if (isFinishing) {
            JCVideoPlayer.releaseAllVideos()
        } else {
            binding.jcVideo.pauseVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        JCVideoPlayer.releaseAllVideos()
        EventBus.getDefault().unregister(this)
    }

    fun clearGlideCache(context: Context) {
        // The block runs on the main thread, so the main-looper check below passes and clearMemory
        // runs there. Disk clearing goes to a new thread because Glide's disk cache must not be
        // cleared on the main thread.
        runOnUiThread {
            // 清空缓存目录
            FileUtils.instance.clearDir(context.cacheDir)
            // 清除磁盘缓存（耗时操作，在子线程执行）
            Thread { Glide.get(this).clearDiskCache() }.start()
            // 清除内存缓存（需在主线程执行）
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Glide.get(this).clearMemory()
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     *
     * 计算背景透明度
     *
     * @param alpha 0-1的变化设置颜色深浅
     */
    fun alphaColor(alpha: Float): Int {
        var alpha = alpha
        // Clamping keeps alpha in 0..1. For example, 0.5 gives 127, hex "7f", and color #7f000000
        // (half-transparent black). 0.02 gives 5, hex "5", which is padded to "05" so the string
        // stays eight hex digits.
        alpha = Math.min(1f, alpha)
        alpha = Math.max(0f, alpha)
        val astr = Integer.toHexString((alpha * 255).toInt()).lowercase()
        val fh = if (astr.length < 2) "0" else ""
        return Color.parseColor("#$fh${astr}000000")
    }

    /**
     * 根据透明度动态设置背景
     *
     * @param alpha 0-1值逐渐
     * 0时为透明 1为黑色
     */
    private fun setBackgroundAlpha(alpha: Float) {
        val color = alphaColor(alpha)
        binding.content.setBackgroundColor(color)
    }
}
