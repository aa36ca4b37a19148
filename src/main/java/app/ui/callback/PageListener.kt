/*
 * Receives paging events (previous, next, select, refresh), each with a position.
 */
package app.ui.callback

interface PageListener {
    fun onPrevious(position: Int)
    fun onNext(position: Int)
    fun onSelect(position: Int)
    fun onRefresh(position: Int)
}
