/*
 * A listener notified with the position of an item.
 */
package app.ui.event

interface ItemListener {
    fun onItem(position: Int)
}
