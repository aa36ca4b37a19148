package app.oss.callback

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

import f.b.c.a.a.h.f_2
import f.b.c.a.a.h.g_2

interface UploadCallback {
    /**
     * Only clientException is nullable; serviceException is declared non-null.
     */
    fun onFailure(request: f_2, clientException: ClientException?, serviceException: ServiceException)

    fun onProgress(request: f_2, currentSize: Long, totalSize: Long)

    fun onSuccess(
        request: f_2,
        result: g_2,
        url: String,
    )
}
