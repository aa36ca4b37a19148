/*
 * Lets the user bind a phone number and set a new login password. The send-code button validates
 * the phone, signs the request and asks BindingViewModel for an SMS code. A send result starts a
 * countdown on that button, and a code-check result logs into IM and closes the screen. The timer
 * disposable is shared by startCountdown and onDestroy. initArgs must run before bindEvents,
 * because bindEvents reads the lateinit viewModel.
 */
package com.dl.show.ui.login.bindinphone

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.im.ImLoginManager
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import app.crypto.MD5Util
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityBinDingLoginHhoneBinding
import com.dl.show.ui.mine.setup.BindingViewModel
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BinDingLoginPhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityBinDingLoginHhoneBinding
    private lateinit var viewModel: BindingViewModel
    /**
     * Holds the running countdown so a restart or onDestroy can cancel it.
     */
    private var timerDisposable: Disposable? = null
    private val countdownSeconds = 60L

    override fun getPageName(): String = localClassName

    override fun bindEvents() {
        // The emitted value is ignored; any emission restarts the full 60-second countdown.
        viewModel.smsSendResult.observe(this) {
            startCountdown(countdownSeconds)
        }

        viewModel.codeCheckResult.observe(this) {
            // Any code-check emission logs into IM with the stored user info and closes the page,
            // whatever its value.
            ImLoginManager.login(1, UserManager.getUserInfo(), 1)
            finish()
        }
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(BindingViewModel::class.java)

        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }

        ViewUtil.throttleClicks(binding.tvSendCode) {
            val phoneNumber = binding.editPhone.text.toString().trim()

            if (phoneNumber.isEmpty()) {
                ToastUtil.showToast(this@BinDingLoginPhoneActivity, "手机号不能为空！")
                return@throttleClicks
            }

            // The same millisecond timestamp string goes into both the signature and the request,
            // so the two always match.
            val timeMillis = Calendar.getInstance().timeInMillis.toString()
            // Only an extra of exactly 1 selects cancel_account; a missing or other value falls
            // back to bind_phone.
            val type = intent.getIntExtra("type", 0)
            val typeString = if (type == 1) {
                "cancel_account"
            } else {
                "bind_phone"
            }
            // Request signature: phone number + timestamp + action type
            val signString = MD5Util.md5Encode("$phoneNumber$timeMillis$typeString")

            viewModel.sendSmsCode(this@BinDingLoginPhoneActivity, phoneNumber, typeString, timeMillis, signString)
        }

        ViewUtil.throttleClicks(binding.tvDetermine) {
            val phoneNumber = binding.editPhone.text.toString().trim()

            if (phoneNumber.isEmpty()) {
                ToastUtil.showToast(this@BinDingLoginPhoneActivity, "手机号不能为空！")
                return@throttleClicks
            }

            val smsCode = binding.editCode.text.toString().trim()

            if (smsCode.isEmpty()) {
                ToastUtil.showToast(this@BinDingLoginPhoneActivity, "验证码不能为空！")
                return@throttleClicks
            }

            // The password fields are not trimmed, so a value of only spaces passes these checks.
            if (ViewUtil.textOrEmpty(binding.edtNewPassword).isNullOrEmpty()) {
                ToastUtil.showToast(this@BinDingLoginPhoneActivity, "请输入新的登录密码！")
                return@throttleClicks
            }

            if (ViewUtil.textOrEmpty(binding.edtTwoNewPassword).isNullOrEmpty()) {
                ToastUtil.showToast(this@BinDingLoginPhoneActivity, "再次确认新的登录密码！")
                return@throttleClicks
            }

            // The comparison is exact and case-sensitive, so the two entries must be identical.
            if (ViewUtil.textOrEmpty(binding.edtNewPassword) != (ViewUtil.textOrEmpty(binding.edtTwoNewPassword))) {
                ToastUtil.showToast(this@BinDingLoginPhoneActivity, "确认密码与密码不一致！")
                return@throttleClicks
            }

            viewModel.resetPassword(this@BinDingLoginPhoneActivity,
                ViewUtil.textOrEmpty(binding.editPhone),
                ViewUtil.textOrEmpty(binding.editCode),
                true,0,
                    ViewUtil.textOrEmpty(binding.edtNewPassword),
                    ViewUtil.textOrEmpty(binding.edtTwoNewPassword)
            )
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(seconds: Long) {
        // Cancels any earlier timer so two countdowns never write to the same label.
        timerDisposable?.dispose()
        // Emits ticks 0 through seconds-1, the first at once and then one per second. With 60, the
        // label counts from 60s down to 1s before the completion handler runs.
        timerDisposable = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Disables the button before the first tick so it cannot be tapped again during
                // the countdown.
                showCountdownState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tick ->
                binding.tvSendCode.text = "${seconds - tick}s后重新获取"
            }
            .doOnComplete {
                resetSendCodeButton()
            }
            .subscribe()
    }

    private fun resetSendCodeButton() {
        binding.tvSendCode.text = "获取验证码"
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }

    @SuppressLint("SetTextI18n")
    private fun showCountdownState() {
        // Uses the field rather than the seconds argument, but the immediate first tick overwrites
        // this text straight away.
        binding.tvSendCode.text = "${countdownSeconds}s后重新获取"
        binding.tvSendCode.isEnabled = false
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupPage, since initArgs and the click handlers
        // read the lateinit binding.
        binding = ActivityBinDingLoginHhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        // Stops the timer so it does not update the label after the activity is destroyed.
        timerDisposable?.dispose()
        super.onDestroy()
    }

    companion object
}
