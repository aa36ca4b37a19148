/*
 * Shows the signed-in user's account-security state (real-name check, password, phone, QQ and
 * WeChat links) and routes taps to the matching screens or to QQ and WeChat authorization. Every
 * onResume asks BindingViewModel for user info, and the userInfoResult observer keeps the latest
 * result in userLoginStatus and redraws the views. Click handlers then decide from that stored
 * status. A QQ result arrives through onActivityResult, goes into loginListener and then
 * handleLoginResult. A WeChat code arrives as an EventBus event. Both end in a view-model login
 * call whose thirdPartyLoginResult triggers a fresh user-info fetch.
 */
package com.dl.show.ui.mine.setup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.throttleClicks
import app.ui.helper.setVisibleIf as visibleIf
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityAccountSecurityBinding
import com.dl.show.ui.login.ModifyPasswordActivity
import com.dl.show.ui.login.SetPasswordActivity
import com.dl.show.ui.login.UserLoginStatusEntity
import com.dl.show.ui.login.callback.WxTypeEntity
import com.dl.show.ui.mine.setup.binding.BindingPhoneActivity
import com.dl.show.ui.mine.setup.change.ChangePhoneActivity
import com.dl.show.ui.realname.RealNameAuthenticationActivity
import com.dl.show.ui.realname.RealNameSuccessfulActivity
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.login.UserOutLoginEntity
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AccountSecurityActivity : BaseActivity() {

    /**
     * Created in initArgs and reused by loginQq and handleLoginResult, so neither may run before
     * initArgs.
     */
    private lateinit var tencent: Tencent

    private lateinit var binding: ActivityAccountSecurityBinding
    private lateinit var viewModel: BindingViewModel
    /**
     * Stays null until the first userInfoResult arrives; click handling depends on it being set.
     */
    private var userLoginStatus: UserLoginStatusEntity? = null

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AccountSecurityActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initArgs() {
        EventBus.getDefault().register(this)
        binding.realNameLayout.visibility = View.VISIBLE
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        viewModel = ViewModelProvider(this)[BindingViewModel::class.java]
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, packageName + ".fileProvider")
    }

    /**
     * Each listed view gets the same throttled handler, which branches on the view's id.
     */
    override fun loadData() {
        setListener(binding.realNameStartText)
        setListener(binding.setStartText)
        setListener(binding.phoneDataText)
        setListener(binding.bindPhoneText)
        setListener(binding.qqNameText)
        setListener(binding.bindQqText)
        setListener(binding.weChatNameText)
        setListener(binding.bindWeChatText)
        setListener(binding.cancelAccountLayout)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    @SuppressLint("SetTextI18n")
    override fun bindEvents() {
        // Each result replaces userLoginStatus and redraws every status row. Flag value 1 means
        // set, and 0 or below means not set.
        viewModel.userInfoResult.observe(this) {
            userLoginStatus = it

            binding.realNameStartText.apply {
                text = if (it.is_auth == 1) "已认证" else "未认证"
                setTextColor(ResourceUtil.getColor(if (it.is_auth == 1) R.color.color_37C462 else R.color.color_CCCCCC))
            }

            binding.setStartText.apply {
                // The password row depends on two flags: without a bound phone it asks the user to
                // bind one, otherwise it offers set or modify according to is_password.
                text = if (it.is_tel == 1) {
                    if (it.is_password == 1) "去修改" else "去设置"
                } else "请先绑定您的手机号"
            }

            binding.phoneDataText.apply {
                // Each name text is shown for a flag of 1 or more, and its bind button (below) for
                // 0 or less, so exactly one of each pair is visible for any flag value.
                visibleIf { it.is_tel >= 1 }
                val phone = it.tel
                val temp = if (it.is_tel == 1) {
                    if (phone.isNullOrEmpty()) {
                        ""
                    } else {
                        // Masks the middle digits. For example, "13812345678" becomes
                        // "138****5678". A number shorter than 11 characters is shown unmasked.
                        if (phone.length >= 11) phone.substring(0, 3) + "****" + phone.substring(
                            7,
                            phone.length
                        ) else phone
                    }
                } else ""
                text = temp
            }

            binding.qqNameText.apply {
                visibleIf { it.is_qq >= 1 }
                val qqName =
                    if (it.is_qq == 1 && !it.qq_name.isNullOrEmpty()) it.qq_name else ""
                text = qqName
            }

            binding.weChatNameText.apply {
                visibleIf { it.is_wx >= 1 }
                val wxName = if (it.is_wx == 1 && !it.wx_name.isNullOrEmpty()) it.wx_name else ""
                text = wxName
            }

            // The text picks between change and bind, but the button is shown only when is_tel is
            // 0 or less, so only the bind text is ever visible.
            binding.bindPhoneText.apply {
                visibleIf { it.is_tel <= 0 }
                text = if (it.is_tel == 1) "更改" else "去绑定"
            }

            binding.bindQqText.apply {
                visibleIf { it.is_qq <= 0 }
                text = if (it.is_qq == 1) "解绑" else "去绑定"
            }

            binding.bindWeChatText.apply {
                visibleIf { it.is_wx <= 0 }
                text = if (it.is_wx == 1) "解绑" else "去绑定"
            }
        }

        // Any third-party login result, whatever its content, triggers a user-info reload without
        // the view model's flag, which refreshes the bind rows.
        viewModel.thirdPartyLoginResult.observe(this) {
            viewModel.fetchUserInfo(this, false)
        }
    }

    override fun setListener(view: View) {
        view.throttleClicks {
            // Before the first user-info result there is no status to decide on, so every tap only
            // shows a network-error toast.
            val userInfo = userLoginStatus ?: return@throttleClicks ToastUtil.showToast(this, "网络异常！")
            when (view.id) {
                R.id.mRelayoutCancelAccount -> {
                    // Cancellation opens only when a phone is bound (is_tel == 1) and no request
                    // is pending (is_cancel != 1). Otherwise a toast explains why.
                    if (userInfo.is_tel != 1) {
                        ToastUtil.showToast(this, "请先绑定手机号！")
                    } else if (userInfo.is_cancel == 1) {
                        ToastUtil.showToast(this, "您已经提交过注销申请，请耐心等待审核结果哦！")
                    } else {
                        return@throttleClicks CancelAccountActivity.start(this)
                    }
                }

                R.id.tvQQName -> {
                    // The view-model call sits in block_crown, so it runs only through that dialog
                    // callback. The block lambda is empty.
                    CommonQuadraticConfirmDialogFragment(
                        ctx = this,
                        message = "解绑“QQ”账号后将无法继续使用它登录星禾账号",
                        cancelText = "暂不解绑",
                        confirmText = "确认解绑",
                        block = {},
                        block_crown = { viewModel.fetchNotifyStatus(this, true) }
                    ).show(
                        supportFragmentManager,
                        CommonQuadraticConfirmDialogFragment::class.java.simpleName
                    )
                }

                R.id.tvWXName -> {
                    CommonQuadraticConfirmDialogFragment(
                        ctx = this,
                        message = "解绑“微信”账号后将无法继续使用它登录星禾账号",
                        cancelText = "暂不解绑",
                        confirmText = "确认解绑",
                        block = {},
                        block_crown = { viewModel.fetchSettings(this, true) }
                    ).show(
                        supportFragmentManager,
                        CommonQuadraticConfirmDialogFragment::class.java.simpleName
                    )
                }

                R.id.tvRealNameStart -> {
                    // is_auth_cancel is passed through to the success screen. Any value other than
                    // 1 opens the authentication flow.
                    if (userInfo.is_auth == 1) {
                        RealNameSuccessfulActivity.start(this, userInfo.is_auth_cancel)
                    } else {
                        RealNameAuthenticationActivity.start(this)
                    }
                }

                R.id.tvSetStart -> {
                    if (userInfo.is_tel == 1) {
                        // A password flag of 0 or below opens the set-password screen, and a
                        // positive flag opens modify.
                        if (userInfo.is_password <= 0) {
                            SetPasswordActivity.start(this)
                        } else {
                            ModifyPasswordActivity.start(this)
                        }
                    } else {
                        ToastUtil.showToast(this, "请先绑定您的手机号！")
                    }
                }

                R.id.tvPhoneData -> {
                    // 更改手机号
                    CommonQuadraticConfirmDialogFragment(
                        ctx = this,
                        message = "是否要更换当前绑定手机号？",
                        cancelText = "取消",
                        confirmText = "更换",
                        block = { },
                        block_crown = {
                            ChangePhoneActivity.start(
                                this,
                                userLoginStatus?.tel ?: ""
                            )
                        }
                    ).show(
                        supportFragmentManager,
                        CommonQuadraticConfirmDialogFragment::class.java.simpleName
                    )
                }

                R.id.tvBingDingPhone -> BindingPhoneActivity.start(this, 0)
                R.id.tvBingDingQQ -> loginQq()
                // This state string is what wxLoginSuccess matches, so the two must stay equal.
                R.id.tvBingDingWX -> startWxLogin("wx_bing_ding")
            }
        }
    }

    /**
     * Adapts the Tencent callback. An empty JSON object is dropped, and error and cancel do
     * nothing, so the user sees no feedback in those cases.
     */
    abstract class LoginListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            // An unchecked cast: a response that is not a JSONObject throws here.
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) return
            onLoginSuccess(jsonResponse)
        }

        override fun onError(uiError: UiError) {
        }

        override fun onCancel() {
        }

        abstract fun onLoginSuccess(loginResponse: JSONObject)
    }

    /**
     * This is the listener passed both to tencent.login and to Tencent.onActivityResultData.
     */
    private val loginListener = object : LoginListener() {
        override fun onLoginSuccess(loginResponse: JSONObject) {
            handleLoginResult(loginResponse)
        }
    }

    private val bindListener = object : LoginListener() {
        override fun onLoginSuccess(loginResponse: JSONObject) {
            handleLoginResult(loginResponse)
        }
    }

    /**
     * If any of the three keys is missing, getString throws and the catch only prints it, so no
     * server login happens.
     */
    fun handleLoginResult(loginResponse: JSONObject?) {
        if (loginResponse == null) return
        try {
            val token = loginResponse.getString("access_token")
            val expires = loginResponse.getString("expires_in")
            val openId = loginResponse.getString("openid")
            // Empty values skip storing the session on the Tencent object, but the call below
            // still runs with them.
            if (!TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(expires)
                && !TextUtils.isEmpty(openId)
            ) {
                tencent.setAccessToken(token, expires)
                tencent.openId = openId
            }
            viewModel.loginWithThirdParty(this, token, openId, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun cancelSuccess(event: UserOutLoginEntity) {
        finish()
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun wxLoginSuccess(event: WxTypeEntity) {
        val type = event.type
        val code = event.code
        // WeChat events with any other type, for example from other screens, are ignored here.
        if (!type.isNullOrEmpty() && type == "wx_bing_ding") {
            viewModel.loginWithAuthCode(this, code, true)
        }
    }

    /**
     * 登录QQ
     */
    fun loginQq() {
        // Sets the extra on this activity's own intent, not on anything passed to the Tencent
        // login.
        intent.putExtra("KEY_FORCE_QR_LOGIN", false)
        val params = hashMapOf<String, Any>(
            Constants.KEY_RESTORE_LANDSCAPE to true,
            Constants.KEY_SCOPE to "all",
            Constants.KEY_QRCODE to true,
            Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL to true
        )
        // Logs out first so that each tap starts a new authorization instead of reusing a stored
        // session.
        tencent.logout(this)
        tencent.login(this, loginListener, params)
    }

    /**
     * 登录微信
     */
    fun startWxLogin(state: String) {
        // Any exception while creating the API or sending the request is reported as WeChat not
        // being installed.
        try {
            val appId = "YOUR_WECHAT_APP_ID" // 替换为您的应用ID
            val api = WXAPIFactory.createWXAPI(this, appId)
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                this.state = state
            }
            api.sendReq(req)
        } catch (e: Exception) {
            ToastUtil.showToast(this, "请先安装微信")
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the page, so changes made on the screens opened from here
        // show up on return.
        viewModel.fetchUserInfo(this, false)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes go to the Tencent SDK with loginListener. Every result
        // still reaches super.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initArgs and loadData dereference the lateinit binding, so it is inflated before
        // setupPage runs.
        binding = ActivityAccountSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initArgs.
        EventBus.getDefault().unregister(this)
    }
}
