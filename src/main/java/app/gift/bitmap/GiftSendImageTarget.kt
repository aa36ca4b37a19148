/*
 * Receives one gift's icon from Glide and writes it into a gift-pack message held in a
 * SpannableStringBuilder, then sets that builder on the TextView. Each instance handles one gift,
 * identified by its index. It first locates that gift's count marker numKey, such as "3个S0". It
 * then searches for its icon placeholder key and its "S<index>" tag only from that point on.
 * Several targets share one builder, so each search runs against the text as earlier targets left
 * it.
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

class GiftSendImageTarget(
    private val context: Context,
    private val builder: SpannableStringBuilder,
    private val key: String,
    private val gift_name: String,
    private val numKey: String,
    private val index: Int,
    private val textView: TextView
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val imgSize = ScreenSizeHelper.getSpacingTier(context)
        resource.setBounds(
            0, 0,
            imgSize, imgSize
        )
        val span = DrawableSpan(resource)

        // Markers are searched from this gift's count on, so the receiver's name cannot match them
        val numKeyStart = builder.indexOf(numKey)
        // The span covers exactly key.length characters, so the placeholder text is drawn as the
        // icon. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        val vipStart = builder.indexOf(key, numKeyStart)
        builder.setSpan(
            span, vipStart, vipStart + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Both strings are styled before the tag removal below, while numKey still matches the
        // text exactly.
        RichTextUtils.setRichTextNormal(builder, context, builder, gift_name, R.color.white, 0)
        RichTextUtils.setRichTextNormal(builder, context, builder, numKey, R.color.white, 0)

        // Removing the tag turns "3个S0" into "3个" and shifts later text left. The builder moves
        // existing spans with the text, so icons that were already placed stay on their
        // placeholders.
        val numStart = builder.indexOf("S$index", numKeyStart)
        builder.replace(numStart, numStart + "S$index".length, "")
        textView.text = builder
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    /**
     * With no icon, the placeholder and the tag are both deleted, so the row reads as plain text,
     * and no name or count styling is applied.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        val numKeyStart = builder.indexOf(numKey)
        val vipStart = builder.indexOf(key, numKeyStart)
        builder.replace(vipStart, vipStart + key.length, "")

        val numStart = builder.indexOf("S$index", numKeyStart)
        builder.replace(numStart, numStart + "S$index".length, "")
        textView.text = builder
    }
}
