/*
 * Runs the account-and-password login screen and also offers QQ, WeChat, carrier one-click and
 * SMS-code login. onCreate sets binding and mTencent before setupPage, and the listeners and login
 * helpers read both. The isAgreed flag is shared by the check icon, the privacy dialog and the
 * launch extra, and QQ, WeChat and password login all wait on it. Password, third-party and token
 * results come back through the view model's LiveData and all end in handleLoginInfo. The WeChat
 * code and the final login success arrive instead as EventBus events.
 */
package com.dl.show.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import app.im.ImLoginManager
import app.banner.AntiFraudHelper
import app.agreement.span.AgreementLinkifier
import app.user.UserManager
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityPasswordLoginBinding
import com.dl.show.ui.login.callback.WxTypeEntity
import com.dl.show.ui.login.improve.ImproveInformationActivity
import com.hn.common.BaseApplication
import com.hn.common.base.BaseDefalutActivity
import com.hn.common.dialog.CommonLoginPrivacyDialogFragment
import com.hn.common.login.UserLoginInfoEntity
import com.jakewharton.rxbinding4.widget.textChanges
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 *密码登陆
 */
class PasswordLoginActivity : BaseDefalutActivity() {
    /**
     * Agreement state. QQ, WeChat and password login check it first and otherwise show the privacy
     * dialog, whose confirm sets it to true. Any change to it must also swap the imgLoginCheck
     * icon so the two stay in step.
     */
    private var isAgreed = false
    /**
     * Toggled by imgIsDisplay. False means the password field masks its input.
     */
    private var isPasswordVisible: Boolean = false
    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityPasswordLoginBinding

