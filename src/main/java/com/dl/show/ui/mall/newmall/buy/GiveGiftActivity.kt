/*
 * Lets a user gift a shop item to another user chosen by id, showing the price and the user's own
 * coin balance. The launcher puts the gift's details into intent extras, and every later step
 * reads them back from the intent rather than keeping them in fields. Typing an id starts a name
 * lookup whose result or error flips friendExists. The purchase button needs a non-empty id and a
 * successful lookup, then picks one of three view-model calls by type. Each success observer posts
 * the charged amount on EventBus and closes the screen, and payment events posted elsewhere reload
 * the balance.
 */
package com.dl.show.ui.mall.newmall.buy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.FormatUtil
import app.util.ToastUtil
import com.dl.show.databinding.ActivityGiveGiftBinding
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiveGiftActivity : BaseActivity() {

    private lateinit var binding: ActivityGiveGiftBinding
    private lateinit var viewModel: ShoppingMallViewModel
    /**
     * Set to true only when a name lookup succeeds and to false on a lookup error or an edit of
     * the id. Purchase is refused until a lookup has succeeded.
     */
    private var friendExists = false

    companion object Launcher {
        /**
         * The extra keys here must match the getIntExtra/getStringExtra reads below. Type picks
         * the purchase call: -3 calls sendGift, -2 calls giveVip, and any other value calls
         * buyProp. -1 also changes the title format and adds a BuyEventEntity on success.
         * giftMoney is multiplied by the month count, so a 2-year gift at 30.0 costs 24 * 30.0 =
         * 720.0.
         */
        fun start(
            context: Context,
            giftId: Int,
            giftTitle: String?,
            giftName: String?,
            durationGive: Int,
            isYear: Boolean,
            giftMoney: Double,
            type: Int
        ) {
            val intent = Intent(context, GiveGiftActivity::class.java).apply {
                putExtra("giftId", giftId)
                putExtra("giftTitle", giftTitle)
                putExtra("giftName", giftName)
                putExtra("durationGive", durationGive)
                putExtra("isYear", isYear)
                putExtra("giftMoney", giftMoney)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiveGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration here is paired with unregister in onDestroy, so the @Subscribe handlers
        // below only fire while this screen exists.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)

        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun bindEvents() {
        // Shows the gold field of each balance update in formatted form; it is refreshed again
        // after any payment event.
        viewModel.userBalance.observe(this) { balance ->
            binding.tvUserBalance.text =
                FormatUtil.formatNumber(balance.gold.toDouble())
        }

        // Result of giveVip (type -2). It posts the same amount shown as payable, so listeners see
        // what was charged, then shows a success toast and closes.
        viewModel.giveVipResult.observe(this) {
            EventBus.getDefault().post(
                MoneyEventEntity(
                    calcMonths(
                        intent.getIntExtra("durationGive", 0),
                        intent.getBooleanExtra("isYear", false)
                    ) * intent.getDoubleExtra("giftMoney", 0.0)
                )
            )
            ToastUtil.showToast(this, "赠送成功！")
            finish()
        }

        viewModel.guardOpenResult.observe(this) {
            // For type -1, the BuyEventEntity carrying gift id and type is posted before the money
            // event. All other types post only the money event.
            if (intent.getIntExtra("type", 0) == -1) {
                EventBus.getDefault().post(
                    BuyEventEntity(
                        intent.getIntExtra("giftId", 0),
                        intent.getIntExtra("type", 0)
                    )
                )
                EventBus.getDefault().post(
                    MoneyEventEntity(
                        calcMonths(
                            intent.getIntExtra("durationGive", 0),
                            intent.getBooleanExtra("isYear", false)
                        ) * intent.getDoubleExtra("giftMoney", 0.0)
                    )
                )
            } else {
                EventBus.getDefault().post(
                    MoneyEventEntity(
                        calcMonths(
                            intent.getIntExtra("durationGive", 0),
                            intent.getBooleanExtra("isYear", false)
                        ) * intent.getDoubleExtra("giftMoney", 0.0)
                    )
                )
            }
            ToastUtil.showToast(this, "赠送成功！")
            finish()
        }

        // Result of the other gift path; the same amount is posted, then the toast is shown and
        // the screen closes.
        viewModel.otherGiftResult.observe(this) {
            EventBus.getDefault().post(
                MoneyEventEntity(
                    calcMonths(
                        intent.getIntExtra("durationGive", 0),
                        intent.getBooleanExtra("isYear", false)
                    ) * intent.getDoubleExtra("giftMoney", 0.0)
                )
            )
            ToastUtil.showToast(this, "赠送成功！")
            finish()
        }

        viewModel.rechargeName.observe(this) {
            // Any successful lookup marks the recipient as existing, even when user_name is null
            // or empty, in which case the label is left blank.
            friendExists = true
            binding.tvRechargeUserNo.text = if (it.user_name.isNullOrEmpty()) "" else it.user_name
        }

        viewModel.rechargeErrorMsg.observe(this) {
            // A failed lookup blocks purchase and resets the label to its placeholder hint.
            friendExists = false
            binding.tvRechargeUserNo.hint = "未知"
            binding.tvRechargeUserNo.text = ""
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initArgs() {
        viewModel.loadUserBalance(this, false)

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // The title is built by string concatenation, for example "Title(Name)" for type -1 and
        // "Title-Name" otherwise.
        binding.tvGiftType.text = if (intent.getIntExtra("type", 0) == -1) {
            intent.getStringExtra("giftTitle") + "(" + intent.getStringExtra("giftName") + ")"
        } else {
            intent.getStringExtra("giftTitle") + "-" + intent.getStringExtra("giftName")
        }
        // Duration label: the count plus a year or month suffix, for example 3 with isYear false
        // gives "3月".
        binding.tvGiftDuration.text = "${intent.getIntExtra("durationGive", 0)}" +
                if (intent.getBooleanExtra("isYear", false)) "年" else "月"
        // The payable amount uses the same formula as the amount posted on success, so both always
        // agree.
        binding.tvAmountPayable.text =
            FormatUtil.formatNumber(
                calcMonths(
                    intent.getIntExtra("durationGive", 0),
                    intent.getBooleanExtra("isYear", false)
                ) * intent.getDoubleExtra("giftMoney", 0.0)
            ) + "可币"
    }

    override fun getPageName(): String = localClassName

    override fun loadData() {
        ViewUtil.throttleClicks(binding.imgClose) {
            finish()
        }
        // Tapping the dialog's background also closes the screen, the same as the close icon.
        ViewUtil.throttleClicks(binding.rootDialog) {
            finish()
        }
        ViewUtil.throttleClicks(binding.tvRecharge) {
            VoucherCenterActivity.start(this)
        }
        // Clearing the field goes through onTextChanged below, which hides the clear icons and
        // resets the lookup state.
        ViewUtil.throttleClicks(binding.imgEditDele) {
            binding.edtUserToId.setText("")
        }
        binding.edtUserToId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every edit first invalidates friendExists. Purchase stays blocked until the lookup
            // for the new text succeeds. An empty field skips the lookup and only resets the
            // label.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = s.toString().isEmpty()
                binding.imgEditDele.visibility = if (isEmpty) View.GONE else View.VISIBLE
                // The clearWord view is kept in step with the clear icon's visibility.
                binding.root.findViewById<View>(com.dorberix.live.show.R.id.clearWord).visibility = binding.imgEditDele.visibility
                friendExists = false
                if (!isEmpty) {
                    viewModel.loadRechargeName(this@GiveGiftActivity, s.toString(), false)
                } else {
                    binding.tvRechargeUserNo.hint = "未知"
                    binding.tvRechargeUserNo.text = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The checks run in order: an empty id gives one toast, and an id without a successful
        // lookup gives another. No request is sent in either case.
        ViewUtil.throttleClicks(binding.tvPurchase) {
            if (binding.edtUserToId.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入好友ID！")
                return@throttleClicks
            }
            if (!friendExists) {
                ToastUtil.showToast(this, "好友不存在哦！")
                return@throttleClicks
            }

            // Duration is always sent in months as a string, for example 1 year becomes "12". The
            // recipient id is trimmed, and the argument order differs per call: buyProp takes the
            // recipient first, while giveVip also passes the current user's id.
            if (intent.getIntExtra("type", 0) == -3) {
                viewModel.sendGift(
                    this,
                    intent.getIntExtra("giftId", 0).toString(),
                    calcMonths(
                        intent.getIntExtra("durationGive", 0),
                        intent.getBooleanExtra("isYear", false)
                    ).toString(),
                    binding.edtUserToId.text.toString().trim(),
                    true
                )
            } else if (intent.getIntExtra("type", 0) == -2) {
                viewModel.giveVip(
                    this,
                    intent.getIntExtra("giftId", 0),
                    UserManager.safeUserId,
                    binding.edtUserToId.text.toString().trim(),
                    calcMonths(
                        intent.getIntExtra("durationGive", 0),
                        intent.getBooleanExtra("isYear", false)
                    ).toString(),
                    true
                )
            } else {
                viewModel.buyProp(
                    this,
                    binding.edtUserToId.text.toString().trim(),
                    intent.getIntExtra("giftId", 0).toString(),
                    calcMonths(
                        intent.getIntExtra("durationGive", 0),
                        intent.getBooleanExtra("isYear", false)
                    ).toString(),
                    true
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliPaySuccess(tag: String) {
        // Only the exact Alipay-success string reloads the balance; any other string tag is
        // ignored.
        if (tag.isEmpty()) return
        when (tag) {
            "支付宝支付成功" -> viewModel.loadUserBalance(this, false)
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(tag: DLPay) {
        viewModel.loadUserBalance(this, false)
    }

    // Converts the given duration to months when it is counted in years.
    private fun calcMonths(months: Int, isYear: Boolean) =
        months * if (isYear) 12.times(1) else 1
}
