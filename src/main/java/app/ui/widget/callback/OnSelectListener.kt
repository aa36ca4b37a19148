/*
 * Callback that receives the position of the chosen item.
 */
package app.ui.widget.callback

interface OnSelectListener {
    fun onSelect(index: Int)
}
