/*
 * Receives a single prize icon for a system message, writes it into the shared
 * SpannableStringBuilder and sets the builder on the TextView. The count marker numKey, such as
 * "2个S", anchors both later searches. These find the placeholder key and the lone "S" tag that
 * ends numKey. On success the placeholder becomes a DrawableSpan and the name and count are
 * styled. On failure the placeholder is deleted. In both cases the "S" is removed.
 */
package app.gift.bitmap

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import app.crash.span.DrawableSpan
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R

class SystemMsgImageTarget(
    private val context: Context,
    private val builder: SpannableStringBuilder,
    private val key: String,
    private val gift_name: String,
    private val numKey: String,
    private val textView: TextView
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val imgSize = ScreenSizeHelper.getSpacingTier(context)
        resource.setBounds(
            0, 0,
            imgSize, imgSize
        )
        val span = DrawableSpan(resource)
        // Markers are searched from the gift count on, so user and game names cannot match them
        val numKeyStart = builder.indexOf(numKey)
        // The span covers key.length characters, so the placeholder text is drawn as the icon.
        val vipStart = builder.indexOf(key, numKeyStart)
        builder.setSpan(
            span, vipStart, vipStart + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Styled before the "S" is removed, while numKey still matches the text exactly.
        RichTextUtils.setRichTextNormal(builder, context, builder, gift_name, R.color.white, 0)
        RichTextUtils.setRichTextNormal(builder, context, builder, numKey, R.color.white, 0)
        // Because numKey ends with "S", the first "S" from numKeyStart on is its own. With "2个S"
        // at offset 14, the S sits at 16, and the text then shows "2个".
        val numStart = builder.indexOf("S", numKeyStart)
        builder.replace(numStart, numStart + 1, "")
        textView.text = builder
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    /**
     * With no icon, the marker and tag are deleted, and no name or count styling is applied.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        val numKeyStart = builder.indexOf(numKey)
        val vipStart = builder.indexOf(key, numKeyStart)
        builder.replace(vipStart, vipStart + key.length, "")
        val numStart = builder.indexOf("S", numKeyStart)
        builder.replace(numStart, numStart + 1, "")
        textView.text = builder
    }
}
