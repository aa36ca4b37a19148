/*
 * Shows VIP tiers as a banner carousel, with a grid of the selected tier's privileges and a button
 * that buys that tier as a gift. Banner data arrives through the view model's vipBannerListAlt
 * LiveData. It is requested at setup, on pull-to-refresh, on any login event and after a purchase
 * event with giftType -2. Each page change stores the tier's type, price and image in fields that
 * the buy button later reads. The adapter and view model are assigned in onViewCreated, so code
 * that touches them before then fails on the lateinit fields; the EventBus registration made there
 * is undone in onDestroyView.
 */
package com.dl.show.ui.mall.newmall.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.ui.helper.throttleClicks as setThrottleClicks
import app.user.UserManager
import app.util.KeyboardUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentMallNewVipBinding
import com.dl.show.databinding.ItemIndicatorViewBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.VipItemPrivilegeEntity
import com.dl.show.ui.mall.fragment.VipPrivilegeAdapter
import com.dl.show.ui.mall.newmall.buy.BuyEventEntity
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity
import com.dl.show.widget.viewpager.BannerViewPager
import com.dl.show.widget.viewpager.VipBannerEntity
import com.hn.common.base.BaseFragment
import com.hn.common.login.UserLoginInfoEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallNewVipFragment : BaseFragment() {
    lateinit var binding: FragmentMallNewVipBinding
    lateinit var viewModel: ShoppingMallViewModel
    lateinit var adapter: VipPrivilegeAdapter
    /**
     * Index of the selected page within the reordered banner list; it starts at 0, which points
     * into the raw list.
     */
    private var position = 0
    /**
     * Tier type of the selected page (1, 2 or anything else for the top tier), passed to
     * PurchaseGiftActivity by the buy button.
     */
    private var currentType = 1
    private var defaultType = 1
    private var goldPrice: Double = 0.0
    private var vipImage: String = ""

    override fun bindViewModel() {
        // Every non-empty emission rebuilds the carousel, indicators and privilege grid from
        // scratch; a null or empty list leaves the screen unchanged.
        viewModel.vipBannerListAlt.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                val cdata = ArrayList<VipBannerEntity>()
                cdata.clear()
                adapter.clear()
                // The grid starts with the type-1 privilege list and its 7-of-N label, matching
                // the indicator drawn for type 1 at the end of this block.
                adapter.addAll(VipItemPrivilegeEntity.getVipItemListEntity())
                binding.privilegesText.text = "拥有特权 7/" + adapter.allData.size.toString()
                position = 0
                // Price, image and type are seeded from the first raw entry before reordering; the
                // !! throws if that entry is null.
                currentType = it[position]!!.type
                defaultType = it[position]!!.type
                vipImage = it[position]!!.vip_image
                goldPrice = it[position]!!.vip_gold
                // With exactly three entries [A, B, C] the carousel order becomes [B, C, A]; any
                // other count keeps the non-null entries reversed, so [A, B, C, D] becomes [D, C,
                // B, A].
                if (it.size == 3) {
                    it[1]?.let { entity -> cdata.add(entity) }
                    it[2]?.let { entity -> cdata.add(entity) }
                    it[0]?.let { entity -> cdata.add(entity) }
                } else {
                    it.forEach {
                        if (it != null) {
                            cdata.add(it)
                        }
                    }
                    cdata.reverse()
                }
                // Old pages are removed first so that a repeated emission does not stack a second
                // set of banners.
                binding.bannerViewPager.removeAllViews() // 清理
                val initBanner = binding.bannerViewPager.initBanner(cdata, true)
                initBanner.setPageSpacing(10, 50)
                    .createIndicators(3)
                    .setIndicatorPadding(7)
                    .setSelectedPosition(0)
                    .attachView()
                    .setClickListener(BannerPageNoOpListener())
                binding.bannerViewPager.viewPager.addOnPageChangeListener(
                        object : ViewPager.OnPageChangeListener {

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }

                            override fun onPageSelected(ize: Int) {
                                // The raw page index is reduced modulo the banner's maxNumber to
                                // index cdata; for example page 4 with maxNumber 3 maps to index
                                // 1.
                                val i = ize % binding.bannerViewPager.maxNumber
                                position = i
                                currentType = cdata[i].type
                                goldPrice = cdata[i].vip_gold
                                vipImage = cdata[i].vip_image
                                adapter.clear()
                                // The privilege list is cleared and a level list is requested for
                                // the new tier before the local privilege set is refilled below.
                                viewModel.loadLevelVipList(_mActivity, cdata[i].type, false)
                                // Type 1 uses the VIP set with 7 owned, type 2 the SVIP set with
                                // 9, and any other type the SSVIP set with 13.
                                when (cdata[i].type) {
                                    1 -> {
                                        adapter.addAll(VipItemPrivilegeEntity.getVipItemListEntity())
                                        binding.privilegesText.text =
                                            "拥有特权 7/" + adapter.allData.size.toString()
                                    }
                                    2 -> {
                                        adapter.addAll(VipItemPrivilegeEntity.getSVipItemListEntity())
                                        binding.privilegesText.text =
                                            "拥有特权 9/" + adapter.allData.size.toString()
                                    }
                                    else -> {
                                        adapter.addAll(VipItemPrivilegeEntity.getSSVipItemListEntity())
                                        binding.privilegesText.text =
                                            "拥有特权 13/" + adapter.allData.size.toString()
                                    }
                                }
                                // Indicators are redrawn from the tier type rather than the page
                                // index.
                                drawIndicators(cdata, currentType)
                            }
                        })
                drawIndicators(cdata, 1)
            }
        })
    }

    class BannerPageNoOpListener :
        BannerViewPager.OnBannerClickListener {
        override fun onItemClick(position: Int) {
        }
    }

    /**
     * Draws one indicator per entry and highlights the one at index size - 1, where size carries a
     * tier type: type 1 highlights index 0 and type 3 highlights index 2; a type larger than the
     * entry count highlights none.
     */
    private fun drawIndicators(cdata: java.util.ArrayList<VipBannerEntity>, size: Int) {
        if (cdata.isNotEmpty()) {
            binding.indicatorLayout.removeAllViews()
            cdata.forEachIndexed { index, userPayEntity ->
                val indicatorBinding =
                    ItemIndicatorViewBinding.inflate(LayoutInflater.from(_mActivity))
                val marginLayoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                marginLayoutParams.setMargins(0, 0, 0, 0)
                if ((size - 1) == index) {
                    indicatorBinding.indicatorImg.setImageResource(R.mipmap.icon_scheng_zhishiqi_xuanz)
                } else {
                    indicatorBinding.indicatorImg.setImageResource(R.mipmap.icon_scheng_zhishiqi_xuanz_weixuan)
                }
                indicatorBinding.root.layoutParams = marginLayoutParams
                binding.indicatorLayout.addView(indicatorBinding.root)
            }
        }
    }

    /**
     * Without a threadMode this runs on the posting thread; only giftType -2, the value the buy
     * button sends to PurchaseGiftActivity, triggers a banner reload.
     */
    @Subscribe(priority = 1)
    fun buyVipSuccess(messageEvent: BuyEventEntity) {
        if (messageEvent.giftType == -2) {
            viewModel.loadVipBanners(_mActivity, UserManager.instance.safeUserId, false)
        }

    }

    /**
     * Any login event reloads the banners for the current user id on the main thread.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun loginSuccess(messageEvent: UserLoginInfoEntity) {
        viewModel.loadVipBanners(_mActivity, UserManager.instance.safeUserId, false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMallNewVipBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, so the fragment stops receiving
        // purchase and login events once its view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onSupportVisible() {
        KeyboardUtils.hideSoftInput(_mActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapter = VipPrivilegeAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    override fun setListener() {
        // Starts the first load; its result reaches the screen only through the vipBannerListAlt
        // observer.
        viewModel.loadVipBanners(_mActivity, UserManager.instance.safeUserId, false)
        binding.recyclerView.run {
            // Privileges are laid out four per row, and nested scrolling is turned off so the grid
            // scrolls with the outer page.
            layoutManager = GridLayoutManager(_mActivity, 4)
            isNestedScrollingEnabled = false
            adapter = this@MallNewVipFragment.adapter
        }
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener(VipRefreshListener(this, this@MallNewVipFragment))
        }

        // Clicks are throttled; the same level name is passed twice, together with the price,
        // image and gift type -2 of the selected page.
        binding.presentNowButton.setThrottleClicks {
            PurchaseGiftActivity.start(
                _mActivity,
                currentType,
                getLevelName(currentType),
                getLevelName(currentType),
                vipImage,
                goldPrice,
                -2
            )
        }
    }

    /**
     * Maps a tier type to its label; every value other than 1 or 2 becomes SSVIP, the same
     * fallback the privilege switch uses.
     */
    fun getLevelName(type: Int): String {
        return when (type) {
            1 -> "VIP"
            2 -> "SVIP"
            else -> "SSVIP"
        }
    }

    class VipRefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: MallNewVipFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        /**
         * The reload starts after a 1000 ms delay, and the spinner is stopped at that moment
         * whether or not the load has finished.
         */
        override fun onRefresh() {
            layout.postDelayed({
                fragment.viewModel.loadVipBanners(
                    fragment._mActivity,
                    UserManager.instance.safeUserId,
                    false
                )
                layout.isRefreshing = false
            }, 1000)
        }
    }

    companion object {
        /**
         * The fragment is created with an empty argument bundle; none of the code shown reads it.
         */
        fun newInstance(): MallNewVipFragment {
            val fragment = MallNewVipFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
