/*
 * Shows a two-page contacts screen with a "关注" page and a "粉丝" page, switched by a ViewPager with
 * a MagicIndicator tab strip above it. onCreateView inflates the binding, and onViewCreated hides
 * the clear control and creates an empty pager adapter. setListener then fills that adapter,
 * attaches it to the pager, and builds a navigator that reads its page count and titles from the
 * same adapter. mAdapter is lateinit, so setListener must not run before onViewCreated has created
 * it.
 */
package com.dl.show.ui.tabmes.contacts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentTabMessageBinding
import com.dl.show.ui.mine.fans.FansFragment
import com.dl.show.ui.mine.follow.FollowFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

//通讯录
class TabContactsFragment:BaseFragment(){
    private lateinit var binding:FragmentTabMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Inflated without the container, so the view is not attached here; the fragment machinery
       // attaches the returned root.
       binding = FragmentTabMessageBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    /**
     * Filled by initTabs and read by the navigator callbacks, so titles and fragments must stay
     * the same length and order: position i gives both the tab title and the page.
     */
    private lateinit var mAdapter: ViewPageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtil.hide(binding.clearImage)
        binding.root.findViewById<View>(R.id.oneClickClearWord).visibility = binding.clearImage.visibility // its word 一键清除 goes with it
        // Created before super.onViewCreated, so the adapter exists before any base-class step
        // that runs from there.
        mAdapter = ViewPageAdapter(
            childFragmentManager,
            ArrayList<Fragment>(),
            ArrayList()
        )
        super.onViewCreated(view, savedInstanceState)
    }

    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(_mActivity)
        // The navigator asks this adapter for the count and titles when it lays out, so it shows
        // whatever mAdapter holds at that time.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mAdapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(
                context: Context,
                position: Int
            ): IPagerTitleView {
                return createTitleView(position)
            }
        }
        return commonNavigator
    }

    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(_mActivity)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // With MODE_EXACTLY the line keeps this fixed width; dip(10) turns 10 dp into pixels, for
        // example 20 px at density 2.0.
        indicator.lineWidth = indicator.context.dip(10).toFloat()
        indicator.roundRadius = 10f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    private fun createTitleView(position: Int): SimplePagerTitleView {
        val titleView = TabTitleView(_mActivity)
        titleView.text = mAdapter.getPageTitle(position)
        titleView.textSize = 14f
        titleView.normalColor = ResourceUtil.getColor(R.color.color_333333)
        // The normal and selected colors are the same, so text color alone does not mark the
        // selected tab.
        titleView.selectedColor = ResourceUtil.getColor(R.color.color_333333)
        // Throttled taps jump straight to the page, with no scroll animation.
        ViewUtil.throttleClicks(titleView) {
            binding.viewPager.setCurrentItem(position, false)
        }
        return titleView
    }

    private fun initTabs() {
        mAdapter.titles.clear()
        mAdapter.titles.add("关注")
        mAdapter.titles.add("粉丝")
        // Both pages are built for the same user id, taken from UserManager.
        mAdapter.fragments.add(FollowFragment.newInstance( UserManager.getSafeUserId()))
        mAdapter.fragments.add(FansFragment.newInstance( UserManager.getSafeUserId()))
        binding.viewPager.adapter = mAdapter
        // With two fragments the limit is 2, so both pages stay alive while switching.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size
        // Built after the lists are filled, so getCount returns 2 when the strip lays out.
        val commonNavigator = createNavigator()
        binding.magicIndicator.navigator = commonNavigator
        // Forwards pager scroll and selection events to the indicator so the line follows the
        // pages.
        ViewPagerHelper.bind(binding.magicIndicator,binding.viewPager)
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

        })

    }

    /**
     * Tab setup runs from this base-class hook.
     */
    override fun setListener() {
        initTabs()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        lazyInit()
    }

    /**
     * Drops this fragment from the default EventBus after the base teardown of the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
