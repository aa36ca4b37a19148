/*
 * Retries the GIF branch of GlideUtil.loadWithPlaceholder once after a failure. The failure
 * callback posts a new request to GlideUtil.mainHandler. That request has no asGif and no
 * listener, so it can fall back to a static decode and cannot loop. Unlike the sibling retry
 * listeners, this one resolves drawables through GlideUtil.placeholderDrawable, so a placeholder
 * id of 0 leaves the retry with neither placeholder nor error image instead of attempting a
 * resource lookup.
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

internal class GifRetryListener(
    val context: Context,
    val url: String?,
    val placeholder: Int,
    val imageView: ImageView
) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        // Posting defers the retry until the current failure callback has returned; the retry
        // takes its format and disk caching from defaultOptions.
        GlideUtil.mainHandler.post {
            // The URL is prefixed again from the raw url field, not taken from model, so the retry
            // requests the same address the first attempt used.
            Glide
                .with(context)
                .load(
                    UrlUtil.instance.addUrlPrefix(
                        url,
                        ConfigModelProvider.instance.getOssUrl()
                    )
                ).placeholder(
                    GlideUtil.placeholderDrawable(context, placeholder)
                ).error(
                    GlideUtil.placeholderDrawable(context, placeholder)
                ).apply(GlideUtil.defaultOptions)
                .into(imageView)
        }
        return true // true 表示已处理失败，不继续默认失败流程
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean = false // false 表示交给默认流程去 into(...)
}
