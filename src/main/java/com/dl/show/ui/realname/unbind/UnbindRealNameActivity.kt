/*
 * Shows the user's bound real-name details and lets them apply to cancel that binding. The view
 * model loads the details on setup, and its LiveData drive the screen: a sent SMS code starts a
 * countdown on the code button, and a finished unbind request, successful or not, shows a toast
 * and closes the page.
 */
package com.dl.show.ui.realname.unbind

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.crypto.MD5Util
import app.util.CommonUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityUnbindRealNameBinding
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding4.widget.textChanges

class UnbindRealNameActivity : BaseActivity() {
    private lateinit var binding: ActivityUnbindRealNameBinding

    /**
     * Keeps only the latest countdown; it is disposed in onDestroy so no tick writes to the views
     * after the page is gone.
     */
    private var disposable: Disposable? = null //  倒计时的disposable

    private lateinit var viewModel: UnbindRealViewModel

    private val countdownSeconds = 60L

    override fun bindEvents() {
        viewModel.smsSent.observe(this, Observer {
            startCountdown(countdownSeconds)
        })
        viewModel.unbindSuccess.observe(this, Observer {
            ToastUtil.showToast(this, "申请解绑成功！")
            EventBus.getDefault().post(BindRealNameSuccess())
            finish()
        })
        // Closes the page on a server error as well, after showing its message, so retrying means
        // reopening the page.
        viewModel.unbindError.observe(this, Observer {
            ToastUtil.showToast(this, "${it.msg}！")
            finish()
        })
        viewModel.realNameInfo.observe(this, Observer {
            binding.tvBindTel.text = it.tel ?: ""
            binding.tvUserName.text = it.user_name ?: ""
            // Masking ranges come from each string's own length: a 3-character name gets 0 to 2,
            // and an 18-character ID number gets 1 to 17.
            binding.tvIdCardName.text = CommonUtil.replaceSubstring(it.name, 0,it.name.length-1, "*") ?: ""
            binding.tvIdCardNo.text = CommonUtil.replaceSubstring(it.idcrad_no, 1,it.idcrad_no.length-1, "***************") ?: ""
        })
    }

    override fun initArgs() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // viewModel is lateinit, so this must run before bindEvents and setListener touch it.
        viewModel = ViewModelProvider(this).get(UnbindRealViewModel::class.java)
    }

    override fun getPageName(): String {
        return localClassName
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        // Until this returns, tvBindTel is empty, and a code request would send an empty phone.
        viewModel.fetchRealNameInfo(this, false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.tvSignCode) {
            // The millisecond timestamp is sent on its own and also inside the signature, which is
            // the MD5 of phone, then time, then the fixed type string, joined in that order.
            val time = Calendar.getInstance().timeInMillis.toString()

            viewModel.requestSmsCode(this, binding.tvBindTel.text.toString().trim(),
                "authentication_cancel",
                time,
                MD5Util.md5Encode(binding.tvBindTel.text.toString().trim()+time+"authentication_cancel"))
        }

        // Shows the current length out of 15; for example, 4 characters give "4/15". The limit
        // itself is not checked here.
        binding.edtReasonUnbinding.textChanges().subscribe { it ->
            binding.tvUnBindLength.text = if (it.isNullOrEmpty()) "0/15" else "${it.length}/15"

            // Each field's listener reads the other field's current text, so the button is enabled
            // only while both are non-empty, whichever field changed last.
            val isEnable = !it.isNullOrEmpty() && !ViewUtil.textOrEmpty(binding.edtPhoneCode).isNullOrEmpty()

            binding.tvUnbindRealName.isEnabled = isEnable

            binding.tvUnbindRealName.alpha = if (isEnable) 1f else 0.5f
        }

        binding.edtPhoneCode.textChanges().subscribe { it ->
            val isEnable = !it.isNullOrEmpty() && !ViewUtil.textOrEmpty(binding.edtReasonUnbinding).isNullOrEmpty()

            binding.tvUnbindRealName.isEnabled = isEnable

            binding.tvUnbindRealName.alpha = if (isEnable) 1f else 0.5f
        }

        ViewUtil.throttleClicks(binding.tvUnbindRealName) {
            viewModel.unbind(this,
                ViewUtil.textOrEmpty(binding.edtPhoneCode),
                ViewUtil.textOrEmpty(binding.edtReasonUnbinding),
                true)
        }

    }

    // 开启倒计时
    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(seconds: Long) {
        // Emits 0 through seconds-1, once a second, starting at once; with 60 the label goes 60s,
        // 59s … 1s, and then completion restores the button.
        disposable = Observable.intervalRange(0L, seconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Disables the button before the first tick, so it can't be tapped during the
                // countdown and start a second one over this one.
                showCountdown()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.tvSignCode.text = "${(seconds - it)}s后重新获取"
            }
            .doOnComplete {
                resetSignCode()
            }
            .subscribe()
    }

    private fun resetSignCode() {
        binding.tvSignCode.text = "获取验证码"
        binding.tvSignCode.isEnabled = true
        binding.tvSignCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }

    @SuppressLint("SetTextI18n")
    private fun showCountdown() {
        binding.tvSignCode.text = "${countdownSeconds}s后重新获取"
        binding.tvSignCode.isEnabled = false
        binding.tvSignCode.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnbindRealNameBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UnbindRealNameActivity::class.java))
        }
    }
}
