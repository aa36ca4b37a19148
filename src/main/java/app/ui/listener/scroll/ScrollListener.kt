/*
 * Receives the start and finish of a scroll, each with a position.
 */
package app.ui.listener.scroll

interface ScrollListener {
    fun onStart(position: Int)

    fun onFinish(position: Int)
}
