/*
 * Finishes one item of a gift-box banner once its icon request settles. A loaded drawable is
 * spanned over the item's icon keyword, and a failed load deletes that keyword. Either way the
 * item's name and count are styled, the S<index> marker is stripped and the builder is pushed to
 * the TextView. There is one instance per item, and all of them share the same builder, so the
 * view is refreshed after each item completes.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.crash.span.DrawableSpan
import app.live.gift.layout.RichTextUtils

class GiftBoxIconTarget(private val builder: SpannableStringBuilder,
                                private val key:String,
                                private  val context: Context,
                                private  val giftName:String,
                                private  val numKey:String,
                                private  val index:Int,
                                private  val textView:TextView):CustomTarget<Drawable>(){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Fixed 60×60 pixel bounds, whatever the icon's intrinsic size.
        resource.setBounds(0, 0, 60, 60)
        val drawableSpan =
            DrawableSpan(resource)
        // Looked up at callback time, because other items' targets may already have removed text
        // from the shared builder and shifted the offsets.
        val start = builder.indexOf(key)
        builder.setSpan(
            drawableSpan,
            start,
            start + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        showText()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        //图标加载失败 去掉图标关键字
        val start = builder.indexOf(key)
        builder.replace(start, start + key.length, "")
        showText()
    }

    /** Colours the gift's name and count, removes the S keyword and shows the text. */
    private fun showText() {
        RichTextUtils.setRichTextNormal(
            builder,
            context,
            builder,
            giftName,
            com.dorberix.live.show.R.color.white,
            0
        )
        RichTextUtils.setRichTextNormal(
            builder,
            context,
            builder,
            numKey,
            com.dorberix.live.show.R.color.white,
            0
        )
        //替换S0关键字
        val sStart = builder.indexOf("S$index")
        builder.replace(sStart, sStart + "S$index".length, "")
        //关键字替换完成  可以显示
        textView.setText(builder)
    }

}
