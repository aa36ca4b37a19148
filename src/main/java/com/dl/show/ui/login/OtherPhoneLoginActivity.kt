/*
 * Runs a phone login screen that signs in by SMS code and also offers one-click carrier login
 * through RichAuth, QQ and WeChat login, plus a link to password login. The phone and code fields
 * drive the login button's enabled state, and "send code" asks the view model for a signed SMS
 * request; its codeResult then starts a resend countdown. Every login path ends in one of the view
 * model's LiveData results, which all go to handleLoginResult, while WeChat's auth code arrives
 * back through an EventBus WxTypeEntity. The agreedToTerms flag gates QQ, WeChat and SMS login
 * behind a privacy dialog. The lateinit viewModel is assigned in initView, so bindEvents and the
 * click handlers need initView to have run first.
 */
package com.dl.show.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.crypto.MD5Util
import app.user.UserManager
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.agreement.span.AgreementLinkifier
import app.banner.AntiFraudHelper
import app.im.ImLoginManager
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityOtherPhoneLoginBinding
import com.dl.show.ui.login.callback.WxTypeEntity
import com.dl.show.ui.login.improve.ImproveInformationActivity
import com.hn.common.BaseApplication
import com.hn.common.base.BaseDefalutActivity
import com.hn.common.dialog.CommonLoginPrivacyDialogFragment
import com.hn.common.login.UserLoginInfoEntity
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.rxjava3.functions.Consumer
import com.jakewharton.rxbinding4.widget.textChanges

class OtherPhoneLoginActivity : BaseDefalutActivity() {
    /**
     * Starts this screen and stores the given flag under the "isCheck" extra, defaulting to true.
     */
    companion object Launcher {
        fun launch(context: Context, isCheck: Boolean = true) {
            val intent = Intent(context, OtherPhoneLoginActivity::class.java)
            intent.putExtra("isCheck", isCheck)
            context.startActivity(intent)
        }
    }

    /**
     * Length of the resend countdown in seconds; showCountdown also uses it for the first label.
     */
    private val countdownSeconds = 60L
    /**
     * Keeps the running countdown so a new countdown or onDestroy can cancel it.
     */
    private var countdownDisposable: Disposable? = null
    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityOtherPhoneLoginBinding
    private lateinit var tencent: Tencent
    /**
     * State of the agreement checkbox, false at start; toggled by imgLoginCheck, set true by a
     * privacy dialog's agree button, and passed on to PasswordLoginActivity.
     */
    private var agreedToTerms = false

    override fun bindEvents() {
        // All four login results go to handleLoginResult; the `!!` throws if a null value is
        // posted.
        viewModel.thirdLoginResult.observe(this) { handleLoginResult(it!!) }

        viewModel.tokenLoginResult.observe(this) { handleLoginResult(it!!) }

        // The posted value is ignored: any emission restarts the countdown at 60 seconds.
        viewModel.codeResult.observe(this) { startCountdown(countdownSeconds) }

        viewModel.phoneLoginResult.observe(this) { handleLoginResult(it!!) }
        viewModel.smsLoginResult.observe(this) { handleLoginResult(it!!) }
    }

    override fun initArgs() {
        // Argument setup here is only the RichAuth SDK init.
        this.initOneClickAuth()
    }

    override fun getPageName(): String {
        return localClassName
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // The login button starts disabled and is enabled only by the text watchers below once
        // both fields hold text.
        binding.tvOtherButLogin.isEnabled = false
        binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)

