/*
 * Every public method here routes to makeToast, which builds and shows one LENGTH_SHORT toast, so
 * the success, error and message variants look the same on screen.
 */
package app.util

import android.content.Context
import android.widget.Toast

/**
 * Short toasts. A null context shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun makeToast(context: Context?, msg: CharSequence?): Toast? {
        val ctx = context ?: return null
        // The application context lets the toast outlive the caller's activity, and a null message
        // is shown as an empty toast instead of being passed on as null.
        val toast = Toast.makeText(ctx.applicationContext, msg ?: "", Toast.LENGTH_SHORT)
        toast.show()
        return toast
    }

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) {
        makeToast(context, msg)
    }

    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) {
        makeToast(context, msg)
    }

    @JvmStatic
    fun showMessageToast(context: Context?, msg: CharSequence?) {
        makeToast(context, msg)
    }

    @JvmStatic
    fun showSuccessToast(context: Context?, msg: CharSequence?) {
        makeToast(context, msg)
    }

    @JvmStatic
    fun showErrorToast(context: Context?, msg: CharSequence?) {
        makeToast(context, msg)
    }
}
