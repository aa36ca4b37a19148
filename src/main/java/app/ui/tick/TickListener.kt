/*
 * A listener that receives each update as a single Int value.
 */
package app.ui.tick

interface TickListener {
    fun onUpdate(value: Int)
}
