/*
 * Shows a banner above a two-column grid of nearby anchors, led by a location header row, with
 * pull-to-refresh and load-more paging. Pulls call NearbyViewModel, which answers through
 * LiveData. The refreshing flag ends the animations, listUpdated fills the MultiTypeAdapter and
 * picks the empty state, locationLiveData starts a new refresh, and choiceBannerData rebuilds the
 * banner. The header's listener either opens LocationActivity for a result or asks for location
 * permission and sends the last known position to the view model.
 */
package com.dl.show.ui.homepage.nearby

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.PermissionHelper
import app.ui.widget.EmptyStateView
import app.home.banner.action.HomeFootAdapter
import app.location.LocationHelper as GPSUtils
import app.util.ToastUtil
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentNearbyBinding
import com.dl.show.network.model.AnchorModel
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.network.model.LocationGpsModel
import com.dl.show.ui.homepage.choiceness.ChoicenessBannerAdapter
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.dl.show.ui.location.LocationActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.enum_.RefreshDirection
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.jetbrains.anko.dip

class NearbyFragment : BaseFragment() {

    /**
     * A single adapter serves three item types, told apart by class: AnchorModel cards, the
     * LocationGpsModel header and the HomeFootEntity footer.
     */
    private val adapter = MultiTypeAdapter()
    private lateinit var viewModel: NearbyViewModel
    private lateinit var binding: FragmentNearbyBinding
    private lateinit var defaultControl: EmptyStateView
    /**
     * Kept as a field so setListener can attach the location callbacks to the instance registered
     * in the adapter.
     */
    private lateinit var locationBinder: LocationBinder

