/*
 * Makes the three network calls behind the unbind page and reports their outcomes through LiveData
 * that the activity observes. Each call is composed with RxSchedulers.ioMain, added to the
 * inherited disposables container, and handled by an RxObserver whose callbacks post to LiveData.
 */
package com.dl.show.ui.realname.unbind

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.realname.RealNameInformationEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import java.util.HashMap

class UnbindRealViewModel : BaseViewModel() {

    /**
     * Posted only from requestSmsCode's onSuccess; the activity starts its countdown on each
     * value.
     */
    val smsSent: MutableLiveData<Any> = MutableLiveData()
    private val cancelAuthResult: MutableLiveData<Any> = MutableLiveData()
    val unbindSuccess: MutableLiveData<Any> = MutableLiveData()
    val unbindError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    val realNameInfo: MutableLiveData<RealNameInformationEntity> = MutableLiveData()
    val realNameInfoError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()

    // 解绑

    fun unbind(
        ctx: Context, code: String, desc: String,
        isWithIncremental: Boolean,) {
        ApiProvider.getLiveApiService()
            .cancelAuthenticationApply(
                RequestBodyModel.getRequestBody(
                    HashMap<String, String>().apply {
                        // Only the code and the reason go into the request body; the phone number
                        // is not sent with the unbind call.
                        put("code", code)
                        put("desc", desc)
                    }
                )
            )
            .compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<Any>(ctx, isWithIncremental) {
                override fun onSuccess(data: Any?) {
                    unbindSuccess.postValue(data)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // The error code and message are wrapped in one NetWorkMsgEntity so the
                    // activity can show msg.
                    unbindError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    fun fetchRealNameInfo(ctx: Context, isWithIncremental: Boolean) {
        ApiProvider.getLiveApiService()
            .getAuthentication()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(
                disposables
            ))
            .subscribe(object : RxObserver<RealNameInformationEntity>(ctx, isWithIncremental) {
                override fun onSuccess(t: RealNameInformationEntity) {
                    realNameInfo.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    realNameInfoError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * The caller must compute sign from phone, time and type; it is passed through unchanged.
     */
    fun requestSmsCode(ctx: Context, phone: String, type: String, time: String, sign: String ) {
        ApiProvider.getLiveApiService().sendSmsCode(phone, type, time,sign)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, true) {
                // Only onSuccess is overridden here, so a failed send posts nothing and no
                // countdown starts.
                override fun onSuccess(t: Any) {
                    smsSent.postValue(t)
                }

            })
    }

}
