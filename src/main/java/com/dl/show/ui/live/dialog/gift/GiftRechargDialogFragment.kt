/*
 * Shows a bottom-sheet recharge dialog where the user picks a top-up package and a payment method,
 * then starts payment. On creation it fetches packages and payment configurations through
 * V2GiftViewModel, and the observers fill two RecyclerViews and drive the recharge button.
 * Pressing recharge disables the button and requests configurations for the chosen method. It then
 * creates an order from the first returned entry and hands it to PayLauncher. The outcome returns
 * as a DLPay event on EventBus, registered in onCreateView and unregistered in onDismiss, and the
 * button is re-enabled there or on any error.
 */
package com.dl.show.ui.live.dialog.gift

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.throttleClicks
import app.ui.helper.updateItems
import app.util.ToastUtil
import app.live.pay.resultmap.dialog.PayLauncher
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentRechargeBinding
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.dl.show.ui.mine.wallet.VoucherPayConfEntity
import com.dl.show.ui.mine.wallet.entity.VoucherCenterItemEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseBottomDarkFragment
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

/**
 * The host activity in ctx is used for inflation, toasts, adapters and launching payment, not the
 * fragment's own context.
 */
class GiftRechargDialogFragment(val ctx: AppCompatActivity) : BaseBottomDarkFragment() {
    private var defaultPayConf: VoucherPayConfEntity? = null

    private val adapter = MultiTypeAdapter()
    private val rechargeBinder = RechargeBinder()

    private lateinit var viewModel: V2GiftViewModel

    private lateinit var binding: DialogFragmentRechargeBinding
    private lateinit var payTypeAdapter: PaymentTypeAdapter

    /**
     * Set from the radio group: 2 for the wxPay button, 1 for the zfbPay button; starts at 2.
     */
    private var payType = 2
    /**
     * The package the order is priced from; null until the list loads with at least one item or
     * the user taps one, and recharge refuses to proceed while it is null.
     */
    private var selectedItem: VoucherCenterItemEntity? = null
    private fun observeViewModel() {
        viewModel.voucherError.observe(this) {
            setRechargeButtonState(true)
        }
        viewModel.payError.observe(this) {
            ToastUtil.showToast(ctx, it.msg)
            setRechargeButtonState(true)
        }
        viewModel.wxPayment.observe(this) {
            // Re-enables the button two seconds after hand-off, so it does not stay locked if no
            // DLPay result arrives; the Handler uses the main looper because LiveData observers
            // run there.
            Handler().postDelayed({
                setRechargeButtonState(true)
            }, 2000)
            PayLauncher.dispatchPay(it, ctx)
        }
        viewModel.voucherPayConfsFiltered.observe(this) {
            if (it != null && it.size > 0) {
                // The price is rounded to a whole-number string, for example 12.0 gives "12" and
                // 12.5 gives "12" under DecimalFormat's default half-even rounding; a null
                // selection sends "0". Only the first configuration's pay_type is used.
                viewModel.createWxPayment(
                    ctx,
                    DecimalFormat("0").format(selectedItem?.price ?: 0),
                    it[0].pay_type, 1, "", false
                )
            } else {
                setRechargeButtonState(true)
            }
        }
        viewModel.voucherPayConfsUnfiltered.observe(this) {
            if (it.size > 0) {
                defaultPayConf = it[0]

                // Replaces rather than appends, so repeated loads do not duplicate payment
                // methods; an empty list leaves the previous entries in place.
                payTypeAdapter.clear()
                payTypeAdapter.addAll(it)
            }
        }
        viewModel.voucherCenter.observe(this) {
            binding.cashText.text = DecimalFormat("0").format(it.gold)
            // Preselects the first package when there is one.
            if (viewModel.voucherItems.isNotEmpty()) {
                viewModel.voucherItems[0].isChecked = true
                selectedItem = viewModel.voucherItems[0]
            }

            // The grid has one horizontal row, and the binder is told how many packages share it.
            rechargeBinder.spanCount = viewModel.voucherItems.size
            adapter.updateItems(viewModel.voucherItems)
        }
    }

