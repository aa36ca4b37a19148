/*
 * Declares callbacks for selecting and for removing an item at a position.
 */
package app.listener.select

interface SelectListener {
    fun onSelect(position: Int)
    fun onRemove(position: Int)
}
