/*
 * Glide target that puts a loaded icon into prepared text. When the image arrives it is sized to
 * 50 by 50 and spanned over the first "g1" in the builder, and only then is the text set on the
 * TextView. A failed or cleared load leaves the view untouched.
 */
package com.dl.show.ui.live.dialog

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.span.RoundedDrawableSpan

class DrawableSpanTarget(
    private val builder: SpannableStringBuilder,
   private val view: TextView
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val index = builder.indexOf("g1")
        //根据控件大小作调整，这里仅作演示
        resource.setBounds(0, 0, 50, 50)
        val span: RoundedDrawableSpan =
            RoundedDrawableSpan(resource)
        builder.setSpan(span, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
