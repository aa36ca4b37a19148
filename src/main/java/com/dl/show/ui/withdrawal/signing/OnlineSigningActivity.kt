/*
 * Runs the online contract signing screen: it prefills the user's real-name data, asks for a sign
 * code for an Alipay account, and signs the contract with the returned contract id and the typed
 * captcha. All requests go through a MaleCatWithdrawalViewModel created in initArgs, and
 * bindEvents observes that view model's LiveData, so initArgs has to run before bindEvents and
 * loadData. Requesting a code starts a one-second countdown that locks the code button. A
 * successful signature shows a toast, posts SigningSuccessEvent on the default EventBus and closes
 * the screen, while the sign button stays dimmed and disabled until both the account and the
 * captcha fields hold text.
 */
package com.dl.show.ui.withdrawal.signing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityOnlineSigningBinding
import com.dl.show.ui.web.BaseWebLoginActivity
import com.dl.show.ui.withdrawal.MaleCatWithdrawalViewModel
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class OnlineSigningActivity : BaseActivity() {

    companion object {
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OnlineSigningActivity::class.java))
        }
    }

    /**
     * Length of the code countdown in seconds; disableSignCodeButton also shows this value as the
     * first label.
     */
    private var countdownSeconds = 60L
    private lateinit var viewModel: MaleCatWithdrawalViewModel
    /**
     * Current countdown timer, kept so that a new request or onDestroy can stop it.
     */
    private var countdownDisposable: Disposable? = null
    private lateinit var binding: ActivityOnlineSigningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is inflated before setupPage runs, and every override below reads binding.
        binding = ActivityOnlineSigningBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so that its callbacks no longer touch the views of the
        // destroyed screen.
        countdownDisposable?.dispose()
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(MaleCatWithdrawalViewModel::class.java)
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(true)
            .init()

    }

    override fun bindEvents() {
        // Fires on any signContract success, whatever its body holds.
        viewModel.contractResult.observe(this, Observer {
            ToastUtil.showToast(this, "签约成功！")
            EventBus.getDefault().post(SigningSuccessEvent())
            finish()
        })
        viewModel.signCode.observe(this, Observer {
            startCountdown(countdownSeconds)
        })

        viewModel.realName.observe(this, Observer {
            // Null fields in the real-name entity fall back to empty text.
            binding.tvRealName.setText(it.name ?: "")
            binding.tvRealCartId.setText(it.idcrad_no ?: "")
            binding.etPhone.setText(it.tel ?: "")

        })
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // The button starts dimmed and disabled; the text watchers below are what enable it.
        binding.tvSigning.alpha = 0.5f
        binding.tvSigning.isEnabled = false
        // Passes showLoading as false for this prefill request.
        viewModel.loadRealName(this, false)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        ViewUtil.throttleClicks(binding.tvServiceAgreement) {
            BaseWebLoginActivity.start(this, "提现服务协议", "/page/tx/index.html")
        }
        ViewUtil.throttleClicks(binding.tvSignCode) {
            // A blank account is refused before any code request is sent.
            if (ViewUtil.textOrEmpty(binding.etAlipayAccount).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入支付宝账号！")
                return@throttleClicks
            }
            viewModel.requestSignCode(this, ViewUtil.textOrEmpty(binding.etAlipayAccount), true)
        }
        // The sign button is only active while both the account and the captcha are filled in
        binding.etCaptcha.textChanges().subscribe(Consumer<CharSequence> {
            // textChanges also emits the current text on subscribe, so this runs once at start;
            // each watcher checks its own new text against the other field's current text.
            binding.tvSigning.isEnabled = !it.isNullOrEmpty() && !ViewUtil.textOrEmpty(binding.etAlipayAccount).isNullOrEmpty()
            binding.tvSigning.alpha =
                if (!it.isNullOrEmpty() && !ViewUtil.textOrEmpty(binding.etAlipayAccount).isNullOrEmpty()) 1f else 0.5F
        })
        binding.etAlipayAccount.textChanges().subscribe(Consumer<CharSequence> {
            binding.tvSigning.isEnabled = !it.isNullOrEmpty() && !ViewUtil.textOrEmpty(binding.etCaptcha).isNullOrEmpty()
            binding.tvSigning.alpha = if (!it.isNullOrEmpty() && !ViewUtil.textOrEmpty(binding.etCaptcha).isNullOrEmpty()) 1f else 0.5F
        })
        ViewUtil.throttleClicks(binding.tvSigning) {
            // The checks run in the order account, captcha, agreement box, and the first one that
            // fails stops with its own toast.
            if (ViewUtil.textOrEmpty(binding.etAlipayAccount).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入支付宝账号！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.etCaptcha).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入验证码！")
                return@throttleClicks
            }
            if (!binding.checkBox.isChecked) {
                ToastUtil.showToast(this, "请同意勾选服务协议！")
                return@throttleClicks
            }
            // The contract id comes from the last sign code response; if no code has been
            // requested, an empty string is sent instead.
            viewModel.signContract(this, viewModel.signCode.value?.contractId ?: "", ViewUtil.textOrEmpty(binding.etCaptcha), true)
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(count: Long) {
        // Disposing the old timer first keeps two countdowns from writing to the same button.
        countdownDisposable?.dispose()
        // With count 60, intervalRange emits 0 through 59, the first at once and then one per
        // second, so the label reads 60s down to 1s before completion resets the button.
        countdownDisposable = Observable.intervalRange(0L, count, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disableSignCodeButton()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // count minus the tick value gives the seconds left; for example, 60 - 15 = 45.
                binding.tvSignCode.text = "${count - it!!}s后重新获取"
            }
            .doOnComplete {
                // Runs only after the last tick; disposing the timer skips it.
                resetSignCodeButton()
            }
            .subscribe()
    }

    private fun resetSignCodeButton() {
        // Restores the idle label and re-enables the button, keeping the same text colour used
        // while it is disabled.
        binding.tvSignCode.text = "获取验证码"
        binding.tvSignCode.isEnabled = true
        binding.tvSignCode.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
    }

    @SuppressLint("SetTextI18n")
    private fun disableSignCodeButton() {
        // Shows the full countdownSeconds value, not the count passed to startCountdown.
        binding.tvSignCode.text = "${countdownSeconds}s后重新获取"
        binding.tvSignCode.isEnabled = false
        binding.tvSignCode.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
    }
}
