/*
 * A callback that reports a finished load with one Int value.
 */
package app.text.span.v2

interface SpanCallbackV2 {
    fun onLoaded(value: Int)
}
