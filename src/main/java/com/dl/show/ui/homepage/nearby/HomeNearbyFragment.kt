/*
 * Runs the "nearby" home tab: a location header, a banner, a recommended block and a paged
 * two-column list of items. onCreateView gets NearbyViewModel and the view binding, and
 * onViewCreated builds the two adapters, which setListener and bindEvents then use. Requests go
 * out through the view model's load and update methods. Results come back as LiveData observed in
 * bindEvents, which fills the adapters, the banner and the empty views. The shared page field
 * tells the list observer whether to replace or append. Location changes come from the permission
 * flow or from LocationActivity's result, and the view model's listUpdated then triggers a reload.
 */
package com.dl.show.ui.homepage.nearby

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentNewNearbyBinding
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.ui.homepage.SuperListAdapter
import com.dl.show.ui.homepage.choiceness.BannerTypeAdapter
import com.dl.show.ui.homepage.choiceness.ChoicenessBannerAdapter
import com.dl.show.ui.location.LocationActivity
import com.dl.show.ui.tabfollow.RecommendedPositionAdapter
import com.dl.show.utils.RecommendDataUtils
import com.hn.common.base.BaseDialogFragment
import com.hn.common.base.BaseFragment
import com.hn.common.purview.PurviewPopDialogFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import app.permission.PermissionHelper
import app.location.LocationHelper
import framework.show.app.URLConstant
import app.util.CommonUtil
import app.util.EmptyViewUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import app.common.density.DensityUtil

/**
 * 首页-附近
 */
class HomeNearbyFragment : BaseFragment() {

    /**
     * 1-based page sent to loadSuperList. The superListData observer replaces the list while page
     * <= 1 and appends above that. It is reset to 1 by setListener, pull-to-refresh and
     * listUpdated, and only load-more increments it.
     */
    private var page = 1

    /**
     * The lateinit fields below throw if read before onCreateView (binding, viewModel) or
     * onViewCreated (adapters) has run.
     */
    private lateinit var binding: FragmentNewNearbyBinding
    private lateinit var viewModel: NearbyViewModel
    private lateinit var superListAdapter: SuperListAdapter
    private lateinit var recommendedPositionAdapter: RecommendedPositionAdapter

