/*
 * Retries the GIF branch of GlideUtil.loadFirstFrame once after a failure. The exception is
 * printed, and a plain request for the OSS-prefixed URL is posted to GlideUtil.mainHandler. That
 * request uses the placeholder as placeholder and error image and applies defaultOptions. It has
 * neither asGif nor a listener, so it can decode a static image and never triggers another retry.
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

internal class GifRetryFirstFrameListener(val context: Context, val url: String?, val placeholder: Int, val imageView: ImageView) : RequestListener<GifDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        e?.printStackTrace()
        GlideUtil.mainHandler.post {
            Glide.with(context)
                .load(UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.getOssUrl()))
                .placeholder(ContextCompat.getDrawable(context, placeholder))
                .error(ContextCompat.getDrawable(context, placeholder))
                .apply(GlideUtil.defaultOptions)
                .into(imageView)
        }
        // true marks the failure as handled, so Glide does not report it to the target.
        return true
    }

    override fun onResourceReady(resource: GifDrawable, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // false lets Glide set the decoded GIF on the target itself.
        return false
    }
}
