package app.floatx.gravity

import android.util.Log
import android.view.View

/**
 * Settings of one floating window (a view kept above the app's pages): its tag, whether it follows
 * the activities' lifecycle, whether it stays on its side, and tap handling.
 */
open class FloatingWindowConfig {

    /** Tag under which the window's control is kept; one control per tag. */
    var tag: String = javaClass.name

    /** Whether the window follows the activities' lifecycle (it shows on the top activity). */
    var enableLifecycle = true

    /** Whether a dragged window keeps to the side it started on instead of where it is let go. */
    var isFixed = false

    var enableClick = true

    var clickListener: View.OnClickListener? = null

    /** Milliseconds after a tap before the next tap counts. */
    var clickInterval = 500

    var logger: FxLogger? = null

    fun tag(): String = tag

    /** Writes the window's debug messages to the log under [tag]. */
    class FxLogger(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }
    }

    /** Builds a config of type [T]; [B] is the concrete builder. */
    abstract class Builder<B : Builder<B, T>, T : FloatingWindowConfig> {
        protected abstract fun createInstance(): T
    }
}
