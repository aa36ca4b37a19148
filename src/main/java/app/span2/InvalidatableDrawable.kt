/*
 * Wraps a drawable so that its redraw requests reach registered Refreshable callbacks. Drawing,
 * intrinsic size, opacity, alpha, color filter and bounds all pass through to the wrapped
 * drawable. Callback registration and the Drawable.Callback methods are forwarded to an
 * InvalidateDelegate, which the wrapped drawable also uses as its own callback.
 */
package app.span2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class InvalidatableDrawable(
    drawable: Drawable? = null,
    invalidateDelegate: InvalidateDelegate = InvalidateDelegate()
) : Drawable(), Drawable.Callback, CallbackRegistry {
    private var dirty = false
    private val drawable: Drawable
    private val delegate: InvalidateDelegate

    /**
     * A null drawable is replaced by a transparent ColorDrawable that gets no callback, so nothing
     * ever invalidates it.
     */
    init {
        delegate = invalidateDelegate
        if (drawable != null) {
            // The delegate, not this wrapper, becomes the inner callback, so the inner drawable's
            // invalidations reach the delegate directly.
            drawable.callback = invalidateDelegate
            this.drawable = drawable
        } else {
            this.drawable = ColorDrawable(Color.TRANSPARENT)
        }
    }

    fun setDirty(value: Boolean) {
        dirty = value
    }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun getIntrinsicHeight(): Int {
        return drawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return drawable.intrinsicWidth
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        setDirty(false)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    /**
     * Both bounds overloads copy the new bounds onto the wrapped drawable, so it draws in the same
     * rectangle as the wrapper.
     */
    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        drawable.bounds = bounds
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        drawable.setBounds(left, top, right, bottom)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    override fun removeCallback(callback: Refreshable) {
        delegate.removeCallback(callback)
    }

    override fun addCallback(callback: Refreshable) {
        delegate.addCallback(callback)
    }

    override fun invalidateDrawable(who: Drawable) {
        delegate.invalidateDrawable(who)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        delegate.scheduleDrawable(who, what, time)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        delegate.unscheduleDrawable(who, what)
    }
}
