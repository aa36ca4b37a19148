package app.crash.span

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * An icon inside text. It is drawn at the bounds the caller gave the drawable, centred on the
 * line unless another [verticalAlignment] is given.
 */
open class DrawableSpan @JvmOverloads constructor(
    drawable: Drawable,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_CENTER
) : ImageSpan(drawable, verticalAlignment)
