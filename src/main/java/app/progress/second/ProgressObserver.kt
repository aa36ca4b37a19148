/*
 * Same onProgress signature as ProgressListener, but it is not a fun interface, so Kotlin callers
 * need an object expression.
 */
package app.progress.second

interface ProgressObserver {
    fun onProgress(percent: Int)
}
