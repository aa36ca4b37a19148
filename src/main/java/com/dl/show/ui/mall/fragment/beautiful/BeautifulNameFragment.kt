package com.dl.show.ui.mall.fragment.beautiful

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.progress.first.ProgressListener
import app.ui.helper.ViewUtil
import app.util.FormatUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogCarBuyBinding
import com.dl.show.databinding.FragmentBeautifulNameBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.dl.show.ui.mall.newmall.buy.BuyEventEntity
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BeautifulNameFragment : BaseFragment(),ProgressListener {

    private var mallTabId = 0
    private var position = 0
    private var selectedId = 0
    private var yearly = false
    private lateinit var adapter: BeautifulNameAdapter
    private lateinit var viewModel: ShoppingMallViewModel
    private lateinit var binding: FragmentBeautifulNameBinding
    private var dialog: AlertDialog? = null

    companion object {
        fun newInstance(mallTabId :Int): BeautifulNameFragment {
            val fragment = BeautifulNameFragment()
            val args = Bundle()
            args.putInt("mallTabId", mallTabId)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentBeautifulNameBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mallTabId = arguments?.getInt("mallTabId", 0) ?: 0
        adapter = BeautifulNameAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setListener() {
        binding.mRelayoutSearchResult.visibility=View.GONE

        viewModel.loadPropVipListByIds(_mActivity, mallTabId, 0, false)
        //取消搜索
        ViewUtil.throttleClicks(binding.imgSearchResult){
            binding.mRelayoutSearchResult.visibility = View.GONE
            viewModel.loadPropVipListByIds(_mActivity, mallTabId, 0, false)
        }
        //点击搜索
        ViewUtil.throttleClicks(binding.tvSearchNumber){
            if(binding.edtSearchNumber.text.toString().trim().isEmpty()){
                ToastUtil.showToast(_mActivity,"");
            }else{
                binding.mRelayoutSearchResult.visibility=View.VISIBLE
                viewModel.loadPropVipList(_mActivity,mallTabId,binding.edtSearchNumber.text.toString().trim(),false)
            }
        }
        //适配刷新控件颜色
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        //设置刷新事件
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout,this))
        val layoutManager = GridLayoutManager(_mActivity, 3)
        //每项所占列数由适配器决定
        layoutManager.spanSizeLookup = adapter.getSpanSizeLookup(3)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        //没有更多数据时的底部视图
        val bindingNomore = ViewNomoreBinding.inflate(
            LayoutInflater.from(_mActivity)
        )
        bindingNomore.tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
        adapter.setNoMore(bindingNomore.root)
    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }
    override fun onSupportVisible() {
        adapter.setListener(this)
    }

    override fun observeViewModel() {
        viewModel.userBalance.observe(this@BeautifulNameFragment) {
            showCarBuyDialog(
                _mActivity,
                adapter.getItem(position) as PropVipListEntity,
                it.gold,
                it.user_name
            )
        }
        viewModel.propVipList.observe(this@BeautifulNameFragment) {
            adapter.clear()
            if (!it.isEmpty()) {
                adapter.clear()
                adapter.addAll(it)
            } else {
                val bindingNoData = CommentNotDataLayoutBinding.inflate(
                    LayoutInflater.from(_mActivity)
                )
                bindingNoData.tvComTitle.text="很遗憾！暂时没有相关靓号出售～"
                bindingNoData.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                bindingNoData.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                binding.recyclerView.setEmptyView(bindingNoData.root)
            }
        }
        viewModel.netError.observe(this) {
            val bindingNoData = CommentNotDataLayoutBinding.inflate(
                LayoutInflater.from(_mActivity)
            )
            bindingNoData.tvComTitle.text=it.msg
            bindingNoData.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            bindingNoData.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
            binding.recyclerView.setEmptyView(bindingNoData.root)
        }
        viewModel.guardOpenResult.observe(this@BeautifulNameFragment) {
            try {
                dialog?.dismiss()
                for (i in 0 until adapter.getCount()) {
                    if (selectedId == (adapter.getItem(i) as PropVipListEntity).id) {
                        adapter.remove(i)
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
                if (adapter.getCount() <= 0) {
                    val bindingNoData = CommentNotDataLayoutBinding.inflate(
                        LayoutInflater.from(_mActivity)
                    )
                    bindingNoData.tvComTitle.text="很遗憾！暂时没有相关靓号出售～"
                    bindingNoData.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                    bindingNoData.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                    binding.recyclerView.setEmptyView(bindingNoData.root)
                }
                ToastUtil.showMessageToast(_mActivity,"")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.propBuyResult.observe(this@BeautifulNameFragment) {
            try {
                dialog?.dismiss()
                for (i in 0 until adapter.getCount()) {
                    if (selectedId == (adapter.getItem(i) as PropVipListEntity).id) {
                        adapter.remove(i)
                        adapter.notifyItemChanged(i)
                        break
                    }
                }

                if (adapter.getCount() <= 0) {
                    val bindingNoData = CommentNotDataLayoutBinding.inflate(
                        LayoutInflater.from(_mActivity)
                    )
                    bindingNoData.tvComTitle.text="很遗憾！暂时没有相关靓号出售~"
                    bindingNoData.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                    bindingNoData.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                    binding.recyclerView.setEmptyView(bindingNoData.root)
                }
                CommentDialogUtils.showMallBuyOkDialog(_mActivity,"","")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class RefreshListener(val refreshLayout:SwipeRefreshLayout,private val fragment: BeautifulNameFragment) : SwipeRefreshLayout.OnRefreshListener{
        override fun onRefresh() {
            refreshLayout.postDelayed({
                fragment.viewModel.loadPropVipListByIds(fragment._mActivity,fragment.mallTabId,0,false)
                refreshLayout.isRefreshing = false
            },1000)
        }
    }

    fun showCarBuyDialog(
        mContext: Context,
        model: PropVipListEntity,
        useGold: Double,
        toName: String,
    ) {
        dialog?.dismiss()
        val defaultNumber = "1"
        yearly = false
        val builder = AlertDialog.Builder(mContext, R.style.theme_dialog)
        val bind = DialogCarBuyBinding.inflate(LayoutInflater.from(_mActivity))
        val alertDialog = builder.create()
        dialog = alertDialog
        dialog!!.show()
        dialog!!.setContentView(bind.root)
        dialog!!.setCancelable(true)
        setupFocusListener(dialog!!, bind.edtToUserId)

        bind.edtToUserId.visibility = View.GONE
        bind.edtToUserId.isEnabled = false
        bind.tvUserName.visibility = View.VISIBLE
        bind.tvCarName.text = if (model.name.isNullOrEmpty()) "" else model.name
        bind.tvUserName.text = if ("".isNullOrEmpty()) "" else toName
        bind.tvYfPayable.text =
            FormatUtil.formatNumber(model.gold)
        bind.tvUserBalance.text = FormatUtil.formatNumber(useGold)

        // 按月购买
        ViewUtil.throttleClicks(bind.tvMonthlyBuy) {
            yearly = false
            bind.tvCompany.text = ""
            bind.tvQuantity.text = defaultNumber
            // 按月购买
            bind.tvMonthlyBuy.setSolid(Color.parseColor("#FADD98"))
            bind.tvMonthlyBuy.setTextColor(Color.parseColor(""))
            // 按年购买
            bind.tvYearBuy.setSolid(Color.parseColor(""))
            bind.tvYearBuy.setTextColor(Color.parseColor(""))
            bind.tvYfPayable.text = FormatUtil.formatNumber(model.gold * calculateMonths(bind.tvQuantity.text.toString().trim().toInt(), yearly))
        }
        // 按年购买
        ViewUtil.throttleClicks(bind.tvYearBuy) {
            yearly = true
            bind.tvCompany.text = ""
            bind.tvQuantity.text = defaultNumber
            //按月购买
            bind.tvMonthlyBuy.setSolid(Color.parseColor(""))
            bind.tvMonthlyBuy.setTextColor(Color.parseColor(""))
            // 按年购买
            bind.tvYearBuy.setSolid(Color.parseColor("#FADD98"))
            bind.tvYearBuy.setTextColor(Color.parseColor(""))
            bind.tvYfPayable.text = FormatUtil.formatNumber(model.gold * calculateMonths(bind.tvQuantity.text.toString().trim().toInt(), yearly))
        }

        //数量
        bind.imgAdd.setOnClickListener {
            bind.tvQuantity.text =
                (bind.tvQuantity.text.toString()
                    .trim().toInt() + 1).toString()
            bind.tvYfPayable.text = FormatUtil
                .formatNumber(model.gold * calculateMonths(bind.tvQuantity.text.toString()
                    .trim().toInt(), yearly))
        }

        //数量最少为1
        bind.imgSubtract.setOnClickListener {
            if (bind.tvQuantity.text.toString().trim()
                    .toInt() <= 1
            ) {
                ToastUtil.showToast(
                    _mActivity,
                    "不能再减了哦！"
                )
                return@setOnClickListener
            }
            bind.tvQuantity.text =
                (bind.tvQuantity.text.toString()
                    .trim().toInt() - 1).toString()
            bind.tvYfPayable.text = FormatUtil
                .formatNumber(model.gold * calculateMonths(bind.tvQuantity.text.toString()
                    .trim().toInt(), yearly))
        }

        ViewUtil.throttleClicks(bind.imgSignClone){
            dialog?.dismiss()
        }

        // 立即充值
        ViewUtil.throttleClicks(bind.tvRecharge){
            dialog?.dismiss()
            VoucherCenterActivity.start(_mActivity)
        }

        //给好友
        ViewUtil.throttleClicks(bind.tvGiveToOthers){
            val temp = bind.tvGiveToOthers.text.toString()
            if (temp.trim() == "") {
                bind.tvGiveToOthers.text = ""
                bind.edtToUserId.isEnabled = false
                bind.edtToUserId.visibility = View.GONE
                bind.tvUserName.visibility = View.VISIBLE
            } else {
                bind.tvGiveToOthers.text = ""
                bind.edtToUserId.isEnabled = true
                bind.tvUserName.visibility = View.GONE
                bind.edtToUserId.visibility = View.VISIBLE
            }
        }

        //确定购买
        ViewUtil.throttleClicks(bind.butConfirmPurchase){
            if (model.gold > useGold) {
                ToastUtil.showToast(_mActivity,"您的余额不足！")
            } else {
                val temp = bind.tvGiveToOthers.text.toString()
                if (temp.trim() == "" && bind.edtToUserId.text.toString().trim().isEmpty()) {
                    ToastUtil.showToast(_mActivity,"")
                } else {
                    dialog?.dismiss()
                    selectedId = model.id
                    viewModel.buyProp(_mActivity, bind.edtToUserId.text.toString().trim(), model.id.toString(), calculateMonths(bind.tvQuantity.text.toString().trim().toInt(), yearly).toString(), true)
                }
            }
        }

    }

    private fun setupFocusListener(alertDialog: AlertDialog, editText: AppCompatEditText) {
        editText.onFocusChangeListener = FocusListener(alertDialog)
    }

    private class FocusListener(private val alertDialog: AlertDialog) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                alertDialog.window!!
                    .clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }
        }
    }

    @Subscribe(priority = 1)
    fun removeBeautiful(event: BuyEventEntity) {
        if(event.giftType == -1){
            for (i in 0 until adapter.getCount()) {
                if(event.giftId == (adapter.getItem(i) as PropVipListEntity).id){
                    adapter.remove(i)
                    adapter.notifyItemChanged(i)
                    break
                }
            }
            if (adapter.getCount() <= 0) {
                val bindingNoData = CommentNotDataLayoutBinding.inflate( LayoutInflater.from(_mActivity) )
                bindingNoData.tvComTitle.text="很遗憾！暂时没有相关靓号出售～"
                bindingNoData.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                bindingNoData.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                binding.recyclerView.setEmptyView(bindingNoData.root)
            }
        }
    }
    override fun onProgress(index: Int) {
        //点击开通按钮
        position=index
        val id=(adapter.getItem(index) as PropVipListEntity).id
        val name=(adapter.getItem(index) as PropVipListEntity).name
        val price=(adapter.getItem(index) as PropVipListEntity).gold
        PurchaseGiftActivity.start(_mActivity,id,"",name,"",price,-1)
    }

    private fun calculateMonths(months: Int, isYear: Boolean): Int {
        return if (isYear) {
            months * 12
        } else {
            months
        }
    }

}
