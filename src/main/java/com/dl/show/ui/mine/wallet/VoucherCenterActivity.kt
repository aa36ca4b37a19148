/*
 * Runs a recharge screen that shows the gold balance, a grid of recharge amounts and a list of pay
 * types, then starts a payment for the chosen amount. Selection state lives in static companion
 * fields of the two adapters (selectedPosition, customMoney, selectedPayType, viewMode), so this
 * activity resets them on start and destroy. Confirming a payment disables the button, stores
 * payAmount and asks the view model for pay config. A non-empty voucherConfListLiveData then
 * triggers requestWxPayment, and payWxLiveData hands the order to PayLauncher. Outcomes come back
 * through view model error LiveData or a DLPay EventBus event, and each path re-enables the
 * button.
 */
package com.dl.show.ui.mine.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.live.pay.resultmap.dialog.PayLauncher
import app.agreement.span.AgreementLinkifier
import app.util.FormatUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoucherCenterBinding
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.mine.bill.MyBillActivity
import com.dl.show.ui.mine.wallet.entity.VoucherCenterItemEntity
import com.dl.show.ui.mine.wallet.friends.FriendsRechargeActivity
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoucherCenterActivity : BaseActivity() {

    lateinit var adapter: VoucherCenterAdapter
    lateinit var viewModel: VoucherCenterViewModel
    lateinit var binding: ActivityVoucherCenterBinding
    lateinit var payTypeAdapter: VoucherPayTypeAdapter
    /**
     * Amount chosen at the last confirm click. The voucherConfListLiveData observer reads it later
     * to build the payment request.
     */
    var payAmount = 0

    override fun getPageName(): String {
        return this@VoucherCenterActivity.localClassName
    }

    override fun bindEvents() {
        viewModel.payConfListLiveData.observe(
            this, androidx.lifecycle.Observer {
                // The pay-type list is replaced, not appended to. A null list clears it.
                payTypeAdapter.clear()
                payTypeAdapter.addAll(it ?: arrayListOf())
            }
        )
        // A config failure only restores the confirm button and shows no message.
        viewModel.configErrorLiveData.observe(
            this, androidx.lifecycle.Observer {
                binding.butConfirmPayment.text = "确认支付"
                binding.butConfirmPayment.isEnabled = true
                binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
            }
        )
        viewModel.voucherConfListLiveData.observe(
            this, androidx.lifecycle.Observer {
                // Only the first config entry's pay_type is used. payAmount is sent as its decimal
                // string, so 30 becomes "30".
                if (it != null && it.size > 0) {
                    viewModel.requestWxPayment(
                        this, payAmount.toString(), it[0].pay_type, 1, "", "", true
                    )
                }
            }
        )

        viewModel.voucherCenterLiveData.observe(
            this, androidx.lifecycle.Observer {
                binding.tvGold.text = FormatUtil.formatNumber(it.gold)
                // viewMode is a companion field, so every VoucherCenterAdapter instance sees the
                // latest is_pay value.
                VoucherCenterAdapter.viewMode = it.is_pay
                adapter.clear()
                adapter.addAll(it.list)
            }
        )
        viewModel.payWxLiveData.observe(
            this, androidx.lifecycle.Observer {
                // The button comes back after 2000 ms whatever the payment outcome. dispatchPay
                // runs immediately after the delay is posted.
                Handler().postDelayed({
                    binding.butConfirmPayment.text = "确认支付"
                    binding.butConfirmPayment.isEnabled = true
                    binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
                }, 2000)
                PayLauncher.dispatchPay(it, this)
            }
        )
        viewModel.payErrorLiveData.observe(
            this, androidx.lifecycle.Observer {
                ToastUtil.showToast(this, it.msg)
                binding.butConfirmPayment.text = "确认支付"
                binding.butConfirmPayment.isEnabled = true
                binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
            }
        )
    }

    override fun initArgs() {
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        // bindEvents and loadData both read the lateinit viewModel, so this must run before them.
        viewModel = ViewModelProvider(this).get(VoucherCenterViewModel::class.java)
    }

    override fun initView() {
        adapter = VoucherCenterAdapter(this)
        payTypeAdapter = VoucherPayTypeAdapter(this)
        // Resets the shared pay-type index to the first row. The static value would otherwise
        // carry over from an earlier instance of this screen.
        VoucherPayTypeAdapter.selectedPayType = 0
        binding.recyclerView.layoutManager =
            object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.recyclerView.adapter = adapter

        binding.recyclerViewPayType.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.recyclerViewPayType.adapter = payTypeAdapter
        // -1 means no grid item is selected. Confirm then uses only the typed amount and treats an
        // empty field as 0.
        VoucherCenterAdapter.selectedPosition = -1
        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                VoucherCenterAdapter.selectedPosition = position
                // selectedPosition is set first. Clearing the text fires onTextChanged with an
                // empty string, which shows 0 in tvMoney but takes the branch that leaves
                // selectedPosition alone.
                binding.edtMoney.setText(null)
                //id为-1时弹出键盘输入金额
                if ((adapter.getItem(position) as VoucherCenterItemEntity).id == -1) {
                    (adapter.getItem(position) as VoucherCenterItemEntity).type = 1
                    // The item with id -1 is the custom-amount entry. It is marked with type 1,
                    // and the keyboard opens after 100 ms.
                    binding.root.postDelayed(Runnable {
                        KeyboardUtils.showKeyboard(binding.root)
                    }, 100)
                } else {
                    // Picking a fixed amount sets type back to 0 on every item, including the
                    // custom entry, and zeroes customMoney.
                    for (i in 0 until adapter.count) {
                        (adapter.getItem(i) as VoucherCenterItemEntity).type = 0
                    }
                    VoucherCenterAdapter.customMoney = 0
                    KeyboardUtils.hideKeyboard(this@VoucherCenterActivity)
                }
                // Redraws the whole grid so the new selection and type values show.
                adapter.notifyDataSetChanged()
            }
        })

        payTypeAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // This index is later passed to payTypeAdapter.getItem to pick the pay_type sent
                // at confirm.
                VoucherPayTypeAdapter.selectedPayType = position
                payTypeAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupPage, because initArgs reads binding.topView.
        binding = ActivityVoucherCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.hideKeyboardOnTouchOutside(binding.root, this)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // customMoney is static, so it is zeroed here or the next instance of this screen would
        // inherit it.
        VoucherCenterAdapter.customMoney = 0
        EventBus.getDefault().unregister(this@VoucherCenterActivity)
    }

    override fun onResume() {
        super.onResume()
        // Resets the button on every resume, including a return from an external payment screen,
        // then reloads the voucher data.
        binding.butConfirmPayment.text = "确认支付"
        binding.butConfirmPayment.isEnabled = true
        binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
        viewModel.loadVoucherCenter(this, false)
    }

    override fun loadData() {
        viewModel.loadVoucherPayConf(this, 0, false)
        viewModel.loadVoucherCenter(this, true)
        binding.imgWeChatPayment.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong)
        binding.imgAliPayPayment.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong_wei)
        // The agreement link's click listener does nothing.
        AgreementLinkifier.linkifyAgreement(
            this, "充值代表已阅读并同意《用户充值协议》", "《用户充值协议》", "", "", R.color.color_FFACA5,
            binding.tvPaymentTxt, View.OnClickListener { }
        )
        val refreshLayout = binding.refreshLayout
        //设置刷新控件颜色
        refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        //设置下拉刷新监听
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // 延迟1秒后重新加载数据并结束刷新
                refreshLayout.postDelayed(Runnable {
                    // After the 1000 ms delay, the selected grid position is copied into
                    // customMoney before reloading. The spinner stops at once and does not wait
                    // for the reload to finish.
                    VoucherCenterAdapter.customMoney = VoucherCenterAdapter.selectedPosition
                    viewModel.loadVoucherCenter(this@VoucherCenterActivity, false)
                    refreshLayout.setRefreshing(false)
                }, 1000)
            }
        })
        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }
        ViewUtil.throttleClicks(binding.tvFriendsRecharge) {
            FriendsRechargeActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.mTvBill) {
            MyBillActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.butConfirmPayment) {
            // A typed amount takes precedence over the grid selection. Text that is not an
            // integer within Int range counts as 0.
            if (ViewUtil.textOrEmpty(binding.edtMoney).trim().isNotEmpty()) {
                // For example, "12" gives 12, while "abc" gives 0 and is then rejected by the
                // check below.
                payAmount = ViewUtil.textOrEmpty(binding.edtMoney).trim().toIntOrNull() ?: 0
            } else {
                if (VoucherCenterAdapter.selectedPosition < 0) {
                    payAmount = 0
                } else {
                    // Prices are truncated to whole units: 6.9 gives 6, and 0.5 gives 0, which
                    // then fails the minimum check.
                    payAmount = (adapter.getItem(VoucherCenterAdapter.selectedPosition) as VoucherCenterItemEntity).price.toDouble().toInt()
                }
            }
            // Amounts below 1 are rejected with a toast before the button is disabled, so it stays
            // clickable.
            if (payAmount < 1) {
                ToastUtil.showToast(this, "充值金额不能小于1元哦！")
                return@throttleClicks
            }
            // While disabled, the button is brought back by the payWx delay, payErrorLiveData,
            // configErrorLiveData, onResume or a DLPay event.
            binding.butConfirmPayment.text = "支付中"
            binding.butConfirmPayment.isEnabled = false
            binding.butConfirmPayment.setBackgroundResource(R.drawable.but_ash_placement_bg_style)
            // The grid or typed amount is not sent here. It stays in payAmount until the config
            // response arrives.
            viewModel.loadVoucherPayConf(
                this, PayLauncher.mapPayType(payTypeAdapter.getItem(VoucherPayTypeAdapter.selectedPayType).pay_type),
                false
            )
        }
        binding.edtMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val money = s.toString().trim()
                if (money.isNotEmpty()) {
                    VoucherCenterAdapter.selectedPosition = -1
                    // The label shows the typed amount × 100, e.g. 6 gives 600. An amount
                    // beyond Int range shows 0.
                    binding.tvMoney.text = ((money.toIntOrNull() ?: 0).toLong() * 100).toString()
                    adapter.notifyDataSetChanged()
                } else {
                    // An emptied field shows 0 but keeps any grid selection that is already set.
                    binding.tvMoney.text = 0.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // These layouts only swap the two images. The pay type actually sent comes from
        // VoucherPayTypeAdapter.selectedPayType.
        ViewUtil.throttleClicks(binding.mLinWeChatPayment) {
            binding.imgWeChatPayment.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong)
            binding.imgAliPayPayment.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong_wei)
        }
        ViewUtil.throttleClicks(binding.mLinAliPayPayment) {
            binding.imgWeChatPayment.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong_wei)
            binding.imgAliPayPayment.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VoucherCenterActivity::class.java))
        }
    }

    /**
     * Subscribed on the main thread, so the handler updates views directly. The subscription lasts
     * from initArgs to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                // Only success clears customMoney and reloads the balance. Failure and cancel just
                // restore the button after their toast.
                VoucherCenterAdapter.customMoney = 0
                binding.butConfirmPayment.text = "确认支付"
                binding.butConfirmPayment.isEnabled = true
                binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
                ToastUtil.showToast(this, "支付成功！")
                viewModel.loadVoucherCenter(this, false)
            }
            DLPay.PayResult.PAY_FAILURE -> {
                ToastUtil.showToast(this, "支付失败！")
                binding.butConfirmPayment.text = "确认支付"
                binding.butConfirmPayment.isEnabled = true
                binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
            }
            DLPay.PayResult.PAY_CANCEL -> {
                ToastUtil.showToast(this, "支付取消！")
                binding.butConfirmPayment.text = "确认支付"
                binding.butConfirmPayment.isEnabled = true
                binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
            }
        }
    }
}
