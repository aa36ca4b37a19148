/*
 * Wraps the phone, password, account-cancellation and third-party binding endpoints of
 * ApiProvider.liveApiService for the setup screens. Most methods put their parameters in a string
 * map that RequestBodyModel turns into a request body. Each method runs the request through the
 * RxSchedulers transformers, registers the subscription in the inherited disposables, and posts
 * the success payload to one of the LiveData fields the UI observes. Several methods share one
 * LiveData, so an observer cannot tell which call produced a value. Error handling varies: some
 * calls toast, one posts to errorResult, and the rest leave failures to RxObserver.
 */
package com.dl.show.ui.mine.setup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.util.ToastUtil
import com.dl.show.ui.login.UserLoginStatusEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class BindingViewModel : BaseViewModel() {
    // 定义LiveData，用于存储网络请求结果
    val userInfoResult = MutableLiveData<UserLoginStatusEntity>()
    val phoneVerifyResult = MutableLiveData<Any>()
    val passwordResetResult = MutableLiveData<Any>()
    /**
     * Shared by fetchNotifyStatus, fetchSettings, loginWithAuthCode and loginWithThirdParty.
     * postValue keeps only the newest pending value, so two of these finishing back to back before
     * the main thread runs can leave observers seeing only the second payload.
     */
    val thirdPartyLoginResult = MutableLiveData<Any>()
    /**
     * Shared by submitPhoneCode, resetPassword and verifyPhoneCode, so an observer must know which
     * of the three it started.
     */
    val codeCheckResult = MutableLiveData<Any>()
    val unbindResult = MutableLiveData<Any>()
    val smsSendResult = MutableLiveData<Any>()
    val sendCodeResult = MutableLiveData<Any>()
    val netResult = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Only sendTelCode posts here; the other calls either toast their error or leave it to
     * RxObserver.
     */
    val errorResult = MutableLiveData<NetWorkMsgEntity>()

    fun checkTelCode(ctx: Context, phone: String, code: String, isProgress: Boolean) {
        // Sends the number under the key tel, whereas unbindPhone and the later phone calls use
        // the key phone.
        val params = HashMap<String, String>()
        params["tel"] = phone
        params["code"] = code
        val body = RequestBodyModel.getRequestBody(params)
        // Hits changeTel and publishes success to phoneVerifyResult.
        ApiProvider.liveApiService.changeTel(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(t: Any) {
                    phoneVerifyResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // A null message becomes an empty string before the toast, whereas unbindPhone
                    // passes msg through unchanged.
                    ToastUtil.showToast(ctx, msg ?: "")
                }
            })
    }

    fun submitTelCode(ctx: Context, phone: String, code: String, isProgress: Boolean) {
        val params = HashMap<String, String>()
        params["tel"] = phone
        params["code"] = code
        val body = RequestBodyModel.getRequestBody(params)
        // Calls checkTel and posts success to sendCodeResult. There is no onErrors override here,
        // so failures are left to RxObserver's own handling.
        ApiProvider.liveApiService.checkTel(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(t: Any) {
                    sendCodeResult.postValue(t)
                }

            })
    }

    fun sendTelCode(ctx: Context, phone: String, isProgress: Boolean) {
        val params = HashMap<String, String>()
        params["tel"] = phone
        val body = RequestBodyModel.getRequestBody(params)
        // Calls checkTelExists with only the number. Success goes to passwordResetResult, and a
        // failure is wrapped as NetWorkMsgEntity(code, msg) in errorResult so the screen can
        // inspect the error code.
        ApiProvider.liveApiService.checkTelExists(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(t: Any) {
                    passwordResetResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    errorResult.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    // 获取用户信息
    fun fetchUserInfo(ctx: Context, isProgress: Boolean) {
        // Takes no parameters, and its payload is typed as UserLoginStatusEntity, the only typed
        // result in this class.
        ApiProvider.liveApiService.getUserStatus()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoginStatusEntity>(ctx, isProgress) {
                override fun onSuccess(t: UserLoginStatusEntity) {
                    userInfoResult.postValue(t)
                }
            })
    }

    fun fetchNotifyStatus(ctx: Context, isProgress: Boolean) {
        // Calls unbindQq and reports success through thirdPartyLoginResult, the same field the
        // binding calls use, so unbind and bind results look alike to an observer.
        ApiProvider.liveApiService.unbindQq()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(o: Any) {
                    thirdPartyLoginResult.postValue(o)
                }
            })
    }

    fun fetchSettings(ctx: Context, isProgress: Boolean) {
        // Same flow as fetchNotifyStatus, but against unbindWx.
        ApiProvider.liveApiService.unbindWx()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(o: Any) {
                    thirdPartyLoginResult.postValue(o)
                }
            })
    }

    fun unbindPhone(ctx: Context, phone: String, code: String, isProgress: Boolean) {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["code"] = code
        val body = RequestBodyModel.getRequestBody(params)
        // Sends phone and code to cancelRegister; success goes to unbindResult, and a failure
        // toasts msg as received.
        ApiProvider.liveApiService.cancelRegister(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(o: Any) {
                    unbindResult.postValue(o)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }

    fun submitPhoneCode(ctx: Context, phone: String, code: String, isProgress: Boolean) {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["code"] = code
        val body = RequestBodyModel.getRequestBody(params)
        // Sends the same phone and code map as unbindPhone, but to cancelUser, and posts success
        // to codeCheckResult.
        ApiProvider.liveApiService.cancelUser(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(o: Any) {
                    codeCheckResult.postValue(o)
                }
            })
    }

    fun sendSmsCode(ctx: Context, phone: String, type: String, time: String, sign: String) {
        // Passes its four values as separate arguments instead of a request body. It always gives
        // true as RxObserver's second argument, which is why this method takes no isProgress
        // parameter.
        ApiProvider.liveApiService.sendSmsCode(phone, type, time, sign)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, true) {
                override fun onSuccess(t: Any) {
                    smsSendResult.postValue(t)
                }
            })
    }

    fun loginWithAuthCode(ctx: Context, code: String, isProgress: Boolean) {
        // Sends the authorization code to bindWx; success lands in thirdPartyLoginResult.
        ApiProvider.liveApiService.bindWx(code)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(o: Any) {
                    thirdPartyLoginResult.postValue(o)
                }

            })
    }

    fun loginWithThirdParty(
        ctx: Context,
        access_token: String,
        openid: String,
        isProgress: Boolean,
    ) {
        // Passes the access token and openid to bindQq.
        ApiProvider.liveApiService.bindQq(access_token, openid)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {

                override fun onSuccess(t: Any) {
                    thirdPartyLoginResult.postValue(t)
                }

            })
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        ctx: Context,
        phone: String,
        code: String,
        isProgress: Boolean,
        scene: Int,
        password: String,
        repassword: String,
    ) {
        // password and repassword are sent exactly as given and nothing here compares them, so any
        // match check has to happen before this call.
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["code"] = code
        params["password"] = password
        params["repassword"] = repassword
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.liveApiService.setPhonePassword(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(t: Any) {
                    codeCheckResult.postValue(t)
                }
            })
    }

    fun verifyPhoneCode(
        ctx: Context,
        phone: String,
        code: String,
        isProgress: Boolean,
        scene: Int = 0,
    ) {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["code"] = code
        val body = RequestBodyModel.getRequestBody(params)
        // Calls setPhone with phone and code; success posts to codeCheckResult, like
        // submitPhoneCode and resetPassword.
        ApiProvider.liveApiService.setPhone(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isProgress) {
                override fun onSuccess(t: Any) {
                    codeCheckResult.postValue(t)
                }
            })
    }
}
