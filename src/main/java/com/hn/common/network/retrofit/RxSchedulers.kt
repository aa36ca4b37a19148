package com.hn.common.network.retrofit

import app.event.LoginExpiredEvent
import app.user.UserManager
import com.hn.common.BaseApplication
import com.hn.common.network.ApiModel
import com.hn.common.network.NetworkException
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Transformers for API calls: run the request on the io pool and deliver on the main thread.
 */
object RxSchedulers {

    @JvmStatic
    fun <T> ioMain(): ObservableTransformer<ApiModel<T>, ApiModel<T>> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Like [ioMain], but a reply whose status is not 200 reaches onError as a [NetworkException]
     * carrying the server's status and message. A 401 also ends the session and opens the login
     * page.
     */
    @JvmStatic
    fun <T : ApiModel<*>> ioMainHandler(): ObservableTransformer<T, T> = handler(true)

    /** Like [ioMainHandler], without ending the session on a 401. */
    @JvmStatic
    fun <T : ApiModel<*>> ioMainHandlerNoLogin(): ObservableTransformer<T, T> = handler(false)

    /** Adds each subscription to [disposables], so the owner disposes it with the rest. */
    @JvmStatic
    fun <T> addObservableToCompositeDisposable(disposables: CompositeDisposable): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.doOnSubscribe { disposables.add(it) } }

    private fun <T : ApiModel<*>> handler(loginOn401: Boolean): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { model ->
                if (model.status != 200) {
                    if (model.status == 401 && loginOn401) {
                        EventBus.getDefault().post(LoginExpiredEvent())
                        UserManager.logout()
                        UserManager.checkLogin(BaseApplication.getInstance(), -1)
                    }
                    throw NetworkException(model.status, model.message ?: "")
                }
                model
            }
    }
}
