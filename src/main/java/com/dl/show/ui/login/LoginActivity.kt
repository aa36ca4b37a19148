/*
 * Runs the login screen. On creation it clears any earlier session: it unregisters push, logs out
 * IM and the user, and posts UserOutLoginEntity. It then offers carrier one-click login through
 * RichAuth, the phone and password screens, QQ, and WeChat, and most of these paths first need the
 * consent flag. Results come back as LoginViewModel LiveData or as EventBus events and meet in
 * handleLoginInfo. A posted UserLoginInfoEntity closes the screen. loginViewModel is created in
 * initArgs and used by bindEvents and loadData, so initArgs has to run before them.
 */
package com.dl.show.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityLoginBinding
import com.dl.show.ui.login.callback.WxTypeEntity
import com.dl.show.ui.login.improve.ImproveInformationActivity
import com.hn.common.base.BaseActivity
import com.hn.common.base.BaseDefalutActivity
import com.hn.common.dialog.CommonLoginPrivacyDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.login.UserOutLoginEntity
import com.ishumei.smantifraud.SmAntiFraud
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.gyf.immersionbar.ImmersionBar
import app.common.core.AppConfig
import app.startup.AppBootstrap
import app.agreement.span.AgreementLinkifier
import app.banner.AntiFraudHelper
import app.im.ImLoginManager
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ActivityChecker
import app.util.CacheUtil
import app.util.KeyboardUtils
import app.util.ProcessUtil
import app.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/dllive/app/ui/login/LoginActivity")
class LoginActivity : BaseDefalutActivity() {

    /**
     * Inflated in onCreate before setupPage; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Consent to the user agreement and privacy policy. It starts false and is set by the checkbox
     * toggle or by confirming the privacy dialog, and it is forwarded to the phone and password
     * screens.
     */
    private var agreed = false
    /**
     * Created in initArgs; the QQ steps use safe calls, so while this is null they do nothing.
     */
    private var tencent: Tencent? = null

    private lateinit var loginViewModel: LoginViewModel

    /**
     * Token, third-party and phone results all go through handleLoginInfo; the !! makes a null
     * posted value throw.
     */
    override fun bindEvents() {
        loginViewModel.tokenLoginResult.observe(this) { entity ->
            handleLoginInfo(entity!!)
        }
        loginViewModel.thirdLoginResult.observe(this) { entity ->
            handleLoginInfo(entity!!)
        }
        // A failed token login closes this screen and falls back to phone entry, passing the
        // current consent.
        loginViewModel.tokenLoginError.observe(this) {
            finish()
            OtherPhoneLoginActivity.launch(this@LoginActivity, agreed)
        }
        loginViewModel.phoneLoginResult.observe(this) { entity ->
            handleLoginInfo(entity!!)
        }
        // A null or empty image url shows the bundled background; otherwise Glide loads the url
        // with that same image as placeholder.
        loginViewModel.imgBgResult.observe(this) { entity ->
            val imgUrl = entity?.image
            if (!TextUtils.isEmpty(imgUrl)) {
                GlideUtil.loadWithPlaceholder(this@LoginActivity, binding.imgLoginBg, imgUrl ?: "", R.mipmap.login_bg_img_icon)
            } else {
                binding.imgLoginBg.setImageResource(R.mipmap.login_bg_img_icon)
            }
        }
    }

