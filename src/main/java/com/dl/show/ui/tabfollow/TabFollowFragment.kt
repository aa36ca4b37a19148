/*
 * Builds a two-page follow screen: a ViewPager holding a live-list fragment and a dynamics
 * fragment, with a MagicIndicator tab strip above it. onCreateView inflates the binding.
 * onViewCreated creates an empty ViewPageAdapter and applies the immersion status bar. setListener
 * fills the adapter and wires the pager and indicator together through initSquareFragment. The
 * navigator, indicator and title views all read the shared adapter and binding, so both lateinit
 * fields must be assigned before initSquareFragment runs.
 */
package com.dl.show.ui.tabfollow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentTabFollowBinding
import com.dl.show.ui.square.dynamics.DynamicsStyleFragment
import com.dl.show.ui.tabfollow.follow.SquareFollowFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

/**
 * 关注页面
 */
class TabFollowFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTabFollowBinding

    /**
     * Holds parallel titles and fragments lists, so the tab at index i shows titles[i] and opens
     * fragments[i].
     */
    lateinit var adapter: ViewPageAdapter


    /**
     * The navigator asks its adapter for the tab count and builds each tab from it, so create it
     * only after the adapter lists are filled, as initSquareFragment does.
     */
    fun createNavigator(): CommonNavigator {
        var commonNavigator = CommonNavigator(_mActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return adapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                return createTitleView(index)
            }
        }
        return commonNavigator
    }

    fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(_mActivity)
        // MODE_EXACTLY draws the underline at the fixed width set below, 10dp, instead of matching
        // the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.setLineWidth(indicator.context.dip(10).toFloat())
        indicator.roundRadius = 10f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    fun createTitleView(index: Int): SimplePagerTitleView {
        var titleView = TabTitleView(_mActivity)
        titleView.setText(adapter.getPageTitle(index))
        titleView.setTextSize(18f)
        titleView.setNormalColor(ResourceUtil.getColor(R.color.color_333333))
        // Normal and selected colours are the same, so the colour set here does not mark the
        // current tab; the indicator line does.
        titleView.setSelectedColor(ResourceUtil.getColor(R.color.color_333333))
        ViewUtil.throttleClicks(titleView) {
            // Passing false switches pages at once, without the scroll animation; the bound
            // indicator then follows the pager.
            binding.viewPager.setCurrentItem(
                index,
                false
            )
        }
        return titleView
    }


    /**
     * 初始化直播、动态 2页
     */
    fun initSquareFragment() {
        // Titles and fragments are added in the same order, so index 0 is the live page and index
        // 1 is the dynamics page.
        adapter.titles.clear()
        adapter.titles.add("直播")
        adapter.titles.add("动态")
        adapter.fragments.add(SquareFollowFragment())
        adapter.fragments.add(DynamicsStyleFragment())
        binding.viewPager.adapter = adapter
        // With two fragments the limit is 2, so the pager does not destroy either page while the
        // other is shown.
        binding.viewPager.offscreenPageLimit = adapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        // Forwards pager scroll and selection events to the indicator, so the underline and the
        // selected tab follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root is returned unattached and the fragment host
        // attaches it.
        binding = FragmentTabFollowBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyLoad()

    }

    override fun setListener() {
        initSquareFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts with empty lists that initSquareFragment fills, so the pager has no pages until
        // that runs.
        adapter = ViewPageAdapter(
            childFragmentManager,
            ArrayList<Fragment>(),
            ArrayList<String>()
        )

        // titleBar pads topView by the status bar height, and statusBarDarkFont(true) switches the
        // status bar icons and text to dark.
        ImmersionBar.with(this)
            .titleBar(binding.topView).statusBarDarkFont(true).init()
    }

}
