/*
 * Registers and unregisters Refreshable callbacks that are told about redraw requests.
 */
package app.span2

interface CallbackRegistry {
    fun removeCallback(callback: Refreshable)

    fun addCallback(callback: Refreshable)
}
