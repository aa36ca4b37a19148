/*
 * Shows a two-column grid of mall props for one `type` and runs a buy-or-gift dialog for a chosen
 * item, all through `ShoppingMallViewModel`. `setListener` starts the list load and wires the
 * adapter callback. That callback stores the tapped position and asks for the user's balance. When
 * the balance arrives, the `userBalance` observer in `initObserver` opens `showCarBuyDialog` for
 * the stored position. Confirming the dialog calls `buyProp`, and the purchase and gift result
 * observers close the dialog. `setListener` and `initObserver` dereference `adapter` and
 * `viewModel`, so `onViewCreated` must have run before either is called.
 */
package com.dl.show.ui.mall.fragment.car

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.FormatUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import app.progress.second.ProgressObserver
import com.dorberix.live.show.R
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.databinding.DialogCarBuyBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.dl.show.ui.mall.fragment.entity.UserBalanceEntity
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.utils.dialogUtils.CommentDialogUtils

/**
 * `type` is passed unchanged to every list load, both the first one and each pull-to-refresh.
 */
class MallCarFragment(val type: Int) : BaseFragment() {
    private lateinit var binding: BaseRecyclerLayoutBinding
    private lateinit var adapter: MallCarAdapter
    private lateinit var viewModel: ShoppingMallViewModel
    /**
     * Index of the adapter item whose progress callback fired last; it is read later, when the
     * balance emission arrives.
     */
    private var position = 0
    /**
     * The buy dialog currently on screen; each `showCarBuyDialog` replaces it, and the close,
     * recharge, confirm and result handlers dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * True while the year unit is selected; it is reset to false each time a dialog opens and is
     * read by the quantity, price and confirm handlers.
     */
    private var yearBuy = false

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These lateinit fields are first assigned here; `setListener`, `initObserver` and
        // `RefreshListener` throw if they run before this.
        adapter = MallCarAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    override fun setListener() {
        // Same request that `RefreshListener` repeats on pull-to-refresh.
        viewModel.loadPropVipListByIds(_mActivity, type,0,false)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout,this))
        val gridLayoutManager = GridLayoutManager(_mActivity, 2)
        // Uses the adapter's span lookup built for the same span count as the grid, 2.
        gridLayoutManager.spanSizeLookup = adapter.getSpanSizeLookup(2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        val inflateNomore = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        inflateNomore.tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
        adapter.setNoMoreView(inflateNomore.root)
        // The progress callback serves as item selection: it records the position and requests the
        // balance, and the dialog only opens once `userBalance` emits.
        adapter.setListener(object : ProgressObserver{
            override fun onProgress(position: Int) {
                this@MallCarFragment.position = position
                viewModel.loadUserBalance(_mActivity,true)
            }
        })
    }

    override fun initObserver() {
        viewModel.userBalance.observe(this, object : Observer<UserBalanceEntity>{
            override fun onChanged(t: UserBalanceEntity?) {
                // Every balance emission opens a fresh dialog for the stored position, passing
                // `gold` as the balance and `user_name` as the displayed nickname; a null emission
                // throws on `t!!`.
                showCarBuyDialog(_mActivity,adapter.getItem(position),t!!.gold,t.user_name)
            }
        })
        viewModel.propVipList.observe(this, object : Observer<List<PropVipListEntity>>{
            override fun onChanged(t: List<PropVipListEntity>?) {
                adapter.clear()
                // On an empty list the adapter stays cleared and a placeholder with a fixed "no
                // props yet" message becomes the recycler's empty view.
                if (t!!.isNotEmpty()){
                    adapter.clear()
                    adapter.addAll(t)
                }else{
                    val dataBinding = CommentNotDataLayoutBinding
                        .inflate(LayoutInflater.from(_mActivity))
                    dataBinding.tvComTitle.text = "暂时还没有相关道具哦~"
                    dataBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                    dataBinding.imgComPic.setImageResource(R.mipmap.icon_scheng_wushuju)
                    binding.recyclerView.setEmptyView(dataBinding.root)
                }
            }
        })
        viewModel.netError.observe(this, object : Observer<NetWorkMsgEntity>{
            override fun onChanged(t: NetWorkMsgEntity?) {
                val dataBinding = CommentNotDataLayoutBinding
                    .inflate(LayoutInflater.from(_mActivity))
                // The server message replaces any earlier empty view; a null emission throws here.
                dataBinding.tvComTitle.text = t!!.msg
                dataBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                dataBinding.imgComPic.setImageResource(R.mipmap.icon_comment_zanweitu)
                binding.recyclerView.setEmptyView(dataBinding.root)
            }
        })
        viewModel.guardOpenResult.observe(this, object : Observer<Any>{
            override fun onChanged(t: Any?) {
                // Gift result: closes the dialog and toasts that the gift succeeded.
                dialog?.dismiss()
                ToastUtil.showMessageToast(_mActivity,"赠送成功！")
            }
        })
        viewModel.propBuyResult.observe(this, object : Observer<Any>{
            override fun onChanged(t: Any?) {
                // Purchase result: closes the dialog and shows the shared success dialog with two
                // empty strings.
                dialog?.dismiss()
                CommentDialogUtils.instance.showMallBuyOkDialog(_mActivity,"","")
            }
        })
    }

    private fun showCarBuyDialog(context: Context, carEntity: PropVipListEntity,accountBalance: Double,username: String) {
        // Dismissing first keeps only one buy dialog alive, since `dialog` is then overwritten.
        dialog?.dismiss()
        val builder = AlertDialog.Builder(context,R.style.theme_dialog)
        val dataBinding = DialogCarBuyBinding.inflate(LayoutInflater.from(_mActivity))
        yearBuy = false//默认是月购买
        dialog = builder.create()
        dialog?.show()
        // The content is set after `show()` because `AlertDialog` installs its own layout when it
        // is first created, which would replace a view set earlier.
        dialog?.setContentView(dataBinding.root)
        dialog?.setCancelable(true)
        // Clears `FLAG_ALT_FOCUSABLE_IM` once the recipient field gains focus, so the soft
        // keyboard can appear for it inside the dialog.
        bindFocusListener(dialog!!,dataBinding.edtToUserId)
        dataBinding.edtToUserId.visibility = View.GONE//默认隐藏
        dataBinding.edtToUserId.isEnabled = false//默认不可输入
        dataBinding.tvUserName.visibility = View.VISIBLE//显示昵称
        dataBinding.tvCarName.text = carEntity.name//座驾名称
        dataBinding.tvUserName.text = username//昵称
        // The initial payable amount is the single-unit gold price.
        dataBinding.tvYfPayable.text = FormatUtil.instance.formatNumber(carEntity!!.gold)//实付
        dataBinding.tvUserBalance.text = FormatUtil.instance.formatNumber(accountBalance)//账号余额
        //月购买
        ViewUtil.throttleClicks(dataBinding.tvMonthlyBuy) {
            yearBuy = false
            dataBinding.tvCompany.text = "月"
            dataBinding.tvQuantity.text = "1"
            dataBinding.tvMonthlyBuy.setSolid(Color.parseColor("#FADD98"))
            dataBinding.tvMonthlyBuy.setTextColor(Color.parseColor("#FFFFFF"))
            dataBinding.tvYearBuy.setSolid(Color.parseColor("#E8E8E8"))
            dataBinding.tvYearBuy.setTextColor(Color.parseColor("#909192"))
            // Switching unit resets quantity to 1, so the price becomes gold times 1 month; for
            // example, gold 100 shows 100.
            dataBinding.tvYfPayable.text = FormatUtil.instance.formatNumber(carEntity.gold*toMonthCount(dataBinding.tvQuantity.text.trim().toString().toInt(),yearBuy))
        }
        //年购买
        ViewUtil.throttleClicks(dataBinding.tvYearBuy) {
            yearBuy = true
            dataBinding.tvCompany.text = "年"
            dataBinding.tvQuantity.text = "1"
            dataBinding.tvMonthlyBuy.setSolid(Color.parseColor("#E8E8E8"))
            dataBinding.tvMonthlyBuy.setTextColor(Color.parseColor("#909192"))
            dataBinding.tvYearBuy.setSolid(Color.parseColor("#FADD98"))
            dataBinding.tvYearBuy.setTextColor(Color.parseColor("#FFFFFF"))
            // Same reset for the year unit: gold 100 at quantity 1 gives 100×12 = 1200.
            dataBinding.tvYfPayable.text = FormatUtil.instance.formatNumber(carEntity.gold*toMonthCount(dataBinding.tvQuantity.text.trim().toString().toInt(),yearBuy))
        }
        //添加数量
        dataBinding.imgAdd.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Raises the displayed quantity and reprices it; for example, gold 100 on the year
                // unit with quantity 2 becomes 3, showing 100×36 = 3600.
                val number = dataBinding.tvQuantity.text.trim().toString().toInt()+1
                dataBinding.tvQuantity.text = "$number"
                dataBinding.tvYfPayable.text = FormatUtil.instance.formatNumber(carEntity.gold*toMonthCount(dataBinding
                    .tvQuantity.text.trim().toString().toInt(),yearBuy))
            }
        })
        //减少数量
        dataBinding.imgSubtract.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                when{
                    // The quantity never drops below 1; at 1, a toast replaces the decrement.
                    dataBinding.tvQuantity.text.trim().toString().toInt() <= 1 ->{
                        ToastUtil.showToast(_mActivity,"不能再减了哦！")
                    }else ->{
                        val number = dataBinding.tvQuantity.text.trim().toString().toInt()-1
                        dataBinding.tvQuantity.text = "$number"
                        dataBinding.tvYfPayable.text = FormatUtil.instance.formatNumber(carEntity.gold*toMonthCount(dataBinding
                            .tvQuantity.text.trim().toString().toInt(),yearBuy))
                    }
                }
            }
        })
        //关闭弹窗
        ViewUtil.throttleClicks(dataBinding.imgSignClone) {
            dialog?.dismiss()
        }
        //充值中心
        ViewUtil.throttleClicks(dataBinding.tvRecharge) {
            dialog?.dismiss()
            VoucherCenterActivity.start(_mActivity)
        }
        //切换 买给自己 / 赠送他人
        ViewUtil.throttleClicks(dataBinding.tvGiveToOthers) {
            val data = dataBinding.tvGiveToOthers.text.trim().toString()
            // The label names the mode you would switch to. When it reads "买给自己" (buy for self),
            // gift mode is active, so a tap returns to self mode and hides the recipient ID field;
            // otherwise the tap enters gift mode and shows the field.
            when(data == "买给自己"){
                true ->{
                    dataBinding.tvGiveToOthers.text = "赠送他人"
                    dataBinding.edtToUserId.isEnabled = false//不可输入
                    dataBinding.edtToUserId.visibility = View.GONE//隐藏id输入框
                    dataBinding.tvUserName.visibility = View.VISIBLE//显示昵称
                }
                false ->{
                    dataBinding.tvGiveToOthers.text = "买给自己"
                    dataBinding.edtToUserId.isEnabled = true//可输入对方id
                    dataBinding.tvUserName.visibility = View.GONE//隐藏昵称
                    dataBinding.edtToUserId.visibility = View.VISIBLE//显示id输入框
                }
            }
        }
        //=========确认购买================
        ViewUtil.throttleClicks(dataBinding.butConfirmPurchase) {
            // Only `carEntity.gold`, the price of one unit, is compared with the balance, as
            // passed when the dialog opened.
            if (carEntity.gold>accountBalance){
                ToastUtil.showToast(_mActivity,"您的余额不足！")
                return@throttleClicks
            } else{
                val text = dataBinding.tvGiveToOthers.text.trim().toString()
                // The label "买给自己" means gift mode is active, so a recipient ID must be entered
                // before buying.
                if (text =="买给自己"){
                    val idData = dataBinding.edtToUserId.text.toString().trim()
                    if (idData.isEmpty()){
                        ToastUtil.showToast(_mActivity,"请输入对方的id！")
                        return@throttleClicks
                    }
                }
                dialog?.dismiss()
                // Sends the recipient ID text (taken even in self mode), the prop id and the month
                // count as a string; for example, year unit with quantity 2 sends "24".
                viewModel.buyProp(_mActivity,dataBinding.edtToUserId.text.toString().trim(),carEntity.id.toString(),
                    toMonthCount(dataBinding.tvQuantity.text.trim().toString().toInt(),yearBuy).toString(),true)
            }
        }
    }

    /**
     * Nested rather than inner, so it holds the fragment explicitly to reach its private
     * `viewModel` and `_mActivity`.
     */
    class RefreshListener(private val layout: SwipeRefreshLayout,private val fragment: MallCarFragment) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed(
                {
                    // After a 1000 ms delay the list is reloaded and the spinner is stopped
                    // straight away, without waiting for the load result.
                    fragment.viewModel.loadPropVipListByIds(fragment._mActivity,fragment.type,0,false)
                    layout.isRefreshing = false
                },
                1000
            )
        }
    }

    class FocusListener(private val dialog: AlertDialog) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                // `window` is non-null only after the dialog has been created, which holds here
                // because `show()` runs before focus can change.
                dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }
        }
    }

    fun bindFocusListener(dialog: AlertDialog, view: AppCompatEditText) {
        // Replaces any existing focus listener on the field.
        view.onFocusChangeListener = FocusListener(dialog)
    }

    /**
     * desc ： 按年购买时把选择的数量换算为月数，按月购买时原样返回
     * arg ：  数量 ------是否按年购买
     */
    private fun toMonthCount(price: Int, yearBuy: Boolean): Int {
        // Quantity 3 gives 36 with `yearBuy` true and 3 with it false; the Int product is not
        // checked for overflow.
        return if (yearBuy) price* (12*1) else price*1
    }

}