    /**
     * initRichAuth comes first so the carrier SDK is set up before any one-click preLogin. The
     * "isCheck" extra comes from startActivity. Only the true case changes the icon; false leaves
     * the layout's initial image.
     */
    override fun initArgs() {
        initRichAuth()
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        isAgreed = intent.getBooleanExtra("isCheck", false)
        if (isAgreed) {
            binding.imgLoginCheck.setImageResource(com.dorberix.live.show.R.mipmap.icon_login_dengl_xuanz)
        }
        // Pads topView under the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // Starts disabled while both fields are empty. The two textChanges subscribers below
        // decide when it becomes clickable again.
        binding.tvOtherButLogin.isEnabled = false
        binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            BaseApplication.popActivity()
        }
        // Returning true consumes the touch. Each touch event clears the field, and the resulting
        // text change hides the clear icon and disables the login button.
        binding.cleanView.setOnTouchListener { _, _ ->
            binding.editPhone.run {
                setText("")
                setSelection(0)
            }
            true
        }
        binding.cleanViewPas.setOnTouchListener { _, _ ->
            binding.editPassword.run {
                setText("")
                setSelection(0)
            }

            true
        }
        // The clear icon shows only while the field has focus and holds text. The clearWord label
        // copies the icon's visibility so the label and icon appear together.
        binding.editPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.editPhone.length() > 0) {
                ViewUtil.show(binding.cleanView)
            } else {
                ViewUtil.hide(binding.cleanView)
            }
            binding.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.cleanView.visibility // its word 清除 goes with it
        }
        // RxBinding's textChanges also emits the current text as soon as it is subscribed, so the
        // button state is set right away.
        binding.editPhone.textChanges().subscribe {
            ViewUtil.setGoneIf(binding.cleanView) { it.isEmpty() }
            binding.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.cleanView.visibility // its word 清除 goes with it
            // The button is enabled only when the phone text is non-empty and the trimmed password
            // is non-empty. For example, phone "138" with password "  " keeps it disabled.
            if (it.isNotEmpty()) {
                if (ViewUtil.textOrEmpty(binding.editPassword).trim().isNotEmpty()) {
                    binding.tvOtherButLogin.isEnabled = true
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_login_gradient_but)
                } else {
                    binding.tvOtherButLogin.isEnabled = false
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                }
            } else {
                binding.tvOtherButLogin.isEnabled = false
                binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
            }
        }
        binding.editPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.editPassword.length() > 0) {
                ViewUtil.show(binding.cleanViewPas)
            } else {
                ViewUtil.hide(binding.cleanViewPas)
            }
            binding.root.findViewById<android.view.View>(R.id.clearPasWord).visibility = binding.cleanViewPas.visibility // its word 清除 goes with it
        }
        // Mirror of the phone subscriber. Here the phone text is checked as it stands, without
        // trimming.
        binding.editPassword.textChanges().subscribe {
            ViewUtil.setGoneIf(binding.cleanViewPas) { it.isEmpty() }
            binding.root.findViewById<android.view.View>(R.id.clearPasWord).visibility = binding.cleanViewPas.visibility // its word 清除 goes with it
            if (it.isNotEmpty()) {
                if (ViewUtil.textOrEmpty(binding.editPhone).isNotEmpty()) {
                    binding.tvOtherButLogin.isEnabled = true
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_login_gradient_but)
                } else {
                    binding.tvOtherButLogin.isEnabled = false
                    binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                }
            } else {
                binding.tvOtherButLogin.isEnabled = false
                binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
            }
        }

        //qq登陆
        ViewUtil.throttleClicks(binding.imgQQLogin) {
            // Cancel (block) does nothing. Confirm (block_crown) records agreement, ticks the icon
            // and goes straight on to QQ login, so one tap both agrees and logs in.
            if (!isAgreed) {
                CommonLoginPrivacyDialogFragment(this,
                    "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录",
                    "取消", "同意并继续", block = {},
                    block_crown = {
                        isAgreed = true
                        binding.imgLoginCheck.setImageResource(com.dorberix.live.show.R.mipmap.icon_login_dengl_xuanz)
                        loginByQq()
                    }).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
            } else {
                loginByQq()
            }
        }
        //wx登陆
        ViewUtil.throttleClicks(binding.imgWxLogin) {
            // The WeChat install check runs before the agreement check, so the privacy dialog is
            // never shown for a login that cannot start.
            if (!AntiFraudHelper.isWeChatInstalled(this)) {
                ToastUtil.showToast(
                    this,
                    "您还没有安装微信，请先安装微信！"
                )
                return@throttleClicks
            }
            if (!isAgreed) {
                CommonLoginPrivacyDialogFragment(this,
                    "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录",
                    "取消", "同意并继续", block = {},
                    block_crown = {
                        isAgreed = true
                        binding.imgLoginCheck.setImageResource(com.dorberix.live.show.R.mipmap.icon_login_dengl_xuanz)
                        loginByWx()
                    }).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
            } else {
                loginByWx()
            }
        }
        // Opens phone login without passing the agreement state, unlike the SMS-code link below,
        // which forwards isAgreed.
        ViewUtil.throttleClicks(binding.imgPhoneLogin) {
            OtherPhoneLoginActivity.launch(
                this
            )
        }
        // Starts carrier pre-login directly; this path does not consult isAgreed here.
        ViewUtil.throttleClicks(binding.imgOneClickLogin) {
            startOneClickLogin()
        }
        //忘记密码
        ViewUtil.throttleClicks(binding.tvForgetPassword) {
            ForgetPasswordActivity.start(this)
        }
        //验证码登陆
        ViewUtil.throttleClicks(binding.tvCodeLogin) {
            OtherPhoneLoginActivity.launch(
                this, isAgreed
            )
        }
        binding.imgIsDisplay.setOnClickListener {
            // Flips between plain text and the password variation of TYPE_CLASS_TEXT. The caret is
            // then set back to the end of the current text after the type change.
            isPasswordVisible = !isPasswordVisible
            binding.editPassword.run {
                inputType =
                    if (isPasswordVisible) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setSelection(ViewUtil.textOrEmpty(binding.editPassword).length)
            }
            // The eye icon follows the same flag, so the image always matches whether the text is
            // visible.
            binding.imgIsDisplay.setImageResource(
                if (isPasswordVisible) com.dorberix.live.show.R.mipmap.denglu_zhanghaomimadenglu_chakanicon else com.dorberix.live.show.R.mipmap.denglu_zhanghaomimadenglu_yincangicon
            )
        }

        // Sends the phone and password text as read, untrimmed, to the view model. The result
        // comes back on phoneLoginResult in bindEvents, if that is where password logins post.
        ViewUtil.throttleClicks(binding.tvOtherButLogin) {
            if (!isAgreed) {
                CommonLoginPrivacyDialogFragment(this,
                    "阅读并同意《用户协议》及《隐私政策》方\n可继续完成登录",
                    "取消", "同意并继续", block = {},
                    block_crown = {
                        isAgreed = true
                        binding.imgLoginCheck.setImageResource(com.dorberix.live.show.R.mipmap.icon_login_dengl_xuanz)
                        viewModel.loginByPassword(
                            this,
                            ViewUtil.textOrEmpty(binding.editPhone),
                            ViewUtil.textOrEmpty(binding.editPassword), true
                        )
                    }).show(supportFragmentManager, "CommonLoginPrivacyDialogFragment")
            } else {
                viewModel.loginByPassword(
                    this,
                    ViewUtil.textOrEmpty(binding.editPhone),
                    ViewUtil.textOrEmpty(binding.editPassword), true
                )
            }
        }
        // Manual toggle of the agreement. Each branch sets the matching unchecked or checked
        // mipmap together with the flag.
        binding.imgLoginCheck.setOnClickListener {
            if (isAgreed) {
                binding.imgLoginCheck.setImageResource(com.dorberix.live.show.R.mipmap.denglu_yueduxieyi_weixuanzhong_mima_icon)
                isAgreed = false
            } else {
                binding.imgLoginCheck.setImageResource(com.dorberix.live.show.R.mipmap.icon_login_dengl_xuanz)
                isAgreed = true
            }
        }
    }

    private fun initRichAuth() {
        // Initialises the carrier one-click SDK with this activity. Both callbacks take no action.
        RichAuth.getInstance().init(this, "YOUR_RICH_AUTH_APP_ID", object : InitCallback {
            override fun onInitSuccess() {

            }

            override fun onInitFailure(errorMsg: String) {

            }

        })
    }

    //QQ登录
    private lateinit var mTencent: Tencent
    /**
     * Passed both to mTencent.login and to Tencent.onActivityResultData, so every QQ result path
     * reaches handleQqResult.
     */
    private val qqLoginListener: IUiListener = object : JsonUiListener() {
        override fun onJsonResult(jsonObject: JSONObject) {
            handleQqResult(jsonObject)
        }
    }
    private val qqResultListener: IUiListener = object : JsonUiListener() {
        override fun onJsonResult(jsonObject: JSONObject) {
            handleQqResult(jsonObject)
        }
    }

    /**
     * Casts the SDK response to JSONObject. An empty object stops there, so onJsonResult only ever
     * sees a non-empty response. Errors and cancellations are ignored.
     */
    abstract class JsonUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val jsonObject = response as JSONObject
            if (jsonObject.length() == 0) {
                return
            }
            onJsonResult(jsonObject)
        }

        abstract fun onJsonResult(jsonObject: JSONObject)
        override fun onError(e: UiError) {}
        override fun onCancel() {}
    }

    //处理qq登陆返回的结果
    private fun handleQqResult(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        // getString throws if any of the three keys is missing. That exception is caught below, so
        // no login request is sent in that case.
        try {
            val token = jsonObject.getString("access_token")
            val expires = jsonObject.getString("expires_in")
            val openId = jsonObject.getString("openid")
            // The token and openid are stored on mTencent only when all three values are
            // non-empty. Once the keys exist, thirdPartyLogin is called either way.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(
                    openId
                )
            ) {
                mTencent.setAccessToken(token, expires)
                mTencent.openId = openId
            }
            viewModel.thirdPartyLogin(this, token, openId, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindEvents() {
        // All three LiveData streams route to handleLoginInfo. The !! means a null value posted to
        // any of them would throw here.
        viewModel.thirdLoginResult.observe(this) {
            handleLoginInfo(it!!)
        }
        viewModel.phoneLoginResult.observe(this) {
            handleLoginInfo(it!!)
        }
        viewModel.tokenLoginResult.observe(this) {
            handleLoginInfo(it!!)
        }
    }

    /**
     * A user with is_new == 1 and is_info <= 0 is saved with user_login = 0 and sent to
     * ImproveInformationActivity with the trimmed phone field. That field can be empty after a QQ
     * or WeChat login. For example, is_new=1 and is_info=0 goes to that page, while is_new=1 with
     * is_info=1, or is_new=0, goes to ImLoginManager.login.
     */
    private fun handleLoginInfo(entity: UserLoginInfoEntity) {
        KeyboardUtils.hideSoftInput(this)
        if (entity.is_new == 1) {
            if (entity.is_info <= 0) {
                UserManager.saveUser(entity.also { it.user_login = 0 })
                ImproveInformationActivity.start(
                    this,
                    ViewUtil.textOrEmpty(binding.editPhone).trim()
                )
            } else {
                ImLoginManager.login(1, entity, 1)
            }
        } else {
            ImLoginManager.login(1, entity, 1)
        }
    }

    //开启一键登陆
    private fun startOneClickLogin() {
        // One-click login can start only after carrier pre-login succeeds.
        // LoginUtils.oneClickLogin receives the same viewModel, whose results bindEvents observes.
        // On failure a toast is shown and nothing else happens.
        RichAuth.getInstance().preLogin(this, object : PreLoginCallback {
            override fun onPreLoginFailure(errorMsg: String) {
                ToastUtil.showMessageToast(
                    this@PasswordLoginActivity,
                    "预登录失败，不能识别运营商，移动网络未开启！"
                )
            }

            override fun onPreLoginSuccess() {
                LoginUtils.oneClickLogin(
                    this@PasswordLoginActivity,
                    viewModel
                )
            }
        })
    }

    //qq登陆
    private fun loginByQq() {
        // Writes this flag into the activity's own intent before login starts.
        intent.putExtra("KEY_FORCE_QR_LOGIN", false)
        val extras = HashMap<String, Any>()
        // These extras let the SDK restore landscape, request the "all" scope, allow QR-code login
        // and show a download link.
        extras[Constants.KEY_RESTORE_LANDSCAPE] = true
        extras[Constants.KEY_SCOPE] = "all"
        extras[Constants.KEY_QRCODE] = true
        extras[Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL] = true
        // Logs out first so each attempt starts without the previous QQ session.
        mTencent.logout(this)
        mTencent.login(this, qqLoginListener, extras)
    }

    //wx登陆
    private fun loginByWx() {
        try {
            // The state "password_login" is the value wxLoginSuccess matches, so WeChat replies
            // meant for other screens are ignored here.
            val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "password_login"
            iwxapi.sendReq(req)
        } catch (e: Exception) {
            // Any exception while building or sending the request is reported to the user as
            // WeChat not being installed.
            ToastUtil.showToast(this, "请先安装微信")
            e.printStackTrace()
        }
    }

    override fun initView() {
        // Makes the two bracketed titles in the clause text into links coloured color_FF3059. The
        // trailing click callback is empty.
        AgreementLinkifier.linkifyAgreement(
            this,
            "我已阅读并同意《用户协议》及《隐私政策》",
            "",
            "《用户协议》",
            "《隐私政策》",
            R.color.color_FF3059,
            binding.tvLoginClauseMsg,
        ) { }
    }

    /**
     * Any UserLoginInfoEntity posted on EventBus closes this screen on the main thread. It is
     * received only between register in onCreate and unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginSuccess(event: WxTypeEntity) {
        // Only replies carrying this screen's state are handled. The code is exchanged through
        // loginByToken, and its result returns on tokenLoginResult.
        if (!TextUtils.isEmpty(event.type) && event.type == "password_login") {
            //微信登陆
            val code = event.code
            viewModel.loginByToken(this, code, true)
        }
    }

    /**
     * The Tencent SDK parses the QQ result and calls qqLoginListener, which leads to
     * handleQqResult and then thirdPartyLogin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The binding must be inflated and set as the content view before setupPage. The EventBus
     * registration and the Tencent client must exist before any listener can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.setup(binding.root, this)
        // pushActivity here is paired with popActivity in the toolbar and back-key handlers.
        BaseApplication.pushActivity(this)
        EventBus.getDefault().register(this)
        mTencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            this, "${packageName}.fileProvider"
        )
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Back is handled on ACTION_DOWN by popping through BaseApplication and consuming the event.
     * Any other key or action falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                BaseApplication.popActivity()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Closes the carrier authorisation page each time this screen returns to the foreground.
        RichAuth.getInstance().closeOauthPage()
    }

    companion object {
        /**
         * isCheck pre-sets the agreement state that initArgs reads.
         */
        fun startActivity(context: Context, isCheck: Boolean) {
            val intent = Intent(context, PasswordLoginActivity::class.java)
            intent.putExtra("isCheck", isCheck)
            context.startActivity(intent)
        }
    }
}
