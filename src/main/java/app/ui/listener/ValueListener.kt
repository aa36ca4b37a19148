/*
 * A listener notified whenever a single Int value changes.
 */
package app.ui.listener

interface ValueListener {
    fun onChange(value: Int)
}
