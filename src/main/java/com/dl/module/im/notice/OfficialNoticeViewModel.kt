/*
 * Loads help-center, notice and announcement data and marks notices read through ImApiProvider's
 * v1 and v2 endpoints. Each answer reaches the UI through a pair of LiveData fields: one for
 * success, and one holding a NetWorkMsgEntity built from the error code and message. Every method
 * follows the same chain. It builds the request (a RequestBodyModel body from a map, or plain
 * arguments for the v2 calls), composes RxSchedulers.ioMain, adds the subscription to the
 * inherited disposables, and subscribes an RxObserver that posts into the matching field. No
 * method returns a value or depends on another, so calls may run in any order. Only markReadResult
 * and markReadError are written by more than one method.
 */
package com.dl.module.im.notice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.notice.api.ImApiProvider
import com.dl.module.im.notice.entity.LatestNoticeDetailsEntity
import com.dl.module.im.notice.entity.LatestNoticeEntity
import com.dl.module.im.notice.entity.LatestNoticeListEntity
import com.dl.module.im.notice.entity.OfficialAnnounceEntity
import com.dl.module.im.ui.entity.HelpCenterDetailsEntity
import com.dl.module.im.ui.entity.MessageIndexEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class OfficialNoticeViewModel : BaseViewModel() {
    /**
     * Results arrive through postValue, so if two answers for the same field land before the main
     * thread runs, observers see only the later one.
     */
    val latestNoticeList = MutableLiveData<LatestNoticeListEntity?>()
    val latestNoticeListError = MutableLiveData<NetWorkMsgEntity>()
    val latestNotice = MutableLiveData<LatestNoticeEntity?>()
    val latestNoticeError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Holds the id the caller passed, never anything from the response; markNoticeRead and
     * deleteNotice both write here, so an observer can tell their results apart only by that id.
     */
    val markReadResult = MutableLiveData<Int>()
    val markReadError = MutableLiveData<NetWorkMsgEntity>()
    val helpCenterDetails = MutableLiveData<HelpCenterDetailsEntity?>()
    val helpCenterDetailsError = MutableLiveData<NetWorkMsgEntity>()
    val latestNoticeDetails = MutableLiveData<LatestNoticeDetailsEntity?>()
    val latestNoticeDetailsError = MutableLiveData<NetWorkMsgEntity?>()
    val messageIndex = MutableLiveData<MessageIndexEntity?>()
    val messageIndexError = MutableLiveData<NetWorkMsgEntity>()
    val officialAnnounce = MutableLiveData<OfficialAnnounceEntity?>()
    val officialAnnounceError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Wraps the id in a request body map, so id 7 is sent as {"id": 7}, and posts either the
     * parsed HelpCenterDetailsEntity or the error pair.
     */
    fun loadHelpCenterDetails(ctx: Context, id: Int, showLoading: Boolean) {
        ImApiProvider.v1Api.getFaqDetail(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>("id" to id)
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<HelpCenterDetailsEntity>(ctx, showLoading) {


                override fun onSuccess(t: HelpCenterDetailsEntity) {
                    helpCenterDetails.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    helpCenterDetailsError.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    /**
     * The v2 mark-all-read call takes no arguments here, so neither user_id nor id is sent; on
     * success the id argument is echoed into markReadResult.
     */
    fun markNoticeRead(ctx: Context, user_id: String, id: Int, showLoading: Boolean) {
        ImApiProvider.v2Api.markAllMessagesRead()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, message: String?) {
                    markReadError.postValue(NetWorkMsgEntity(code, message))
                }

                // The response body is ignored; only the caller's id is published.
                override fun onSuccess(result: Any?) {
                    markReadResult.postValue(id)
                }

            })
    }

    fun loadMessageIndex(ctx: Context, showLoading: Boolean) {
        ImApiProvider.v2Api.getMessageIndex()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<MessageIndexEntity>(ctx, showLoading) {


                override fun onSuccess(t: MessageIndexEntity) {
                    messageIndex.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    messageIndexError.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    /**
     * Unlike the v1 calls, page and num go to the API as plain call arguments rather than in a
     * request body map.
     */
    fun loadOfficialAnnounce(ctx: Context, page: Int, num: Int, showLoading: Boolean) {
        ImApiProvider.v2Api.getOfficialAnnounceList(page, num)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<OfficialAnnounceEntity>(ctx, showLoading) {


                override fun onSuccess(t: OfficialAnnounceEntity) {
                    officialAnnounce.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    officialAnnounceError.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    /**
     * Sends both id and user_id in one body map; failures go to a field typed as nullable
     * NetWorkMsgEntity, though this method always posts a non-null entity.
     */
    fun loadLatestNoticeDetails(ctx: Context, user_id: String, id: Int, showLoading: Boolean) {
        ImApiProvider.v1Api.getLatestNoticeDetails(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>("id" to id, "user_id" to user_id)
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LatestNoticeDetailsEntity>(ctx, showLoading) {


                override fun onSuccess(t: LatestNoticeDetailsEntity) {
                    latestNoticeDetails.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    latestNoticeDetailsError.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    fun loadLatestNotice(ctx: Context, user_id: String, showLoading: Boolean) {
        ImApiProvider.v1Api.getLatestNotice(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>("user_id" to user_id)
            )
        )
            .compose(RxSchedulers.ioMain<LatestNoticeEntity>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LatestNoticeEntity>(ctx, showLoading) {

                // A null entity is posted as is, so observers of latestNotice must treat null as a
                // successful but empty answer.
                override fun onSuccess(entity: LatestNoticeEntity?) {
                    latestNotice.postValue(entity)
                }

                override fun onErrors(code: Int, message: String?) {
                    latestNoticeError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }

    /**
     * Paging values go in the body next to user_id; page 2 with num 20 is sent as {"page": 2,
     * "num": 20, "user_id": ...}.
     */
    fun loadLatestNoticeList(ctx: Context, user_id: String, page: Int, num: Int, showLoading: Boolean) {
        ImApiProvider.v1Api.getLatestNoticeList(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>("page" to page, "num" to num, "user_id" to user_id)
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LatestNoticeListEntity>(ctx, showLoading) {


                override fun onSuccess(entity: LatestNoticeListEntity?) {
                    latestNoticeList.postValue(entity)
                }

                override fun onErrors(code: Int, message: String?) {
                    latestNoticeListError.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    /**
     * Calls the v1 markNoticeRead endpoint with id and user_id, and reports through the same
     * markRead fields as markNoticeRead, posting the caller's id on success.
     */
    fun deleteNotice(ctx: Context, user_id: String, id: Int, showLoading: Boolean) {
        ImApiProvider.v1Api.markNoticeRead(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>("id" to id, "user_id" to user_id)
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, message: String?) {
                    markReadError.postValue(NetWorkMsgEntity(code, message))
                }

                override fun onSuccess(result: Any?) {
                    markReadResult.postValue(id)
                }

            })
    }

}
