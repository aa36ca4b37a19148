/*
 * Declares the same two callbacks as DownloadListener: a progress percent and an integer state
 * code.
 */
package app.download.listener

interface DownloadObserver {
    fun onProgress(percent: Int)
    fun onStateChanged(code: Int)
}
