/*
 * Callback contract reporting a single open event at an Int position.
 */
package app.ui.widget.state.single

interface SingleStateListener {
    fun onSingleOpen(position: Int)
}
