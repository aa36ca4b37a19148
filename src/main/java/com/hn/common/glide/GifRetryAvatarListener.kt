/*
 * Backs the GIF branch of GlideUtil.loadAvatar with a single retry. On failure, a new request is
 * posted through GlideUtil.mainHandler, so it starts after this callback returns. It loads the
 * same URL with the OSS prefix and shows the placeholder resource while loading and on error. It
 * uses defaultOptions, which cache to disk, and it is not restricted to GIF decoding. No listener
 * is attached, so the chain stops after that attempt.
 */
package com.hn.common.glide

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hn.common.ConfigModelProvider

internal class GifRetryAvatarListener(val context: Context, val url: String?, val placeholder:Int, val imageView: ImageView) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        GlideUtil.mainHandler.post {
            Glide.with(context)
                    .load(UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.getOssUrl()))
                    .placeholder(ContextCompat.getDrawable(context, placeholder))
                    .error(ContextCompat.getDrawable(context, placeholder))
                    .apply(GlideUtil.defaultOptions)
                    .into(imageView)
        }
        // Returning true stops Glide from handing this failure to the target.
        return true
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // false leaves drawing the GIF to Glide's normal path.
        return false
    }
}
