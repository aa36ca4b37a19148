/*
 * Callback contract for state changes reported by position, plus an error code.
 */
package app.ui.widget.state

interface StateListener {
    fun onClose(position: Int)

    fun onOpen(position: Int)

    fun onLoad(position: Int)

    fun onReady(position: Int)

    fun onError(what: Int)

    fun onDismiss(position: Int)
}
