/*
 * Styles the first occurrence of a key by attaching a TextAppearanceSpan to the receiver builder,
 * with a typeface style, a pixel text size and a color resource. The Normal and Bold extensions
 * fix the style. RichTextUtils forwards to them with the receiver as the first argument. An absent
 * key changes nothing.
 */
package app.live.gift.layout

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan

fun SpannableStringBuilder.setRichTextNormal(
    ctx: Context,
    string: SpannableStringBuilder, key: String, colorRes: Int, textSize: Int
) {
    setRichText(ctx, string, key, colorRes, textSize, Typeface.NORMAL)
}

fun SpannableStringBuilder.setRichTextBold(
    ctx: Context,
    string: SpannableStringBuilder, key: String, colorRes: Int, textSize: Int
) {
    setRichText(ctx, string, key, colorRes, textSize, Typeface.BOLD)
}

fun SpannableStringBuilder.setRichText(
    ctx: Context,
    string: SpannableStringBuilder, key: String, colorRes: Int,
    textSize: Int, style: Int
) {
    // Offsets come from string but are applied to the receiver, so both should hold the same text;
    // for key "gift" in "send gift" the span covers 5 to 9.
    val start = string.indexOf(key)
    if (start != -1) {
        // Inside this initializer, style still means the Int parameter; shadowing starts after it.
        val style = TextAppearanceSpan(
            null,
            style,
            textSize,
            ctx.resources.getColorStateList(colorRes),
            null
        )
        setSpan(style, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The extensions above in static form: the builder to style is passed first.
 */
object RichTextUtils {
    /**
     * blod is passed as the text size and color as the color resource.
     */
    fun setRichTextNormal(sb: SpannableStringBuilder, context: Context, textView: SpannableStringBuilder, targetText: String, color: Int, blod: Int) =
        sb.setRichTextNormal(context, textView, targetText, color, blod)
    fun setRichTextBold(sb: SpannableStringBuilder, context: Context, textView: SpannableStringBuilder, targetText: String, color: Int, blod: Int) =
        sb.setRichTextBold(context, textView, targetText, color, blod)
}
