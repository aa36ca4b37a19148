/*
 * A listener that receives a visibility value as an Int.
 */
package app.ui.hook

interface VisibilityListener {
    fun onVisible(visibility: Int)
}
