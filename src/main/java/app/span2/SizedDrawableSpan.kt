/*
 * An image span with a fixed drawable size, whose callback registry is its drawable when that
 * drawable is a CallbackRegistry, such as InvalidatableDrawable.
 */
package app.span2

import android.graphics.drawable.Drawable

class SizedDrawableSpan(drawable: Drawable, width: Int, height: Int) : ResizableImageSpan(drawable),
    CallbackProvider {
    init {
        setBoundsSize(width, height)
    }

    override fun getCallbackRegistry(): CallbackRegistry? {
        val ret = prepareDrawable()
        return if (ret is CallbackRegistry) ret as CallbackRegistry else null
    }
}
