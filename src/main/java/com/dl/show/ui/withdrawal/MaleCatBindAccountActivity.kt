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
import f.s.a.g_2
import f.u.b.e.a
import i.b.Observable
import i.b.w.c.AndroidSchedulers
import i.b.x.Disposable
import q.b.a.c_2
import shared.common.core.ext.textOrEmpty
import shared.common.core.ext.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import java.util.concurrent.TimeUnit

class MaleCatBindAccountActivity : BaseActivity() {
    companion object {
        fun start(context: Context, bindAccount: String?, bindTel: String?) {
            val intent = Intent(context, MaleCatBindAccountActivity::class.java)
            intent.putExtra("bindTel", bindTel)
            intent.putExtra("bindAccount", bindAccount)
            context.startActivity(intent)
        }
    }

    private var disposable: Disposable? = null
    private var bindTel = ""
    private var bindAccount = ""
    private val countdownSeconds = 60L
    private lateinit var binding: ActivityMaleCatBindAccountBinding
    private lateinit var viewModel: MaleCatWithdrawalViewModel

    override fun bindEvents() {
        viewModel.contractResult.observe(this) {
            ToastUtil.showToast(this, "换绑成功！")
            c_2.c().l(SigningSuccessEvent())
            finish()
        }

        // Any new signCode value restarts the countdown.
        viewModel.signCode.observe(this) {
            startCountdown(countdownSeconds)
        }
    }

    override fun initArgs() {
        // Missing extras become empty strings, so the fields are never null.
        bindTel = intent.getStringExtra("bindTel") ?: ""
        bindAccount = intent.getStringExtra("bindAccount") ?: ""
        viewModel = ViewModelProvider(this).get(MaleCatWithdrawalViewModel::class.java)
        g_2.e0(this)
            .a0(binding.topView).Y(true).B()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // Starts disabled until both the account and the code have been entered.
        binding.tvDetermine.alpha = 0.5f
        binding.tvDetermine.isEnabled = false
        binding.tvChangeBinding.text = bindAccount
        binding.bindPhoneEdit.setText(bindTel)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvSignCode.throttleClicks {
            if (binding.alipayAccountEdit.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@MaleCatBindAccountActivity, "请输入支付宝账号！")
                return@throttleClicks
            }
            viewModel.requestSignCode(
                this@MaleCatBindAccountActivity,
                binding.alipayAccountEdit.textOrEmpty(),
                true
            )
        }

        // Each watcher reads the other field's current text, so the confirm button is enabled only
        // while both fields are non-empty.
        a.c(binding.phoneCodeEdit).a { sequence ->
            binding.tvDetermine.isEnabled =
                !sequence.isNullOrEmpty() && !binding.alipayAccountEdit.textOrEmpty().isNullOrEmpty()
            binding.tvDetermine.alpha =
                if (!sequence.isNullOrEmpty() && !binding.alipayAccountEdit.textOrEmpty()
                        .isNullOrEmpty()
                ) 1f else 0.5f
        }

        a.c(binding.alipayAccountEdit).a { sequence ->
            binding.tvDetermine.isEnabled =
                !sequence.isNullOrEmpty() && !binding.phoneCodeEdit.textOrEmpty().isNullOrEmpty()
            binding.tvDetermine.alpha =
                if (!sequence.isNullOrEmpty() && !binding.phoneCodeEdit.textOrEmpty()
                        .isNullOrEmpty()
                ) 1f else 0.5f
        }

        binding.tvDetermine.throttleClicks {
            if (binding.alipayAccountEdit.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@MaleCatBindAccountActivity, "请输入支付宝账号！")
                return@throttleClicks
            }
            if (binding.phoneCodeEdit.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showToast(this@MaleCatBindAccountActivity, "请输入验证码！")
                return@throttleClicks
            }
            // contractId comes from the latest signCode value. It is an empty string if no code
            // has been requested yet.
            viewModel.signContract(
                this@MaleCatBindAccountActivity,
                viewModel.signCode.value?.contractId ?: "",
                binding.phoneCodeEdit.textOrEmpty(),
                true
            )
        }
    }

    /**
     * 倒计时方法
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun startCountdown(c: Long) {
        // Emits 0 to c-1, the first at once and then one per second, and completes after the last.
        // With c = 60 the label runs from 60s down to 1s, and the button comes back about 59
        // seconds after the code arrives.
        disposable = Observable.intervalRange(0, c, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs on subscribe, before the first tick, so the button is disabled and cannot
                // request another code during the countdown.
                disableSignCodeButton()
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // it never reaches c, so the label never shows 0s.
                binding.tvSignCode.text = "${c - it}s后重新获取"
            }
            .doOnComplete {
                enableSignCodeButton()
            }
            .subscribe()
    }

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
            // This matches the first tick only because startCountdown is always called with
            // countdownSeconds.
            text = "${countdownSeconds}s后重新获取"
            isEnabled = false
            binding.tvSignCode.setTextColor(
                ResourceUtil.getColor(R.color.color_FC4C68)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read by initArgs and loadData, so it is inflated before
        // setupPage().
        binding = ActivityMaleCatBindAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer update the view after the page is
        // destroyed.
        disposable?.dispose()
    }

}
