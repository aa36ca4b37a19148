/*
 * Lets the user confirm their current phone number by SMS code before changing it. The number
 * arrives as an intent extra and is shown masked; the send button asks LoginViewModel for a code,
 * signed with a timestamped MD5. When codeResult fires, a countdown locks the send button. The
 * entered code goes to BindingViewModel, and its sendCodeResult opens ChangeNewPhoneActivity. A
 * UserOutLoginEntity posted on the default EventBus closes the screen.
 */
package com.dl.show.ui.mine.setup.change

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityChangePhoneBinding
import com.dl.show.ui.login.LoginViewModel
import com.dl.show.ui.mine.setup.BindingViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserOutLoginEntity
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.textString as textOrEmpty
import app.ui.helper.throttleClicks
import app.crypto.MD5Util
import app.util.ResourceUtil
import app.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChangePhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityChangePhoneBinding
    private lateinit var viewModel: LoginViewModel
    private lateinit var bindingViewModel: BindingViewModel
    private var telPhone : String = ""
    private var disposable: Disposable? = null
    /**
     * Countdown length in seconds, used both as the number of timer ticks and as the first label
     * shown.
     */
    private var countdownSeconds: Long = 60

    override fun getPageName(): String {
        return localClassName
    }

    override fun initArgs() {
        binding.phoneTypeTitle.text = "当前手机号"
        // A missing extra becomes an empty string, which the send handler rejects with a toast.
        telPhone = intent.getStringExtra("telPhone") ?: ""
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        bindingViewModel = ViewModelProvider(this).get(BindingViewModel::class.java)
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun loadData() {
        // 顶部导航条，左上角返回按钮
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.phoneInput.isEnabled = false
        // 隐藏号码中间四位
        var phoneX = telPhone
        // Masks digits 3 to 6, so "12345678901" shows as "123****8901"; numbers shorter than 11
        // characters are shown unchanged.
        if (telPhone.length >= 11) {
            phoneX = telPhone.substring(0, 3) + "****" + telPhone.substring(7, telPhone.length)
        }

        binding.phoneInput.setText(phoneX)

        // 发送验证码
        binding.sendCodeButton.throttleClicks {
            if (telPhone.isEmpty()) {
                ToastUtil.showToast(this, "手机号不能为空！")
                return@throttleClicks
            }
            // The same millisecond timestamp string goes into the sign and into sendVerifyCode.
            // The sign is MD5 of phone, timestamp and the scene key, joined in that order.
            val currentTime = Calendar.getInstance().timeInMillis.toString()
            val signFix = telPhone
            val signKey = "change_phone"
            val sign = MD5Util.md5Encode(signFix + currentTime + signKey)
            viewModel.sendVerifyCode(this, telPhone, "change_phone", currentTime, sign)
        }

        // 提交验证码
        binding.otherLoginButton.throttleClicks {
            val code = binding.codeInput.textOrEmpty.trim()
            if (code.isEmpty()) {
                ToastUtil.showToast(this, "请输入验证码！")
                return@throttleClicks
            }
            val verifyCode = binding.codeInput.textOrEmpty.trim()
            if (verifyCode.isEmpty()) {
                ToastUtil.showToast(this, "验证码不能为空！")
                return@throttleClicks
            }
            val verifyId = binding.codeInput.textOrEmpty.trim()
            bindingViewModel.submitTelCode(this, telPhone, verifyId, true)
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(seconds: Long) {
        // Dropping any running countdown keeps two timers from writing the button label at once.
        disposable?.dispose()
        // intervalRange emits 0 to seconds-1 with no initial delay, so for 60 the label shows 60s
        // down to 1s. onComplete then restores the button.
        disposable = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disableSendCodeButton() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { time -> binding.sendCodeButton.text = "${seconds - time}s后重新获取" }
            .doOnComplete { enableSendCodeButton() }
            .subscribe().also { getDisposables().add(it) }
    }

    private fun enableSendCodeButton() {
        binding.sendCodeButton.text = "获取验证码"
        binding.sendCodeButton.isEnabled = true
        binding.sendCodeButton.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
    }

    @SuppressLint("SetTextI18n")
    private fun disableSendCodeButton() {
        // Shows the full count before the first tick so the label never flashes the default text.
        binding.sendCodeButton.text = "${countdownSeconds}s后重新获取"
        binding.sendCodeButton.isEnabled = false
        binding.sendCodeButton.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
    }

    override fun bindEvents() {
        // Each successful send starts the countdown again from 60 seconds.
        viewModel.codeResult.observe(this, {
            startCountdown(countdownSeconds)
        })
        // Moves on to entering the new number once the current number's code is accepted.
        bindingViewModel.sendCodeResult.observe(this, {
            ChangeNewPhoneActivity.start(this)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupPage, because the other lifecycle hooks read
        // the lateinit binding.
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so cancelSuccess can only run while the
        // activity is alive.
        EventBus.getDefault().register(this)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Priority 1 lets this subscriber get the event before lower-priority subscribers on the same
     * thread mode.
     */
    @Subscribe(priority = 1)
    fun cancelSuccess(event: UserOutLoginEntity) {
        finish()
    }

    companion object {
        /**
         * telPhone may be null; initArgs turns null into an empty string.
         */
        fun start(context: Context, telPhone : String?) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            intent.putExtra("telPhone", telPhone)
            context.startActivity(intent)
        }
    }
}
