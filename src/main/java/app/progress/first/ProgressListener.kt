/*
 * A fun interface, so Kotlin callers can pass a lambda where a progress listener is expected.
 */
package app.progress.first

fun interface ProgressListener {
    fun onProgress(percent: Int)
}
