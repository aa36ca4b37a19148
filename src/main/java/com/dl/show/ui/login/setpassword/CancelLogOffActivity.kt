/*
 * Lets a user whose account is pending log-off cancel it by SMS verification. A launcher passes a
 * JSON error string, which initArgs stores; loadData shows a masked phone number when that string
 * carries user_id. Clicking send-code signs a request and asks BindingViewModel for an SMS, and
 * its smsSendResult starts a 60-second Rx countdown on the button. Clicking the other button
 * submits the code through unbindPhone, and unbindResult opens LoggedOffStateActivity and closes
 * this page.
 */
package com.dl.show.ui.login.setpassword

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.crypto.MD5Util
import app.util.GsonUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityCancelLogOffBinding
import com.dl.show.ui.login.Code403Entity
import com.dl.show.ui.mine.setup.BindingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * <pre>
 *   desc   : 取消注销页面活动类
 * </pre>
 */
class CancelLogOffActivity : BaseActivity() {
    companion object {
        /**
         * 启动CancelLogOffActivity的静态方法
         * @param context 上下文对象
         * @param errorMsg 错误信息
         */
        fun launch(context: Context, errorMsg: String?) {
            // The raw error string travels as the "errorMsg" extra; if it arrives as null,
            // initArgs falls back to an empty string.
            context.startActivity(Intent(context, CancelLogOffActivity::class.java).apply {
                putExtra("errorMsg", errorMsg)
            })
        }
    }

    private var errorMsg = ""

    /**
     * Length of the resend countdown in seconds; both the first button text in showCountdown and
     * the interval range derive from it.
     */
    private var countdownSeconds = 60L

    private lateinit var binding: ActivityCancelLogOffBinding

    private lateinit var viewModel: BindingViewModel

    override fun initArgs() {
        errorMsg = intent.getStringExtra("errorMsg") ?: ""

        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(BindingViewModel::class.java)

        // 设置状态栏样式
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        //设置监听
        setListener(binding.sendCodeButton)
        setListener(binding.otherLoginButton)

        // 返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Only a JSON string with a user_id key fills and locks the phone field; for any other
        // string the field is left untouched and editable.
        val isUserInfo = hasUserId(errorMsg)
        if (isUserInfo) {
            val errorEntity = GsonUtil.fromJson(
                errorMsg,
                Code403Entity::class.java
            )
            binding.phoneInput.isEnabled = false
            // Masks the middle four digits when the number has at least 11 characters, e.g.
            // 13812345678 becomes 138****5678; shorter numbers are shown unchanged.
            val inputPhone = if (errorEntity.tel.length >= 11) {
                val prefix = errorEntity.tel.substring(0, 3)
                val suffix = errorEntity.tel.substring(7, errorEntity.tel.length)
                "$prefix****$suffix"
            } else {
                errorEntity.tel
            }
            binding.phoneInput.setText(inputPhone)
        }
    }

    /**
     * Current countdown subscription, replaced on each new countdown and disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * 绑定事件
     */
    override fun bindEvents() {
        // Any SMS-send result, whatever its value, restarts the countdown from countdownSeconds.
        viewModel.smsSendResult.observe(this, Observer {
            startCountdown(countdownSeconds)
        })

        // Passes the same error JSON on, with 1 as the third argument, then closes this page.
        viewModel.unbindResult.observe(this, Observer {
            // 账号注销状态页面
            LoggedOffStateActivity.Launcher.start(this,errorMsg,1)
            finish()
        })

    }

    /**
     * 开始倒计时
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun startCountdown(countdownInSeconds: Long) {
        // Disposes a running countdown first so two timers never write to the button at once.
        disposable?.dispose()
        // Emits 0 to countdownInSeconds-1, one per second and starting at once; with 60 the button
        // reads 60s down to 1s, then doOnComplete restores it.
        disposable = Observable.intervalRange(
            0, countdownInSeconds, 0, 1, TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { /*倒计时开始，更改验证码按钮为倒计时状态*/
                showCountdown()
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { time: Long ->
                // 每一秒更新按钮文本
                binding.sendCodeButton.text = "${countdownInSeconds - time}s后重新获取"
            }.doOnComplete {
                // 倒计时结束，恢复验证码按钮文本
                resetCodeButton()
            }.subscribe()
    }

    /**
     * 判断错误信息中是否包含 user_id
     */
    private fun hasUserId(errorMsg: String?): Boolean {
        var isUserInfo = false
        try {
            val jo = JSONObject(errorMsg)
            // getString throws JSONException when user_id is missing, and malformed JSON throws
            // too; both leave the result false.
            val userId = jo.getString("user_id")
            isUserInfo = userId != null
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return isUserInfo
    }

    /**
     * 恢复验证码按钮状态
     */
    private fun resetCodeButton() {
        binding.sendCodeButton.apply {
            text = "获取验证码"
            this.isEnabled = true
            binding.sendCodeButton.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
        }
    }

    /**
     * 显示倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun showCountdown() {
        binding.sendCodeButton.apply {
            text = "${countdownSeconds}s后重新获取"
            this.isEnabled = false
            binding.sendCodeButton.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setupPage so the lateinit binding is already set for any
        // method that reads it, such as initArgs with binding.topView.
        binding = ActivityCancelLogOffBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setupPage()
    }

    override fun onDestroy() {
        // Stops the timer so it no longer updates views of a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * 设置监听
     */
    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            // Verification path: requires a non-empty code, then sends it with the full stored tel
            // rather than the masked text shown in the field.
            if (view.id == R.id.tvOtherButLogin) {
                val isUserInfo = hasUserId(errorMsg)

                if (isUserInfo) {
                    val verificationCode = binding.codeInput.text.toString().trim()
                    if(verificationCode.isEmpty()){
                        ToastUtil.showToast(this,"验证码不能为空！")
                        return@throttleClicks
                    }
                    val errorEntity = GsonUtil.fromJson(
                        errorMsg,
                        Code403Entity::class.java
                    )
                    val inputPhone = errorEntity.tel
                    viewModel.unbindPhone(
                        this,
                        inputPhone, binding.codeInput.text.toString().trim(), false
                    )
                }
            } else if (view.id == R.id.tvSendCode) {
                val isUserInfo = hasUserId(errorMsg)

                if (isUserInfo) {
                    // The field is only checked for emptiness; the request itself uses the
                    // unmasked tel from the error JSON.
                    val phoneStr = binding.phoneInput.text.toString().trim()
                    if (phoneStr.isEmpty()){
                        ToastUtil.showToast(this,"手机号不能为空！")
                        return@throttleClicks
                    }
                    val errorEntity = GsonUtil.fromJson(
                        errorMsg,
                        Code403Entity::class.java
                    )
                    val instance = Calendar.getInstance()
                    val timestamp = instance.timeInMillis
                    val ts = timestamp.toString()
                    val inputPhone = errorEntity.tel
                    // The signature is the MD5 of tel, the millisecond timestamp string and
                    // "cancel_register" concatenated in that order, and the same ts string is sent
                    // alongside it.
                    val md5Sn = MD5Util.md5Encode(errorEntity.tel + ts + "cancel_register")
                    viewModel.sendSmsCode(this, inputPhone, "cancel_register",ts, md5Sn)
                }
            }
        }
    }

}
