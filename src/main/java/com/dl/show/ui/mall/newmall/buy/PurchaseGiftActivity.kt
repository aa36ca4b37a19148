/*
 * Shows a purchase or renewal page for one mall item, with all item details read from Intent
 * extras such as those start() writes. It shows the user's coin balance and lets the user pick
 * monthly or yearly billing and a count, recomputing the shown price after each change. The
 * purchase button picks one of three view model calls by giftType. Each result LiveData in
 * bindEvents shows a toast, posts a BuyEventEntity and finishes. EventBus registration spans
 * onCreate to onDestroy, and payment events reload the balance so coins topped up on the recharge
 * page appear here.
 */
package com.dl.show.ui.mall.newmall.buy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.user.UserManager
import app.util.FormatUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityPurchaseCarBinding
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class PurchaseGiftActivity : BaseActivity() {
    private lateinit var binding: ActivityPurchaseCarBinding
    private lateinit var viewModel: ShoppingMallViewModel
    /**
     * Holds the 续费 (renew) or 购买 (buy) word chosen in initArgs, used as a prefix for labels and
     * the success toast; it stays empty until initArgs runs.
     */
    private var purchaseType = "" // 购买或续费

    companion object {
        /**
         * Writes each argument under the extra key the activity reads back; isMall and isRenew
         * default to 0, which selects the non-mall colours and the buy wording.
         */
        fun start(
            context: Context,
            giftId: Int, giftTitle: String, giftName: String, giftPic: String,
            giftMoney: Double, giftType: Int, isMall: Int = 0, isRenew: Int = 0
        ) {
            val intent = Intent(context, PurchaseGiftActivity::class.java)
            intent.putExtra("giftId", giftId);intent.putExtra("giftTitle", giftTitle)
            intent.putExtra("giftName", giftName);intent.putExtra("giftPic", giftPic)
            intent.putExtra("giftMoney", giftMoney);intent.putExtra("giftType", giftType)
            intent.putExtra("isMall", isMall);intent.putExtra("isRenew", isRenew)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed for the @Subscribe methods below to get events; it is paired with the unregister
        // in onDestroy so the bus keeps no reference after the page closes.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        viewModel = ViewModelProvider(this)[ShoppingMallViewModel::class.java]
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * All three purchase results get the same handling, so whichever call the purchase button made
     * ends the page the same way; the posted event carries the giftId and giftType extras, each 0
     * if absent.
     */
    override fun bindEvents() {
        viewModel.userBalance.observe(this) {
            binding.tvUserBalance.text = FormatUtil.instance.formatNumber(it.gold)
        }
        viewModel.selfGiftResult.observe(this) {
            ToastUtil.showToast(this, "${purchaseType}成功！")
            EventBus.getDefault().post(
                BuyEventEntity(intent.getIntExtra("giftId", 0), intent.getIntExtra("giftType", 0)))
            finish()
        }
        viewModel.selfVipResult.observe(this) {
            ToastUtil.showToast(this, "${purchaseType}成功！")
            EventBus.getDefault().post(
                BuyEventEntity(intent.getIntExtra("giftId", 0), intent.getIntExtra("giftType", 0)))
            finish()
        }
        viewModel.propBuyResult.observe(this) {
            ToastUtil.showToast(this, "${purchaseType}成功！")
            EventBus.getDefault().post(
                BuyEventEntity(intent.getIntExtra("giftId", 0), intent.getIntExtra("giftType", 0)))
            finish()
        }
    }

    override fun initArgs() {
        // Only isRenew == 1 gives renew wording; 0, a missing extra or any other value gives buy
        // wording.
        purchaseType = if (intent.getIntExtra("isRenew", 0) == 1) "续费" else "购买"
        // giftType -1 shows this row with the 靓号 prefix and hides the picture (next line), and
        // tvGiftName then shows a fixed label rather than giftName.
        binding.tvBeautifulName.apply {
            text = "靓号" + intent.getStringExtra("giftName")
            visibility = if (intent.getIntExtra("giftType", 0) == -1) View.VISIBLE else View.GONE
        }
        binding.imgGiftPic.visibility = if (intent.getIntExtra("giftType", 0) == -1) View.GONE else View.VISIBLE
        // giftType -3 hides the monthly/yearly selector, and the duration label reads 数量
        // (quantity) instead of 时长 (duration), so the counter means item count for that type.
        binding.mLinBuyMethod.visibility = if (intent.getIntExtra("giftType", 0) == -3) View.GONE else View.VISIBLE
        binding.tvButMode.text = "${purchaseType}方式"
        binding.tvMonthlyPurchase.text = "按月${purchaseType}"
        binding.tvAnnualPurchase.text = "按年${purchaseType}"
        binding.tvBuyDuration.text = "${purchaseType}${if(intent.getIntExtra("giftType", 0) == -3) "数量" else "时长" }"
        binding.tvGiftName.text = if (intent.getIntExtra("giftType", 0) == -1) "专属靓号" else intent.getStringExtra("giftName")
        binding.tvGiftTitle.text = purchaseType + intent.getStringExtra("giftTitle")
        // Shows the bare unit price giftMoney; the +/- buttons and billing tabs later replace it
        // with the multiplied total.
        binding.tvGiftGold.text = "${FormatUtil.instance.formatNumber(intent.getDoubleExtra("giftMoney", 0.0))}可币"
        GlideUtil.loadImage(this, binding.imgGiftPic, intent.getStringExtra("giftPic"))
        // Types not listed here leave tvGiftBrief with whatever text the layout gives it.
        when (intent.getIntExtra("giftType", 0)) {
            4 -> binding.tvGiftBrief.text = "财富等级郡王及以上用户才能购买"
            -1 -> binding.tvGiftBrief.text = "特殊标志  唯独你有"
            15 -> binding.tvGiftBrief.text = "特殊头像框，彰显尊贵气质"
            -2 -> binding.tvGiftBrief.text = "开通即享${intent.getStringExtra("giftName")}超值特权"
            -3 -> binding.tvGiftBrief.text = "可购买或赠送他人；拥有改名卡，修改昵称时优先使用"
            10 -> binding.tvGiftBrief.text = "座驾进场 更显尊贵"
            22 -> binding.tvGiftBrief.text = "特殊聊天气泡，让您与众不同"
        }
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    /**
     * False means the counter counts months, true means years; calcQuantity turns years into
     * months for pricing and ordering.
     */
    private var isAnnual = false
    override fun loadData() {
        // The style call below passes 0 as its last argument, showing the monthly tab as selected
        // to match isAnnual starting false; isMall == 1 picks white text and the red background,
        // otherwise brown text and the yellow background.
        viewModel.loadUserBalance(this, false)
        // 切换按月按年
        MallTabUtils.switchMonthYearStyle(binding.tvMonthlyPurchase,
            if (intent.getIntExtra("isMall", 0) == 1) ResourceUtil.getColor(R.color.colorWhite)
            else ResourceUtil.getColor(R.color.color_815842),
            binding.tvAnnualPurchase, ResourceUtil.getColor(R.color.color_909192),
            if (intent.getIntExtra("isMall", 0) == 1) R.drawable.bg_purchase_red_style
            else R.drawable.bg_purchase_yello_style,
            R.drawable.bg_purchase_style, 0)

        // Both the close icon and the root view end the page without buying.
        binding.imgClose.throttleClicks { finish() }
        binding.rootDialog.throttleClicks { finish() }
        binding.tvRecharge.throttleClicks { VoucherCenterActivity.start(this) }
        binding.tvGiveGood.apply {
            // giftType 4 never offers giving; for other types giving is hidden only on renewal.
            // The stroke and text colour follow the same isMall choice as the purchase button.
            if (intent.getIntExtra("giftType", 0) == 4) {
                visibility = View.GONE
            } else {
                visibility = if (intent.getIntExtra("isRenew", 0) == 1) View.GONE else View.VISIBLE
                setStrokeColor(if (intent.getIntExtra("isMall", 0) == 1) {
                    ResourceUtil.getColor(R.color.color_FC656A)
                } else {
                    ResourceUtil.getColor(R.color.color_E9B87B)
                })
                setTextColor(if (intent.getIntExtra("isMall", 0) == 1) {
                    ResourceUtil.getColor(R.color.color_FC656A)
                } else {
                    ResourceUtil.getColor(R.color.color_E9B87B)
                })
                throttleClicks {
                    // Passes the raw counter value and the isAnnual flag separately, unlike the
                    // purchase button, which sends the count already multiplied by calcQuantity.
                    GiveGiftActivity.start(this@PurchaseGiftActivity, intent.getIntExtra("giftId", 0),
                        intent.getStringExtra("giftTitle"), intent.getStringExtra("giftName"),
                        binding.tvQuantity.text.toString().trim().toInt(), isAnnual,
                        intent.getDoubleExtra("giftMoney", 0.0), intent.getIntExtra("giftType", 0)
                    )
                }
            }
        }
        // No upper bound on the counter. Total = giftMoney × calcQuantity, e.g. giftMoney 30,
        // counter 2, yearly gives 30 × 24 = 720.
        binding.imgAdd.setOnClickListener {
            binding.tvQuantity.text = (binding.tvQuantity.text.toString().trim().toInt() + 1).toString()
            binding.tvGiftGold.text = "${FormatUtil.instance.formatNumber(intent.getDoubleExtra("giftMoney", 0.0) *
                    calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), isAnnual))}可币"
        }
        binding.imgSubtract.setOnClickListener {
            // The counter never drops below 1; at 1 a toast is shown and the text and price stay
            // as they are.
            if (binding.tvQuantity.text.toString().trim().toInt() <= 1) {
                ToastUtil.showToast(this, "不能再减了哦！");return@setOnClickListener
            }
            binding.tvQuantity.text = (binding.tvQuantity.text.toString().trim().toInt() - 1).toString()
            binding.tvGiftGold.text = "${FormatUtil.instance.formatNumber(intent.getDoubleExtra("giftMoney", 0.0) *
                    calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), isAnnual))}可币"
        }

        // Switching billing resets the counter to 1, so the price becomes giftMoney on the monthly
        // tab, or giftMoney × 12 on the yearly tab, where the style call passes 1 to mark annual
        // as selected.
        binding.tvMonthlyPurchase.throttleClicks {
            isAnnual = false;binding.tvQuantity.text = "1"
            MallTabUtils.switchMonthYearStyle(binding.tvMonthlyPurchase,
                ResourceUtil.getColor(if (intent.getIntExtra("isMall",0) == 1) R.color.colorWhite else R.color.color_815842),
                binding.tvAnnualPurchase, ResourceUtil.getColor(R.color.color_909192),
                if (intent.getIntExtra("isMall", 0) == 1) R.drawable.bg_purchase_red_style else R.drawable.bg_purchase_yello_style,
                R.drawable.bg_purchase_style, 0)
            binding.tvGiftGold.text = "${FormatUtil.instance.formatNumber(intent.getDoubleExtra("giftMoney", 0.0) *
                    calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), isAnnual))}可币"
        }
        binding.tvAnnualPurchase.throttleClicks {
            isAnnual = true;binding.tvQuantity.text = "1"
            MallTabUtils.switchMonthYearStyle(binding.tvMonthlyPurchase,
                ResourceUtil.getColor(if (intent.getIntExtra("isMall",0) == 1) R.color.colorWhite else R.color.color_815842),
                binding.tvAnnualPurchase, ResourceUtil.getColor(R.color.color_909192),
                if (intent.getIntExtra("isMall", 0) == 1) R.drawable.bg_purchase_red_style else R.drawable.bg_purchase_yello_style,
                R.drawable.bg_purchase_style, 1)
            binding.tvGiftGold.text = "${FormatUtil.instance.formatNumber(intent.getDoubleExtra("giftMoney", 0.0) *
                    calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), isAnnual))}可币"
        }
        binding.tvPurchase.apply {
            // Same isRenew test as purchaseType, so the button and the other labels always agree.
            text = if (intent.getIntExtra("isRenew", 0) == 1) "续费" else "购买"
            setBackgroundResource(
                if (intent.getIntExtra("isMall", 0) == 1) R.drawable.but_black_style else R.drawable.but_yellow_style
            )
            setTextColor(if (intent.getIntExtra("isMall", 0) == 1) {
                ResourceUtil.getColor(R.color.colorWhite)
            } else {
                ResourceUtil.getColor(R.color.color_815842)
            })
            throttleClicks {
                // Each branch sends the counter after calcQuantity as a string, e.g. counter 3
                // yearly sends "36". -2 goes to buyVip with the current user id, -3 to sendGift
                // with an empty third argument, and every other type to buyProp with an empty
                // first argument.
                if (intent.getIntExtra("giftType", 0) == -2) {// vip
                    viewModel.buyVip(this@PurchaseGiftActivity,  intent.getIntExtra("giftId", 0),
                        UserManager.instance.getSafeUserId(), calcQuantity(
                            binding.tvQuantity.text.toString().trim().toInt(), isAnnual).toString(),true
                    )
                } else if (intent.getIntExtra("giftType", 0) == -3) { // 道具
                    viewModel.sendGift(this@PurchaseGiftActivity, intent.getIntExtra("giftId", 0).toString(),
                        calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), isAnnual).toString(),
                        "", true
                    )
                } else {
                    viewModel.buyProp(this@PurchaseGiftActivity, "",
                        intent.getIntExtra("giftId", 0).toString(), calcQuantity(
                            binding.tvQuantity.text.toString().trim().toInt(), isAnnual).toString(),true
                    )
                }
            }
        }
    }

    private fun calcQuantity(quantity: Int, isAnnual: Boolean): Int {
        // Yearly billing is sent as months: quantity 2 with isAnnual true gives 24; monthly passes
        // the quantity unchanged.
        return if (isAnnual) quantity * 12 else quantity
    }

    // 订阅微信支付成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(data: DLPay) {
        // Any DLPay event reloads the balance, whatever its contents; it is delivered on the main
        // thread.
        viewModel.loadUserBalance(this, false)
    }

    // 订阅支付宝支付成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliPaySuccess(objectType: String) {
        // Every String posted on the bus reaches this method. Only the exact text 支付宝支付成功 (Alipay
        // payment succeeded) triggers a reload; empty and other strings are ignored.
        if (objectType.isEmpty()) return
        if (objectType == "支付宝支付成功") {
            viewModel.loadUserBalance(this, false)
        }
    }

    // 支付回调成功，优先级设置高点
    @Subscribe(priority = 1)
    fun moneyEventSuccess(data: MoneyEventEntity) {
        // Priority 1 makes EventBus deliver a MoneyEventEntity here before subscribers of that
        // type with the default priority 0 on the same thread mode; no threadMode is given, so it
        // runs on the posting thread.
        viewModel.loadUserBalance(this, false)
    }

}
