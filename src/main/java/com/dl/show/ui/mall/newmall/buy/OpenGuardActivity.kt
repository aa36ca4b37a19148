/*
 * Shows a purchase sheet for a guard item whose name, id, icon and unit price arrive as intent
 * extras, and lets the user pick month or year mode, a quantity and a followed anchor as
 * recipient. Price text is recomputed from the guardMoney extra times calcQuantity whenever
 * quantity or mode changes. Anchor choice goes through a popup list filled from
 * viewModel.anchorList, and ItemClickListener writes the chosen anchor back into this activity.
 * Purchase is sent through viewModel.openGuard, and its guardResult closes the screen.
 */
package com.dl.show.ui.mall.newmall.buy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.FormatUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityOpenGuardBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.entity.AnchorListEntity
import com.dl.show.ui.mall.fragment.guard.PopAdapter
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.statusbar.core.StatusBarConfig

class OpenGuardActivity : BaseActivity() {
    lateinit var binding:ActivityOpenGuardBinding
    private var anchorId = 0
    private var guardId = 0
    /**
     * Set only by the month and year tabs; it decides both the price multiplier and the guard id
     * sent on purchase.
     */
    private  var annual = false
    //开通守护   赠送主播
    lateinit var  popAdapter: PopAdapter
    lateinit var viewModel:ShoppingMallViewModel
    /**
     * Replaced by each showAnchorPopup call, so ItemClickListener dismisses only the most recent
     * popup.
     */
    private var popupWindow:PopupWindow? = null

    companion object{
        /**
         * The extra keys written here are the ones initArgs and the click handlers read back from
         * the intent.
         */
        fun start(context:Context,guardName:String?,guardId:Int,imageIcon:String?,guardMoney:Double){
            context.startActivity(
                Intent(
                    context,
                    OpenGuardActivity::class.java
                ).putExtra("guardName",guardName)
                    .putExtra("guardId",guardId)
                    .putExtra("imageIcon",imageIcon)
                    .putExtra("guardMoney",guardMoney)
            )
        }
    }
    override fun bindEvents() {
        viewModel.guardResult.observe(this, Observer {
            ToastUtil.showToast(this, "开通成功！")
            finish()
        })

        viewModel.userBalance.observe(this, Observer {
            binding.tvUserBalance.text = FormatUtil.formatNumber(it.gold)
        })

        // A non-empty list replaces the adapter contents before the popup opens, so entries from
        // an earlier load never repeat; an empty or null list only shows a toast.
        viewModel.anchorList.observe(this, Observer { tempList ->
            if (!tempList.isNullOrEmpty()){
                popAdapter.clear()
                popAdapter.addAll(tempList)
                showAnchorPopup(binding.tvExperience)
            }else{
                ToastUtil.showToast(this, "您还没有关注任何主播哦！")
            }
        })
    }
    @SuppressLint("SetTextI18n")
    override fun initArgs() {
        // This guardId is overwritten at purchase time; the handlers read the original id from the
        // intent rather than from this field.
        guardId = intent.getIntExtra("guardId",0)
        binding.tvGiftTitle.text = "开通守护"
        binding.tvGiftName.text = intent.getStringExtra("guardName")
        binding.tvGiftBrief.text = "开通即可解锁守护特权"
        // The initial price is one monthly unit, matching quantity "1" and the month style set in
        // loadData.
        binding.tvGiftGold.text = FormatUtil.formatNumber(intent.getDoubleExtra("guardMoney",0.0)) +"可币"
        GlideUtil.loadImage(this, binding.imgGiftPic, intent.getStringExtra("imageIcon"))
    }

