/*
 * Sends the follow and ranking requests for the billboard screens and publishes each result or
 * error message through LiveData. Each request follows the same path: parameters go into a map,
 * RequestBodyModel turns it into a body, RxSchedulers.ioMain switches threads, and the
 * subscription is added to the shared disposables. The ranking loaders use pos to choose the
 * LiveData: pos 1 posts to the hot or primary field, and any other value posts to the other one.
 * Results are posted with postValue, so the observers may call back on any thread.
 */
package com.dl.show.ui.billboard

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.notice.api.ImApiProvider
import app.user.UserManager
import app.util.ToastUtil
import com.dl.show.ui.billboard.entity.BillboardAnchorEntity
import com.dl.show.ui.billboard.entity.WeekStarTitleEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import java.util.HashMap

class BillboardViewModel : BaseViewModel() {

    val followResult = MutableLiveData<Any>()
    val unfollowResult = MutableLiveData<Any>()
    val anchorCount = MutableLiveData<Int>()


    /**
     * 关注
     */
    fun followUser(ctx: Context, uid: String?, isShowLoading: Boolean) {
        // A guest is sent to the login check and no request is made; the cast throws
        // ClassCastException if ctx is not a FragmentActivity.
        if (!UserManager.instance.isLoggedIn) {
            UserManager.instance.checkLogin(ctx as FragmentActivity)
            return
        }
        val userId = UserManager.instance.safeUserId
        // Following your own account is refused with a toast before any request is made.
        if (userId == uid) {
            ToastUtil.showToast(ctx, "不能自己关注自己哦！")
            return
        }
        val apiService = ImApiProvider.instance.v1Api
        val map = HashMap<String, Any>()
        // A null uid is sent as an empty string rather than skipping the call.
        map["followedUid"] = uid ?: ""
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.followLive(requestBody).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    // Only success is published here; errors are left to the RxObserver base
                    // class.
                    followResult.postValue(t)
                }

            })
    }


    /**
     * 取关
     */
    fun unfollowUser(ctx: Context, uid: String?, isShowLoading: Boolean) {
        if (!UserManager.instance.isLoggedIn) {
            UserManager.instance.checkLogin(ctx as FragmentActivity)
            return
        }
        val userId = UserManager.instance.safeUserId
        // Same guard and the same toast text as followUser.
        if (userId == uid) {
            ToastUtil.showToast(ctx, "不能自己关注自己哦！")
            return
        }
        val apiService = ImApiProvider.instance.v1Api
        val map = HashMap<String, Any>()
        // The unfollow body uses a different key from the follow body.
        map["unfollowedUid"] = uid ?: ""
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.unfollowLive(requestBody).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    unfollowResult.postValue(t)
                }
            })
    }

    val pageCount = MutableLiveData<Int>()


    //普通排行榜
    val normalErrorMsg = MutableLiveData<String>()
    /**
     * Filled by loadAnchorList when pos is not 1.
     */
    val normalAnchorList = MutableLiveData<List<BillboardAnchorEntity>>()

    // 热门排行榜
    val hotErrorMsg = MutableLiveData<String>()
    /**
     * Filled by loadAnchorList when pos is 1.
     */
    val hotAnchorList = MutableLiveData<List<BillboardAnchorEntity>>()
    /**
     * type!! throws NullPointerException on a null type before any request starts. Example: pos 1
     * posts to hotAnchorList or hotErrorMsg, while pos 0 or 2 posts to normalAnchorList or
     * normalErrorMsg.
     */
    fun loadAnchorList(ctx: Context, type: String?, pos: Int, isShowLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["type"] = type!!
        map["pos"] = pos
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getRichRank(requestBody).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<BillboardAnchorEntity>>(
                ctx,
                isShowLoading
            ) {
                override fun onSuccess(t: List<BillboardAnchorEntity>) {
                    if (pos == 1) {
                        hotAnchorList.postValue(t)
                    } else {
                        normalAnchorList.postValue(t)
                    }
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    if (pos == 1) {
                        hotErrorMsg.postValue(message)
                    } else {
                        normalErrorMsg.postValue(message)
                    }
                }
            })
    }

    //普通排行榜
    val normalErrorMsgAlt = MutableLiveData<String>()
    /**
     * The Alt fields are filled only by loadAnchorPage, so its star ranking never shares observers
     * with the rich ranking.
     */
    val normalAnchorListAlt = MutableLiveData<List<BillboardAnchorEntity>>()

    // 热门排行榜
    val hotErrorMsgAlt = MutableLiveData<String>()
    val hotAnchorListAlt = MutableLiveData<List<BillboardAnchorEntity>>()

    /**
     * Same flow as loadAnchorList, but it calls getStarRank and posts to the Alt LiveData.
     */
    fun loadAnchorPage(ctx: Context, type: String?, pos: Int, isShowLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["type"] = type!!
        map["pos"] = pos
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getStarRank(requestBody).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<BillboardAnchorEntity>>(ctx, isShowLoading) {
                override fun onSuccess(t: List<BillboardAnchorEntity>) {
                    if (pos == 1) {
                        hotAnchorListAlt.postValue(t)
                    } else {
                        normalAnchorListAlt.postValue(t)
                    }
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    if (pos == 1) {
                        hotErrorMsgAlt.postValue(message)
                    } else {
                        normalErrorMsgAlt.postValue(message)
                    }
                }
            })
    }

    //周星
    val weekStarError = MutableLiveData<String>()
    /**
     * Filled by loadWeekStarTitles when pos is 1; the Alt pair below takes every other pos.
     */
    val weekStarTitles = MutableLiveData<List<WeekStarTitleEntity>>()


    val weekStarErrorAlt = MutableLiveData<String>()
    val weekStarTitlesAlt = MutableLiveData<List<WeekStarTitleEntity>>()
    /**
     * type!! throws on a null type; pos 1 posts to weekStarTitles or weekStarError, and any other
     * pos posts to the Alt pair.
     */
    fun loadWeekStarTitles(ctx: Context, type: String?, pos: Int, isShowLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["type"] = type!!
        map["pos"] = pos
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getWeekStarTitles(requestBody).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<WeekStarTitleEntity>>(ctx, isShowLoading) {
                override fun onSuccess(t: List<WeekStarTitleEntity>) {
                    if (pos == 1)
                        weekStarTitles.postValue(t)
                    else
                        weekStarTitlesAlt.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    if (pos == 1)
                        weekStarError.postValue(message)
                    else
                        weekStarErrorAlt.postValue(message)
                }
            })
    }

    /**
     * 加载主播列表
     */
    fun loadAnchorRank(page: Int, pageSize: Int, context: Context, isShowLoading: Boolean) {
        // Page and page size go in as call arguments rather than a request body.
        // BillboardAnchorObserver does nothing with the result, so no LiveData changes.
        // isShowLoading is passed both as isDialog and as the loading flag.
        ApiProvider.getLiveApiService().getWeekStarRank(page, pageSize).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(BillboardAnchorObserver(context, isShowLoading, context, isShowLoading))
    }


}
