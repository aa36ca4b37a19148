/*
 * Declares a callback that hands an integer index to its implementer.
 */
package app.listener.index

interface IndexListener {
    fun notifyIndex(index: Int)
}
