/*
 * Loads an image from a URL with Glide and shows it inline in a text view, as a span over the
 * first match of a keyword in the builder. loadSpan only forwards to loadSpanImage. Once the
 * drawable is ready, its size is scaled with ScreenSizeHelper, the span type is picked by key and
 * size, and the builder is set back on the view.
 */
package app.text.span

import android.content.Context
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
 * 文本span图片加载
 */
fun loadSpan(
    context: Context,
    textView: SpXTextView,
    builder: SpannableStringBuilder,
    key: String,
    url: String,
    size: Int
) {
    // This is pure delegation: both functions take the same arguments in the same order.
    loadSpanImage(context, textView, builder, key, url, size)
}

/**
 * 文本对应关键词加载图片
 */
fun loadSpanImage(
    context: Context,
    textView: SpXTextView,
    builder: SpannableStringBuilder,
    key: String,
    url: String,
    size: Int
) {
    Glide.with(textView).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            val width = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, context)
            val height = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, context)
            // Only "wealth_icon" with a positive size takes the sized path. A size of 0, or any
            // other key, gets a rounded span with the scaled bounds.
            if (key == "wealth_icon" && size > 0) {
                if (resource is GifDrawable) {
                    val drawableSpan2 = SizedDrawableSpan(
                        InvalidatableDrawable(resource),
                        width,
                        height
                    )
                    val start: Int = builder.indexOf(key)
                    builder.setSpan(
                        drawableSpan2,
                        start,
                        start + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Images that are not GIFs are drawn into a bitmap so BitmapDrawableCompat can
                    // pair them with the star drawable for this size.
                    val bm: android.graphics.Bitmap = BitmapDrawableUtils.toBitmap(resource)
                    val drawable = BitmapDrawableCompat(
                        context.resources,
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
                    // indexOf finds only the first match: with "wealth_icon" at index 3, the span
                    // runs from 3 to 14.
                    val start: Int = builder.indexOf(key)
                    builder.setSpan(
                        drawableSpan2,
                        start,
                        start + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                resource.setBounds(0, 0, width, height)
                val rounded = RoundedDrawableSpan(resource)
                val start: Int = builder.indexOf(key)
                builder.setSpan(rounded, start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The mutated builder is set again so the view picks up the new span.
            textView.setText(builder)
        }

        // Nothing is released here, so the loaded drawable stays held by the span in the builder.
        // This target also gives no failure handler, so a failed load leaves the text as it was.
        override fun onLoadCleared(placeholder: Drawable?) {

        }
    })
}