        // The toolbar's navigation button exits the app instead of returning to a previous screen.
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            BaseApplication.exitApp()
        }

        ViewUtil.throttleClicks(binding.cleanView) { binding.editPhone.setText("") }

        // Clears the phone field and puts the cursor at 0 on any touch; returning true consumes
        // the touch event.
        binding.cleanView.setOnTouchListener { _, _ ->
            binding.editPhone.setText("")
            binding.editPhone.setSelection(0)
            true
        }


        // Same clearing on touch for the code field, consuming the event.
        binding.imgCleanUp.setOnTouchListener { view, motionEvent ->
            binding.editCode.setText("")
            binding.editCode.setSelection(0)
            true
        }


        // The clear icon is shown only while the phone field has focus and text; the clearWord
        // label copies its visibility.
        binding.editPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.editPhone.length() > 0) {
                ViewUtil.show(binding.cleanView)
            } else {
                ViewUtil.hide(binding.cleanView)
            }
            binding.root.findViewById<View>(R.id.clearWord).visibility = binding.cleanView.visibility // its word 清除 goes with it
        }


        // RxBinding's textChanges emits the current text on subscribe and then each change, so the
        // button state is set at once. The button is enabled only if the phone text is non-empty
        // and the trimmed code is non-empty; for example, phone "138" with code "  " stays
        // disabled.
        binding.editPhone.textChanges()
            .subscribe(Consumer<CharSequence> { charSequence ->
                ViewUtil.setGoneIf(binding.cleanView) { charSequence.isEmpty() }
                binding.root.findViewById<View>(R.id.clearWord).visibility = binding.cleanView.visibility // its word 清除 goes with it
                if (charSequence == null || charSequence.isEmpty() || ViewUtil.textOrEmpty(binding.editCode).trim().isEmpty()) {
                    binding.tvOtherButLogin.isEnabled = false
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                } else {
                    binding.tvOtherButLogin.isEnabled = true
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_login_gradient_but)
                }
            })

        // Focus rule for the code field's clear icon, mirrored onto the clearCodeWord label.
        binding.editCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.editCode.length() > 0) {
                ViewUtil.show(binding.imgCleanUp)
            } else {
                ViewUtil.hide(binding.imgCleanUp)
            }
            binding.root.findViewById<View>(R.id.clearCodeWord).visibility = binding.imgCleanUp.visibility // its word 清除 goes with it
        }

        // Mirror of the phone watcher for the code field; here the code text is checked as typed
        // and the phone field is read without trimming.
        binding.editCode.textChanges()
            .subscribe(Consumer<CharSequence> { charSequence ->
                ViewUtil.setGoneIf(binding.imgCleanUp) { charSequence.isEmpty() }
                binding.root.findViewById<View>(R.id.clearCodeWord).visibility = binding.imgCleanUp.visibility // its word 清除 goes with it
                if (charSequence == null || charSequence.isEmpty() || ViewUtil.textOrEmpty(binding.editPhone).isEmpty()) {
                    binding.tvOtherButLogin.isEnabled = false
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                } else {
                    binding.tvOtherButLogin.isEnabled = true
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_login_gradient_but)
                }
            })

        // A trimmed empty phone number shows a toast and sends nothing.
        ViewUtil.throttleClicks(binding.tvSendCode) {
            val phone = binding.editPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtil.showToast(this, "请填写手机号！")
                return@throttleClicks
            }

            // The timestamp is the current time in milliseconds as a decimal string. The signature
            // is the MD5 of phone + timestamp + "verification_code"; with phone 13800000000 and
            // timestamp "1000" the hashed input is "138000000001000verification_code".
            val timestamp = Calendar.getInstance().timeInMillis.toString()
            // The request is signed with the phone number, timestamp and purpose
            viewModel.sendVerifyCode(
                this, binding.editPhone.text.toString().trim(),
                "verification_code", timestamp, MD5Util.md5Encode(binding.editPhone.text.toString().trim() + timestamp + "verification_code")
            )
        }

        // The one-click text and image both run the carrier pre-login check.
        ViewUtil.throttleClicks(
            binding.tvOneClickLogin
        ) { preLogin() }

        ViewUtil.throttleClicks(binding.imgOneClickLogin) { preLogin() }

        ViewUtil.throttleClicks(
            binding.imgPasswordLogin
        ) {
            // All three password-login entries pass the current agreement state.
            PasswordLoginActivity.startActivity(
                this,
                agreedToTerms
            )
        }
        ViewUtil.throttleClicks(binding.tvPasswordLogin
        ) {
            PasswordLoginActivity.startActivity(
                this,
                agreedToTerms
            )
        }
        ViewUtil.throttleClicks(
            binding.tvPasswordLoginMethod
        ) { PasswordLoginActivity.startActivity(this, agreedToTerms) }

        ViewUtil.throttleClicks(
            binding.imgQQLogin) {
            // Without agreement a privacy dialog is shown: cancel does nothing, while agree sets
            // the flag, shows the checked icon and then starts QQ login.
            if (!agreedToTerms) {
                CommonLoginPrivacyDialogFragment(
                    this, "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录",
                    "取消", "同意并继续", {
                    }, {
                        agreedToTerms = true
                        binding.imgLoginCheck.setImageResource(R.mipmap.icon_login_dengl_xuanz)
                        loginWithQq()
                    }
                ).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
            } else {
                loginWithQq()
            }
        }

        ViewUtil.throttleClicks(
            binding.imgUserWxLogin) {
            // The WeChat install check runs before the agreement check, so a missing app only
            // shows a toast.
            if (!AntiFraudHelper.isWeChatInstalled(this)) {
                ToastUtil.showToast(this, "您还没有安装微信，请先安装微信！")
                return@throttleClicks
            }

            if (!agreedToTerms) {
                CommonLoginPrivacyDialogFragment(
                    this, "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录",
                    "取消", "同意并继续", {
                    }, {
                        agreedToTerms = true
                        binding.imgLoginCheck.setImageResource(R.mipmap.icon_login_dengl_xuanz)
                        loginWithWx()
                    }
                ).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
            } else {
                loginWithWx()
            }
        }

        ViewUtil.throttleClicks(
            binding.tvOtherButLogin) {
            // The field values are read when login runs, so after the dialog's agree button they
            // are the values at confirmation time.
            if (!agreedToTerms) {
                CommonLoginPrivacyDialogFragment(
                    this, "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录",
                    "取消", "同意并继续", {
                    }, {
                        agreedToTerms = true
                        binding.imgLoginCheck.setImageResource(R.mipmap.icon_login_dengl_xuanz)
                        viewModel.loginBySms(this, binding.editPhone.text.toString().trim(), binding.editCode.text.toString().trim())

                    }
                ).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
            } else {
                viewModel.loginBySms(this, binding.editPhone.text.toString().trim(), binding.editCode.text.toString().trim())
            }
        }

        // Flips the agreement flag and swaps the checkbox icon to match.
        binding.imgLoginCheck.setOnClickListener {
            if (agreedToTerms) {
                binding.imgLoginCheck.setImageResource(R.mipmap.denglu_yueduxieyi_weixuanzhong_mima_icon)
                agreedToTerms = false
            } else {
                binding.imgLoginCheck.setImageResource(R.mipmap.icon_login_dengl_xuanz)
                agreedToTerms = true
            }
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(seconds: Long) {
        countdownDisposable?.dispose()
        countdownDisposable = Observable.intervalRange(
            0L,
            seconds,
            0L,
            1L,
            TimeUnit.SECONDS,
        )
            .observeOn(AndroidSchedulers.mainThread()) // Switch to UI thread for UI updates
            .doOnSubscribe {
                // Show countdown logic
                showCountdown()

            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { value ->
                binding.tvSendCode.text = "重新获取(" + (seconds - value) + ")"
            }.doOnComplete {
                resetSendCodeButton()

            }.subscribe()

    }


    /**
     * Init callback that ignores both success and failure.
     */
    class InitListener : InitCallback {
        override fun onInitSuccess() {}
        override fun onInitFailure(errorMsg: String) {}
    }

    fun initOneClickAuth() {
        // RichAuth must be initialized before preLogin is used; initArgs calls this.
        RichAuth.getInstance().init(this, "YOUR_RICHAUTH_APP_ID", InitListener())
    }

    /**
     * Casts the QQ response to JSONObject, so any other type throws ClassCastException. An empty
     * object is dropped, and errors and cancels are ignored. The base onAuthJson throws, so each
     * subclass must override it.
     */
    open class TencentAuthListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                return
            }
            onAuthJson(jsonResponse)
        }

        override fun onError(uiError: UiError) {
        }

        override fun onCancel() {
        }

        // Subclasses handle the parsed login response
        open fun onAuthJson(jsonObject: JSONObject?) {
            throw (NullPointerException())
        }
    }

    /**
     * Listener given to tencent.login and to onActivityResultData; it forwards parsed JSON to
     * handleQqToken.
     */
    private val loginListener: IUiListener = object : TencentAuthListener() {
        override fun onAuthJson(jsonObject: JSONObject?) {
            handleQqToken(jsonObject)
        }
    }

    /**
     * A null response is ignored. getString throws if "access_token", "expires_in" or "openid" is
     * missing, and the empty catch then drops the login. The token is stored in the Tencent
     * instance only when all three are non-empty, but thirdPartyLogin runs whenever all three keys
     * exist.
     */
    fun handleQqToken(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }

        try {
            val accessToken = jsonObject.getString("access_token")
            val expiresIn = jsonObject.getString("expires_in")
            val openId = jsonObject.getString("openid")

            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(accessToken, expiresIn)
                tencent.openId = openId
            }

            viewModel.thirdPartyLogin(this, accessToken, openId, true)
        } catch (e: Exception) {
        }
    }

    /**
     * A new user (is_new == 1) with is_info <= 0 is saved with user_login = 0 and sent to
     * ImproveInformationActivity with the trimmed phone field, which is empty after QQ or WeChat
     * login. Every other result goes to ImLoginManager.login(1, result, 1).
     */
    private fun handleLoginResult(result: UserLoginInfoEntity) {
        KeyboardUtils.hideKeyboard(this)
        if (result.is_new == 1) {
            if (result.is_info <= 0) {
                result.user_login = 0
                UserManager.saveUser(result)
                val phone = ViewUtil.textOrEmpty(binding.editPhone).trim()
                ImproveInformationActivity.start(this, phone)
            } else {
                ImLoginManager.login(1, result, 1)
            }
        } else {
            ImLoginManager.login(1, result, 1)
        }
    }

    /**
     * Restores the idle label, enabled state and active background of the send-code button.
     */
    private fun resetSendCodeButton() {
        binding.tvSendCode.text = "获取验证码"
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
    }

    @SuppressLint("SetTextI18n")
    private fun showCountdown() {
        binding.tvSendCode.text = "重新获取(" + countdownSeconds + ")"
        binding.tvSendCode.isEnabled = false
        binding.tvSendCode.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
    }

    private fun preLogin() {
        // On pre-login failure a toast reports that the carrier could not be detected; on success
        // LoginUtils.oneClickLogin continues with this activity's view model.
        RichAuth.getInstance().preLogin(this, object : PreLoginCallback {
            override fun onPreLoginFailure(errorMsg: String) {
                ToastUtil.showMessageToast(this@OtherPhoneLoginActivity, "预登录失败，不能识别运营商，移动网络未开启！")
            }

            override fun onPreLoginSuccess() {
                LoginUtils.oneClickLogin(this@OtherPhoneLoginActivity, viewModel)
            }
        })
    }

    /**
     * Second listener with the same forwarding to handleQqToken.
     */
    private val backupLoginListener: IUiListener = object : TencentAuthListener() {
        override fun onAuthJson(t: JSONObject?) {
            handleQqToken(t)
        }
    }

    private fun loginWithQq() {
        // Sets the "KEY_FORCE_QR_LOGIN" extra on this activity's own intent.
        intent.putExtra("KEY_FORCE_QR_LOGIN", false)

        val params = HashMap<String, Any>()
        // QQ login options: landscape restore, "all" scope, QR code login and the download URL
        // display.
        params[Constants.KEY_RESTORE_LANDSCAPE] = true
        params[Constants.KEY_SCOPE] = "all"
        params[Constants.KEY_QRCODE] = true
        params[Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL] = true

        // Logging out first clears any earlier QQ session before the new login.
        tencent.logout(this)
        tencent.login(this, loginListener, params)
    }

    private fun loginWithWx() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // This state value is what wxLoginSuccess matches, so WeChat results meant for other
        // screens are ignored.
        req.state = "other_phone_login"
        api.sendReq(req)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets the button and cancels the countdown so no more ticks touch the views, then
        // unregisters from EventBus to pair with initView.
        resetSendCodeButton();
        // Dispose of the countdown subscription
        countdownDisposable?.dispose();
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // Registration is needed for the WeChat and login-success events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        // The view model is scoped to this activity.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]


        // Marks the two agreement titles in the clause text, passing NoOpClickListener, whose
        // onClick does nothing.
        AgreementLinkifier.linkifyAgreement(this, "我已阅读并同意《用户协议》及《隐私政策》", "", "《用户协议》", "《隐私政策》", R.color.color_FF3059, binding.tvLoginClauseMsg, NoOpClickListener)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginSuccess(event: WxTypeEntity) {
        // Only events whose type is "other_phone_login" are handled; their code goes to
        // loginByToken.
        if (event.type.isNullOrEmpty() || event.type != "other_phone_login") {
            return
        }

        val code = event.code
        viewModel.loginByToken(this, code, true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the QQ login result to loginListener before the default handling.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set before setupPage, so later view access finds the views.
        binding = ActivityOtherPhoneLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.register(binding.root, this)
        BaseApplication.addActivity(this)
        // The Tencent instance uses the file provider authority packageName + ".fileProvider" and
        // must exist before loginWithQq runs.
        tencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            this,
            getPackageName() + ".fileProvider"
        )
        this.setupPage()
    }

    override fun onResume() {
        super.onResume()

        // Closes the RichAuth auth page each time this screen comes back to the front.
        RichAuth.getInstance().closeOauthPage()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key press exits the app and consumes the event; other keys keep default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            BaseApplication.exitApp()
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Click listener that does nothing.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }
}
