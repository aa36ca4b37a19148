/*
 * Receives start and stop notifications, each tagged with an integer position.
 */
package app.event

interface EventSink {
    fun onStart(position: Int)
    fun onStop(position: Int)
}
