/*
 * Drives the sign-in and account screens: each public method builds request parameters, calls one
 * endpoint of the live API service and posts the reply into one of the MutableLiveData fields that
 * screens observe. Login requests also send device details, the app version and a
 * "longitude/latitude" string read from the cached location, using a fresh LocationGpsModel when
 * nothing is cached. Every request is composed with RxSchedulers and registered with the inherited
 * disposables. Failures of most login calls go through handleError, which turns code 403 into a
 * ban dialog, -103 into a LogOffTipDialogFragment and any other code into a toast. No call order
 * is required between the methods.
 */
package com.dl.show.ui.login

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.ui.helper.ViewUtil
import app.version.AppVersionHelper as AppVersion
import app.util.CacheUtil
import app.util.DeviceIds
import app.util.GsonUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.Login403ErrorsBinding
import com.dl.show.network.model.LocationGpsModel
import com.dl.show.ui.live.LiveImgBgEntity
import com.dl.show.ui.login.improve.LoginSimpleAttrInfoEntity
import com.dl.show.ui.login.setpassword.LogOffTipDialogFragment
import com.hn.common.base.BaseViewModel
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import org.json.JSONException
import org.json.JSONObject

class LoginViewModel: BaseViewModel() {

    /**
     * All fields are filled with postValue, which may be called from any thread; LiveData keeps
     * only the latest value, so two posts made before the observer runs deliver just the second
     * one. codeError is filled only by sendSmsCode when it is called with codeType 1.
     */
    val codeResult = MutableLiveData<Any?>()
    val codeError = MutableLiveData<NetWorkMsgEntity?>()
    val resetPasswordResult = MutableLiveData<Any?>()
    val setPasswordResult = MutableLiveData<Any?>()
    /**
     * tokenLoginResult and tokenLoginError are set only by loginByTokenCarrier.
     */
    val tokenLoginResult = MutableLiveData<UserLoginInfoEntity?>()
    val forgetPasswordResult = MutableLiveData<Any?>()
    val thirdLoginResult = MutableLiveData<UserLoginInfoEntity?>()
    /**
     * Both loginByToken and loginByPassword post here, so one observer of phoneLoginResult sees
     * the result of either login.
     */
    val phoneLoginResult  = MutableLiveData<UserLoginInfoEntity?>()
    val smsLoginResult = MutableLiveData<UserLoginInfoEntity?>()
    val imgBgResult = MutableLiveData<LiveImgBgEntity?>()
    val tokenLoginError = MutableLiveData<NetWorkMsgEntity?>()

    val simpleAttrResult = MutableLiveData<LoginSimpleAttrInfoEntity?>()
    val simpleAttrError = MutableLiveData<NetWorkMsgEntity?>()
    val uploadInfoResult = MutableLiveData<Any?>()
    val uploadInfoError = MutableLiveData<NetWorkMsgEntity?>()
    val codeVerifyResult = MutableLiveData<Any?>()

