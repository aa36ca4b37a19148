/*
 * A listener told of each state change as an Int.
 */
package app.ui.state

interface StateListener {
    fun onStateChange(state: Int)
}
