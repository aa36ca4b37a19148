/*
 * Lets the user top up a friend's account: they enter the friend's ID and an amount, pick a
 * payment type from a grid, and confirm. Each edit to the ID starts a nickname lookup, and its
 * success or error observer sets friendExists, which the confirm handler checks. Confirming
 * disables the button and requests the voucher pay config for the selected type; when that config
 * arrives, the payment request is sent, and the payment entity it returns goes to PayLauncher. The
 * outcome comes back as an EventBus DLPay event that re-enables the button. payTypeAdapter is
 * created in loadData, so the pay-type observer and initListener need loadData to have run first.
 */
package com.dl.show.ui.mine.wallet.friends

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.live.pay.resultmap.dialog.PayLauncher
import app.ui.helper.throttleClicks as onClick
import app.ui.helper.textOrEmpty
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityFriendsRechargeBinding
import com.dl.show.ui.live.dialog.gift.PaymentTypeAdapter
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.mine.wallet.VoucherCenterViewModel
import com.dl.show.ui.mine.wallet.VoucherPayConfEntity
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendsRechargeActivity : BaseActivity() {

    /**
     * Inflated in onCreate before setupPage; every view access in this class reads through it.
     */
    private lateinit var binding: ActivityFriendsRechargeBinding
    private lateinit var payTypeAdapter: PaymentTypeAdapter

    private lateinit var viewModel: VoucherCenterViewModel

    /**
     * Set to false by the WeChat row and true by the Alipay row.
     */
    private var payModeSelected: Boolean = false
    /**
     * True only after a nickname lookup succeeds. Every ID edit resets it to false, so confirming
     * is blocked until the lookup for the new text returns.
     */
    private var friendExists: Boolean = false


    companion object {
        /**
         * 弹窗弹出
         */
        fun start(
            activity: Context
        ) {
            // No extras are passed; the screen gets all its input from the user.
            val intent = Intent(activity, FriendsRechargeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun initArgs() {
        // Needed to receive DLPay results in dlPayResult; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .init()

        viewModel = ViewModelProvider(this)[VoucherCenterViewModel::class.java]
    }

    override fun bindEvents() {
        //接口请求失败
        viewModel.configErrorLiveData.observe(this, Observer {
            // A failed config request re-enables the button so the user can try again.
            updateConfirmButton(true)

        })
        //支付方式监听
        viewModel.payConfListLiveData.observe(this, Observer { list ->
            payTypeAdapter.clear()
            // A null list leaves the adapter empty, and the confirm handler then returns early.
            payTypeAdapter.addAll(list ?: arrayListOf())
        })
        //请求代金卷支付参数
        viewModel.voucherConfListLiveData.observe(this, Observer { list ->
            if (list != null && list.size > 0) {
                // Payment only starts once the config requested from the confirm button arrives.
                // It always uses the first entry's pay_type, with voucher mode 3, no order id and
                // the friend flag set. An empty list starts nothing and re-enables the button.
                viewModel.requestWxPayment(
                    this,
                    money = binding.editMoney.textOrEmpty(),
                    payType = list[0].pay_type,
                    type = 3,
                    userNo = binding.editUserNo.textOrEmpty(),
                    loveId = "",
                    showLoading = true
                )
            } else updateConfirmButton(true)
        })
        //获取为其充值好友的昵称
        viewModel.rechargeNameLiveData.observe(this, Observer { entity ->
            friendExists = true
            // A null or empty nickname shows as a blank label instead of "null".
            binding.tvRechargeUserNo.text = if (entity.user_name.isNullOrEmpty()) "" else entity.user_name

        })
        //获取为其充值好友的昵称错误则返回错误码
        viewModel.errorCodeLiveData.observe(this, Observer {
            // A failed lookup blocks confirmation and shows the hint text in place of a nickname.
            friendExists = false
            binding.tvRechargeUserNo.text = "昵称根据ID默认显示，不可编辑"
        })

        /**
         * 调取支付
         */
        viewModel.payWxLiveData.observe(this, Observer { entity ->
            Handler().postDelayed(
                {
                    // Brings the button back after 2000 ms even if no DLPay event ever arrives.
                    updateConfirmButton(true)
                }, 2000
            )
            PayLauncher.dispatchPay(
                data = entity,
                activity = this
            )
        })

        //failure
        viewModel.payErrorLiveData.observe(this, Observer { entity ->
            updateConfirmButton(true)
            ToastUtil.showToast(this, entity.msg);
        })

    }

    override fun loadData() {
        // Position 0 preselects the first pay type once the list loads.
        payTypeAdapter = PaymentTypeAdapter(this).apply {
            currentPosition = 0
        }


        //请求支付配置
        viewModel.loadVoucherPayConf(
            this,
            type = 0,
            showLoading = false
        )
        // Runs after the adapter exists, because initListener attaches it to the RecyclerView.
        initListener()
    }


    /**
     * notifyDataSetChanged in the item click listener redraws every cell to move the selection
     * highlight.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {

        binding.imgClose.onClick {
            finish()
        }
        binding.rootDialog.onClick {
            finish()
        }
        binding.imgEditDele.onClick {
            binding.editUserNo.setText("")
        }
        binding.recyclerViewPayType.run {
            // A two-column grid whose vertical scrolling is turned off.
            layoutManager = object : GridLayoutManager(this@FriendsRechargeActivity, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = payTypeAdapter
        }
        payTypeAdapter.setOnItemClickListener { position ->
            payTypeAdapter.currentPosition = position
            payTypeAdapter.notifyDataSetChanged()
        }
        binding.editUserNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke hides or shows the clear icons, marks the friend unknown and sends a
            // new lookup. Clearing the field sends an empty ID.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imgEditDele.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                // The clearWord view follows the visibility of the delete icon.
                binding.root.findViewById<View>(R.id.clearWord).visibility = binding.imgEditDele.visibility
                friendExists = false
                viewModel.loadRechargeName(
                    this@FriendsRechargeActivity,
                    userNo = if (s.toString().isEmpty()) "" else s.toString(),
                    showLoading = false
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.mLinWeChatPayment.onClick {
            payModeSelected = false
            binding.tvWeChatPayment.setTextColor(
                ResourceUtil.getColor(R.color.color_FC656A)
            )
            binding.tvAliPayPayment.setTextColor(
                ResourceUtil.getColor(R.color.color_110A0F)
            )
            binding.mLinWeChatPayment.setBackgroundResource(R.mipmap.icon_wallet_xuanzhongzhifufangshi)
            binding.mLinAliPayPayment.setBackgroundResource(R.drawable.bg_item_voucher)
        }
        binding.mLinAliPayPayment.onClick {
            payModeSelected = true
            binding.tvWeChatPayment.setTextColor(
                ResourceUtil.getColor(R.color.color_110A0F)
            )
            binding.tvAliPayPayment.setTextColor(
                ResourceUtil.getColor(R.color.color_FC656A)
            )
            binding.mLinAliPayPayment.setBackgroundResource(R.mipmap.icon_wallet_xuanzhongzhifufangshi)
            binding.mLinWeChatPayment.setBackgroundResource(R.drawable.bg_item_voucher)
        }
        // Checks run in order: ID present, friend found, amount present, amount positive. For
        // example, "0" and "abc" both become 0 through toIntOrNull and get the "cannot be less
        // than 0" toast, while "5" passes. The later toInt call only runs on text that already
        // parsed to a positive Int.
        binding.butConfirmPayment.onClick onConfirm@{
            if (binding.editUserNo.text.isNullOrEmpty()) {
                ToastUtil.showMessageToast(
                    this@FriendsRechargeActivity, "请输入好友ID！"
                )
                return@onConfirm
            }
            if (!friendExists) {
                ToastUtil.showMessageToast(
                    this@FriendsRechargeActivity, "好友不存在哦！"
                )
                return@onConfirm
            }
            if (binding.editMoney.textOrEmpty().isNullOrEmpty()) {
                ToastUtil.showMessageToast(
                    this@FriendsRechargeActivity, "请输入充值金额！"
                )
                return@onConfirm
            } else if ((binding.editMoney.textOrEmpty()
                    .toIntOrNull() ?: 0) <= 0
            ) {
                ToastUtil.showMessageToast(
                    this@FriendsRechargeActivity, "充值金额不能小于0哦！"
                )
                return@onConfirm
            } else if (binding.editMoney.textOrEmpty()
                    .toInt() < 1
            ) {
                ToastUtil.showToast(
                    this@FriendsRechargeActivity, "充值金额不能小于1元哦！"
                )
                return@onConfirm
            }
            // With no pay types loaded, the handler returns without a message and the button stays
            // enabled.
            if (payTypeAdapter.itemCount == 0) return@onConfirm
            // Disabled until an error observer, an empty config, the 2-second timer, a DLPay event
            // or onResume enables it again.
            updateConfirmButton(false)


            //请求支付
            viewModel.loadVoucherPayConf(
                this,
                type = PayLauncher.mapPayType(
                    (payTypeAdapter.getItem(
                        payTypeAdapter.currentPosition
                    ) as VoucherPayConfEntity).pay_type
                ),

                showLoading = false
            )
        }

    }

    //确认支付按钮状态
    private fun updateConfirmButton(enabled: Boolean) {
        // Keeping the text and background in step with isEnabled shows the user whether a charge
        // is in progress.
        binding.butConfirmPayment.isEnabled = enabled
        if (enabled) {
            binding.butConfirmPayment.text = "确认支付"
            binding.butConfirmPayment.setBackgroundResource(R.drawable.but_black_style)
        } else {
            binding.butConfirmPayment.text = "充值中"
            binding.butConfirmPayment.setBackgroundResource(R.drawable.but_ash_placement_bg_style)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        // Any other result leaves the button in its current state and shows nothing.
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                updateConfirmButton(true)
                ToastUtil.showToast(this, "充值成功！")
            }
            DLPay.PayResult.PAY_FAILURE -> {
                updateConfirmButton(true)
                ToastUtil.showToast(this, "支付失败！")
            }
            DLPay.PayResult.PAY_CANCEL -> {
                updateConfirmButton(true)
                ToastUtil.showToast(this, "支付取消！")
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupPage, since the setup steps read binding.
        binding = ActivityFriendsRechargeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        KeyboardUtils.keyboard(binding.root, this)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initArgs, so the destroyed activity gets no more events.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen, for example from an external payment app, always re-enables
        // the button, even while a request is still pending.
        updateConfirmButton(true)
    }
}
