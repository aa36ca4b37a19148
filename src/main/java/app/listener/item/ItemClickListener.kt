/*
 * Declares callbacks for a status change, a refresh, and an item click at a position.
 */
package app.listener.item

interface ItemClickListener {
    fun onStatusChanged(status: Int)
    fun onRefresh()
    fun onItemClick(position: Int)
}
