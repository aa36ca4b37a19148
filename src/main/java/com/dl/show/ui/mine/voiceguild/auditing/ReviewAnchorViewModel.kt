/*
 * Drives the guild voice verification screens with five server calls: listing, detail, status
 * change, search and status lookup. Each method wraps its arguments in a map-based request body
 * and applies `RxSchedulers.ioMain()` and the `disposables` registration. It then reports the
 * outcome through its own pair of LiveData, one for success and one for a `NetWorkMsgEntity`
 * holding code and message. The methods share no state beyond these LiveData and can be called in
 * any order.
 */
package com.dl.show.ui.mine.voiceguild.auditing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import java.util.ArrayList

/**
 * Every result is delivered with `postValue`, so a value set twice before the main thread runs
 * delivers only the later one.
 */
class ReviewAnchorViewModel : BaseViewModel() {


    /**
     * Shared by every type and page, so observers cannot tell which request failed.
     */
    val listError = MutableLiveData<NetWorkMsgEntity>()
    val verifyList = MutableLiveData<ArrayList<GuildVoiceVerifyEntity>>()
    /**
     * `page` is sent unchanged, and each success posts just that page, so callers must append
     * pages themselves.
     */
    fun loadVerifyList(ctx: Context, type: Int, page: Int, loading: Boolean) {
        ApiProvider.liveApiService.getGuildVoiceVerify(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "type" to type,
                    "page" to page
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<GuildVoiceVerifyEntity>>(ctx, loading) {
                // One LiveData serves every type. For `loadVerifyList(ctx, 2, 1, true)`, each
                // posted entry has `type == 2` even if the response did not set it.
                override fun onSuccess(list: ArrayList<GuildVoiceVerifyEntity>) {
                    // Tag each entry with the type it was requested for
                    list.forEach {
                        it.type = type
                    }
                    verifyList.postValue(list)
                }
                override fun onErrors(code: Int, message: String?) {
                    listError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }
    val detail = MutableLiveData<GuildVoiceVerifyDetailEntity>()
    val detailError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * `detailId` is sent under the key "id".
     */
    fun loadDetail(ctx: Context, detailId: Int, loading: Boolean) {
        ApiProvider.liveApiService.getGuildVoiceVerifyDetail(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "id" to detailId
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuildVoiceVerifyDetailEntity>(ctx, loading) {
                override fun onSuccess(result: GuildVoiceVerifyDetailEntity) {
                    detail.postValue(result)
                }

                override fun onErrors(code: Int, message: String?) {
                    detailError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }

    val statusError = MutableLiveData<NetWorkMsgEntity>()
    val status = MutableLiveData<Int>()
    /**
     * The request sends both `id` and `statusValue`.
     */
    fun updateStatus(ctx: Context, id: Int, statusValue: Int, loading: Boolean) {
        ApiProvider.liveApiService.operateGuildVerify(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "id" to id,
                    "status" to statusValue
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, loading) {
                override fun onErrors(code: Int, message: String?) {
                    statusError.postValue(NetWorkMsgEntity(code, message))
                }

                override fun onSuccess(result: Any?) {
                    // The response body is ignored, and observers receive the `statusValue` they
                    // requested, for example 1 after `updateStatus(ctx, 7, 1, true)`.
                    status.postValue(statusValue)
                }
            })
    }

    val submitError = MutableLiveData<NetWorkMsgEntity>()
    val submitResult = MutableLiveData<ArrayList<GuildVoiceVerifyEntity>>()
    /**
     * Despite its name, this calls `searchGuildVerify` with `type` and `content`, and posts the
     * matching list unchanged.
     */
    fun submitVerify(ctx: Context, type: Int, content: String, loading: Boolean) {
        ApiProvider.liveApiService.searchGuildVerify(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "type" to type,
                    "content" to content
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<GuildVoiceVerifyEntity>>(ctx, loading) {
                override fun onSuccess(list: ArrayList<GuildVoiceVerifyEntity>) {
                    // Unlike `loadVerifyList`, entries here are not tagged with `type`.
                    submitResult.postValue(list)
                }

                override fun onErrors(code: Int, message: String?) {
                    submitError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }

    val updateError = MutableLiveData<NetWorkMsgEntity>()
    val updateStatus = MutableLiveData<VoiceVerifyStatusEntity>()
    /**
     * Only `id` goes to the server, and `status` is used just to build the posted result.
     */
    fun loadVerifyStatus(ctx: Context, id: Int, status: Int, loading: Boolean) {
        ApiProvider.liveApiService.setGuildVerifyStatus(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "id" to id
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, loading) {
                override fun onErrors(code: Int, message: String?) {
                    updateError.postValue(NetWorkMsgEntity(code, message))
                }
                override fun onSuccess(result: Any?) {
                    // The response is ignored, and the entity pairs the caller's own `id` and
                    // `status`, for example `VoiceVerifyStatusEntity(7, 2)` after
                    // `loadVerifyStatus(ctx, 7, 2, true)`.
                    updateStatus.postValue(VoiceVerifyStatusEntity(id, status))
                }
            })
    }
}
