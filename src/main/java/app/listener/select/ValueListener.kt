/*
 * Declares a callback that hands an integer value to its implementer.
 */
package app.listener.select

interface ValueListener {
    fun onValue(value: Int)
}
