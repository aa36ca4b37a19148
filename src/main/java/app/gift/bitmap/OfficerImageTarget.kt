/*
 * Receives the gift icon for an officer-message row. It replaces the two-character "g1"
 * placeholder with a DrawableSpan sized by ScreenSizeHelper, styles the count and name, and sets
 * the builder on officerMsg. The position is found in the plain text string, not in the builder.
 * The two start out identical, and the builder is not edited before the span is set, so the
 * offsets match.
 */
package app.gift.bitmap

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.crash.span.DrawableSpan
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.databinding.ItemMsg1007OfficerBinding
import com.dorberix.live.show.R

class OfficerImageTarget(
    private val binding: ItemMsg1007OfficerBinding,
    private val text: String,
    private val builder: SpannableStringBuilder,
    private val adapter: OfficerMsgAdapter,
    private val item: Gift7001ItemHolder
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // For text "送出 3个Rose g1 ", start is 10, so the span covers offsets 10 to 12.
        val start = text.indexOf("g1")

        val imgSize = ScreenSizeHelper.getSpacingTier(adapter.context)

        resource.setBounds(
            0, 0,
            imgSize, imgSize
        )
        val span = DrawableSpan(resource)

        val vipStart = start
        // The width of 2 is the length of "g1".
        builder.setSpan(
            span, vipStart, vipStart + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // This is the same "<num>个<name>" string that the adapter put in the text.
        RichTextUtils.setRichTextNormal(
            builder, adapter.context, builder,
            "${item.model.num}个${item.model.gift.name}", R.color.white,
            0
        )


        binding.officerMsg.text = builder
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // No icon: the "g1" slot is removed rather than shown as text.
        binding.officerMsg.text = builder.replace(text.indexOf("g1"), text.indexOf("g1") + 2, "")
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
