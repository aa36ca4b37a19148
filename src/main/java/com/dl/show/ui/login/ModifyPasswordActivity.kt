/*
 * Lets a signed-in user change the login password: the user requests a verification code for the
 * phone number held by UserManager, then submits that code with the new password typed twice.
 * onCreate inflates the view binding, initArgs gets the LoginViewModel, bindEvents observes its
 * results and loadData wires the clicks. Each codeResult emission starts a countdown on the
 * send-code button. Each setPasswordResult emission shows a success toast and closes the screen.
 * countdownDisposable holds the running timer, so a new countdown or onDestroy can stop it.
 */
package com.dl.show.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivitySetPasswordBinding
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import app.crypto.MD5Util
import app.ui.helper.ViewUtil
import app.ui.helper.textOrEmpty
import app.user.UserManager
import app.util.KeyboardUtils
import app.util.PasswordValidator
import app.util.ResourceUtil
import app.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ModifyPasswordActivity : BaseActivity() {

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivitySetPasswordBinding
    private var countdownDisposable: Disposable? = null
    /**
     * Length of the resend countdown in seconds, and also the first number shown when counting
     * starts.
     */
    private var countdownSeconds = 60L

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ModifyPasswordActivity::class.java))
        }
    }

    override fun bindEvents() {
        // Every emission restarts the countdown, whatever value it carries.
        viewModel.codeResult.observe(this) {
            startCountdown(countdownSeconds)
        }
        viewModel.setPasswordResult.observe(this) {
            ToastUtil.showMessageToast(this, "密码设置成功！")
            this.finish()
        }
    }

    override fun initArgs() {
        // viewModel and binding are lateinit, so this must run after onCreate has inflated binding
        // and before bindEvents or loadData read viewModel; otherwise an
        // UninitializedPropertyAccessException is thrown.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String = localClassName

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(this@ModifyPasswordActivity)
            finish()
        }
        ViewUtil.throttleClicks(binding.tvSendCode) {
            // Epoch milliseconds as decimal text; the same string is both sent as the timestamp
            // and hashed into the signature, so it is read only once.
            val currentTimeMillis = Calendar.getInstance().timeInMillis
            val timeStr = currentTimeMillis.toString()
            val tel = UserManager.instance.tel
            // Request signature: MD5 of phone number, timestamp and action
            val toMd5 = MD5Util.md5Encode("${UserManager.instance.tel}${timeStr}reset_password")
            viewModel.sendVerifyCode(this@ModifyPasswordActivity, tel, "reset_password", timeStr, toMd5)
        }
        ViewUtil.throttleClicks(binding.tvOtherButLogin) {
            // The checks run in order and stop at the first failure, so only one toast shows; e.g.
            // code "1234" with passwords "abc" and "abd" reaches the mismatch branch and nothing
            // is sent.
            if (binding.editCode.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@ModifyPasswordActivity, "请输入验证码！")
            } else if (binding.edtNewPassword.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@ModifyPasswordActivity, "请输入新的登录密码！")
            } else if (binding.edtTwoNewPassword.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@ModifyPasswordActivity, "再次确认新的登录密码！")
            } else if (binding.edtNewPassword.textOrEmpty() != binding.edtTwoNewPassword.textOrEmpty()) {
                ToastUtil.showToast(this@ModifyPasswordActivity, "确认密码与密码不一致！")
            } else if (!PasswordValidator.isValid(binding.edtNewPassword.textOrEmpty())) {
                ToastUtil.showToast(this@ModifyPasswordActivity, "密码不符合安全要求！")
            } else {
                // Both password fields are passed, and by this point they are known to be
                // non-empty, equal and accepted by PasswordValidator.
                viewModel.setPasswordByCode(this@ModifyPasswordActivity, binding.editCode.textOrEmpty(), binding.edtNewPassword.textOrEmpty(), binding.edtTwoNewPassword.textOrEmpty(), true)
            }
        }
    }

    // Ticks once per second on the main thread, then restores the send-code button
    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(countdownSeconds: Long) {
        // Stops any earlier timer so a second code request does not leave two timers writing to
        // the same button.
        countdownDisposable?.dispose()
        // With countdownSeconds 60 this emits 0 through 59, the first at once and then one per
        // second, so the label reads 60s, 59s … 1s before completion resets it about a minute
        // after the start.
        countdownDisposable = Observable
            .intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs at subscription, before the first tick, and disables the button so no new
                // code can be requested while counting; it reads the field, not the parameter.
                showCountdownState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // it is the tick index, so the remaining seconds are countdownSeconds minus it.
                binding.tvSendCode.text = "${countdownSeconds - it}s后重新获取"
            }
            .doOnComplete {
                resetSendCodeButton()
            }
            .subscribe()
    }

    private fun resetSendCodeButton() {
        binding.tvSendCode.setText("获取验证码")
        binding.tvSendCode.setEnabled(true)
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }


    @SuppressLint("SetTextI18n")
    private fun showCountdownState() {
        binding.tvSendCode.text = "${countdownSeconds}s后重新获取"
        binding.tvSendCode.isEnabled = false
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }


    override fun initView() {
        binding.tvSetPasTitle.text = "修改登录密码"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The button is restored before the timer is disposed; once disposed, doOnComplete no
        // longer runs.
        resetSendCodeButton()
        countdownDisposable?.dispose()
    }

}
