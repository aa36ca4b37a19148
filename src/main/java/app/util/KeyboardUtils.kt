package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    /** Hides the keyboard of the activity's focused view (or of its window when nothing has focus). */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window.decorView
        inputManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        inputManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity?) = hideKeyboard(activity)

    /** Opens the keyboard for the focused view inside [view], or for [view] itself. */
    @JvmStatic
    fun showKeyboard(view: View) {
        val target = view.findFocus() ?: view
        inputManager(view.context).showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A tap on [root] outside the focused text field hides the keyboard and clears the field's
     * focus. The touch is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun attach(root: View, activity: Activity) {
        root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val focused = activity.currentFocus
                if (focused is EditText) {
                    val bounds = Rect()
                    focused.getGlobalVisibleRect(bounds)
                    if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        hideKeyboard(focused)
                        focused.clearFocus()
                    }
                }
            }
            false
        }
    }

    @JvmStatic
    fun setup(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun register(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun keyboard(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun setupKeyboardListener(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun setupKeyboardHiding(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun setupHideKeyboard(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun hideSoftInputOnTouch(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun hideKeyboardOnTouchOutside(root: View, activity: Activity) = attach(root, activity)

    @JvmStatic
    fun hideKeyboardOnTouch(root: View, activity: Activity) = attach(root, activity)

    private fun inputManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
