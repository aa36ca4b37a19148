/*
 * Runs a bottom-sheet payment flow for joining an anchor's love group. It loads payment options
 * into a two-column grid and lets the user select one. A throttled button tap asks the view model
 * for that option's voucher configuration, which leads to a payment request tagged with the
 * anchor's user id; PayLauncher then starts the payment with the returned info, and errors show a
 * toast. The outcome returns as a DLPay event on the main thread, so the fragment subscribes to
 * EventBus while its view exists. The button's loading animation is reverted on dismiss, on
 * failure or cancel, and two seconds after each tap.
 */
package com.dl.show.ui.live.dialog.love

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentLovePayBinding
import com.dl.show.ui.live.dialog.gift.PaymentTypeAdapter
import com.dl.show.ui.mine.wallet.VoucherCenterViewModel
import com.dl.show.ui.mine.wallet.VoucherPayConfEntity
import com.hn.common.base.BaseBottomDarkFragment

import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import app.span.RoundedDrawableSpan
import app.live.pay.resultmap.dialog.LoveGroupInfo
import app.live.pay.resultmap.dialog.PayLauncher
import app.agreement.span.AgreementLinkifier

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LovePayDialogFragment(val ctx: AppCompatActivity, val anchorModel: LoveGroupInfo)
    : BaseBottomDarkFragment() {

    private lateinit var viewModel: VoucherCenterViewModel
    private lateinit var binding: DialogFragmentLovePayBinding
    private var payMethod = 2 // 支付类型
    private lateinit var payTypeAdapter: PaymentTypeAdapter

    override fun getPageName(): String {
        return LovePayDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentLovePayBinding.inflate(LayoutInflater.from(ctx))
        // This registration pairs with the unregister in onDismiss; EventBus rejects registering
        // the same subscriber twice, so the dialog must be dismissed before its view is created
        // again.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resetButtonBackground()
        EventBus.getDefault().unregister(this)
        // Disposal comes after the animation revert above, which still uses the button.
        binding.addGuardButton.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(VoucherCenterViewModel::class.java)
        payTypeAdapter = PaymentTypeAdapter(ctx)
        // Selection starts on the first option. The click listener moves it and redraws every
        // item, so the previously selected cell is refreshed too.
        payTypeAdapter.currentPosition = 0
        // Pay type 0 is the initial request; the grid itself is filled from payConfListLiveData in
        // observeViewModel.
        viewModel.loadVoucherPayConf(ctx, 0, false)
        // Two columns with vertical scrolling switched off, so the options never scroll inside the
        // sheet.
        binding.payTypeRecyclerView.layoutManager = object : GridLayoutManager(ctx, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.payTypeRecyclerView.adapter = payTypeAdapter
        payTypeAdapter.setOnItemClickListener { position ->
            payTypeAdapter.currentPosition = position
            payTypeAdapter.notifyDataSetChanged()
        }

        AgreementLinkifier.linkifyAgreement(
            ctx,
            "已阅读并同意《用户充值协议》",
            "《用户充值协议》",
            "",
            "",
            R.color.color_FFACA5,
            binding.privateText,
            View.OnClickListener { }
        )

        val wxBuilder = SpannableStringBuilder("wx 微信支付")
        // The span covers indices 0 up to 2, exactly the "wx" prefix, attaching the WeChat icon to
        // those letters; the Alipay label below does the same for its three-letter "zfb" prefix.
        wxBuilder.setSpan(
            RoundedDrawableSpan(ctx, R.mipmap.icon_wallet_weixin, 1),
            0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.wxPayRadio.text = wxBuilder
        val zfbBuilder = SpannableStringBuilder("zfb 支付宝支付")
        zfbBuilder.setSpan(
            RoundedDrawableSpan(ctx, R.mipmap.icon_wallet_zhifubao, 1),
            0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.zfbPayRadio.text = zfbBuilder
        binding.tabBottom.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.wxPay -> {
                    payMethod = 2
                }
                R.id.zfbPay -> {
                    payMethod = 1
                }
            }
        }

        binding.addGuardButton.throttleClicks {
            // With no loaded option there is no entry to read, so the tap is ignored and the
            // animation never starts.
            if (payTypeAdapter.itemCount == 0) return@throttleClicks
            binding.addGuardButton.startAnimation()
            // The selected option's pay_type goes through PayLauncher.mapPayType; the answer is
            // handled by the voucherConfListLiveData observer.
            viewModel.loadVoucherPayConf(
                ctx,
                PayLauncher.mapPayType((payTypeAdapter.getItem(payTypeAdapter.currentPosition) as VoucherPayConfEntity).pay_type),
                false
            )
            // 延时 2000ms 恢复按钮
            Handler().postDelayed({
                resetButtonBackground() // 恢复背景
            }, 2000)
        }
        observeViewModel()
    }

    // 观察支付相关的 LiveData
    private fun observeViewModel() {
        // Each emission replaces all options, and a null list leaves the grid empty, which makes
        // the pay button do nothing.
        viewModel.payConfListLiveData.observe(this, { list ->
            payTypeAdapter.clear()
            payTypeAdapter.addAll(list ?: ArrayList())
        })
        viewModel.voucherConfListLiveData.observe(this, { list ->
            if (list != null && list.size > 0) {
                // Only the first voucher entry is used; the fixed arguments travel with the
                // anchor's user id, and the reply is handled by the payWxLiveData observer.
                viewModel.requestWxPayment(
                    ctx,
                    "10",
                    list[0].pay_type,
                    2, "", anchorModel.anchorUserId, false
                )
            }
        })
        viewModel.payWxLiveData.observe(this, { payInfo ->
            PayLauncher.dispatchPay(payInfo, ctx)
        })
        viewModel.payErrorLiveData.observe(this, { errorInfo ->
            ToastUtil.showToast(ctx, errorInfo.msg)
        })
    }

    // 恢复按钮动画并重置背景
    private fun resetButtonBackground() {
        // The background is set in the revert callback, so it is applied only after the button has
        // returned from its loading state.
        binding.addGuardButton.revertAnimation {
            binding.addGuardButton.background = ResourceUtil.getDrawable2(R.drawable.guard_add_bg)
        }
    }

    /**
     * Reverts the button at once and closes the dialog one second later.
     */
    private fun dismissAfterDelay() {
        resetButtonBackground()
        Handler().postDelayed({
            this.dismiss()
        }, 1000)
    }


    /**
     * Main-thread delivery lets the handler touch views; events arrive only while the fragment is
     * registered, between onCreateView and onDismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                dismissAfterDelay()
                ToastUtil.showMessageToast(ctx, "支付成功")
                dismiss() // 支付关闭
            }
            DLPay.PayResult.PAY_FAILURE -> {
                resetButtonBackground()
                // Failure and cancel always revert the button but show a toast only when the event
                // code is 2; any other code stays silent.
                if (event.code == 2) {
                    ToastUtil.showToast(ctx, "支付失败")
                }
            }
            DLPay.PayResult.PAY_CANCEL -> {
                resetButtonBackground()
                if (event.code == 2) {
                    ToastUtil.showToast(ctx, "支付取消")
                }
            }
            else -> {
            }
        }
    }
}
