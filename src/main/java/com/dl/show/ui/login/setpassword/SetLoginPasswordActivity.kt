/*
 * Lets the user reset the login password for the phone number passed in the intent. A send-code
 * click signs the request and asks LoginViewModel for a verification code, and each codeResult
 * emission starts a 60-second lock on the send button. The submit click validates the code and
 * both password fields before calling forgetPassword. A forgetPasswordResult emission logs in to
 * IM with the stored user and closes the page. viewModel is lateinit, so initArgs must run before
 * bindEvents observes it.
 */
package com.dl.show.ui.login.setpassword

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.crypto.MD5Util
import app.im.ImLoginManager
import app.ui.helper.textOrEmpty
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivitySetLoginPasswordBinding
import com.dl.show.ui.login.LoginViewModel
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SetLoginPasswordActivity : BaseActivity() {

    companion object {

    }

    lateinit var viewModel: LoginViewModel
    lateinit var binding: ActivitySetLoginPasswordBinding
    private var phone: String = ""
    private var disposable: Disposable? = null
    /**
     * Length of the resend lock in seconds; showCountdown also reads it directly for the first
     * label.
     */
    val countdownSeconds = 60L
    override fun bindEvents() {

        viewModel.codeResult.observe(this) {

            // Every result starts a fresh countdown, since startCountdown disposes any timer
            // already running.
            startCountdown(countdownSeconds)
        }

        viewModel.forgetPasswordResult.observe(this) {

            ImLoginManager.login(1, UserManager.getUserInfo(), 1)
            finish()
        }

    }


    override fun initArgs() {
        phone = intent.getStringExtra("phone") ?: ""
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName() = localClassName

    override fun loadData() {
        // Masks the middle four digits when there are at least 11 characters, e.g. 13812345678
        // becomes 138****5678; shorter or empty numbers are shown as given.
        binding.tvPhone.text = if (phone.isNotEmpty() && phone.length >= 11) {
            phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
        } else {
            phone
        }
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvSendCode.throttleClicks {
            val currentMills = Calendar.getInstance().timeInMillis.toString()
            // The signature is the MD5 of the phone, the same millisecond timestamp sent alongside
            // it and the fixed scene string, so both values must come from this one click.
            val signCode: String = MD5Util.md5Encode(phone + currentMills + "reset_password")
            viewModel.sendVerifyCode(this, phone, "reset_password", currentMills, signCode)
        }
        binding.tvOtherButLogin.throttleClicks {
            // Checks run in order, and the first failure shows its toast and stops; forgetPassword
            // is only called when all fields are filled and the two passwords match.
            if (binding.editCode.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入验证码！")
                return@throttleClicks
            }
            if (binding.edtNewPassword.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入新的登录密码！")
                return@throttleClicks
            }
            if (binding.edtTwoNewPassword.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this, "再次确认新的登录密码！")
                return@throttleClicks
            }
            if (binding.edtNewPassword.textOrEmpty() != binding.edtTwoNewPassword.textOrEmpty()) {
                ToastUtil.showToast(this, "确认密码与密码不一致！")
                return@throttleClicks
            }

            viewModel.forgetPassword(
                this,
                binding.editCode.textOrEmpty(),
                binding.edtNewPassword.textOrEmpty(),
                binding.edtTwoNewPassword.textOrEmpty(),
                true
            )
        }
    }


    /**
     * 发送验证码后的倒计时。
     * doOnSubscribe: 订阅开始、尚未发送事件时回调；doOnNext: 每次发射数据时回调；doOnComplete: 倒计时结束时回调
     * @param seconds 倒计时秒数
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(seconds: Long) {
        // Drops a still-running timer so two countdowns never write to the button at once.
        disposable?.dispose()
        // With seconds = 60 the range emits ticks 0 to 59, one per second starting immediately, so
        // the label reads 60s down to 1s and completion then restores the button.
        disposable = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)//从0开始，计时总长度为seconds,延迟0，每1s回调一次
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showCountdown()
            }//操作UI
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tick ->
                (binding.tvSendCode.setText("${seconds - tick}" + "s后重新获取"))
            }//操作UI
            .doOnComplete {
                //操作UI
                resetSendCode()
            }.subscribe()
    }

    private fun resetSendCode() {
        binding.tvSendCode.setText("获取验证码")
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }

    @SuppressLint("SetTextI18n")
    private fun showCountdown() {

        binding.tvSendCode.setText("${countdownSeconds}" + "s后重新获取")
        binding.tvSendCode.isEnabled = false
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetLoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        // Stops the timer so no tick or completion touches the views of a destroyed activity.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

}
