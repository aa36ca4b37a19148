/*
 * Callback that receives an integer count through onCountChanged.
 */
package app.upload.listener

interface UploadListener {
    fun onCountChanged(count: Int)
}
