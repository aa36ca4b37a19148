/*
 * Shows a withdrawal page whose controls follow the signing and withdrawal state held in the view
 * model's voiceWithdraw data. onCreate inflates the binding and registers with EventBus before
 * setupPage. initArgs must create the view model before loadData or bindEvents touch it, since
 * both fields are lateinit. onResume reloads the data, and the voiceWithdraw observer redraws the
 * buttons, labels and amounts. Click handlers branch on is_sign: signed users go on to withdraw or
 * rebind, users still signing get a wait toast, and all others get a dialog that leads to online
 * signing, while a SigningSuccessEvent closes the page.
 */
package com.dl.show.ui.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.agreement.span.AgreementLinkifier
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMaleCatWithdrawalBinding
import com.dl.show.databinding.DialogElectronicSigningBinding
import com.dl.show.ui.mine.voiceeanchor.RevenueTabActivity
import com.dl.show.ui.withdrawal.signing.OnlineSigningActivity
import com.dl.show.ui.withdrawal.signing.SigningSuccessEvent
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaleCatWithdrawalActivity : BaseActivity() {

    private lateinit var binding: ActivityMaleCatWithdrawalBinding
    private lateinit var viewModel: MaleCatWithdrawalViewModel

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }
        // Row tap: with is_sign 1 it opens account binding with the current name and phone, using
        // empty strings if no data has loaded. With 2 it only shows a toast. Any other value,
        // including no data yet (which defaults to 0), offers signing.
        ViewUtil.throttleClicks(binding.mLinChangeBinding) {
            //是否签约 1=已签约 2=签约中
            val isSign = viewModel.voiceWithdraw.value?.is_sign ?: 0
            if (isSign == 1) {
                MaleCatBindAccountActivity.start(
                    this,
                    viewModel.voiceWithdraw.value?.account_name ?: "",
                    viewModel.voiceWithdraw.value?.tel ?: ""
                )
            } else if (isSign == 2) {
                ToastUtil.showToast(this, "签约中，请耐心等待！")
            } else {
                showSigningDialog(this, "暂不签约", "立即签约")
            }
        }
        ViewUtil.throttleClicks(binding.tvChangeBinding) {
            MaleCatBindAccountActivity.start(
                this,
                viewModel.voiceWithdraw.value?.account_name ?: "",
                viewModel.voiceWithdraw.value?.tel ?: ""
            )
        }
        ViewUtil.throttleClicks(binding.tvWithdrawalRecord) {
            RevenueTabActivity.start(this, 1)
        }
        // Withdraw button. The amount check is skipped while withdraw_status is 1. Otherwise a
        // money string such as "0.00" parses to 0.0 and stops here with a toast, while a null or
        // empty money passes on to the signing checks.
        ViewUtil.throttleClicks(binding.tvSigning) {
            if (viewModel.voiceWithdraw.value?.withdraw_status != 1) {
                if (viewModel.voiceWithdraw.value?.money != null && !viewModel.voiceWithdraw.value?.money.isNullOrEmpty()
                    && viewModel.voiceWithdraw.value?.money!!.toDouble() <= 0
                ) {
                    ToastUtil.showToast(this, "无可提现金额！")
                    return@throttleClicks
                }
            }
            //是否签约 1=已签约 2=签约中
            val isSign = viewModel.voiceWithdraw.value?.is_sign ?: 0
            if (isSign == 1) {
                // Signed users submit the withdrawal; the cancelResult observer in bindEvents then
                // reloads voiceWithdraw and shows the success toast.
                viewModel.loadCancelResult(this, true)
            } else if (isSign == 2) {
                ToastUtil.showToast(this, "签约中，请耐心等待！")
            } else {
                showSigningDialog(this, "暂不签约", "立即签约")
            }
        }
    }

    /**
     * Builds the signing prompt. Null or empty labels fall back to default texts, and confirming
     * dismisses the dialog before opening the online signing page.
     */
    private fun showSigningDialog(context: Context, cancel: String?, sure: String?) {
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        val signingBinding = DialogElectronicSigningBinding.inflate(LayoutInflater.from(context))
        signingBinding.mStvDialogCancel.text = if (cancel.isNullOrEmpty()) "取消" else cancel
        signingBinding.mStvDialogDefine.text = if (sure.isNullOrEmpty()) "确定" else sure
        val dialog = builder.create()
        dialog.show()
        // Set after show() because AlertDialog installs its own layout when it is first shown,
        // which would replace a custom view set earlier.
        dialog.setContentView(signingBinding.root)
        dialog.setCancelable(true)
        ViewUtil.throttleClicks(signingBinding.mStvDialogCancel) {
            dialog.dismiss()
        }
        ViewUtil.throttleClicks(signingBinding.mStvDialogDefine) {
            dialog.dismiss()
            OnlineSigningActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupPage, since initArgs reads binding.topView for the
        // status bar.
        binding = ActivityMaleCatWithdrawalBinding.inflate(LayoutInflater.from(this))
        // Paired with unregister in onDestroy, so the subscriber is removed when the page is
        // destroyed.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun bindEvents() {
        // Each withdrawal result triggers a fresh load of voiceWithdraw, so the button state and
        // amounts pick up the new withdrawal status.
        viewModel.cancelResult.observe(this) { it ->
            viewModel.loadVoiceWithdraw(this, false)
            ToastUtil.showToast(this, "申请提现成功！")
        }

        viewModel.cancelError.observe(this) {
            ToastUtil.showToast(this, it.msg ?: "")
        }

        // Three layouts. With withdraw_status 1 the button is dimmed, disabled and labelled as in
        // progress, and the bound account is shown. Otherwise is_sign 1 enables withdrawal and
        // shows the account name, and any other is_sign disables the button and shows the grey
        // bind prompt with the arrow.
        viewModel.voiceWithdraw.observe(this) { result ->
            // 提现状态 1=提现中
            if (result.withdraw_status == 1) {
                binding.tvSigning.alpha = 0.5f
                binding.tvSigning.isEnabled = false
                binding.tvSigning.text = "提现中"
                ViewUtil.hide(binding.imgChangeArrow)
                ViewUtil.show(binding.tvChangeBinding)
                binding.tvChangeBindingMsg.text = result.account_name ?: ""
                binding.tvChangeBindingMsg.setTextColor(
                    ResourceUtil.getColor(
                        R.color.color_333333
                    )
                )
            } else {
                // 是否签约 1=已签约 2=签约中
                if (result.is_sign == 1) {
                    ViewUtil.hide(binding.imgChangeArrow)
                    ViewUtil.show(binding.tvChangeBinding)
                    binding.tvSigning.isEnabled = true
                    binding.tvSigning.alpha = 1f
                    binding.tvSigning.text = "提现"
                    binding.tvChangeBindingMsg.text = result.account_name ?: ""
                    binding.tvChangeBindingMsg.setTextColor(
                        ResourceUtil.getColor(
                            R.color.color_333333
                        )
                    )
                } else {
                    ViewUtil.show(binding.imgChangeArrow)
                    ViewUtil.hide(binding.tvChangeBinding)
                    binding.tvSigning.alpha = 0.5f
                    binding.tvSigning.text = "提现"
                    binding.tvSigning.isEnabled = false
                    binding.tvChangeBindingMsg.text = "绑定支付宝账号"
                    binding.tvChangeBindingMsg.setTextColor(
                        ResourceUtil.getColor(
                            R.color.color_CCCCCC
                        )
                    )
                }
            }
            // Styles the description text with link highlighting; the click listener passed in
            // does nothing.
            AgreementLinkifier.instance.linkifyAgreement(
                this,
                result.desc,
                "",
                "在线电子签约",
                "提现按8%税率收取手续费",
                R.color.color_FC4C68,
                binding.tvDescMsg,
                EmptyClickListener
            )
            // Amounts are shown as received, with no number formatting, followed by the yuan
            // suffix.
            binding.tvMoney.text = "${result.money}元"
            binding.tvRateMoney.text = "${result.rateMoney}元"
            binding.tvActualMoney.text = "${result.actualMoney}元"
        }
    }

    override fun initArgs() {
        // Must run before loadData and bindEvents, which read the lateinit viewModel.
        viewModel = ViewModelProvider(this)[MaleCatWithdrawalViewModel::class.java]
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, for example after the binding or signing pages close, so the
        // state-driven layout stays current.
        viewModel.loadVoiceWithdraw(this, false)
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signingSuccessEvent(event: SigningSuccessEvent) {
        finish()
    }

    /**
     * No-op listener handed to the linkifier.
     */
    object EmptyClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }

    companion object Starter {

        /**
         * Needs no extras, because all the data is loaded in onResume.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MaleCatWithdrawalActivity::class.java))
        }

    }
}
