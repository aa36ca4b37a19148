package app.util

import android.content.Context
import com.hn.common.BaseApplication

object ActivityChecker {

    /**
     * Whether an activity of [cls] (or of a subclass) is alive: it has set its page up and is
     * neither finishing nor destroyed. The app's main screens are [com.hn.common.base.BaseActivity]s.
     */
    @JvmStatic
    fun isMainActivityRunning(context: Context?, cls: Class<*>): Boolean =
        BaseApplication.allActivities.any { cls.isInstance(it) && !it.isFinishing && !it.isDestroyed }
}
