/*
 * onReset passes a new maximum; onProgress reports the current progress value.
 */
package app.event

interface ProgressListener {
    fun onReset(max: Int)
    fun onProgress(progress: Int)
}
