/*
 * Records the most recently resumed activity in a process-wide weak reference, which
 * floating-window code reads through getTopActivity. Destroying that same activity clears the
 * reference. Pausing or stopping leaves it in place.
 */
package bravilin.impl.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps track of the activity on top (the last resumed one), where floating windows show.
 */
class FxLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * The reference is weak so the tracked activity can still be garbage collected, and
         * getTopActivity then gives null even before onActivityDestroyed runs.
         */
        private var top: WeakReference<Activity>? = null

        @JvmStatic
        fun setTopActivity(activity: Activity?) {
            top = activity?.let { WeakReference(it) }
        }

        @JvmStatic
        fun getTopActivity(): Activity? = top?.get()

        @JvmStatic
        fun clearTopActivity() {
            top = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        setTopActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This is an identity check, so the late destroy of an older activity cannot wipe a newer
        // top activity.
        if (getTopActivity() === activity) {
            clearTopActivity()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
