/*
 * A callback that reports a size change as an Int start and a Boolean end.
 */
package app.text.image

interface SizeCallback {
    fun onSizeChange(start: Int, end: Boolean)
}
