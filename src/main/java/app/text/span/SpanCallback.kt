/*
 * A callback that reports that something has loaded, with one Int value.
 */
package app.text.span

interface SpanCallback {
    fun onLoaded(value: Int)
}
