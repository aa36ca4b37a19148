/*
 * Shows a home-page list of new users in a two-column grid under a banner carousel, with
 * pull-to-refresh. setListener starts the loads on NewPeopleViewModel and sets up the
 * RecyclerView. The observers in initObserver then either fill the banner and the list adapter or
 * show an empty view. viewModel and binding are lateinit, so onCreateView must run before
 * initObserver or setListener reads them. adapter is created in onViewCreated, and pageIndex
 * decides whether a list result replaces or extends what is shown.
 */
package com.dl.show.ui.homepage.newpeople

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentHomeNewPeopleBinding
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.ui.homepage.choiceness.BannerTypeAdapter
import com.dl.show.ui.homepage.choiceness.ChoicenessBannerAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.network.NetWorkMsgEntity
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import app.common.core.AppConfig
import app.util.EmptyViewUtil
import org.jetbrains.anko.dip

/**
 * @ describe: 首页新人
 */
class HomeNewPeopleFragment : BaseFragment() {
    private lateinit var adapter : HomeNewPeopleAdapter
    /**
     * Page number for the list; 1 or lower makes the list observer clear and replace the items,
     * while higher values append. The code here only ever sets it to 1.
     */
    private var pageIndex = 1
    private lateinit var viewModel: NewPeopleViewModel
    private lateinit var binding : FragmentHomeNewPeopleBinding

    override fun initObserver() {
        viewModel.activityBanners.observe(this, object : Observer<ArrayList<ActivityBannerModel>> {
            override fun onChanged(model: ArrayList<ActivityBannerModel>?) {
                // Each emission builds a new adapter with an empty list and fills it through
                // setDatas. Both banner observers write to the same bannerView, so the one that
                // emits last decides what the carousel shows.
                binding.bannerView.adapter = BannerTypeAdapter(_mActivity, ArrayList<ActivityBannerModel>())
                binding.bannerView.setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        BannerConfig.INDICATOR_MARGIN,
                        BannerUtils.dp2px(12f)
                    )
                )
                binding.bannerView.setUserInputEnabled(true)
                (binding.bannerView.adapter as BannerTypeAdapter).setDatas(model)
                binding.bannerView.setStartPosition(1)
                // Jumps to position 1 without animation, matching setStartPosition(1), before
                // autoplay starts.
                binding.bannerView.setCurrentItem(1, false)
                binding.bannerView.indicator = CircleIndicator(_mActivity)
                binding.bannerView.start()
            }
        })
        viewModel.choiceBanners.observe(this, object : Observer<ArrayList<ChoiceBaseModel.ChoiceBannerModel>> {
            override fun onChanged(choiceBanner: ArrayList<ChoiceBaseModel.ChoiceBannerModel>?) {
                binding.bannerView.setStartPosition(1)
                binding.bannerView.adapter = ChoicenessBannerAdapter(_mActivity, ArrayList<ChoiceBaseModel.ChoiceBannerModel>())
                // A 1000 ms slide duration is set only for the choice banners, not for the
                // activity banners.
                binding.bannerView.setScrollTime(1000)
                binding.bannerView.setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        BannerConfig.INDICATOR_MARGIN,
                        BannerUtils.dp2px(12f)
                    )
                )
                binding.bannerView.setUserInputEnabled(true)
                (binding.bannerView.adapter as ChoicenessBannerAdapter).setDatas(choiceBanner)
                binding.bannerView.setStartPosition(1)
                binding.bannerView.setCurrentItem(1, false)
                binding.bannerView.indicator = CircleIndicator(_mActivity);
                binding.bannerView.start()
            }
        })
        //获取首页新人
        viewModel.homeNewPeople.observe(this,  object : Observer<HomeNewPeopleEntity>{
            override fun onChanged(entity: HomeNewPeopleEntity?) {
                // For the first page, old items are cleared; a null entity or an empty list shows
                // the no-data empty view and returns without adding anything.
                if (pageIndex <= 1) {
                    adapter.clear()
                    if (entity == null || entity.list.isNullOrEmpty()){
                        binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, AppConfig.noDataText()))
                        return
                    }
                    adapter.addAll(entity.list)
                }else{
                    // Later pages append their items after the existing ones.
                    adapter.addAll(entity!!.list)
                }
            }

        })
        viewModel.homeError.observe(this, object : Observer<NetWorkMsgEntity>{
            override fun onChanged(entity: NetWorkMsgEntity?) {
                // A load error wipes the list and shows the error message followed by "~" as the
                // empty view.
                adapter.clear()
                binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, entity!!.msg + "~"))
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does and
        // not just as long as its view.
        viewModel =ViewModelProvider(this).get(NewPeopleViewModel::class.java)
        // Inflates with no parent container and returns the root view directly.
        binding = FragmentHomeNewPeopleBinding.inflate(LayoutInflater.from(_mActivity))
        return  binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the banner when the view goes away.
        binding.bannerView.destroy()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = HomeNewPeopleAdapter(_mActivity)
    }

    /**
     * The first load resets to page 1, then requests the new-people list and the activity banners
     * with arguments 2 and 3.
     */
    override fun setListener() {
        pageIndex =1
        viewModel.loadHomeNewPeople(_mActivity)
        viewModel.loadActivityBanners(2,3,_mActivity)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener {
            // The reload waits 1000 ms after the pull. The spinner is hidden right after the
            // requests are issued, not when their results arrive.
            binding.refreshLayout.postDelayed(Runnable {
                pageIndex =1
                viewModel.loadHomeNewPeople(_mActivity)
                viewModel.loadActivityBanners(2,3,_mActivity)
                binding.refreshLayout.isRefreshing = false

            }, 1000)
        }
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Uses the grid's span data. For example, a one-span item in column 0 gets 2dp on
                // its right and one in column 1 gets 2dp on its left, leaving a 4dp gap between
                // columns. Every item, full-width or not, gets a 5dp top offset.
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                //该View占据的span数
                val spanSize = layoutParams.spanSize
                //该View所在的列, 0或1
                val spanIndex = layoutParams.spanIndex
                if (spanSize == 1) {
                    //占据一个的宽度
                    when (spanIndex) {
                        0 -> {
                            //靠左
                            outRect.right = requireActivity().dip(2)
                        }
                        1 -> {
                            //靠右
                            outRect.left = requireActivity().dip(2)
                        }
                    }
                    outRect.top = requireActivity().dip(5)
                } else {
                    //独占一行
                    outRect.top = requireActivity().dip(5)
                }
            }
        })
        // Two columns, with vertical scrolling turned off for the grid itself.
        val mGridLayoutManager = object : GridLayoutManager(_mActivity,2){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.recyclerView.setLayoutManager(mGridLayoutManager)
        binding.recyclerView.setAdapter(adapter)
        // The adapter supplies span sizes for 2 columns, which lets some items span the full row;
        // the decoration's spanSize != 1 branch handles those.
        mGridLayoutManager.spanSizeLookup = adapter.obtainGridSpanSizeLookUp(2)
        // Shows the skeleton layout while the list is loading.
        binding.recyclerView.setProgressView(R.layout.selected_skeleton_list)
        // Footer layout shown once the adapter has no more items.
        adapter.setNoMore(R.layout.view_nomore)
    }

    companion object{
        /**
         * Takes no arguments and puts nothing into the fragment.
         */
        fun newInstance(): HomeNewPeopleFragment{
            return HomeNewPeopleFragment()
        }

    }

}
