/*
 * Null-tolerant view helpers for showing, hiding or conditionally hiding views, reading EditText
 * text, placing one compound drawable and debouncing clicks. Every visibility helper just sets
 * View.visibility and does nothing on a null receiver. The click helpers subscribe to an RxBinding
 * click stream throttled to the first click per interval. ViewUtil wraps the same extensions under
 * several alias names for static-style callers.
 */
package app.ui.helper

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.ResourceUtil
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

/**
 * A null EditText and null text both yield an empty string, never null.
 */
fun EditText?.textOrEmpty() = this?.text?.toString().orEmpty()

fun View?.hide() {
    this?.visibility = View.GONE
}

/**
 * The lambda is only invoked when the receiver is non-null, because the safe call skips the whole
 * assignment otherwise.
 */
inline fun View?.setGoneIf(func: () -> Boolean) {
    this?.visibility = if (func()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

inline fun View?.setInvisibleIf(func: () -> Boolean) {
    this?.visibility = if (func()) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

fun TextView.setCompoundDrawables(resId: Int, orientation: String) {
    // resId -1 clears all four drawables and the padding only for the four recognised orientation
    // strings; any other string leaves the TextView untouched.
    if (resId == -1) {
        when (orientation) {
            "TOP", "LIFT", "RIGHT", "BOTTOM" -> {
                setCompoundDrawables(null, null, null, null)
                compoundDrawablePadding = 0
            }
        }
    } else {
        val drawable: Drawable = ResourceUtil.getDrawable(resId)
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // here; without bounds the drawable would not be drawn.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        when (orientation) {
            "TOP" -> setCompoundDrawables(null, drawable, null, null)
            "LIFT" -> setCompoundDrawables(drawable, null, null, null)
            "RIGHT" -> setCompoundDrawables(null, null, drawable, null)
            "BOTTOM" -> setCompoundDrawables(null, null, null, drawable)
        }
        // compoundDrawablePadding is in pixels, so this gap does not scale with screen density.
        compoundDrawablePadding = 10
    }
}

/**
 * 防止抖动
 */
fun View.throttleClicks(intervalSeconds: Long, handler: () -> Unit) {
    // throttleFirst passes the first click and drops any further clicks until intervalSeconds have
    // elapsed; with the default of 1, a double tap within one second runs the handler once.
    this.clicks().throttleFirst(intervalSeconds, TimeUnit.SECONDS).subscribe { handler() }
}

fun View.throttleClicks(handler: () -> Unit) {
    throttleClicks(1L, handler)
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

inline fun View?.setVisibleIf(func: () -> Boolean) {
    this?.visibility = if (func()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

val EditText?.textString: String get() = textOrEmpty()

/**
 * The extensions above in static form, for callers that write ViewUtil.show(v).
 */
object ViewUtil {
    fun show(v: View?) = v.show()
    fun hide(v: View?) = v.hide()
    fun makeInvisible(v: View?) = v.makeInvisible()
    fun textOrEmpty(v: EditText?) = v.textOrEmpty()
    // Only this member is @JvmStatic; Java callers reach the others through ViewUtil.INSTANCE.
    @JvmStatic fun throttleClicks(view: View, doWorkWithView: () -> Unit) = view.throttleClicks(doWorkWithView)
    fun setCompoundDrawable(v: TextView, resId: Int, orientation: String) = v.setCompoundDrawables(resId, orientation)
    inline fun setVisibleIf(v: View?, view: () -> Boolean) = v.setVisibleIf(view)
    inline fun setGoneIf(v: View?, func: () -> Boolean) = v.setGoneIf(func)
    inline fun setInvisibleIf(v: View?, func: () -> Boolean) = v.setInvisibleIf(func)
    // invisible and gone are aliases of makeInvisible and hide.
    fun invisible(v: View?) = v.makeInvisible()
    fun gone(v: View?) = v.hide()
    // setOnClick, addOnClickListener and onClick all route to the same one-second throttled click
    // handling.
    fun setOnClick(view: View, doWorkWithView: () -> Unit) = view.throttleClicks(doWorkWithView)
    fun addOnClickListener(view: View, doWorkWithView: () -> Unit) = view.throttleClicks(doWorkWithView)
    fun onClick(view: View, doWorkWithView: () -> Unit) = view.throttleClicks(doWorkWithView)
}
