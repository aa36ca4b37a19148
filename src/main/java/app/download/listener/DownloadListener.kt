/*
 * Callback contract that reports download progress as a percent and state changes as integer
 * codes.
 */
package app.download.listener

interface DownloadListener {
    fun onProgress(percent: Int)
    fun onStateChanged(code: Int)
}
