package com.dl.show.ui.debut.live

import android.util.Log
import app.oss.callback.UploadCallback
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import io.reactivex.ObservableEmitter

/**
 * OSS 上传回调。
 *
 * 上传成功时将返回的字符串通过 RxJava 的 Emitter 推送给订阅方；
 * 失败时将异常通过 Emitter 推送给订阅方；进度回调为空实现。
 *
 * @property emitter        RxJava 的发射器，用于将上传结果推送给调用方
 */
class OssUploadCallback(private val emitter: ObservableEmitter<String>) : UploadCallback {

    /**
     * 上传成功时回调。
     *
     * @param request          OSS 上传的请求对象
     * @param result           OSS 上传的结果对象
     * @param ossUrl           上传成功后返回的字符串，为空时推送空字符串
     */
    override fun onSuccess(
        request: PutObjectRequest,
        result: PutObjectResult,
        ossUrl: String,
    ) {
        Log.e("ossInfoSuccess", ossUrl.toString())
        emitter.onNext(ossUrl ?: "")
    }

    /**
     * 上传失败时回调。将客户端或服务端异常推送给订阅方。
     *
     * @param request          OSS 上传的请求对象
     * @param clientException  客户端异常
     * @param serviceException 服务端异常
     */
    override fun onFailure(
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException,
    ) {
        emitter.tryOnError(clientException ?: serviceException)
    }

    /**
     * 上传进度更新时回调。当前不做处理。
     *
     * @param request          OSS 上传的请求对象
     * @param currentSize      当前已上传的字节数
     * @param totalSize        文件总字节数
     */
    override fun onProgress(
        request: PutObjectRequest,
        currentSize: Long,
        totalSize: Long,
    ) {
    }
}
