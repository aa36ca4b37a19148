/*
 * Turns drawable invalidations into calls on the registered Refreshable callbacks and drops those
 * that no longer want them.
 */
package app.span2

import android.graphics.drawable.Drawable

class InvalidateDelegate : CallbackRegistry, Drawable.Callback {
    var callbacks: MutableCollection<Refreshable> = mutableListOf()

    override fun removeCallback(callback: Refreshable) {
        callbacks.remove(callback)
    }

    override fun addCallback(callback: Refreshable) {
        callbacks.add(callback)
    }

    override fun invalidateDrawable(who: Drawable) {
        notifyRefresh()
    }

    // Keeps only the callbacks that still want refreshes
    fun notifyRefresh() {
        // Builds a new list from the answers, so callbacks that return true, false and true leave
        // only the first and third.
        callbacks = callbacks.filter { it.onRefresh() }.toMutableList()
    }

    /**
     * Scheduling requests are ignored, so runnables a drawable schedules, such as animation
     * frames, are never run here.
     */
    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {}
    override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
}
