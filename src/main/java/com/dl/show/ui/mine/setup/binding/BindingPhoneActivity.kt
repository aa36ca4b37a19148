/*
 * Lets the user either bind a phone number or verify one to cancel the account; the integer "type"
 * extra chooses which, with 1 meaning cancellation and any other value, or a missing extra,
 * meaning binding. The send-code button asks BindingViewModel for an SMS along with a timestamp
 * and an MD5 signature. When smsSendResult fires, the button turns into a countdown. The submit
 * button sends the phone and code to one of two ViewModel calls, and a codeCheckResult event then
 * either logs the user out or saves the number before the page closes.
 */
package com.dl.show.ui.mine.setup.binding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityBindingPhoneBinding
import com.dl.show.ui.mine.setup.BindingViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserOutLoginEntity
import app.im.ImLoginManager
import com.gyf.immersionbar.ImmersionBar
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.startup.AppBootstrap
import app.crypto.MD5Util
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BindingPhoneActivity : BaseActivity() {
    private lateinit var binding: ActivityBindingPhoneBinding
    private lateinit var viewModel: BindingViewModel

    //计数
    private var countdown: Long = 60
    override fun getPageName(): String {

        return localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        binding.tvSendCode.throttleClicks {

            // Only emptiness of the trimmed phone is checked here, not its format.
            val blank = binding.editPhone.text.toString().trim().isNullOrEmpty()
            if (blank) {
                ToastUtil.showToast(this, "手机号不能为空！")
                return@throttleClicks
            }
            // One millisecond timestamp string is used both as the time argument and inside the
            // signature, so the two always match. The signature hashes phone + time + scene in
            // that order, for example P + T + "bind_phone".
            val timeInMillis = Calendar.getInstance().timeInMillis
            val time=timeInMillis.toString()
            viewModel.sendSmsCode(
                this, binding.editPhone.text.toString().trim(),
                if (intent.getIntExtra("type", 0) == 1) "cancel_account" else "bind_phone",time,
                MD5Util.md5Encode(binding.editPhone.text.toString().trim()+time+
                        if (intent.getIntExtra("type", 0) == 1) "cancel_account" else "bind_phone"))
        }
        binding.tvOtherButLogin.throttleClicks {
            val blank = binding.editPhone.text.toString().trim().isNullOrEmpty()
            if (blank) {
                ToastUtil.showToast(this, "手机号不能为空！")
                return@throttleClicks
            }
            val canBlank = binding.editCode.text.toString().trim().isNullOrEmpty()
            if (canBlank) {
                ToastUtil.showToast(this, "验证码不能为空！")
                return@throttleClicks
            }
            // Type 1 goes to submitPhoneCode and every other type to verifyPhoneCode, both with
            // the trimmed phone and code.
            if (intent.getIntExtra("type", 0) == 1) {
                viewModel.submitPhoneCode(this,binding.editPhone.text.toString().trim(),binding.editCode.text.toString().trim(),true)
            }else{
                viewModel.verifyPhoneCode(this,binding.editPhone.text.toString().trim(),binding.editCode.text.toString().trim(),true)
            }
        }
    }
    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(total: Long) {
        // intervalRange emits 0 through total-1, one per second, with the first emission
        // immediate. With total 60 the label runs "60s" down to "1s", and then completion resets
        // the button. The subscription is held in getDisposables.
        getDisposables().add(Observable.intervalRange(0, total, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showCountdown() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.tvSendCode.text = "${total - it}s后重新获取"
            }
            .doOnComplete {
                resetSendCodeButton()
            }
            .subscribe())
    }
    /**
     * Runs when the countdown completes and makes the button clickable again.
     */
    fun resetSendCodeButton() {
        binding.tvSendCode.text = "获取验证码"
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }

    @SuppressLint("SetTextI18n")
    fun showCountdown() {
        binding.tvSendCode.text = "${countdown}s后重新获取"
        binding.tvSendCode.isEnabled = false
        binding.tvSendCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }
    override fun bindEvents() {
        // In cancellation mode this clears IM and user login, posts UserOutLoginEntity and routes
        // to the login page. Both branches then toast and finish.
        viewModel.codeCheckResult.observe(this, Observer {
            /**退出登录清除信息：清除用户信息、退出IM登录、退出系统登录*/
            if (intent.getIntExtra("type", 0) == 1) {
                ImLoginManager.logout()
                UserManager.logout()
                AppBootstrap.loginIm()
                EventBus.getDefault().post(UserOutLoginEntity())
                ARouter.getInstance().build("/dllive/app/ui/login/LoginActivity").navigation()
            }else{
                UserManager.apply {
                    // The new number is written into the cached user and saved only when a cached
                    // user exists. Without one, nothing is saved, yet the success toast and finish
                    // still run.
                    if (userCache.get() != null) {
                        userCache.get()!!.apply {
                            this.tel = binding.editPhone.text.toString().trim()
                        }
                        this.saveUser(userCache.get()!!)
                    }
                }
            }
            ToastUtil.showMessageToast(
                this@BindingPhoneActivity,
                if (intent.getIntExtra("type", 0) == 1) "注销申请成功！" else "手机号绑定成功！"
            )
            KeyboardUtils.hideSoftInput(this)
            finish()
        })
        // The countdown always starts from the field value 60, because the field itself is never
        // decremented.
        viewModel.smsSendResult.observe(this, Observer {
            startCountdown(countdown)
        })
    }

    override fun initArgs() {
        // The ViewModel is scoped to this activity, so the observers registered in bindEvents and
        // the calls made in loadData share one instance.
        viewModel = ViewModelProvider(this)[BindingViewModel::class.java]
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun initView() {
        // All three texts follow the same type test as the request branches.
        binding.tvToolTitle.text = if (intent.getIntExtra("type", 0) == 1) "验证手机号" else "账户与安全"
        binding.tvOtherButLogin.text = if (intent.getIntExtra("type", 0) == 1) "验证并注销" else "绑定手机号"
        binding.tvTitle.text =
            if (intent.getIntExtra("type", 0) == 1) "为了您的账号安全和后续申诉，需要进行手机号认证" else "为了您的账号安全，需要进行绑定手机号"
    }

    companion object {
        fun start(context: Context, type: Int) {//type=0绑定手机号，type=1注销账号
            val intent = Intent(context, BindingPhoneActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupPage, so any hook that reads binding, such as initArgs
        // with topView, finds it initialized.
        binding = ActivityBindingPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
