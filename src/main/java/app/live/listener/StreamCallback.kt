/*
 * Single-method callback through which an implementer receives a stream URL string.
 */
package app.live.listener

interface StreamCallback {
    fun onStreamUrl(url: String)
}
