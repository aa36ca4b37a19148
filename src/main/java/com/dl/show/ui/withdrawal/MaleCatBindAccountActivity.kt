/*
 * Rebinds a withdrawal account: it shows the current account and phone, asks the view model for a
 * sign code for the typed Alipay account, then submits that code to sign a contract. The view
 * model's signCode result starts a resend countdown, and its contractResult closes the screen. The
 * Confirm click reads the contractId from the last signCode, so a code must be requested before
 * confirming. initArgs reads binding.topView, so it depends on onCreate inflating the binding
 * first.
 */
package com.dl.show.ui.withdrawal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMaleCatBindAccountBinding
import com.dl.show.ui.withdrawal.signing.SigningSuccessEvent
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import app.ui.helper.textOrEmpty
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import java.util.concurrent.TimeUnit

class MaleCatBindAccountActivity : BaseActivity() {
    companion object {
        /**
         * A null account or phone is stored as a null extra, and initArgs turns it into an empty
         * string.
         */
        fun start(context: Context, bindAccount: String?, bindTel: String?) {
            val intent = Intent(context, MaleCatBindAccountActivity::class.java)
            intent.putExtra("bindTel", bindTel)
            intent.putExtra("bindAccount", bindAccount)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the running countdown so that a new countdown or onDestroy can cancel it.
     */
    private var disposable: Disposable? = null
    private var bindTel = ""
    private var bindAccount = ""
    /**
     * Sets both the countdown length and the first label that disableSignCodeButton shows.
     */
    private val countdownSeconds = 60L
    private lateinit var binding: ActivityMaleCatBindAccountBinding
    private lateinit var viewModel: MaleCatWithdrawalViewModel

    override fun bindEvents() {
        // When the contract is signed, shows a success toast, posts SigningSuccessEvent on the
        // default EventBus for other subscribers, and closes this screen.
        viewModel.contractResult.observe(this) {
            ToastUtil.showToast(this, "换绑成功！")
            EventBus.getDefault().post(SigningSuccessEvent())
            finish()
        }

        // Each new sign-code result restarts the countdown from countdownSeconds.
        viewModel.signCode.observe(this) {
            startCountdown(countdownSeconds)
        }
    }

    override fun initArgs() {
        bindTel = intent.getStringExtra("bindTel") ?: ""
        bindAccount = intent.getStringExtra("bindAccount") ?: ""
        // ViewModelProvider(this) scopes the view model to this activity.
        viewModel = ViewModelProvider(this).get(MaleCatWithdrawalViewModel::class.java)
        ImmersionBar.with(this)
            .titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // Confirm stays disabled and half transparent until both the account and code fields have
        // text.
        binding.tvDetermine.alpha = 0.5f
        binding.tvDetermine.isEnabled = false
        binding.tvChangeBinding.text = bindAccount
        binding.edtBindPhone.setText(bindTel)

        binding.binToolbar.setNavigationOnClickListener { finish() }
        binding.tvSignCode.throttleClicks {
            // Refuses to request a code without an Alipay account, so the request never gets an
            // empty account.
            if (binding.edtAlipayAccount.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@MaleCatBindAccountActivity, "请输入支付宝账号！")
                return@throttleClicks
            }
            viewModel.requestSignCode(
                this@MaleCatBindAccountActivity,
                binding.edtAlipayAccount.textOrEmpty(),
                true
            )
        }

        // textChanges emits the field's current text on subscribe and on every edit. The check
        // also reads the other field, so either order of typing gives the same state.
        binding.edtPhoneCode.textChanges().subscribe { sequence ->
            binding.tvDetermine.isEnabled =
                !sequence.isNullOrEmpty() && !binding.edtAlipayAccount.textOrEmpty().isNullOrEmpty()
            binding.tvDetermine.alpha =
                if (!sequence.isNullOrEmpty() && !binding.edtAlipayAccount.textOrEmpty()
                        .isNullOrEmpty()
                ) 1f else 0.5f
        }

        // Mirrors the code-field listener, with the roles of the two fields swapped.
        binding.edtAlipayAccount.textChanges().subscribe { sequence ->
            binding.tvDetermine.isEnabled =
                !sequence.isNullOrEmpty() && !binding.edtPhoneCode.textOrEmpty().isNullOrEmpty()
            binding.tvDetermine.alpha =
                if (!sequence.isNullOrEmpty() && !binding.edtPhoneCode.textOrEmpty()
                        .isNullOrEmpty()
                ) 1f else 0.5f
        }

        // Runs the same emptiness checks again when the click handler fires.
        binding.tvDetermine.throttleClicks {
            if (binding.edtAlipayAccount.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@MaleCatBindAccountActivity, "请输入支付宝账号！")
                return@throttleClicks
            }
            if (binding.edtPhoneCode.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@MaleCatBindAccountActivity, "请输入验证码！")
                return@throttleClicks
            }
            // The contractId comes from the last sign-code result. If no code was requested, an
            // empty string is sent.
            viewModel.signContract(
                this@MaleCatBindAccountActivity,
                viewModel.signCode.value?.contractId ?: "",
                binding.edtPhoneCode.textOrEmpty(),
                true
            )
        }
    }

    /**
     * 倒计时方法
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun startCountdown(c: Long) {
        // Cancels any earlier countdown so that two timers never write the label at once.
        disposable?.dispose()
        // Emits 0 to c-1 one second apart, starting at once. With c = 60 the label goes from "60s"
        // down to "1s". Completion follows right after the last value and restores the button.
        disposable = Observable.intervalRange(0, c, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Disables the button before the first tick arrives.
                disableSignCodeButton()
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.tvSignCode.text = "${c - it}s后重新获取"
            }
            .doOnComplete {
                enableSignCodeButton()
            }
            .subscribe()
    }

    /**
     * Restores the default label and lets the user click again.
     */
    private fun enableSignCodeButton() {
        binding.tvSignCode.apply {
            text = "获取验证码"
            isEnabled = true
            binding.tvSignCode.setTextColor(
                ResourceUtil.getColor(R.color.color_FC4C68)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun disableSignCodeButton() {
        binding.tvSignCode.apply {
            text = "${countdownSeconds}s后重新获取"
            isEnabled = false
            binding.tvSignCode.setTextColor(
                ResourceUtil.getColor(R.color.color_FC4C68)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the binding before setupPage so the setup methods can use its views.
        binding = ActivityMaleCatBindAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it no longer updates views after the activity is destroyed.
        disposable?.dispose()
    }

}
