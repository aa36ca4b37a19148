/*
 * Runs a mall screen where the user picks a guard tier from a banner pager and a followed anchor,
 * then pays for that tier for the anchor. `setListener` starts the banner load, and the
 * `vipBannerList` observer keeps the selected tier's type, price, id and name in fields and
 * refills the privilege grid. Tapping the anchor text loads the followed anchors into a popup, and
 * picking one sets `anchorId`. The open button then loads the balance, and the balance observer
 * shows a confirm dialog whose buy button calls `openGuard`. The lateinit view model and adapters
 * are created in `onViewCreated`, so they must exist before `setListener` or `bindViewModel` use
 * them.
 */
package com.dl.show.ui.mall.fragment.guard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.FormatUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogOpenGuardBinding
import com.dl.show.databinding.FragmentMallGuardBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.VipItemPrivilegeEntity
import com.dl.show.ui.mall.fragment.VipPrivilegeAdapter
import com.dl.show.ui.mall.fragment.entity.AnchorListEntity
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.hn.common.base.BaseFragment
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallGuardFragment : BaseFragment() {

    companion object {
        fun newInstance(): MallGuardFragment {
            return MallGuardFragment()
        }
    }

    /**
     * Tier type of the selected banner, passed to `getGuardItemListEntity` to build the privilege
     * grid.
     */
    private var type = 0

    private lateinit var binding: FragmentMallGuardBinding

    private lateinit var viewModel: ShoppingMallViewModel

    private lateinit var adapter: VipPrivilegeAdapter

    private lateinit var popAdapter: PopAdapter

    private var popupWindow: PopupWindow? = null

    private var dialog: AlertDialog? = null

    /**
     * Selected anchor id, where 0 means none chosen: both purchase buttons refuse while it is <=
     * 0, and `onSupportVisible` resets it to 0.
     */
    private var anchorId = 0
    /**
     * Price of the selected tier, shown as the amount payable in the confirm dialog.
     */
    private var gold = 0.0
    private var vipId = 0
    /**
     * Index into the current banner list of the selected tier.
     */
    private var position = 0
    private var guardName: String? = null

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    /**
     * Dismisses any earlier dialog first so that `dialog` holds only one. It fills the new dialog
     * from the selected tier's name and price, the chosen anchor's text and the given balance.
     */
    private fun showOpenGuardDialog(mActivity: Context, balance: Double, name: String) {
        dialog?.dismiss()

        val builder = AlertDialog.Builder(mActivity, R.style.theme_dialog)
        val openGuardBinding = DialogOpenGuardBinding.inflate(LayoutInflater.from(_mActivity))
        dialog = builder.create()
        // Showing before `setContentView` lets the custom layout replace the content the
        // AlertDialog installs when it is shown.
        dialog?.show()
        dialog?.setContentView(openGuardBinding.root)
        dialog?.setCancelable(true)

        openGuardBinding.tvGuardName.text = guardName
        openGuardBinding.tvAnchorName.text = binding.selectAnchorText.text.toString()
        openGuardBinding.tvUserBalance.text = FormatUtil.formatNumber(balance)
        openGuardBinding.tvAmountPayable.text = FormatUtil.formatNumber(gold)

        ViewUtil.throttleClicks(openGuardBinding.tvRecharge) {
            dialog?.dismiss()
            VoucherCenterActivity.start(_mActivity)
        }

        ViewUtil.throttleClicks(openGuardBinding.butBuyGuardian) {
            // Checks again here, because `onSupportVisible` can clear the anchor after the dialog
            // was requested.
            if (anchorId <= 0) {
                ToastUtil.showToast(_mActivity, "请选择您要赠送的主播！")
                return@throttleClicks
            }
            dialog?.dismiss()
            viewModel.openGuard(_mActivity, UserManager.safeUserId, vipId, anchorId, "1", true)
        }

        ViewUtil.throttleClicks(openGuardBinding.imgSignClone) {
            dialog?.dismiss()
        }
    }

    /**
     * 加载数据
     */
    override fun bindViewModel() {
        // Each non-empty anchor list replaces the popup's items and opens a new popup under the
        // anchor text.
        viewModel.anchorList.observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                popAdapter.clear()
                popAdapter.addAll(list)
                showAnchorPopup(binding.selectAnchorText)
            } else {
                ToastUtil.showMessageToast(_mActivity, "您还没有关注任何主播哦！")
            }
        }

        // Every balance result opens the confirm dialog, taking the balance from `it.gold`.
        viewModel.userBalance.observe(this) {
            showOpenGuardDialog(_mActivity, it.gold, it.user_name)
        }

        viewModel.guardResult.observe(this) {
            ToastUtil.showMessageToast(_mActivity, "开通成功！")
        }

        viewModel.vipBannerList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                // A new banner list always resets the selection to its first tier.
                position = 0
                type = it[position]!!.type
                gold = it[position]!!.gold
                vipId = it[position]!!.id
                guardName = it[position]!!.name
                adapter.clear()
                adapter.addAll(VipItemPrivilegeEntity.getGuardItemListEntity(type))
                val headViewPager = binding.headViewPager
                // Old pages are removed so that a reload from refresh or login rebuilds the pager
                // rather than stacking pages.
                headViewPager.removeAllViews()
                headViewPager.initBanner(it, true)
                    .setPageSpacing(20, 120)
                    .createIndicators(6)
                    .setIndicatorPadding(7)
                    .setSelectedPosition(0)
                    .attachView()
                    .setClickListener(MallGuardHeadPageListener)

                headViewPager.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // The pager's page index is reduced modulo `maxNumber`. For example, with
                    // `maxNumber` 3 and page 7, 7 % 3 = 1 selects the second banner of the list
                    // captured by this observer call.
                    override fun onPageSelected(position: Int) {
                        val i = binding.headViewPager.maxNumber
                        this@MallGuardFragment.position = position % i
                        type = it[this@MallGuardFragment.position]!!.type
                        gold = it[this@MallGuardFragment.position]!!.gold
                        vipId = it[this@MallGuardFragment.position]!!.id
                        guardName = it[this@MallGuardFragment.position]!!.name
                        adapter.clear()
                        adapter.addAll(VipItemPrivilegeEntity.getGuardItemListEntity(type))
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }
    }

    //主播列表弹窗
    private fun showAnchorPopup(anchorLayout: View) {
        val view = layoutInflater.inflate(R.layout.pop_anchor_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        recyclerView.adapter = popAdapter

        // Width 230 is in pixels. Each call creates a new window and overwrites `popupWindow`,
        // which the item click dismisses.
        popupWindow = PopupWindow(view, 230, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true
        popupWindow?.showAsDropDown(anchorLayout)
    }

    /**
     * 接收登录成功的消息
     * @param event UserLoginInfoEntity.class返回数据的实体类
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        // A login event reloads the banners so the tiers reflect the new user.
        viewModel.loadDefaultVipBanners(_mActivity, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMallGuardBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in `onViewCreated`, so the fragment stops receiving login events
        // once its view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Clears the anchor choice each time the fragment becomes visible. The catch covers
        // `binding` not yet being initialized, since reading an unset lateinit throws.
        try {
            anchorId = 0
            binding.selectAnchorText.text = ""
            binding.selectAnchorText.hint = "选择主播"
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        popAdapter = PopAdapter(_mActivity)
        adapter = VipPrivilegeAdapter(_mActivity)
        viewModel = ViewModelProvider(this)[ShoppingMallViewModel::class.java]
    }

    override fun setListener() {
        // Initial banner load; its result drives the pager and the tier fields.
        viewModel.loadDefaultVipBanners(_mActivity, true)

        ViewUtil.throttleClicks(binding.openGuardButton) {
            if (anchorId <= 0) {
                ToastUtil.showToast(_mActivity, "请选择您要赠送的主播！")
                return@throttleClicks
            }
            viewModel.loadUserBalance(_mActivity, true)
        }

        binding.recyclerView.run {
            // Three-column privilege grid, filled with the type 1 list until a banner result
            // supplies the real type.
            layoutManager = GridLayoutManager(_mActivity, 3)
            setNestedScrollingEnabled(false)
            adapter = this@MallGuardFragment.adapter
            this@MallGuardFragment.adapter.clear()
            this@MallGuardFragment.adapter.addAll(VipItemPrivilegeEntity.getGuardItemListEntity(1))
        }

        popAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Stores the picked anchor's id for the purchase check and shows its name in the
                // selector.
                anchorId = (popAdapter.getItem(position) as AnchorListEntity).id
                binding.selectAnchorText.text = (popAdapter.getItem(position) as AnchorListEntity).user_name
                popupWindow?.dismiss()
            }
        })

        ViewUtil.throttleClicks(binding.selectAnchorText) {
            viewModel.loadAnchorList(_mActivity, UserManager.safeUserId, true)
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener {
                // Waits 1000 ms, then reloads the banners and stops the spinner without waiting
                // for the load to finish.
                postDelayed({
                    viewModel.loadDefaultVipBanners(_mActivity, false)
                    isRefreshing = false
                }, 1000)
            }
        }
    }
}