    override fun initArgs() {
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The provider authority is built from the package name, e.g. package a.b gives
        // "a.b.fileProvider".
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "${packageName}.fileProvider")
    }

    override fun getPageName(): String = localClassName

    override fun loadData() {
        loginViewModel.fetchImgBg(this, false)
        AgreementLinkifier.instance.linkifyAgreement(this, "我已阅读并同意《用户协议》及《隐私政策》", "", "《用户协议》", "《隐私政策》", R.color.color_FF3059, binding.tvLoginClauseMsg) {}
        binding.btnBack.throttleClicks {
            finish()
        }
        // The icon and the flag change together, so the checkbox image always shows the current
        // consent.
        binding.imgLoginCheck.setOnClickListener {
            if (agreed) {
                binding.imgLoginCheck.setImageResource(R.mipmap.denglu_yueduxieyi_weixuanzhongicon)
                agreed = false
            } else {
                binding.imgLoginCheck.setImageResource(R.mipmap.icon_login_dengl_xuanz)
                agreed = true
            }
        }
        // Without consent this only shows a toast and shakes the content container; no screen
        // opens.
        binding.tvAccountLogin.throttleClicks {
            if (!agreed) {
                ToastUtil.showMessageToast(this@LoginActivity, "请阅读并勾选《用户协议》和《隐私政策》")
                val animation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake)
                binding.mLinLoginContent.startAnimation(animation)
                return@throttleClicks
            }
            OtherPhoneLoginActivity.launch(this@LoginActivity, agreed)
        }
        // Consent is checked first, then connectivity, before any carrier pre-login is attempted.
        binding.tvOneClickLogin.throttleClicks {
            if (!agreed) {
                ToastUtil.showMessageToast(this@LoginActivity, "请阅读并勾选《用户协议》和《隐私政策》")
                val animation = AnimationUtils.loadAnimation(this@LoginActivity, R.anim.translate_checkbox_shake)
                binding.mLinLoginContent.startAnimation(animation)
                return@throttleClicks
            }
            val isNetEnabled = NetWorkUtils.IsNetWorkEnable(this@LoginActivity)
            if (!isNetEnabled) {
                ToastUtil.showMessageToast(this@LoginActivity, "请检查您的网络状态，网络未连接！")
                return@throttleClicks
            }
            startOneClickLogin()
        }
        // Unlike the buttons above, missing consent here opens a dialog: its confirm sets the
        // flag, ticks the checkbox and continues with QQ login, while cancel does nothing.
        binding.imgQQLogin.throttleClicks {
            if (!agreed) {
                CommonLoginPrivacyDialogFragment(this@LoginActivity, "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录", "取消", "同意并继续", {

                }, {
                    agreed = true
                    binding.imgLoginCheck.setImageResource(R.mipmap.icon_login_dengl_xuanz)
                    startQqLogin()
                }).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
                return@throttleClicks
            }
            startQqLogin()
        }
        binding.imgWxLogin.throttleClicks {
            if (!agreed) {
                // WeChat installation is checked here, before the consent dialog is offered.
                if (!AntiFraudHelper.instance.isWeChatInstalled(this@LoginActivity)) {
                    ToastUtil.showMessageToast(this@LoginActivity, "您还没有安装微信，请先安装微信！")
                    return@throttleClicks
                }
                CommonLoginPrivacyDialogFragment(this@LoginActivity, "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录", "取消", "同意并继续", {

                }, {
                    agreed = true
                    binding.imgLoginCheck.setImageResource(R.mipmap.icon_login_dengl_xuanz)
                    startWxLogin()
                }).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
                return@throttleClicks
            }
            startWxLogin()
        }
        // The phone and password icons skip the consent check and pass the current flag on.
        binding.imgPhoneLogin.throttleClicks {
            OtherPhoneLoginActivity.launch(this@LoginActivity, agreed)
        }
        binding.imgPawsLogin.throttleClicks {
            PasswordLoginActivity.startActivity(this@LoginActivity, agreed)
        }
    }

    /**
     * Called from onCreate. Both init callbacks are empty, so an init failure only shows up later
     * when preLogin fails.
     */
    private fun initRichAuth() {
        RichAuth.getInstance().init(this, "YOUR_RICH_AUTH_APP_ID", object : InitCallback {
            override fun onInitSuccess() {
                //初始化成功
            }

            override fun onInitFailure(errorMsg: String) {
                //初始化失败
            }
        })
    }

    /**
     * Used both to start QQ login and to receive the forwarded activity result; a user cancel
     * shows a toast.
     */
    private val qqLoginListener: IUiListener = object : LoginUiListener() {
        override fun onAuthResult(json: JSONObject) {
            handleQqLogin(json)
        }

        override fun onCancel() {
            ToastUtil.showMessageToast(this@LoginActivity, "取消授权登录！")
        }
    }
    /**
     * Same handling as qqLoginListener but keeps the silent default onCancel.
     */
    private val tokenListener: IUiListener = object : LoginUiListener() {
        override fun onAuthResult(json: JSONObject) {
            handleQqLogin(json)
        }
    }

    /**
     * getString throws JSONException when a field is missing; the exception is caught and printed,
     * so no login request is sent. The token goes onto the Tencent instance only when all three
     * fields are non-empty, but thirdPartyLogin is called after that check whatever its outcome.
     */
    fun handleQqLogin(json: JSONObject?) {
        json ?: return
        try {
            val token = json.getString("access_token")
            val expires = json.getString("expires_in")
            val openId = json.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                tencent?.setAccessToken(token, expires)
                tencent?.openId = openId
            }
            loginViewModel.thirdPartyLogin(this, token, openId, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes each non-empty JSONObject response to onAuthResult and drops an empty one; cancel and
     * error are silent unless a subclass overrides them.
     */
    abstract class LoginUiListener : DefaultUiListener() {
        override fun onCancel() {}
        override fun onComplete(response: Any) {
            val value = response as JSONObject
            if (value.length() == 0) {
                return
            }
            onAuthResult(value)
        }

        override fun onError(e: UiError) {}
        abstract fun onAuthResult(json: JSONObject)
    }

    /**
     * Both unregister results are ignored.
     */
    class XgUnregisterCallback : XGIOperateCallback {
        override fun onSuccess(data: Any, flag: Int) {
        }

        override fun onFail(data: Any, code: Int, msg: String) {
        }
    }

    /**
     * Example: is_new=1 and is_info=0 sets user_login to 0, saves the user and opens
     * ImproveInformationActivity; is_new=1 with is_info=1, or is_new=0, goes to
     * ImLoginManager.login(1, entity, 1). The keyboard is hidden first in every case.
     */
    private fun handleLoginInfo(entity: UserLoginInfoEntity) {
        KeyboardUtils.hideKeyboard(this)
        if (entity.is_new == 1) {
            if (entity.is_info <= 0) {
                entity.user_login = 0
                UserManager.instance.saveUser(entity)
                ImproveInformationActivity.start(this, "")
                return
            }
            ImLoginManager.login(1, entity, 1)
            return
        }
        ImLoginManager.login(1, entity, 1)

    }

    /**
     * Pre-login uses the 8000 value passed to setOverTime. On success LoginUtils.oneClickLogin
     * gets the view model, so its result returns through the LiveData observed in bindEvents. On
     * failure the user is sent to phone entry.
     */
    private fun startOneClickLogin() {
        RichAuth.getInstance().setDebugMode(false)
        RichAuth.getInstance().setOverTime(8000)
        RichAuth.getInstance().preLogin(this, object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                LoginUtils.oneClickLogin(this@LoginActivity, loginViewModel)
            }

            override fun onPreLoginFailure(errorMsg: String) {
                ToastUtil.showMessageToast(this@LoginActivity, "预登录失败，不能识别运营商，移动网络未开启！")
                OtherPhoneLoginActivity.launch(this@LoginActivity, agreed)
            }
        })
    }

    private fun startQqLogin() {
        // Writes into this activity's own intent, not into the request sent to the QQ SDK.
        intent.putExtra("KEY_FORCE_QR_LOGIN", false)
        val extras = HashMap<String, Any>()
        extras[Constants.KEY_RESTORE_LANDSCAPE] = true
        extras[Constants.KEY_SCOPE] = "all"
        extras[Constants.KEY_QRCODE] = true
        extras[Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL] = true
        // Logging out first clears any earlier QQ session before a new authorization starts.
        tencent?.logout(this)
        tencent?.login(this@LoginActivity, qqLoginListener, extras)
    }

    private fun unregisterPush() {
        XGPushManager.cancelAllNotifaction(this)
        XGPushManager.unregisterPush(this, XgUnregisterCallback())
    }

    /**
     * The state "choice_login" is the value wxLoginSuccess matches, so only replies to this
     * request are turned into a login. Any exception from the SDK is reported as WeChat not being
     * installed.
     */
    private fun startWxLogin() {
        try {
            val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "choice_login"
            wxapi.sendReq(req)
        } catch (e: Exception) {
            ToastUtil.showToast(this, "请先安装微信")
            e.printStackTrace()
        }
    }

    /**
     * Any UserLoginInfoEntity posted to EventBus closes this screen; the subscription is live from
     * initArgs until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        finish()
    }

    /**
     * Lets the QQ SDK parse the authorization result and deliver it to qqLoginListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set up the Shumei anti-fraud SDK in the background and cache the device id it reports
        GlobalScope.launch(Dispatchers.IO) {
            val option = SmAntiFraud.SmOption()
            option.setOrganization("YOUR_SHUMEI_ORGANIZATION")
            // The app id differs between debug and release builds.
            option.setAppId(if (AppConfig.instance.isDebug()) "debug" else "default")
            option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMxMTIzMDQwMDA3WhcNNDMxMTE4MDQwMDA3WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCKoVc2K0cl0t0/QBvhihdE6rxblfHmUWEI1k6sMhaAMv3HZgcxAORmQi1cpB+Tojue/tfRXwjkH1SQ0tqkPwrdvHXRNieRWkucXZg3fvvQtYrPTzNG5U50ms7ttcO7S/BDfCedt0jI2Fwl5L6TLCfCKPeUfC+YIVLMUzLnngD6mS5+r6ZYkJoO7p3k2fMeHR3waM5lbtI2THlBFC2t5l0S8gREyq7p8KxEyXe0upQfd1yWqTOUwMReajAAKWBBhpXsVK9xt5cQMf4FZ8NS3JK+VLRaloS/qgomiaqCcRw+dRnKcRQoT+bDuAsQ1VXM7vXUiYHQxM7ksZu6RN0wHe/nAgMBAAGjUDBOMB0GA1UdDgQWBBSACbtU0CnUZldCdTcGwRoNmtKhizAfBgNVHSMEGDAWgBSACbtU0CnUZldCdTcGwRoNmtKhizAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQALIJQSv1Dadv+pppCTjXyQdqkVdonEHKL0+HUoLoxdqLH4SS/tFxDdIX1L7ok12HylqpR5CggWP75MF8kZsZOwG78D1E8C5cT7fQrcTmmf3+M301TPiT+VT25l6W0UaS18utpObkZuFPmAUE+if7D13Euv1oxcod2wtFxaJ1Xh8YQHV52ZWj19UHlxJ3hINsLKI3aVzE4WM9mnSpQoRFpkSsnnOCXD3U70VK/yZ4EUp1Ztd093WYHFyEoXR+o50QrQoOBdPMbK8w4hJEMUXIqUAH9E/NodSfJPGR02BCuYAhIL3WtP9HTGZHDru5PPX0BHBu/KsjYzq3X3pz+vQCFM")
            // HTTPS is turned on only outside debug builds.
            if (!AppConfig.instance.isDebug()) {
                option.setUsingHttps(true)
            }
            // Registered before create so the id callback is in place. On error the locally
            // reported device id is cached under the same key, so ShuMeiDeviceId is written on
            // both outcomes.
            SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
                override fun onSuccess(boxId: String) {
                    CacheUtil.instance.saveConfig("ShuMeiDeviceId", boxId)
                }

                override fun onError(code: Int) {
                    val deviceId = SmAntiFraud.getDeviceId()
                    CacheUtil.instance.saveConfig("ShuMeiDeviceId", deviceId)
                }
            })
            SmAntiFraud.create(this@LoginActivity, option)
        }
        // Session teardown: push is unregistered, IM is initialised only in the main process, and
        // IM and the user are logged out.
        unregisterPush()
        if (ProcessUtil.isMainProcess(this)) {
            ImLoginManager.init(this)
        }
        ImLoginManager.logout()
        UserManager.instance.logout()
        initRichAuth()
        // Only in release builds, and only when ActivityChecker reports BaseActivity running,
        // AppBootstrap.loginIm is called.
        if (!AppConfig.instance.isDebug() && ActivityChecker.isMainActivityRunning(this, BaseActivity::class.java)) {
            AppBootstrap.loginIm()
        }
        // Tells other subscribers that the user has been logged out.
        EventBus.getDefault().post(UserOutLoginEntity())
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initArgs.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Closes the RichAuth authorization page whenever this screen comes back to the
        // foreground.
        RichAuth.getInstance().closeOauthPage()
    }

    /**
     * Priority 1 delivers this event to this subscriber before lower-priority MAIN subscribers. A
     * null or empty type is ignored, and only "choice_login" codes go to loginByToken, whose
     * outcome arrives through tokenLoginResult or tokenLoginError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun wxLoginSuccess(event: WxTypeEntity) {
        if (event.type.isNullOrEmpty()) {
            return
        }
        if (event.type == "choice_login") {
            val wxLogin = event.code
            loginViewModel.loginByToken(this, wxLogin, true)
        }
    }
}
