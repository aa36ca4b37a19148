package com.dl.show.ui

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import com.hn.common.utils.oss.OssTokenEntity

/**
 * Object-store credentials for the pages that upload files, and the requests that go with an
 * upload: submitting a new avatar, uploading a log file, the device's OAID and the update check.
 */
class OssViewModel : BaseViewModel() {

    /** The credentials of the last [fetchOssToken]; pages upload when it changes. */
    val ossToken = MutableLiveData<OssTokenEntity>()

    /** Set when a new avatar was submitted (it shows once reviewed). */
    val imageResult = MutableLiveData<Any?>()

    val miscResult = MutableLiveData<Any?>()

    val genericResult = MutableLiveData<Any?>()

    /** The object key of an uploaded log file. */
    @get:JvmName("uploadResultData")
    val uploadResult = MutableLiveData<String>()

    /** The newest published version of the app. */
    val updateApk = MutableLiveData<UpdateApkEntity?>()

    fun fetchOssToken(ctx: Context, showLoading: Boolean) {
        ApiProvider.liveApiService.getOssConf()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<OssTokenEntity>(ctx, showLoading) {
                override fun onSuccess(data: OssTokenEntity) {
                    ossToken.postValue(data)
                }
            })
    }

    fun getOssToken(ctx: Context, showLoading: Boolean) = fetchOssToken(ctx, showLoading)

    /** Submits the uploaded picture at [imageUrl] as the user's new avatar. */
    fun submitImage(ctx: Context, imageUrl: String, showLoading: Boolean) {
        val map = HashMap<String, Any>()
        map["image"] = imageUrl
        ApiProvider.liveApiService.uploadUserImage(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(data: Any?) {
                    imageResult.postValue(data)
                }
            })
    }

    /** Reports the device's OAID (the advertising id) to the server. */
    fun submitOaid(ctx: Context, oaid: String, showLoading: Boolean) {
        val map = HashMap<String, Any>()
        map["oaid"] = oaid
        ApiProvider.v2LiveApiService.reportThird(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(data: Any?) {
                }
            })
    }

    /** Asks for the newest version of the app of [type] (1 is this Android app). */
    fun fetchUpdateApk(ctx: Context, type: Int, showLoading: Boolean) {
        ApiProvider.liveApiService.getNewVersion(type)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UpdateApkEntity>(ctx, showLoading) {
                override fun onSuccess(data: UpdateApkEntity?) {
                    updateApk.postValue(data)
                }
            })
    }

    /**
     * Uploads the log file at [filePath] to the object store, into a folder named after the user
     * ([title]), the device, [dataStr] and the app version; [uploadResult] gets its key.
     */
    fun uploadFile(
        activity: Activity,
        showLoading: Boolean,
        title: String,
        deviceFingerprint: String,
        dataStr: String,
        clientVersion: String,
        filePath: String
    ) {
        ApiProvider.liveApiService.getOssConf()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<OssTokenEntity>(activity, showLoading) {
                override fun onSuccess(data: OssTokenEntity) {
                    val folder = listOf(title, deviceFingerprint, dataStr, clientVersion).joinToString("_")
                    OssFileManager.uploadToFolder(activity, data, filePath, object : UploadCallback {
                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                            uploadResult.postValue(url)
                        }

                        override fun onFailure(
                            request: PutObjectRequest,
                            clientException: ClientException?,
                            serviceException: ServiceException
                        ) {
                        }

                        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                        }
                    }, 1, folder)
                }
            })
    }

    fun getUploadResult(): MutableLiveData<String> = uploadResult
}
