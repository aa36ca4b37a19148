/*
 * Plays a loaded GIF once and then hides its view and announces the end through EventBus;
 * GlideUtil.loadGifResourceReady attaches it to its GIF branch. Glide hands the decoded drawable
 * to onResourceReady. The listener caps the loops at one and attaches an end callback. It then
 * returns false so Glide still draws the drawable into the target.
 */
package com.hn.common.glide

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.ui.helper.hide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.greenrobot.eventbus.EventBus

internal class GifResourceReadyListener(val url: String?, val imageView: ImageView) : RequestListener<GifDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        e?.printStackTrace()
        // Returning true consumes the failure, so the target is not told of it. No
        // GifAnimationEndEvent is posted and the view keeps the visibility it had.
        return true
    }

    override fun onResourceReady(resource: GifDrawable, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        resource.setLoopCount(1) // 只播放一次
        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // Unregistering first means a later restart of the same drawable does not post the
                // event a second time.
                resource.unregisterAnimationCallback(this)
                Log.e("onAnimationEnd", "onAnimationEnd")
                EventBus.getDefault().post(GifAnimationEndEvent(url))
                // Hiding happens after the post, so subscribers receive the event while the view
                // is still visible.
                imageView.hide()
            }

            override fun onAnimationStart(drawable: Drawable?) {
                super.onAnimationStart(drawable)
            }
        })
        return false  // 继续正常加载流程
    }
}
