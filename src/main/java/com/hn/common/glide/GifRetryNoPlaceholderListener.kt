/*
 * Retries the GIF branch of GlideUtil.loadImage once when it fails. The retry is posted to
 * GlideUtil.mainHandler and loads the OSS-prefixed URL with defaultOptions. It sets no placeholder
 * or error image and attaches no listener, so a second failure is not retried.
 */
package com.hn.common.glide

import android.content.Context
import android.widget.ImageView
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hn.common.ConfigModelProvider

internal class GifRetryNoPlaceholderListener(val context: Context, val url: String?, val imageView: ImageView) : RequestListener<GifDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        e?.printStackTrace()
        GlideUtil.mainHandler.post {
            Glide . with (context)
                .load(UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.getOssUrl()))
                .apply(GlideUtil.defaultOptions)
                .into(imageView)
        }
        // true stops Glide from reporting the first failure to the target.
        return true
    }

    /**
     * false lets Glide set the GIF on the target as usual.
     */
    override fun onResourceReady(resource: GifDrawable, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
}
