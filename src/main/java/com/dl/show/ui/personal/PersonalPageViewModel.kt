/*
 * Loads a user's personal-page data from the live API service and hands each result to the UI
 * through LiveData fields. Every loader builds its Rx chain the same way: the service call,
 * `RxSchedulers.ioMain()` for threading, registration in the inherited `disposables`, and a
 * subscription through an `RxObserver` built from the caller's `Context` and `showDialog` flag. A
 * success body is posted to a matching field, and some loaders also post the status code and
 * message to an error field.
 */
package com.dl.show.ui.personal

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import app.network.api.ApiProvider
import app.util.ToastUtil

import com.dl.show.ui.personal.dynamic.UserDynamicEntity
import com.dl.show.ui.personal.entity.PersonalPageInfoEntity
import com.dl.show.ui.realname.AuthenticationStatusEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class PersonalPageViewModel : BaseViewModel() {
    /**
     * Fields typed `Any` hold the response body exactly as `onSuccess` receives it, so observers
     * must cast it themselves, and a null model is posted as null.
     */
    var contentResult: MutableLiveData<Any> = MutableLiveData()
    var submitResult: MutableLiveData<Any> = MutableLiveData()
    var refreshResult: MutableLiveData<Any> = MutableLiveData()
    var deleteResult: MutableLiveData<Any> = MutableLiveData()
    var userData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error fields wrap the status code and a possibly null message from `onErrors`, so the screen
     * can decide how to react.
     */
    var userError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    val pageInfo: MutableLiveData<PersonalPageInfoEntity> = MutableLiveData()
    val uploadStatus: MutableLiveData<String> = MutableLiveData()
    val dynamicsData: MutableLiveData<List<UserDynamicEntity>> = MutableLiveData()
    var pageError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    var dynamicsList: MutableLiveData<List<UserDynamicEntity>> = MutableLiveData()
    var authError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    val authStatus: MutableLiveData<AuthenticationStatusEntity> = MutableLiveData()
    var statsData: MutableLiveData<Any> = MutableLiveData()

    fun loadAuthStatus(ctx: Context, showDialog: Boolean) {
        ApiProvider.getLiveApiService()
                .getAuthenticationStatus()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object :
            RxObserver<AuthenticationStatusEntity>(ctx, showDialog) {
            override fun onSuccess(t: AuthenticationStatusEntity) {
                // `postValue` can be called from any thread. If several posts arrive before the
                // main thread handles one, observers see only the latest.
                authStatus.postValue(t)
            }

            override fun onErrors(statusCode: Int, msg: String?) {
                authError.postValue(NetWorkMsgEntity(statusCode, msg))
            }
        })
    }

    fun loadUserProfile(ctx: Context, uid: String, showDialog: Boolean) {
        // The uid is sent inside a request body that `RequestBodyModel` builds from this map.
        val params: MutableMap<String, Any> = HashMap()
        params["uid"] = uid
        ApiProvider.getLiveApiService()
            .checkPrivateChat(RequestBodyModel.getRequestBody(params))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showDialog) {
                override fun onErrors(statusCode: Int, msg: String?) {
                    userError.postValue(NetWorkMsgEntity(statusCode, msg))
                }

                override fun onSuccess(model: Any?) {
                    userData.postValue(model)
                }
            })
    }

    fun loadStats(ctx: Context, showDialog: Boolean) {
        ApiProvider.getLiveApiService()
            .checkDynamic()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showDialog) {
                override fun onErrors(statusCode: Int, msg: String?) {
                    // Here a failure only shows a toast with the server message. Nothing is
                    // posted, so `statsData` observers get no failure signal.
                    ToastUtil.showToast(ctx, msg)
                }
                override fun onSuccess(model: Any?) {
                    statsData.postValue(model)
                }
            })
    }

    fun publishContent(
        ctx: Context,
        content: String,
        imageList: ArrayList<String>,
        showDialog: Boolean
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["content"] = content
        params["image"] = imageList
        ApiProvider.getLiveApiService()
            .addUserDynamic(RequestBodyModel.getRequestBody(params))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showDialog) {
                override fun onSuccess(model: Any?) {
                    contentResult.postValue(model)
                }
            })
    }

    /**
     * `uid` may be null and is passed to `getUserInfo` unchanged. `rootView` and `pageIndex` go to
     * an `RxObserver` constructor that the other loaders do not use.
     */
    fun loadPageInfo(ctx: Context, uid: String?, rootView: View, pageIndex:Int,showDialog: Boolean) {
        ApiProvider.getLiveApiService()
                .getUserInfo(uid)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<PersonalPageInfoEntity>(ctx,rootView,pageIndex,showDialog) {
                    override fun onSuccess(t: PersonalPageInfoEntity) {
                        pageInfo.postValue(t)
                    }
                })
    }
}
