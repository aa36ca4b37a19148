/*
 * Hosts the screen where a user binds a new phone number, checked by an SMS code. A tap on the
 * send button validates the phone and calls bindingViewModel.sendTelCode. When passwordResetResult
 * emits, a signed sendSmsCode request goes through viewModel. codeResult then starts a 60-second
 * countdown on the button. A tap on the submit button sends phone and code to checkTelCode, and a
 * phoneVerifyResult ends the session and closes the screen; error and network results appear in an
 * OK dialog.
 */
package com.dl.show.ui.mine.setup.change

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityChangePhoneBinding
import com.dl.show.ui.login.LoginViewModel
import com.dl.show.ui.mine.setup.BindingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserOutLoginEntity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import app.im.ImLoginManager
import app.startup.AppBootstrap
import app.user.UserManager
import app.ui.dialog.listener.DialogCancelListener
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import app.crypto.MD5Util
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 设置新手机号
 */
class ChangeNewPhoneActivity : BaseActivity(), DialogCancelListener {
    override fun onDialogCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Both view models are lateinit and assigned in initArgs, so initArgs must run before
     * bindEvents or loadData touch them.
     */
    private lateinit var viewModel: LoginViewModel
    private lateinit var bindingViewModel: BindingViewModel
    companion object{
        fun start(context: Context){
            val  intent = Intent(context,ChangeNewPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityChangePhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun bindEvents() {
        bindingViewModel.errorResult.observe(this) {
            CommentDialogUtils.instance.showCommentOkDialog(
                this, "温馨提示", it.msg, "确定"
            )
        }
        // The phone is read again from the input, so it reflects whatever the field holds when
        // this result arrives.
        bindingViewModel.passwordResetResult.observe(this) {
           val  calendar = Calendar.getInstance()
            val time = calendar.timeInMillis.toString()
            val phone  =  ViewUtil.textOrEmpty(binding.phoneInput).trim()

            // The sign is an MD5 of phone, millisecond timestamp and purpose concatenated with no
            // separator, e.g. phone "123" and time "456" hash "123456bind_phone"; the same time
            // string is sent with it.
            val sign = MD5Util.md5Encode(phone + time + "bind_phone")
            viewModel.sendSmsCode(this, phone, "bind_phone", time, sign, 1)
        }

        // The countdown length comes from the countdownSeconds field, so changing that field
        // changes the next countdown.
        viewModel.codeResult.observe(this) {
            startCountdown(countdownSeconds)
        }


        bindingViewModel.netResult.observe(this) {
            CommentDialogUtils.instance.showCommentOkDialog(
                this, "温馨提示", it.msg, "确定"
            )
        }
        bindingViewModel.phoneVerifyResult.observe(this) {

            // The IM session and the local user are cleared before AppBootstrap.loginIm runs, and
            // UserOutLoginEntity is then posted on the default EventBus for its subscribers.
            ImLoginManager.logout()
            UserManager.instance.logout()
            AppBootstrap.loginIm()
            EventBus.getDefault().post(UserOutLoginEntity())
            ToastUtil.showMessageToast(
                this,
                "手机号换绑成功！"
            )

            KeyboardUtils.hideKeyboard(this)
            finish()
        }

    }
    override fun initArgs() {
        binding.phoneTypeTitle.text = ("新手机号")

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        bindingViewModel = ViewModelProvider(this).get(BindingViewModel::class.java)
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.phoneInput.isClickable = true
        // throttleClicks wraps the handler; an empty trimmed phone stops here with a toast and
        // sends no request.
        ViewUtil.throttleClicks(binding.sendCodeButton) {
            var phone = ViewUtil.textOrEmpty(binding.phoneInput).trim()
            if (phone.isEmpty()) {
                ToastUtil.showToast(this, "手机号不能为空！")
                return@throttleClicks
            }
            bindingViewModel.sendTelCode(this, phone, true)
        }

        ViewUtil.throttleClicks(binding.otherLoginButton) {


            // The submit handler stops at an empty trimmed code and reads the phone only after the
            // code passes.
            var code = ViewUtil.textOrEmpty(binding.codeInput).trim()
            if (code.isEmpty()) {
                ToastUtil.showToast(this, "请输入验证码！")
                return@throttleClicks
            }

            code = ViewUtil.textOrEmpty(binding.codeInput).trim()
            if (code.isEmpty()) {
                ToastUtil.showToast(this, "验证码不能为空！")
                return@throttleClicks
            }
            val phone = ViewUtil.textOrEmpty(binding.phoneInput).trim()
            code = ViewUtil.textOrEmpty(binding.codeInput).trim()
            bindingViewModel.checkTelCode(this,  phone,code, true)

        }
    }

    /**
     * Default countdown length in seconds, also shown as the first button text by
     * showCountdownText.
     */
    var countdownSeconds:Long = 60


    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(countdownSeconds: Long) {
        // intervalRange(0, n, 0, 1s) emits 0 to n-1 at one-second steps, starting at once, and the
        // subscription is kept in the page's disposables.
        getDisposables().add(Observable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showCountdownText()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The label counts down from the parameter: with 60, it = 0 shows "60s" and it =
                // 59 shows "1s", and completion then restores the button.
                binding.sendCodeButton.text = "${countdownSeconds - it}s后重新获取"
            }
            .doOnComplete {
                resetSendCodeButton()
            }
            .subscribe())
    }

    /**
     * Puts the button back into its sendable state after a countdown ends.
     */
    fun resetSendCodeButton() {
        binding.sendCodeButton.text = "获取验证码"
        binding.sendCodeButton.isEnabled = true
        binding.sendCodeButton.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
    }

    @SuppressLint("SetTextI18n")
    fun showCountdownText() {
        binding.sendCodeButton.text = "${countdownSeconds}s后重新获取"
        binding.sendCodeButton.isEnabled = false
        binding.sendCodeButton.setTextColor(ResourceUtil.getColor(R.color.colorWhite))

    }

    override fun onResume() {
        super.onResume()
        // Registers this activity with the shared dialog helper on every resume.
        CommentDialogUtils.instance.setCommentOkListener(this)

    }
}
