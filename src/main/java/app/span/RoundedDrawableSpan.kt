package app.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.crash.span.DrawableSpan

/**
 * An icon inside chat text (a badge, a level or role icon). Made from a drawable it keeps the
 * drawable's bounds; made from a resource or a bitmap it uses their own size.
 */
class RoundedDrawableSpan @JvmOverloads constructor(
    drawable: Drawable,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_CENTER
) : DrawableSpan(drawable, verticalAlignment) {

    constructor(context: Context, @DrawableRes resId: Int, verticalAlignment: Int) :
        this(atIntrinsicSize(ContextCompat.getDrawable(context, resId)!!), verticalAlignment)

    constructor(context: Context, bitmap: Bitmap) :
        this(atIntrinsicSize(BitmapDrawable(context.resources, bitmap)))

    private companion object {
        fun atIntrinsicSize(drawable: Drawable): Drawable =
            drawable.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }
}
