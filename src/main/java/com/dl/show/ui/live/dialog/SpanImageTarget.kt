/*
 * A Glide target that, once a drawable loads, sizes it to 50 by 50 pixels, lays it as a rounded
 * image span over the first "g1" in a shared SpannableStringBuilder, then gives the builder to the
 * TextView; clearing and failure do nothing.
 */
package com.dl.show.ui.live.dialog

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import app.span.RoundedDrawableSpan
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SpanImageTarget(private val builder: SpannableStringBuilder, private val textView: TextView): CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // 用图标替换文本中的 "g1" 占位符
        val startPos = builder.indexOf("g1")
        resource.setBounds(0, 0, 50, 50)
        // The span covers just the two placeholder characters, so the builder must contain "g1"
        // before the load ends.
        builder.setSpan(RoundedDrawableSpan(resource), startPos, startPos + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {

    }
}
