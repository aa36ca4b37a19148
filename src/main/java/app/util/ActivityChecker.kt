package app.util

import android.content.Context
import com.dl.show.ui.MainActivity
import com.hn.common.BaseApplication

object ActivityChecker {

    /**
     * Whether the main screen ([MainActivity], one of the [cls] screens, which callers give as
     * [com.hn.common.base.BaseActivity]) is alive: it has set its page up and is neither finishing
     * nor destroyed. Other screens open (a login or profile page) don't count.
     */
    @JvmStatic
    fun isMainActivityRunning(context: Context?, cls: Class<*>): Boolean =
        BaseApplication.allActivities.any { it is MainActivity && cls.isInstance(it) && !it.isFinishing && !it.isDestroyed }
}
