/*
 * Shows a guard purchase page with a header banner pager fed by
 * ShoppingMallViewModel.vipBannerList, a four-column privilege grid, a row of indicator images and
 * a button that opens OpenGuardActivity. setListener requests the banners and wires up the grid,
 * the refresh and the button. bindViewModel observes the banner list, rebuilds the pager and keeps
 * bannerId, gold, bannerName and image matched to the selected page. The adapter and view model
 * are lateinit and set in onViewCreated, so setListener and bindViewModel throw if they run before
 * it.
 */
package com.dl.show.ui.mall.newmall.guard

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
import app.ui.helper.throttleClicks
import app.util.KeyboardUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentMallNewGuardBinding
import com.dl.show.databinding.ItemIndicatorViewBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.VipItemPrivilegeEntity
import com.dl.show.ui.mall.fragment.VipPrivilegeAdapter
import com.dl.show.ui.mall.newmall.buy.OpenGuardActivity
import com.dl.show.widget.viewpager.MallGuardHeadViewPager
import com.dl.show.widget.viewpager.VipBannerEntity
import com.hn.common.base.BaseFragment

/**
 * 商品模块
 */
class MallNewGuardFragment : BaseFragment() {
    private lateinit var viewModel:ShoppingMallViewModel
    private lateinit var adapter: VipPrivilegeAdapter
    private lateinit var binding: FragmentMallNewGuardBinding

    /**
     * These four fields hold the selected banner's data and are passed to OpenGuardActivity on
     * click. Until the first banner list arrives they stay at 0, 0.0, an empty string and null.
     */
    private var bannerId = 0
    /**
     * This is the selected banner's index in the observed list, not the raw pager position.
     */
    private var position = 0
    private var gold = 0.0
    private var image:String ?= null
    private var bannerName = ""
    companion object {
        fun newInstance(): MallNewGuardFragment {
            val fragment = MallNewGuardFragment()
            fragment.arguments = Bundle()

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without the supplied container, from the activity's inflater.
        binding  = FragmentMallNewGuardBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }

    override fun onSupportVisible() {
        KeyboardUtils.hideKeyboard(_mActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = VipPrivilegeAdapter(_mActivity)
        viewModel  = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }
     /**
      * This is a nested rather than inner class, so it gets the fragment passed in explicitly.
      * Because it is nested, it can still read the private viewModel.
      */
     class RefreshListener(val mSwipeRefreshLayout: SwipeRefreshLayout, val fragment: MallNewGuardFragment) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            //延时一秒后重新加载数据并结束刷新状态
            mSwipeRefreshLayout.postDelayed({
                fragment.viewModel.loadDefaultVipBanners(fragment._mActivity,false)
                // Refreshing is turned off right after the reload is requested, not when the
                // banners arrive.
                mSwipeRefreshLayout.isRefreshing= false
            }, 1000)
        }
    }

    override fun setListener() {
        //这里获取头部的banner数据
        viewModel.loadDefaultVipBanners(_mActivity,false)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(_mActivity,4)
            isNestedScrollingEnabled = false
            adapter = this@MallNewGuardFragment.adapter
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener(RefreshListener(binding.refreshLayout,this@MallNewGuardFragment))

        }
        //这里设置适配器的数据
        adapter.apply {
            // Clearing first keeps a repeated setListener call from duplicating the items.
            clear()
            addAll(VipItemPrivilegeEntity.getGuardItemListEntity(1))
        }
        binding.openGuardButton.throttleClicks{
            //这里携带对应的数据过去
           OpenGuardActivity.start(_mActivity,bannerName,bannerId,image,gold)
        }
    }
    object PageCallback: MallGuardHeadViewPager.OnMallGuardHeadClickListener{
        override fun onItemClick(position: Int) {

        }

    }
    //还有绑定指示器的设置
    fun drawIndicators(vipBannerList: ArrayList<VipBannerEntity>?, position: Int) {
        if(!vipBannerList.isNullOrEmpty()){
            binding.indicatorLayout.let {
                it.removeAllViews()
            } //移除全部
            vipBannerList?.forEachIndexed{
                    localPos,entity ->
                val indicatorViewBinding = ItemIndicatorViewBinding.inflate(LayoutInflater.from(_mActivity))
                var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 0, 0)
                if(position == localPos){
                    indicatorViewBinding.indicatorImg.setImageResource(R.mipmap.icon_scheng_zhishiqi_xuanz)
                }else{
                    indicatorViewBinding.indicatorImg.setImageResource(R.mipmap.icon_scheng_zhishiqi_xuanz_weixuan)
                }
                indicatorViewBinding.root.layoutParams = params
                binding.indicatorLayout.addView(indicatorViewBinding.root)
                }
        }
    }
    override fun bindViewModel() {
       viewModel.vipBannerList.observe(this, Observer {
           if(!it.isNullOrEmpty()){
               // The list is copied into a non-null list for initBanner. The !! throws if any
               // element is null.
               var list = arrayListOf<VipBannerEntity>()
               list.clear()
               it.forEach {
                   list.add(it!!)
               }
               // Each new emission resets the selection to the first banner.
               position = 0
               //这里赋值用来携带数据
               bannerId  = it[position]!!.id
               gold = it[position]!!.gold
               bannerName = it[position]!!.name
               image = it[position]!!.image
               binding.headViewPager.apply {
                   // Old pager views are removed so a new emission does not stack pages on top of
                   // the previous ones.
                   removeAllViews()
                   initBanner(
                       list, true
                   ).setPageSpacing(6,40)
                       .createIndicators(3).setIndicatorPadding(3)
                       .setSelectedPosition(0).attachView()
                       .setClickListener(PageCallback)
                   // This listener captures the list from this emission as it, so later lookups
                   // index that list.
                   viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                       override fun onPageScrollStateChanged(state: Int) {

                       }
                       override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                       }
                       override fun onPageSelected(localPosition: Int) {
                           // The raw page index is reduced modulo maxNumber to a banner index. For
                           // example, with maxNumber 3, a localPosition of 7 gives 1.
                           position = localPosition % binding.headViewPager.maxNumber
                           bannerId  = it[position]!!.id
                           gold = it[position]!!.gold
                           bannerName = it[position]!!.name
                           image = it[position]!!.image
                           //这里设置数据
                           this@MallNewGuardFragment.adapter.clear()
                           // The same privilege items are reloaded on every page change.
                           this@MallNewGuardFragment.adapter.addAll(VipItemPrivilegeEntity.getGuardItemListEntity(1))
                           drawIndicators(list,position)
                       }
                   })
                   // The initial indicators mark index 0, which matches setSelectedPosition(0)
                   // above.
                   drawIndicators(list,0)
               }
           }
       })

    }


}