    /**
     * Keeps enabled state, label and background in step; false marks a payment in progress.
     */
    private fun setRechargeButtonState(enable: Boolean) {
        binding.rechargeButton.isEnabled = enable
        if (enable) {
            binding.rechargeButton.text = "确认充值"
            binding.rechargeButton.setBackgroundResource(R.drawable.but_black_style)
        } else {
            binding.rechargeButton.text = "充值中"
            binding.rechargeButton.setBackgroundResource(R.drawable.but_ash_placement_bg_style)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                dismissAfterDelay()
                ToastUtil.showMessageToast(ctx, "支付成功")
                dismiss()
            }
            DLPay.PayResult.PAY_FAILURE -> {
                setRechargeButtonState(true)
                // Failure and cancel toasts appear only when the event carries code 2; other codes
                // just unlock the button.
                if (event.code == 2) {
                    ToastUtil.showToast(ctx, "支付失败")
                }
            }
            DLPay.PayResult.PAY_CANCEL -> {
                setRechargeButtonState(true)
                if (event.code == 2) {
                    ToastUtil.showToast(ctx, "支付取消")
                }
            }
        }
    }

    private fun dismissAfterDelay() {
        setRechargeButtonState(true)
        Handler().postDelayed({ dismiss() }, 1000)
    }

    override fun getPageName(): String {
        return GiftRechargDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentRechargeBinding.inflate(
            LayoutInflater.from(ctx)
        )
        viewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setRechargeButtonState(true)
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Returning from an external payment screen resumes the fragment, which unlocks the button
        // even if no result event has arrived.
        setRechargeButtonState(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener()
        observeViewModel()

        rechargeBinder.listener = ItemSelectListener(adapter, this)
        // The binder and its click listener must be in place before the adapter is attached, or
        // items of this type have no binder to render them.
        adapter.register(VoucherCenterItemEntity::class.java, rechargeBinder)

        binding.recyclerView.let {
            val divider = VerticalDividerItemDecoration.Builder(ctx)
                .color(0)
                .size(it.dip(5))
                .build()
            it.addItemDecoration(divider)
            val layoutManager = GridLayoutManager(ctx, 1)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        viewModel.loadVoucherCenter()

        payTypeAdapter = PaymentTypeAdapter(ctx)
        // Selects the first payment method before any data arrives, so currentPosition is valid
        // once voucherPayConfsUnfiltered fills the adapter.
        payTypeAdapter.currentPosition = 0
        viewModel.loadVoucherPayConfs(ctx, 0, false)
        binding.payTypeRecyclerView.let {
            it.layoutManager = RechargeLayoutManager(ctx, 2)
            it.adapter = payTypeAdapter
        }
        // Single-choice selection: the tapped position becomes current and the whole list rebinds
        // to move the highlight.
        payTypeAdapter.setOnItemClickListener { position ->
            payTypeAdapter.currentPosition = position
            payTypeAdapter.notifyDataSetChanged()
        }
    }

    fun setListener() {
        binding.otherRechargeText.throttleClicks {
            VoucherCenterActivity.start(ctx)
            dismiss()
        }
        binding.payTypeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.wxPay -> payType = 2
                R.id.zfbPay -> payType = 1
            }
        }
        binding.rechargeButton.throttleClicks {
            if (selectedItem == null) {
                ToastUtil.showToast(ctx, "请选择充值套餐！")
                return@throttleClicks
            }
            // With no payment methods loaded there is no configuration at currentPosition, so the
            // tap is silently ignored.
            if (payTypeAdapter.itemCount == 0) {
                return@throttleClicks
            }
            setRechargeButtonState(false)
            // The button stays disabled until an observer re-enables it: voucherError, an empty
            // filtered configuration list, payError, the two-second timer after wxPayment, or a
            // DLPay result.
            viewModel.loadVoucherPayConfs(
                ctx,
                PayLauncher.mapPayType(
                    payTypeAdapter.getItem(payTypeAdapter.currentPosition).pay_type
                ),
                false
            )
        }
    }

    private class ItemSelectListener(
        private val adapter: MultiTypeAdapter,
        private val fragment: GiftRechargDialogFragment
    ) : RechargeBinder.OnRechargeClickListener {
        /**
         * Stores the tap on the fragment and in the view model, rebinds every item so the
         * selection redraws, then scrolls the tapped package into view.
         */
        override fun onItemClick(item: VoucherCenterItemEntity, position: Int) {
            fragment.selectedItem = item
            fragment.viewModel.selectVoucherItem(item)
            adapter.notifyDataSetChanged()
            fragment.binding.recyclerView.smoothScrollToPosition(position)
        }
    }
}