    override fun getPageName(): String {
        return localClassName
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // popAdapter must exist before bindEvents' anchorList observer fires, since that observer
        // fills it.
        popAdapter = PopAdapter(this)
        popAdapter.setOnItemClickListener(OpenGuardActivity.ItemClickListener(popAdapter, this))
        viewModel.loadUserBalance(this,false)
        // The final argument 0 selects the monthly tab style; the year handler passes 1.
        MallTabUtils.switchMonthYearStyle(
            binding.tvMonthlyPurchase,
            ResourceUtil.getColor(R.color.color_815842),
            binding.tvAnnualPurchase,
            ResourceUtil.getColor(R.color.color_909192),
            R.drawable.bg_purchase_yello_style,
            R.drawable.bg_purchase_style,
            0

        )

        ViewUtil.throttleClicks(binding.imgClose) {
            finish()
        }
        // Tapping the root area closes the sheet as the close icon does.
        ViewUtil.throttleClicks(binding.rootDialog) {
            finish()
        }

        ViewUtil.throttleClicks(binding.tvRecharge) {
            VoucherCenterActivity.start(this)
        }

        // Loading the anchor list is what opens the picker; the popup itself appears from the
        // anchorList observer.
        ViewUtil.throttleClicks(binding.tvExperience) {
            viewModel.loadAnchorList(this,UserManager.getSafeUserId(),true)
        }
        binding.btnAdd.setOnClickListener {
            // The 11 limit applies only when the original guard id is 2 or less, and it counts
            // displayed units in either mode; with id 2 and quantity 11 the toast shows and the
            // count stays 11.
            if(intent.getIntExtra("guardId", 0)<=2){
                val num = binding.tvQuantity.text.toString().trim()
                if(num.toInt()>=11){
                    ToastUtil.showToast(this, "月守单次购买不能超过11个月！")
                    return@setOnClickListener
                }
            }
            binding.tvQuantity.text = (binding.tvQuantity.text.toString().trim().toInt() +1).toString()
            // Example: guardMoney 30.0, quantity 2, annual: 30.0 × calcQuantity(2, true) = 30.0 ×
            // 24 = 720.
            binding.tvGiftGold.text = FormatUtil.formatNumber(
                intent.getDoubleExtra("guardMoney",0.0)  *  calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), annual)
            ) +"可币"
        }


        // Quantity never goes below 1, so the price never drops to zero.
        binding.btnReduce.setOnClickListener {
            val num = binding.tvQuantity.text.toString().trim()
            if(num.toInt()<=1){
                ToastUtil.showToast(this, "不能再减了哦！")
                return@setOnClickListener
            }
            binding.tvQuantity.text = (binding.tvQuantity.text.toString().trim().toInt()-1).toString()
            binding.tvGiftGold.text = FormatUtil.formatNumber(
                intent.getDoubleExtra("guardMoney",0.0)  * calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), annual)
            ) +"可币"
        }

        ViewUtil.throttleClicks(binding.tvMonthlyPurchase) {
            annual = false
            // Switching mode resets quantity to 1, so the price restarts at one month or twelve
            // months.
            binding.tvQuantity.text = "1"
            MallTabUtils.switchMonthYearStyle(
                binding.tvMonthlyPurchase,
                ResourceUtil.getColor(R.color.color_815842),
                binding.tvAnnualPurchase,
                ResourceUtil.getColor(R.color.color_909192),
                R.drawable.bg_purchase_yello_style,
                R.drawable.bg_purchase_style,
                0

            )
            binding.tvGiftGold.text = FormatUtil.formatNumber(
                intent.getDoubleExtra("guardMoney",0.0)  *  calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), annual)
            ) +"可币"
        }
        ViewUtil.throttleClicks(binding.tvAnnualPurchase) {
            annual = true
            binding.tvQuantity.text = "1"
            MallTabUtils.switchMonthYearStyle(
                binding.tvMonthlyPurchase,
                ResourceUtil.getColor(R.color.color_815842),
                binding.tvAnnualPurchase,
                ResourceUtil.getColor(R.color.color_909192),
                R.drawable.bg_purchase_yello_style,
                R.drawable.bg_purchase_style,
                1

            )
            binding.tvGiftGold.text = FormatUtil.formatNumber(
                intent.getDoubleExtra("guardMoney",0.0)  *  calcQuantity(binding.tvQuantity.text.toString().trim().toInt(), annual)
            ) +"可币"

        }
        // anchorId stays 0 until an anchor is picked from the popup, so purchase is blocked until
        // then.
        ViewUtil.throttleClicks(binding.tvPurchase) {
            if (anchorId<=0){
                ToastUtil.showToast(this, "请选择您要赠送的主播！")
                return@throttleClicks
            }
            // With original id 1, year mode sends 3; any other id in year mode sends 4; month mode
            // sends the original id unchanged, e.g. id 2 monthly sends 2.
            guardId = if (intent.getIntExtra("guardId", 0) ==1){
                if (annual) 3 else {
                    intent.getIntExtra("guardId", 0)
                }
            }else{
                if (annual) 4 else {
                    intent.getIntExtra("guardId", 0)
                }
            }
            // The quantity sent is the displayed unit count, not the month total from
            // calcQuantity.
            viewModel.openGuard(this,UserManager.getSafeUserId(),guardId,anchorId,binding.tvQuantity.text.toString().trim(),true)
        }
    }

    /**
     * 赠送礼物到哪个主播
     */
    class ItemClickListener(private val adapter: PopAdapter, private val activity: OpenGuardActivity) :
        RecyclerArrayAdapter.OnItemClickListener {
        /**
         * Reads the tapped entry's id and user_name into the activity and closes the popup.
         */
        override fun onItemClick(i: Int) {
            activity.anchorId = (adapter.getItem(i) as AnchorListEntity).id
            activity.binding.tvExperience.text = (adapter.getItem(i) as AnchorListEntity).user_name
            activity.popupWindow?.dismiss()
        }
    }

    /**
     * Year mode scales by 12, so 3 years yields 36; month mode returns the count as is.
     */
    fun calcQuantity(i:Int,isAnnual:Boolean):Int{
        return if (isAnnual){
            i*12
        }else{
            i
        }
    }

    /**
     * 显示主播列表
     */
    private fun showAnchorPopup(anchorView: View) {
        // Inflated without a parent, since the PopupWindow supplies the container.
        val popupView = layoutInflater.inflate(R.layout.pop_anchor_list, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = popAdapter

        popupWindow  = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Focusable with outside touches off, so the popup takes input until an anchor is chosen
        // or it is dismissed by other means.
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true
        popupWindow?.showAsDropDown(anchorView)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityOpenGuardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarConfig.with(this).darkFont(false).commit()
        viewModel = ViewModelProvider(this)[ShoppingMallViewModel::class.java]
        // binding and viewModel are assigned before this call because initArgs, loadData and
        // bindEvents all read them.
        setupPage()
    }
}
