package app.ui.helper

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.ResourceUtil
import java.util.concurrent.TimeUnit

fun EditText?.textOrEmpty() = this?.text.toString()

fun View?.hide() {
    this?.visibility = View.GONE
}

/**
 * On a null receiver the safe call skips the assignment, so func is never invoked.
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
    // -1 clears the drawables and padding only for the four recognised orientation strings; any
    // other string leaves the view unchanged.
    if (resId == -1) {
        when (orientation) {
            "TOP", "LIFT", "RIGHT", "BOTTOM" -> {
                setCompoundDrawables(null, null, null, null)
                compoundDrawablePadding = 0
            }
        }
    } else {
        val drawable: Drawable = ResourceUtil.getDrawable(resId)
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set first or
        // nothing shows.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        when (orientation) {
            "TOP" -> setCompoundDrawables(null, drawable, null, null)
            "LIFT" -> setCompoundDrawables(drawable, null, null, null)
            "RIGHT" -> setCompoundDrawables(null, null, drawable, null)
            "BOTTOM" -> setCompoundDrawables(null, null, null, drawable)
        }
        // Set in pixels whenever a drawable is loaded, even if the orientation string matched no
        // branch.
        compoundDrawablePadding = 10
    }
}

/**
 * 防止抖动
 */
fun View.throttleClicks(intervalSeconds: Long, handler: () -> Unit) {
    // intervalSeconds is always read in seconds.
    f.u.b.d.a.a(this).d(intervalSeconds, TimeUnit.SECONDS).a { handler() }
}

fun View.throttleClicks(handler: () -> Unit) {
    // Defaults to a one-second window.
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