    companion object Factory {
        fun create(): HomeNearbyFragment {
            return HomeNearbyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // serves every later call here.
        viewModel = ViewModelProvider(this).get(
            NearbyViewModel::class.java
        )
        // Inflated from the activity's inflater with no parent; the root becomes the fragment's
        // view.
        binding = FragmentNewNearbyBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The banner belongs to this view, so it is destroyed together with it.
        binding.bannerView.destroy()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }

    override fun onSupportVisible() {
        superListAdapter.setWhereFrom("附近")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        superListAdapter = SuperListAdapter(_mActivity)
        superListAdapter.setWhereFrom("附近")
        recommendedPositionAdapter = RecommendedPositionAdapter(_mActivity)
    }

    override fun setListener() {
        // First load: page starts at 1, and the skeleton stays visible until superListData or
        // superListError hides it.
        page = 1
        ViewUtil.show(binding.skeletonView.root)
        viewModel.loadActivityBanners(2, 3, _mActivity)
        viewModel.loadRecommendedList(_mActivity, false)
        viewModel.loadSuperList(_mActivity, page, false)

        val location = viewModel.location
        // The GPS model text wins. When CommonUtil.isEmpty reports it empty, the view model's
        // location name is shown instead.
        val gps =
            if (CommonUtil.isEmpty(location.gpsLocationGpsModel)) location.getLocationName() else location.gpsLocationGpsModel
        // isLocation picks the header: the place text with the switch-cities link, or a prompt
        // with the link hidden. The listUpdated observer repeats this choice after a location
        // change.
        if (location.isLocation) {
            binding.tvGps.text = gps
            ViewUtil.show(binding.tvSwitchCities)
        } else {
            ViewUtil.hide(binding.tvSwitchCities)
            binding.tvGps.text = "点击开启位置权限，可以发现附近主播喔~"
        }


        // 点击定位
        ViewUtil.throttleClicks(binding.mLinLocationBinder) {
            // Without a location: show an explanation dialog, then ask for permission. With one:
            // open LocationActivity with request code 1001, which onActivityResult answers.
            if (!viewModel.location.isLocation) {
                //先解释为什么用定位
                val dialog: DialogFragment = PurviewPopDialogFragment(_mActivity, "设备位置权限使用说明\n用于发现您附近的直播内容，建议您开启定位体验更准确位置功能服务。")
                // showNow commits the dialog at once, so it is already in the fragment manager
                // when the grant callback walks its fragments to dismiss dialogs.
                dialog.showNow(_mActivity.supportFragmentManager, "PurviewPopDialogFragment")
                PermissionHelper.requestLocationForFragment(this, _mActivity, object : PermissionHelper.PermissionCallback {

                    override fun onGranted() {
                        // 检查定位服务是否打开
                        if (LocationHelper.getInstance(_mActivity).isLocationAvailable) {
                            // lastKnownLocation can be null; then the view model is not updated
                            // and the header keeps its old text.
                            val location = LocationHelper.getInstance(_mActivity).lastKnownLocation
                            if (location != null) {
                                val addressList = LocationHelper.getAddressList(location, _mActivity)
                                viewModel.updateLocation(addressList, location)
                            }
                            // Closes every BaseDialogFragment attached to the activity, not only
                            // the one shown above.
                            for (mFragment in _mActivity.supportFragmentManager.fragments) {
                                if (mFragment is BaseDialogFragment) {
                                    mFragment.dismiss()
                                }
                            }
                        } else {
                            // With permission granted but location services off: toast, close the
                            // dialogs, then send the user to the system settings.
                            ToastUtil.showToast(_mActivity, "请打开GPS/定位服务")
                            for (mFragment in _mActivity.supportFragmentManager.fragments) {
                                if (mFragment is BaseDialogFragment) {
                                    mFragment.dismiss()
                                }
                            }
                            openLocationSettings()
                        }
                    }
                })
            } else {
                val intent = Intent(_mActivity, LocationActivity::class.java)
                startActivityForResult(intent, 1001)
            }
        }
        // 下拉刷新
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The reload waits 1000 ms. The spinner is cleared as soon as the three requests
                // are issued, not when their data arrives.
                binding.refreshLayout.postDelayed(Runnable {
                    page = 1
                    viewModel.loadActivityBanners(2, 3, _mActivity)
                    viewModel.loadRecommendedList(_mActivity, false)
                    viewModel.loadSuperList(_mActivity, page, false)
                    binding.refreshLayout.isRefreshing = false
                }, 1000)
            }
        })

        //设置间隔线
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Spacing for the two-column grid. One-span items get 2 dp on their inner side: the
            // left column on the right, the right column on the left. That makes a 4 dp gap
            // between columns. Full-width items only get the 5 dp top margin.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //获取item占用多少列
                val params =
                    view.layoutParams as GridLayoutManager.LayoutParams
                val spanSize = params.spanSize
                val spanIndex = params.spanIndex
                if (spanSize == 1) {
                    if (spanIndex == 0) {//左列
                        outRect.right = DensityUtil.dp2px(requireActivity(), 2)
                    } else if (spanIndex == 1) {//右列
                        outRect.left = DensityUtil.dp2px(requireActivity(), 2)
                    }
                    outRect.top = DensityUtil.dp2px(requireActivity(), 5)
                } else {
                    outRect.top = DensityUtil.dp2px(requireActivity(), 5)
                }
            }
        })

        val layoutManager = GridLayoutManager(_mActivity, 2)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(superListAdapter)
        // The adapter's lookup decides each position's span, which the decoration above reads back
        // as spanSize.
        layoutManager.spanSizeLookup = superListAdapter.createSpanSizeLookup(2)

        //设置间隔线
        binding.recyclerViewSell.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //获取item占用多少列
                val params =
                    view.layoutParams as GridLayoutManager.LayoutParams
                val spanSize = params.spanSize
                val spanIndex = params.spanIndex
                // Three-column spacing: the middle and right columns get 5 dp on the left and the
                // left column gets none. That gives two 5 dp gaps across a row.
                if (spanSize == 1) {
                    if (spanIndex == 1 || spanIndex == 2) {//中右列
                        outRect.left = DensityUtil.dp2px(requireActivity(), 5)
                    }
                    outRect.top = DensityUtil.dp2px(requireActivity(), 5)
                } else {
                    outRect.top = DensityUtil.dp2px(requireActivity(), 5)
                }

            }
        })
        // This grid never scrolls on its own, so vertical scrolling is left to the layout around
        // it.
        binding.recyclerViewSell.setLayoutManager(object :GridLayoutManager(_mActivity, 3) {

            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        binding.recyclerViewSell.setAdapter(recommendedPositionAdapter)


        superListAdapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // Load-more waits one second, then raises page before requesting. The observer
                // sees page > 1 and appends.
                binding.recyclerView.postDelayed(Runnable {
                    page++
                    viewModel.loadSuperList(_mActivity, page, false)
                }, (1 * 1000).toLong())
            }
            override fun onMoreClick() {}
        })

        superListAdapter.setError(
            R.layout.view_error_foot,
            object : RecyclerArrayAdapter.FootErrorRetryListener {
                override fun onErrorShow() {
                    // As soon as the error footer is shown, retry is called, so the footer retries
                    // by itself rather than on a click.
                    superListAdapter.retry()
                }
                override fun onErrorClick() {}
            })
        superListAdapter.setNoMore(R.layout.view_nomore)
    }

    override fun bindEvents() {
        viewModel.recommendedError.observe(this) {
            // A failed recommendation request hides the official-sell block.
            ViewUtil.hide(binding.mLinOfficialSell)
        }
        viewModel.recommendedData.observe(this) {
            if (it != null) {
                // At least three items are needed, or nothing changes. RecommendDataUtils gets the
                // full list, and the adapter gets only the items from index 3 on. For 7 items,
                // indices 3 to 6 give 4 grid cells; for exactly 3, the grid is left empty.
                if (it.size >= 3) {
                    recommendedPositionAdapter.clear()
                    for (i in 3 until it.size) {
                        recommendedPositionAdapter.add(it[i])
                    }
                    RecommendDataUtils.setRecommendData(_mActivity as androidx.appcompat.app.AppCompatActivity, binding.recommendLayout, it)
                }
            }
        }

        // Each emission puts a fresh adapter on bannerView. choiceBannerData uses the same view,
        // so whichever stream emits last owns the banner.
        viewModel.activityBannerData.observe(this) {

            val banner = binding.bannerView
            val listBannersNew = ArrayList<ActivityBannerModel>()
            banner.setAdapter(BannerTypeAdapter(_mActivity, listBannersNew))
            //相关设置
            banner.setScrollTime(1000)
            banner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, BannerConfig.INDICATOR_MARGIN,
                    BannerUtils.dp2px(12f)
                )
            )
            banner.setUserInputEnabled(true)
            //加载数据
            (banner.adapter as BannerTypeAdapter).setDatas(it)

            // Puts the banner at position 1 without animation before the indicator is attached and
            // autoplay starts.
            banner.setStartPosition(1)
            banner.setCurrentItem(1, false)
            banner.setIndicator(CircleIndicator(_mActivity))
            banner.start()
        }
        viewModel.choiceBannerData.observe(this) {

            val choiceBanner = binding.bannerView
            val listBanners = ArrayList<ChoiceBaseModel.ChoiceBannerModel>()
            choiceBanner.setAdapter(ChoicenessBannerAdapter(_mActivity, listBanners))
            //相关设置
            choiceBanner.setScrollTime(1000)
            choiceBanner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, BannerConfig.INDICATOR_MARGIN,
                    BannerUtils.dp2px(12f)
                )
            )
            choiceBanner.setUserInputEnabled(true)
            //加载数据
            (choiceBanner.adapter as ChoicenessBannerAdapter).setDatas(it)
            // Same placement as the activity banner: position 1, no animation, then indicator and
            // start.
            choiceBanner.setStartPosition(1)
            choiceBanner.setCurrentItem(1, false)
            choiceBanner.setIndicator(CircleIndicator(_mActivity))
            choiceBanner.start()
        }
        viewModel.superListError.observe(this,
            { error ->
                ViewUtil.hide(binding.skeletonView.root)
                // On error the list is cleared and the empty view shows the error's msg followed
                // by "~".
                superListAdapter.clear()
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity, R.mipmap.icon_new_wushuju_pic, error!!.msg + "~"
                    )
                )
            })
        viewModel.superListData.observe(this, {
            ViewUtil.hide(binding.skeletonView.root)
            // First page: the list is replaced. A null or empty result shows the official-sell
            // block. Its empty view text comes from URLConstant.getURL() when a location exists,
            // or is a prompt to enable location otherwise.
            if (page <= 1) {
                superListAdapter.clear()
                if (it == null || it.list.isEmpty()) {
                    ViewUtil.show(binding.mLinOfficialSell)
                    if (viewModel.location.isLocation) {
                        binding.recyclerView.setEmptyView(
                            EmptyViewUtil.createEmptyView(
                                _mActivity,
                                R.mipmap.icon_new_wushuju_pic,
                                URLConstant.getURL()
                            )
                        )


                    } else {
                        binding.recyclerView.setEmptyView(
                            EmptyViewUtil.createEmptyView(
                                _mActivity,
                                R.mipmap.icon_new_wushuju_pic,
                                "点击开启定位，发现你附近的Ta～"
                            )
                        )

                    }

                } else {
                    // A non-empty first page hides the official-sell block again.
                    ViewUtil.hide(binding.mLinOfficialSell)
                    superListAdapter.addAll(it.list)

                }


            } else {
                // Later pages only append; a null result is asserted away here.
                superListAdapter.addAll(it!!.list)

            }
        })
        // A location change restarts the list from page 1 and redraws the header from the updated
        // location.
        viewModel.listUpdated.observe(this, {
            page = 1
            viewModel.loadSuperList(_mActivity, page, false)

            //监听到位置拉取了
            val locationNew = viewModel.location
            val gpsNew =
                if (CommonUtil.isEmpty(locationNew.gpsLocationGpsModel)) locationNew.getLocationName() else locationNew.gpsLocationGpsModel
            if (locationNew.isLocation) {
                binding.tvGps.text = gpsNew
                ViewUtil.show(binding.tvSwitchCities)
            } else {
                ViewUtil.hide(binding.tvSwitchCities)
                binding.tvGps.text = "点击开启位置权限，可以发现附近主播喔~"


            }
        })

    }

    private fun openLocationSettings() {
        // 跳转到系统的位置管理页面
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Request code 0 is not handled in onActivityResult, so coming back from settings triggers
        // no reload here.
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 1001: LocationActivity has to finish with result code 1001 for the
        // pick to apply. A missing "selectLocation" extra is passed on as an empty string.
        if (resultCode == 1001 && requestCode== 1001) {
            val selectLocation = data?.getStringExtra("selectLocation") ?:""

            viewModel.updateLocationName(selectLocation)
        }

    }
}
