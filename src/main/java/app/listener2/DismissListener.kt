/*
 * Listener with one callback, onDismiss, for dismissal events.
 */
package app.listener2

/**
 * 消失监听
 */
interface DismissListener {

    fun onDismiss()
}
