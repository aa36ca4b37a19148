/*
 * Runs follow, unfollow, block, unblock, mutual-block check, report and user-info requests against
 * ImApiProvider.v1Api and hands the results to the UI through LiveData fields. Each method builds
 * a RequestBodyModel body (or none for the report types), composes RxSchedulers.ioMain, adds the
 * subscription to the inherited disposables and subscribes an RxObserver. Failures take three
 * routes. Blocking and unblocking show a toast. The mutual-block check posts to unauthorizedCode
 * or errorMessage. The remaining methods override no error handler and leave this model's fields
 * unchanged. Follow and unfollow assign their field directly with value, while the others use
 * postValue.
 */
package com.dl.module.im.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.notice.api.ImApiProvider
import app.util.ToastUtil
import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.module.im.ui.entity.UserStartEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class UserButViewModel : BaseViewModel() {
    /**
     * followResult and unfollowResult carry the uid the caller passed, while the blacklist, report
     * and block-check fields carry the raw response object.
     */
    var followResult = MutableLiveData<Any?>()
    var unfollowResult = MutableLiveData<Any?>()
    var blacklistAddResult = MutableLiveData<Any?>()
    var blacklistRemoveResult = MutableLiveData<Any?>()
    var reportResult = MutableLiveData<Any?>()
    var reportStatusResult = MutableLiveData<Any?>()
    var userStart = MutableLiveData<UserStartEntity>()
    var userStartError = MutableLiveData<String?>()
    var blackCheckResult = MutableLiveData<Any?>()
    /**
     * Written only by checkBlackUser, and only when the error code is 401.
     */
    var unauthorizedCode = MutableLiveData<Int?>()
    var errorMessage = MutableLiveData<String?>()
    var reportUserList = MutableLiveData<List<ReportUserEntity>>()

    /**
     * 关注主播
     */
    fun followUser(ctx: Context, followedUid: String?, showLoading: Boolean) {
        // A null followedUid is sent as an empty string, and that original null is what
        // followResult later receives.
        ImApiProvider.v1Api.followLive(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>(
                    "followedUid" to (followedUid ?: ""),
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(result: Any?) {
                    // Set on the main thread, not posted: two answers in a row would reach the observer as one.
                    followResult.value = followedUid
                }
            })
    }

    /**
     *加载举报类型
     */
    fun loadReportUserList(ctx: Context, showLoading: Boolean) {
        // Sends no request body; the whole list of report types replaces reportUserList in one
        // post.
        ImApiProvider.v1Api.getIllegalReportTypes()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<ReportUserEntity>>(ctx, showLoading) {

                override fun onSuccess(t: List<ReportUserEntity>) {
                    reportUserList.postValue(t)
                }
            })
    }

    /**
     * 拉黑指定用户
     */
    fun addBlacklist(ctx: Context,
                     userId: String,
                     blackUid: String,
                     showLoading: Boolean) {
        // Both ids go in the body; a failure never touches blacklistAddResult, so observers see
        // only successes.
        ImApiProvider.v1Api.blockUser(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>(
                    "userId" to userId,
                    "blackUid" to blackUid
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, message: String?) {

                    // The failure message is shown directly with the caller's ctx, and no LiveData
                    // changes.
                    ToastUtil.showToast(ctx, message)
                }

                override fun onSuccess(result: Any?) {
                    blacklistAddResult.postValue(result)
                }
            })
    }

    /**
     * 互相拉黑判断
     */
    fun checkBlackUser(ctx: Context,
                       blackUserId: String,
                       showLoading: Boolean) {
        ImApiProvider.v1Api.checkMutualBlock(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>("blackUserId" to blackUserId)
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, message: String?) {
                    // Code 401 posts 401 to unauthorizedCode; any other code, such as 500, posts
                    // only the message to errorMessage and drops the code.
                    if (401 == code){
                        unauthorizedCode.postValue(code)
                    }else{
                        errorMessage.postValue(message)
                    }
                }

                override fun onSuccess(result: Any?) {
                    blackCheckResult.postValue(result)
                }
            })
    }

    /**
     * 移除拉黑用户
     */
    fun removeBlacklist(ctx: Context,
                        userId: String,
                        blackUid: String,
                        showLoading: Boolean) {
        // Mirrors addBlacklist with the unblock endpoint: the same two body keys, a toast on
        // failure and the raw response on success.
        ImApiProvider.v1Api.unblockUser(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>(
                    "userId" to userId,
                    "blackUid" to blackUid
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, message: String?) {
                    ToastUtil.showToast(ctx, message)
                }

                override fun onSuccess(result: Any?) {
                    blacklistRemoveResult.postValue(result)
                }
            })
    }

    /**
     * 举报用户
     */
    fun reportUser(ctx: Context,
                   beReportdUId: String,
                   reportUserId: String,
                   reason: String,
                   showLoading: Boolean) {
        // All three values are sent as given in one body map; only success is published, to
        // reportResult.
        ImApiProvider.v1Api.reportUser(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>(
                    "beReportdUId" to beReportdUId,
                    "reportUserId" to reportUserId,
                    "reason" to reason
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {

                override fun onSuccess(result: Any?) {
                    reportResult.postValue(result)
                }
            })
    }

    /**
     * 用户信息
     */
    fun loadUserStart(ctx: Context, followedUid: String?, showLoading: Boolean) {
        // The uid is sent under the key tencentImUid, with null replaced by an empty string;
        // failures leave userStart and userStartError unchanged.
        ImApiProvider.v1Api.getUserStartInfo(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>(
                    "tencentImUid" to (followedUid ?: ""),
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserStartEntity>(ctx, showLoading) {

                override fun onSuccess(t: UserStartEntity) {
                    userStart.postValue(t)
                }

            })
    }

    //取关
    fun unfollowUser(ctx: Context, unfollowedUid: String?, showLoading: Boolean) {
        // A null unfollowedUid is sent as an empty string, as in followUser.
        ImApiProvider.v1Api.unfollowLive(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>(
                    "unfollowedUid" to (unfollowedUid ?: ""),
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(result: Any?) {
                    // Assigned with value like followUser, so consecutive unfollows each reach the
                    // observer; the setter must run on the main thread.
                    unfollowResult.value = unfollowedUid
                }
            })
    }
}