    /**
     * Sends the access_token and openid pair to loginWithQq as separate arguments, along with the
     * device id from DeviceIds in both device slots, the phone model, OS release, app version and
     * cached location.
     */
    fun thirdPartyLogin(ctx: Context, access_token:String, openid:String, showLoading: Boolean){
        // The cached object comes back untyped and is cast to a nullable LocationGpsModel, so a
        // missing cache entry takes the fallback below.
        var model = CacheUtil.getUserObject(
            "LocationModel",
            LocationGpsModel::class.java
        ) as LocationGpsModel?
        if (model == null) {
            model = LocationGpsModel()
        }
        // The gps argument joins longitude and latitude with a slash, e.g. longitude 116.4 and
        // latitude 39.9 give "116.4/39.9".
        ApiProvider.getLiveApiService()
            .loginWithQq(access_token, openid, DeviceIds.getShuMeiDeviceId(ctx),
                DeviceIds.getShuMeiDeviceId(ctx),
                Build.MODEL, Build.VERSION.RELEASE, AppVersion.getVersionName(ctx), "${model.longitude}/${model.latitude}")
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoginInfoEntity>(ctx,showLoading) {
                override fun onSuccess(t: UserLoginInfoEntity) {
                    thirdLoginResult.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                     // Errors are not posted to a LiveData here; the user sees a dialog or toast
                     // directly from handleError.
                     handleError(ctx, errorCode, message)
                }
            })
    }

    /**
     * Success and failure each go to their own LiveData, so the screen decides how to present an
     * error instead of a toast being shown here.
     */
    fun fetchSimpleAttr(ctx: Context, showLoading: Boolean){
        ApiProvider.getLiveApiService()
            .getSimpleAttrInfo()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LoginSimpleAttrInfoEntity>(ctx,showLoading) {
                override fun onSuccess(t: LoginSimpleAttrInfoEntity) {
                    simpleAttrResult.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                      simpleAttrError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * Packs the three profile values into a map that RequestBodyModel turns into the request body;
     * sex goes in as an Int, not a string.
     */
    fun uploadUserInfo(ctx: Context, user_name:String,image:String,sex:Int, showLoading: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["user_name"] = user_name
        params["image"] = image
        params["sex"] = sex
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .updateSimpleAttr(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx,showLoading) {
                // The error code and message are wrapped together so the observer gets both in one
                // value.
                override fun onErrors(errorCode: Int, message: String?) {
                    uploadInfoError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(o: Any?) {
                    uploadInfoResult.postValue(o)
                }
            })
    }

    /**
     * code :客户端应用授权后，第三方回调回来的接口
     */
    fun loginByToken(ctx: Context, code:String, showLoading: Boolean){
        // Sends the authorization code from the description above to loginWithWx with the same
        // device and location arguments as thirdPartyLogin, and posts success to phoneLoginResult
        // rather than thirdLoginResult.
        var model = CacheUtil.getUserObject(
            "LocationModel",
            LocationGpsModel::class.java
        ) as LocationGpsModel?
        if (model == null) {
            model = LocationGpsModel()
        }
        ApiProvider.getLiveApiService()
            .loginWithWx(code, DeviceIds.getShuMeiDeviceId(ctx),
                DeviceIds.getShuMeiDeviceId(ctx),
                Build.MODEL, Build.VERSION.RELEASE, AppVersion.getVersionName(ctx), "${model.longitude}/${model.latitude}")
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoginInfoEntity>(ctx,showLoading) {

                override fun onSuccess(t: UserLoginInfoEntity) {
                    phoneLoginResult.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    handleError(ctx, errorCode, message)
                }
            })
    }

    /**
     * Logs in with a token and carrier name and always shows the loading indicator. Its error
     * handling repeats handleError's 403 and -103 branches, but any other code is posted to
     * tokenLoginError instead of being toasted, so the screen chooses what follows.
     */
    fun loginByTokenCarrier(ctx: Context, token:String, carrier:String){
        var model = CacheUtil.getUserObject(
            "LocationModel",
            LocationGpsModel::class.java
        ) as LocationGpsModel?
        if (model == null) {
            model = LocationGpsModel()
        }
        // The same device, version and gps fields as loginBySms go into a body map here instead of
        // separate call arguments.
        val params: MutableMap<String, Any> = HashMap()
        params["token"] = token
        params["carrier"] = carrier
        params["device_id"] = DeviceIds.getShuMeiDeviceId(ctx)
        params["device_imei"] =  DeviceIds.getShuMeiDeviceId(ctx)
        params["type"] = Build.MODEL
        params["system_version"]= Build.VERSION.RELEASE
        params["app_version"] = AppVersion.getVersionName(ctx)
        params["gps"] = "${model.longitude}/${model.latitude}"
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .loginOnlyKey(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoginInfoEntity>(ctx,true) {
                override fun onSuccess(t: UserLoginInfoEntity) {
                   tokenLoginResult.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    if (errorCode == 403) {
                        showLogin403Errors(ctx, message)
                    } else if (errorCode == -103) {
                       showLogin103Errors(ctx, message)
                    } else {
                        tokenLoginError.postValue(NetWorkMsgEntity(errorCode, message))
                    }
                }
            })
    }


    /**
     * The context is cast to AppCompatActivity to reach its supportFragmentManager, so passing any
     * other kind of Context throws ClassCastException.
     */
    fun showLogin103Errors(ctx: Context, s: String?) {
        val fragment = LogOffTipDialogFragment(ctx,s) {

        }
        fragment.show((ctx as AppCompatActivity).supportFragmentManager,"LogOffTipDialogFragment")
    }

    /**
     * Shows the custom ban dialog only when hasUserNo finds a user_no key in the message JSON;
     * otherwise the raw message is toasted, with an empty string for null. For example, a message
     * such as {"user_no":"123"} opens the dialog, while plain text like "Forbidden" becomes a
     * toast.
     */
    fun showLogin403Errors(ctx: Context, s: String?) {
        if (hasUserNo(s)) {
            // Gson parses the same message into Code403Entity, whose user_no, user_name,
            // expired_at and reason fields fill the dialog text.
            val entity: Code403Entity =  GsonUtil.fromJson(s, Code403Entity::class.java)
            val builder: AlertDialog.Builder = AlertDialog.Builder(ctx, R.style.theme_dialog)
            val dialogBinding: Login403ErrorsBinding = Login403ErrorsBinding.inflate(
                LayoutInflater.from(
                    ctx
                )
            )
            // The dialog is created empty and gets its look from the inflated
            // Login403ErrorsBinding layout.
            val dialog: AlertDialog = builder.create()
            dialog.show()
            // setContentView comes after show so the custom layout replaces the content
            // AlertDialog installs when it is first shown; set before show, it would be
            // overwritten.
            dialog.setContentView(dialogBinding.root)
            dialog.setCancelable(true)

            dialogBinding.tvUserNo.setText("账号ID：" + entity.user_no)
            dialogBinding.tvUserName.setText("账号昵称：" + entity.user_name)
            // An empty or null expired_at hides the row; its text is still set on the next line
            // but cannot be seen while the view is GONE. The reason row follows the same rule.
            dialogBinding.tvExpired.setVisibility(if (entity.expired_at.isNullOrEmpty()) View.GONE else View.VISIBLE)
            dialogBinding.tvExpired.setText("解禁时间：" + entity.expired_at)
            dialogBinding.tvReason.setVisibility(if (entity.reason.isNullOrEmpty()) View.GONE else View.VISIBLE)
            dialogBinding.tvReason.setText("违规内容：" + entity.reason)
            // Clicks on the close image are throttled, so rapid taps dismiss the dialog only once.
            ViewUtil.throttleClicks(
                dialogBinding.imgLoginFin
            ) { dialog.dismiss() }
        } else {
            ToastUtil.showToast(ctx, s?:"")
        }
    }

    /**
     * Shared failure path for thirdPartyLogin, loginByToken, loginBySms, loginByPassword,
     * setPasswordByCode and forgetPassword. For example, errorCode 500 with message "busy" shows a
     * toast reading "busy", while 403 and -103 open their dialogs.
     */
    fun handleError(ctx: Context,  errorCode: Int, message: String?){
        if (errorCode == 403) {
            showLogin403Errors(ctx, message)
        } else if (errorCode == -103) {
            showLogin103Errors(ctx, message)
        } else {
            ToastUtil.showToast(ctx, message)
        }
    }

    /**
     * Passes phone, type, time and sign straight to the sendSmsCode endpoint without checking
     * them, and always shows the loading indicator.
     */
    fun sendSmsCode(ctx:Context, phone:String, type:String, time:String, sign:String, codeType:Int = 0){
        ApiProvider.getLiveApiService()
            .sendSmsCode(phone, type, time,sign)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, true) {
                override fun onErrors(errorCode: Int, message: String?) {
                    // With the default codeType 0 the message is toasted; only codeType 1 posts a
                    // NetWorkMsgEntity so the caller can handle the failure itself.
                    if (codeType == 1) {
                        codeError.postValue(NetWorkMsgEntity(errorCode, message))
                    } else {
                        ToastUtil.showToast(ctx, message?:"")
                    }
                }

                override fun onSuccess(t: Any?) {
                    codeResult.postValue(t)
                }
            })
    }

    /**
     *发送验证码
     */
    fun sendVerifyCode(ctx:Context, phone:String, type:String, time:String, sign:String){
        // On success the result is posted to codeResult, the same LiveData that sendSmsCode uses.
        ApiProvider.getLiveApiService()
            .sendSmsCode(phone, type, time, sign)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, true){
                // Only success is overridden, so a failure falls to RxObserver's own handling and
                // nothing is posted to codeError.
                override fun onSuccess(t: Any?) {
                    codeResult.postValue(t)
                }
            })
    }

    /**
     * Sends phone, code and both password fields to the service's forgetPassword endpoint;
     * failures are left to RxObserver, since onErrors is not overridden.
     */
    fun resetPassword(ctx:Context, phone:String, code:String, password:String, repassword:String, showLoading: Boolean){
        val params: MutableMap<String, Any> = HashMap()
        params["phone"]= phone
        params["code"] = code
        params["password"] = password
        params["repassword"]= repassword
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .forgetPassword(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx,showLoading){
                override fun onSuccess(o: Any?) {
                    resetPasswordResult.postValue(o)
                }
            })
    }

    /**
     * 验证码登录
     */
    fun loginBySms(ctx:Context, phone:String, code:String){
        // Sends the phone and SMS code to the login endpoint with the standard device and gps
        // fields, always with the loading indicator, and posts success to smsLoginResult.
        var model = CacheUtil.getUserObject(
            "LocationModel",
            LocationGpsModel::class.java
        ) as LocationGpsModel?
        if (model == null) {
            model = LocationGpsModel()
        }
        val params: MutableMap<String, Any> = HashMap()
        params["phone"] = phone
        params["code"] = code
        params["device_id"] = DeviceIds.getShuMeiDeviceId(ctx)
        params["device_imei"] =  DeviceIds.getShuMeiDeviceId(ctx)
        params["type"] = Build.MODEL
        params["system_version"]= Build.VERSION.RELEASE
        params["app_version"] = AppVersion.getVersionName(ctx)
        params["gps"] = "${model.longitude}/${model.latitude}"
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .login(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoginInfoEntity>(ctx, true){
                override fun onSuccess(t: UserLoginInfoEntity) {
                    smsLoginResult.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    handleError(ctx, errorCode, message)
                }
            })
    }


    /**
     * 密码登陆
     */
    fun loginByPassword(ctx: Context, phone: String, password: String, showLoading: Boolean){
        // Builds the same device and gps fields as loginBySms, but with a password instead of a
        // code, and posts success to phoneLoginResult.
        var model = CacheUtil.getUserObject(
            "LocationModel",
            LocationGpsModel::class.java
        ) as LocationGpsModel?
        if (model == null) {
            model = LocationGpsModel()
        }
        val params: MutableMap<String, Any> = HashMap()
        params["phone"] = phone
        params["password"] = password
        params["device_id"] = DeviceIds.getShuMeiDeviceId(ctx)
        params["device_imei"] =  DeviceIds.getShuMeiDeviceId(ctx)
        params["type"] = Build.MODEL
        params["system_version"] = Build.VERSION.RELEASE
        params["app_version"] = AppVersion.getVersionName(ctx)
        params["gps"] = "${model.longitude}/${model.latitude}"
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .loginWithPassword(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoginInfoEntity>(ctx,showLoading){
                override fun onSuccess(t: UserLoginInfoEntity) {
                    phoneLoginResult.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    handleError(ctx, errorCode, message)
                }
            })
    }


    /**
     * 修改密码
     */
    fun setPasswordByCode(ctx: Context, code: String, password:String, repassword:String, showLoading: Boolean){
        // Sends code and both password fields to changePassword; no phone number is included, so
        // the server must identify the account some other way, such as the current session.
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = code
        params["password"] = password
        params["repassword"] = repassword
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .changePassword(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx,showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    handleError(ctx, errorCode, message)
                }

                override fun onSuccess(o: Any?) {
                        setPasswordResult.postValue(o)
                }
            })
    }


    /**
     * 忘记密码
     */
    fun forgetPassword(ctx: Context, code: String, password:String, repassword:String, showLoading: Boolean){
        // Sends the same three fields as setPasswordByCode but to the setPassword endpoint, and
        // posts to forgetPasswordResult; only the endpoint and the target LiveData differ between
        // the two methods.
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = code
        params["password"] = password
        params["repassword"] = repassword
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .setPassword(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx,showLoading){
                override fun onErrors(errorCode: Int, message: String?) {
                    handleError(ctx, errorCode, message)
                }

                override fun onSuccess(o: Any?) {
                    forgetPasswordResult.postValue(o)
                }
            })
    }

    /**
     * 验证码/短信校验
     */
    fun loginByVerifyCode(ctx: Context, phone: String, code:String, showLoading: Boolean, extra:Int = 0){
        // Posts phone and code to the setPhone endpoint and reports success through
        // codeVerifyResult; failures are left to RxObserver.
        val params: MutableMap<String, Any> = HashMap()
        params["phone"] = phone
        params["code"] = code
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .setPhone(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx,showLoading){
                override fun onSuccess(o: Any?) {
                    codeVerifyResult.postValue(o)
                }
            })
    }

    /**
     * Fetches the configured background image data and posts it to imgBgResult; errors are left to
     * RxObserver.
     */
    fun fetchImgBg(ctx: Context, showLoading: Boolean){
        ApiProvider.getLiveApiService().getConfigImage()
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
        .subscribe(object : RxObserver<LiveImgBgEntity>(ctx,showLoading){
                override fun onSuccess(t: LiveImgBgEntity) {
                    imgBgResult.postValue(t)
                }
            })
    }

    /**
     * Returns true only when the message parses as a JSON object containing a user_no key. A null
     * message returns false at once. Non-JSON text, or JSON without that key, makes org.json throw
     * JSONException, which is caught, so the result stays false.
     */
    fun hasUserNo(s: String?): Boolean {
        var result = false
        if (s == null) {
            return result
        }
        try {
            val obj = JSONObject(s)
            if (obj.getString("user_no") != null) {
                result = true
            } else {
                result = false
            }
        } catch (e: JSONException) {
            // The stack trace is printed and the method falls through with result still false.
            e.printStackTrace()
        }
        return result
    }
}
