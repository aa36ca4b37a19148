/*
 * Shows the VIP mall page: a banner pager of VIP tiers, a grid of privileges for the tier on
 * screen, and a grid of packages to buy, plus the purchase dialog. Data flows from
 * ShoppingMallViewModel LiveData into the adapters and the banner. The buy button checks the
 * recipient ID and then loads the user's balance, and the arrival of that balance is what opens
 * the dialog. The dialog's confirm button calls giveVip or buyVip, and either result reloads
 * packages and banners. setListener and bindViewModel rely on the adapters and view model created
 * in onViewCreated, so they must run after it.
 */
package com.dl.show.ui.mall.fragment

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogVipGiveBinding
import com.dl.show.databinding.FragmentMallVipBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.dl.show.widget.viewpager.BannerViewPager
import com.dl.show.widget.viewpager.VipBannerEntity
import com.hn.common.base.BaseFragment
import com.hn.common.login.UserLoginInfoEntity
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.FormatUtil
import app.util.ToastUtil
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MallVipFragment : BaseFragment() {

    private lateinit var viewModel: ShoppingMallViewModel
    private lateinit var binding: FragmentMallVipBinding


    private lateinit var privilegeAdapter: VipPrivilegeAdapter
    private lateinit var purchaseAdapter: VipPurchaseAdapter

    /**
     * Tier of the banner on screen: 1 and 2 pick the VIP and SVIP privilege lists and dialog
     * titles, and any other value picks the SSVIP ones. Each page change updates it.
     */
    private var vipType = 1

    /**
     * Tier used by refreshes, the login event and the result observers. It is set only from the
     * first banner of each banner load, and paging does not change it.
     */
    private var bannerType = 1

    /**
     * Only one give dialog is kept, because showVipGiveDialog dismisses the previous one before
     * building another.
     */
    private var giveDialog: AlertDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMallVipBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a recreated view registers again from
        // a clean state.
        EventBus.getDefault().unregister(this)
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered here so that loginSuccess receives login events while the view exists.
        EventBus.getDefault().register(this)
        privilegeAdapter = VipPrivilegeAdapter(_mActivity)
        purchaseAdapter = VipPurchaseAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)


    }

    override fun setListener() {

        ViewUtil.throttleClicks(binding.butPresentNow){

            //Currently presenting
            if(binding.checkBox.isChecked){
                // A checked checkbox requires a recipient ID. An empty field shows a toast and
                // stops before any request is sent.
                if(binding.edtBeGiveUid.text.toString().isEmpty()){
                    ToastUtil.showToast(_mActivity,"请输入您要赠送好友的ID")
                    return@throttleClicks
                }
            }


            // This call does not open the dialog itself. The userBalance observer in bindViewModel
            // opens it once the balance arrives.
            viewModel.loadUserBalance(_mActivity,true)
        }

        viewModel.loadLevelVipList(_mActivity,bannerType,true)
        viewModel.loadVipBanners(_mActivity,UserManager.getSafeUserId(),true)

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager =
            GridLayoutManager(_mActivity, 3)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = privilegeAdapter

        val recyclerViewPurchase: RecyclerView = binding.recyclerViewPurchase
        recyclerViewPurchase.layoutManager =
            GridLayoutManager(_mActivity, 2)
        recyclerViewPurchase.isNestedScrollingEnabled = false
        recyclerViewPurchase.adapter = purchaseAdapter
        // Preselects the first package, so the dialog has a position to price before any tap.
        purchaseAdapter.setSelectedPosition(0)
        purchaseAdapter.setOnItemClickListener { position ->
            purchaseAdapter.setSelectedPosition(position)
            // Full refresh, so the old selection's highlight is redrawn as well as the new one.
            purchaseAdapter.notifyDataSetChanged()
        }

        val refreshLayout: SwipeRefreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        refreshLayout.setOnRefreshListener {

            // Waits one second, then requests both lists with false as the last argument and stops
            // the spinner. The spinner stops without waiting for the responses.
            refreshLayout.postDelayed(Runnable {

                viewModel.loadLevelVipList(_mActivity,bannerType,false)
                viewModel.loadVipBanners(_mActivity,UserManager.getSafeUserId(),false)

                refreshLayout.isRefreshing = false
            }, 1000)
        }
    }


    override fun bindViewModel() {

        // Each balance result opens the dialog. It is priced from the package selected in the grid
        // at that moment and shows the returned gold balance and user name.
        viewModel.userBalance.observe(this, {
            showVipGiveDialog(_mActivity,purchaseAdapter.getSelectedPosition(),it.gold,it.user_name)
        })

        viewModel.levelVipList.observe(this, Observer {
            // Replaces the package list rather than appending to it.
            purchaseAdapter.clear()
            purchaseAdapter.addAll(it)
        })

        viewModel.selfVipResult.observe(this, Observer {

            // Any emitted result reloads packages and banners for bannerType before the toast is
            // shown.
            viewModel.loadLevelVipList(_mActivity,bannerType,false)
            viewModel.loadVipBanners(_mActivity,UserManager.getSafeUserId(),false)

            ToastUtil.showMessageToast(_mActivity,"开通成功！")


        })

        viewModel.giveVipResult.observe(this, Observer {

            viewModel.loadLevelVipList(_mActivity,bannerType,false)
            viewModel.loadVipBanners(_mActivity,UserManager.getSafeUserId(),false)


            ToastUtil.showMessageToast(_mActivity,"赠送成功！")

        })


        viewModel.vipBannerListAlt.observe(this, Observer {
            // A null or empty banner list leaves the pager, the privileges and the tiers
            // unchanged.
            if (it != null && it.isNotEmpty()) {
                vipBanners = ArrayList()
                vipBanners.clear()

                privilegeAdapter.clear()
                // Privileges start from the VIP list whatever tier the first banner has. They
                // change only when a page change fires.
                privilegeAdapter.addAll(VipItemPrivilegeEntity.getVipItemListEntity())

                position = 0
                // The tier comes from the first entry of the raw list, before reordering, and the
                // !! throws if that entry is null.
                vipType = it.get(position)!!.type

                bannerType = it.get(position)!!.type


                // With three banners, the first one is moved to the end
                if (it.size == 3) {
                    it.get(1)?.let { vipBanners.add(it) }
                    it.get(2)?.let { vipBanners.add(it) }
                    it.get(0)?.let { vipBanners.add(it) }
                } else {
                    // Other sizes keep their order with nulls dropped and are then reversed: [A,
                    // B] gives [B, A] and [A, B, C, D] gives [D, C, B, A]. A single banner stays
                    // as it is.
                    for (index in it.indices) {
                        it.get(index)?.let { vipBanners.add(it) }
                    }

                    vipBanners.reverse()
                }

                val viewPagerBanner: BannerViewPager = binding.viewPagerBanner
                // Clears the pager's child views, so a reload starts from an empty pager instead
                // of adding to the earlier pages.
                viewPagerBanner.removeAllViews()
                viewPagerBanner.initBanner(vipBanners, true)
                    .setPageSpacing(10, 50)
                    .createIndicators(6)
                    .setIndicatorPadding(7)
                    .setSelectedPosition(0)
                    .attachView()
                    .setClickListener(object : BannerViewPager.OnBannerClickListener {
                        override fun onItemClick(position: Int) {
                        }
                    })
                viewPagerBanner.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position1: Int) {
                        // Reduces the raw pager index modulo getMaxNumber() to a banner index. For
                        // example, with 3 banners, raw index 7 gives 7 % 3 = 1.
                        this@MallVipFragment.position = position1 % viewPagerBanner.getMaxNumber()
                        // Reads the field that was just set, so the tier follows the page on
                        // screen.
                        vipType = vipBanners.get(position).type

                        privilegeAdapter.clear()


                        // Packages for the new tier come from the server, while the privileges are
                        // rebuilt locally from the tier.
                        viewModel.loadLevelVipList(_mActivity,vipType,false)


                        when (vipType) {
                            1 -> privilegeAdapter.addAll(VipItemPrivilegeEntity.getVipItemListEntity())
                            2 -> privilegeAdapter.addAll(VipItemPrivilegeEntity.getSVipItemListEntity())
                            else -> privilegeAdapter.addAll(VipItemPrivilegeEntity.getSSVipItemListEntity())
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })

            }
        })
    }


    private var position = 0


    /**
     * Clearing FLAG_ALT_FOCUSABLE_IM when the field gains focus lets the soft keyboard appear in
     * this dialog. The !! assumes the dialog already has a window.
     */
    fun setupFocusListener(dialog: AlertDialog, text: AppCompatEditText) {
        text.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Allow the soft keyboard for the focused input
                    dialog.window!!
                        .clearFlags(
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        )
                }
            }
    }


    private fun showVipGiveDialog(context: Context,itemPosition: Int,balance:Double,userName:String) {

        try {
            if (giveDialog != null) {
                giveDialog!!.dismiss()
            }
            val builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.theme_dialog)

            val vipGiveBinding: DialogVipGiveBinding =
                DialogVipGiveBinding.inflate(LayoutInflater.from(_mActivity))

            // The dialog is created without a view; its layout is attached after show().
            giveDialog =   builder.create()

            setupFocusListener(giveDialog!!, vipGiveBinding.edtToUserId)

            giveDialog?.show()

            // The content is set after show(), once the dialog's window is built, so this layout
            // replaces the default alert content.
            giveDialog?.setContentView(vipGiveBinding.root)
            giveDialog?.setCancelable(true)

            // The dialog starts in the same mode as the page checkbox. Checked shows the editable
            // recipient field, prefilled from the page; unchecked shows the user's own name.
            vipGiveBinding.edtToUserId.isEnabled = binding.checkBox.isChecked

            vipGiveBinding.tvTitle.text =
             when (vipType) {
                1 -> "VIP"
                2 -> "SVIP"
                else -> "SSVIP"
            }

            vipGiveBinding.tvUserName.text = userName
            vipGiveBinding.tvUserName.visibility = if (binding.checkBox.isChecked)  View.GONE else View.VISIBLE

            vipGiveBinding.edtToUserId.setText(binding.edtBeGiveUid.text.toString().trim())
            vipGiveBinding.edtToUserId.visibility = if (binding.checkBox.isChecked) View.VISIBLE else View.GONE

            vipGiveBinding.tvToWhom.text = if (binding.checkBox.isChecked) "买给自己" else "赠送他人"

            // Each tap flips between the two modes. The label text itself holds the mode, and the
            // confirm button reads it later.
            ViewUtil.throttleClicks(vipGiveBinding.tvToWhom){

                var id = vipGiveBinding.tvToWhom.text.toString().trim()
                if(id=="买给自己"){
                    vipGiveBinding.tvToWhom.text = "赠送他人"
                    vipGiveBinding.edtToUserId.isEnabled = false
                    vipGiveBinding.edtToUserId.visibility = View.GONE
                    vipGiveBinding.tvUserName.visibility = View.VISIBLE
                }else{
                    vipGiveBinding.tvToWhom.text = "买给自己"
                    vipGiveBinding.edtToUserId.isEnabled = true
                    vipGiveBinding.tvUserName.visibility = View.GONE
                    vipGiveBinding.edtToUserId.visibility = View.VISIBLE
                }
            }



            vipGiveBinding.tvUserBalance.text =
                FormatUtil.formatNumber(balance)


            // The price comes from the position captured when the balance arrived, not from any
            // later grid selection.
            var amount = purchaseAdapter.getItem(itemPosition).gold
            vipGiveBinding.tvAmountPayable.text =    FormatUtil.formatNumber(amount)

            ViewUtil.throttleClicks(vipGiveBinding.imgSignClone){
                giveDialog?.dismiss()
            }

            ViewUtil.throttleClicks(vipGiveBinding.tvRecharge){
                giveDialog?.dismiss()
                VoucherCenterActivity.start(_mActivity)
            }

            ViewUtil.throttleClicks(vipGiveBinding.butConfirmPurchase){

                // This is the balance captured when the dialog opened; nothing refreshes it before
                // the check below.
                var balanceAmount = balance

                var payAmount = purchaseAdapter.getItem(itemPosition).gold

                // Equal amounts pass. With a balance of 100, a price of 100 proceeds, while a
                // price of 120 shows the toast and keeps the dialog open.
                if(payAmount>balanceAmount){
                    ToastUtil.showToast(_mActivity,"您的余额不足！")
                    return@throttleClicks
                }

                var isSelf = vipGiveBinding.tvToWhom.text.toString().trim()


                // The label picks the request. "买给自己" sends giveVip with the typed recipient ID,
                // and any other label sends buyVip for the current user. Both pass "1" and true.
                if(isSelf=="买给自己"){

                    var eventID = purchaseAdapter.getItem(itemPosition).id
                    viewModel.giveVip(_mActivity,eventID,UserManager.getSafeUserId(),vipGiveBinding.edtToUserId.text.toString(),"1",true)

                }else{
                    viewModel.buyVip(_mActivity,purchaseAdapter.getItem(itemPosition).id,UserManager.getSafeUserId(),"1",true)

                }


                // Closes as soon as the request is sent, before its result arrives. The result
                // observers report success.
                giveDialog?.dismiss()

            }


        } catch (e: Exception) {
            // Any exception while the dialog is being built, such as one from getItem, is printed,
            // and the dialog may be left unshown or only partly set up.
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread at priority 1 for each posted UserLoginInfoEntity, and reloads both
     * lists with the new safe user ID.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(priority = 1,threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        viewModel.loadLevelVipList(_mActivity,bannerType,false)
        viewModel.loadVipBanners(_mActivity,UserManager.getSafeUserId(),false)
    }


    /**
     * Filled only by the banner observer. onPageSelected reads it, and that listener is attached
     * only after the fill.
     */
    private lateinit var vipBanners: ArrayList<VipBannerEntity>

    companion object Factory {
        // Returns a new instance with no arguments; the tier and other state start from their
        // field defaults.
        fun create(): MallVipFragment {
            return MallVipFragment()
        }
    }

}
