/*
 * Callbacks for an OSS object upload, each handed the PutObjectRequest: progress in bytes,
 * failure, or success with a URL.
 */
package app.oss.callback

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

interface UploadCallback {
    /**
     * The client exception is nullable; the service exception is not.
     */
    fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException)

    fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long)

    fun onSuccess(
        request: PutObjectRequest,
        result: PutObjectResult,
        url: String,
    )
}
