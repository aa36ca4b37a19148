/*
 * Shows a remotely loaded image inline in a text view as a span over the first match of a keyword.
 * Glide loads url into a target tied to textView. When the drawable arrives, its size is scaled
 * with ScreenSizeHelper, a span type is picked by key and size, and the builder is set back on the
 * view. If the load fails, the view shows defaultName instead.
 */
package app.text.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.gift.bitmap.BitmapDrawableCompat
import app.gift.bitmap.BitmapDrawableUtils
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.getStarDrawable
import app.span.RoundedDrawableSpan
import app.span2.InvalidatableDrawable
import app.span2.SizedDrawableSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.widget.sp.SpXTextView

/**
 * Because size defaults to 0, every call takes the rounded-span branch unless a positive size is
 * passed.
 */
fun loadSpanWithKey(
    ctx: Context,
    textView: SpXTextView,
    stringText: SpannableStringBuilder,
    key: String,
    url: String,
    defaultName: String,
    size: Int = 0
) {
    Glide.with(textView).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            val width = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx)
            val height = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx)
            // Only the two wealth keys with a positive size get a SizedDrawableSpan. Any other
            // key, or a size of 0, falls through to the rounded span below.
            if ((key == "wealth_icon" || key == "wealth_level_icon") && size > 0) {
                // An animated GifDrawable is wrapped as it is. A static image is flattened to a
                // bitmap and combined with the star drawable chosen by size.
                if (resource is GifDrawable) {
                    val drawableSpan2 = SizedDrawableSpan(
                        InvalidatableDrawable(resource),
                        width,
                        height
                    )
                    // Only the first occurrence is spanned: for "wealth_icon" (11 chars) found at
                    // index 5, the span covers 5 to 16, and any later repeats stay plain text.
                    val start: Int = stringText.indexOf(key)
                    stringText.setSpan(
                        drawableSpan2,
                        start,
                        start + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    val bm: Bitmap = BitmapDrawableUtils.toBitmap(resource)
                    val drawable = BitmapDrawableCompat(
                        ctx.resources,
                        getStarDrawable(size),
                        bm,
                        width,
                        height
                    )

                    val drawableSpan2 = SizedDrawableSpan(
                        InvalidatableDrawable(drawable),
                        width,
                        height
                    )
                    val start: Int = stringText.indexOf(key)
                    stringText.setSpan(
                        drawableSpan2,
                        start,
                        start + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                resource.setBounds(0, 0, width, height)
                val rounded = RoundedDrawableSpan(resource)
                val start: Int = stringText.indexOf(key)
                stringText.setSpan(rounded, start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The same builder is set again so the view redraws with the span, and the caller's
            // builder also keeps the span.
            textView.setText(stringText)
        }

        // The whole text, keyword included, is replaced with the fallback name.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            textView.text = defaultName
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    })
}