    companion object {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 1001, and the request code matches the one used in onLocate. A
        // missing selectLocation extra falls back to an empty name.
        if (resultCode == 1001 && (requestCode == 1001)) {
            val locationName = data?.getStringExtra("selectLocation") ?: ""
            viewModel.updateLocationName(locationName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        binding = FragmentNearbyBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Observers are attached before autoRefresh so they are in place when the first results
        // arrive. autoRefresh fires the OnRefreshListener set in onViewCreated.
        observeViewModel()
        binding.also {
            it.smartRefreshLayout.setEnableRefresh(true)
            it.smartRefreshLayout.autoRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultControl = EmptyStateView(
            binding.includeView.rootContainer,
            binding.includeView.defalutImage,
            binding.includeView.defalutText
        )
        binding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more stays off during a pull-to-refresh and is switched back on only when
                // listUpdated fires. This keeps a footer page from starting while the header
                // reload replaces the list.
                binding.smartRefreshLayout.setEnableLoadMore(false)
                // A refresh reloads the banner with type 1 and the list in HEADER direction. A
                // load-more asks only for the FOOTER direction and leaves the banner alone.
                viewModel.loadChoiceBanners(type = 1, context = _mActivity)
                viewModel.loadNearbyList(context = _mActivity, refresh = RefreshDirection.HEADER)
            }
        })

        binding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadNearbyList(context = _mActivity, refresh = RefreshDirection.FOOTER)
            }

        })

        locationBinder = LocationBinder(_mActivity)
        adapter.also {
            it.register(AnchorModel::class.java, NearbyBinder(_mActivity, "附近"))
            it.register(LocationGpsModel::class.java, locationBinder)
            it.register(HomeFootEntity::class.java, HomeFootAdapter(_mActivity))
        }
        binding.recyclerView.also {
            it.setAdapter(adapter)
            val layoutManager = GridLayoutManager(requireContext(), 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The view model's item type is used directly as the span count out of 2: 1
                    // puts an item in one column and 2 makes it full width. A value above 2 makes
                    // GridLayoutManager throw.
                    return viewModel.getItemType(position)
                }
            }
            it.layoutManager = layoutManager
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Only half-width items get offsets. Each side facing the other column gets
                    // one requireActivity().dip(2) gap, so the gutter is twice that while the
                    // outer edges stay flush. Full-width items get no offset.
                    val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    // With spans of only 1 or 2, a half-width item has spanIndex 0 in the left
                    // column and 1 in the right, which the branches below rely on.
                    val spanSize = layoutParams.spanSize
                    val spanIndex = layoutParams.spanIndex


                    // 根据 spanSize 和 spanIndex 来设置不同的间距
                    if (spanSize == 1) {
                        // Item 占 1 列

                        if (spanIndex == 0) {
                            // 左列
                            outRect.right =
                                requireActivity().dip(2)
                        } else if (spanIndex == 1) {
                            // 右列
                            outRect.left =
                                requireActivity().dip(2)
                        }
                        // Half-width cards also get 5 dp above them to separate grid rows;
                        // full-width items get no top offset.
                        outRect.top = requireActivity().dip(5)
                    }
                }
            })
        }

        // Must run after locationBinder is assigned, since setListener reads that lateinit field.
        setListener()
    }

    override fun setListener() {
        locationBinder.setOnLocationListener(object : LocationBinder.LocationListener2 {
            override fun onLocate() {
                startActivityForResult(
                    Intent(_mActivity, LocationActivity::class.java),
                    1001
                )
            }

            override fun onEnableGps() {
                PermissionHelper.requestLocationForFragment(
                    this@NearbyFragment,
                    _mActivity,
                    object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            val locationHelper = GPSUtils.getInstance(_mActivity)
                            // If permission is granted but location services are off, only a toast
                            // asks for GPS. If there is no last known location, nothing changes
                            // and the header keeps its prompt.
                            if (locationHelper.isLocationAvailable()) {
                                val location = GPSUtils.getInstance(_mActivity)
                                    .getLastKnownLocation()
                                if (location != null) {
                                    val receivingList =
                                        GPSUtils.getAddressList(location, _mActivity)
                                    // Both the geocoded address list and the raw location go to
                                    // the view model.
                                    viewModel.updateLocation(receivingList, location)
                                }

                            } else {
                                ToastUtil.showToast(_mActivity, "请打开GPS/定位服务")
                            }
                        }
                    })
            }
        })
    }

    override fun observeViewModel() {
        viewModel.refreshing.observe(this, object : Observer<Boolean> {
            // Both animations end on every emission, whatever the value, because the flag does not
            // say whether a header or footer load finished.
            override fun onChanged(value: Boolean) {
                binding.apply {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                }

            }
        })
        viewModel.listUpdated.observe(this, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {

                RecyclerViewUtil.updateItems(adapter, viewModel.items as List<Any>)
                binding.smartRefreshLayout.setEnableLoadMore(true)

                // One item or fewer counts as empty, because the location header alone holds no
                // anchors. For example, a list holding only a header with isLocation() true, while
                // the network is up, gets the city-has-no-data message. With isLocation() false it
                // gets the enable-location prompt.
                if (adapter.items.isEmpty() || adapter.items.size <= 1) {
                    if (!NetWorkUtils.IsNetWorkEnable(_mActivity)) {
                        defaultControl.showNetworkError()
                    } else {
                        // If the first item is not a LocationGpsModel, or there is no item, the
                        // enable-location message is shown.
                        val locationModel = adapter.items.firstOrNull() as? LocationGpsModel
                        if (locationModel?.isLocation() == true) {
                            defaultControl.showEmpty(
                                R.mipmap.icon_city_com_pic,
                                "当前定位城市暂无数据哦～"
                            )
                        } else {
                            defaultControl.showEmpty(
                                R.mipmap.icon_city_com_pic,
                                "点击开启定位，发现你附近的Ta～"
                            )
                        }
                    }
                } else {
                    ViewUtil.hide(binding.includeView.rootContainer)
                }

            }
        })
        viewModel.locationLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(value: String?) {
                binding.apply {
                    // Each emission restarts the pull-to-refresh, so the list and banner reload
                    // through onRefresh.
                    smartRefreshLayout.autoRefresh()
                }
            }
        })

        viewModel.choiceBannerData.observe(this, object : Observer<ArrayList<ChoiceBaseModel.ChoiceBannerModel>?> {
            override fun onChanged(value: ArrayList<ChoiceBaseModel.ChoiceBannerModel>?) {
                binding.bannerView.also {
                    // Each emission builds a fresh banner adapter that starts empty and is filled
                    // by setDatas below. The cast two lines later relies on this assignment.
                    it.setAdapter(ChoicenessBannerAdapter(_mActivity, arrayListOf()))
                    it.setScrollTime(1000)
                    // The margins are left, top, right and bottom. The indicator sits
                    // BannerConfig.INDICATOR_MARGIN from the right edge and 12 dp, converted to
                    // pixels, from the bottom.
                    it.setIndicatorMargins(
                        IndicatorConfig.Margins(
                            0,
                            0,
                            BannerConfig.INDICATOR_MARGIN,
                            BannerUtils.dp2px(12f)
                        )
                    )
                    it.setUserInputEnabled(true)

                    (it.adapter as ChoicenessBannerAdapter).setDatas(value)
                    it.setIndicator(CircleIndicator(_mActivity))
                }
            }
        })
    }
}
