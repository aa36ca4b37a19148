/*
 * A shared Runnable singleton whose run does nothing, for callers that need some Runnable.
 */
package app.text.drawable.noop

object NoOpRunnable : Runnable {
    override fun run() {
        // NO OP
    }
}
