/*
 * Loads an image from a URL with Glide and sets it as a span over a placeholder key inside a
 * SpannableStringBuilder, then puts the builder back on the SpXTextView. The span size is the
 * drawable's intrinsic size scaled by ScreenSizeHelper. When the key is wealth_icon and the star
 * count is positive, the span is a SizedDrawableSpan; it layers the star drawable over the bitmap
 * unless the image is a GIF. Every other case uses a RoundedDrawableSpan.
 */
package app.span

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.widget.sp.SpXTextView
import app.gift.bitmap.BitmapDrawableCompat
import app.gift.bitmap.BitmapDrawableUtils
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.getStarDrawable
import app.span2.InvalidatableDrawable
import app.span2.SizedDrawableSpan
import app.span.RoundedDrawableSpan

object SpanHelper {
    /**
     * The key must occur in stringText, and only its first occurrence gets the span. If the load
     * fails, CustomTarget's default failure callback does nothing, so the key text stays plain.
     */
    fun applyImageSpan(context: Context, textView: SpXTextView, stringText: SpannableStringBuilder, key: String, url: String, star: Int = 0) {
        Glide.with(textView)
            .asDrawable()
            .load(url)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    // 有资源回调的时候,尝试获取资源的宽高, 然后想stringText 中添加ImageSpan
                    val width = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, context)
                    val height = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, context)
                    if (key == "wealth_icon" && star > 0) {
                        // A GIF keeps its own frames and gets no star layer.
                        if (resource is GifDrawable) {
                            val imageSpan = SizedDrawableSpan(InvalidatableDrawable(resource), width, height)
                            val startIndex = stringText.indexOf(key)
                            // For example, a key found at index 4 with length 11 gives a span from
                            // 4 to 15, with the end excluded.
                            val endIndex = startIndex + key.length
                            stringText.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {

                            val bitmap = BitmapDrawableUtils.toBitmap(resource)
                            val layers = BitmapDrawableCompat(context.resources, getStarDrawable(star), bitmap, width, height)
                            val imageSpan = SizedDrawableSpan(InvalidatableDrawable(layers), width, height)
                            val startIndex = stringText.indexOf(key)
                            val endIndex = startIndex + key.length
                            stringText.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        // RoundedDrawableSpan is given no size of its own, so the scaled size is
                        // applied through the drawable's bounds.
                        resource.setBounds(0, 0, width, height)
                        val imageSpan = RoundedDrawableSpan(resource)
                        val startIndex = stringText.indexOf(key)
                        val endIndex = startIndex + key.length
                        stringText.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    textView.text = stringText
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }
}
