/*
 * Shows a screen with two tabs of anchor review records, each tab holding a
 * ReviewAnchorTypeFragment built with type 1 or type 2. The pager adapter collects tab titles and
 * fragments. The MagicIndicator navigator reads its tab count and titles from that same adapter.
 * So the adapter must be filled before the navigator is attached and bound to the ViewPager.
 * Tapping a tab jumps the pager to that page.
 */
package com.dl.show.ui.mine.voiceguild.auditing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityReviewAnchorBinding
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.dip
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ReviewAnchorActivity : BaseActivity() {

    private lateinit var mAdapter: ViewPageAdapter

    private lateinit var binding: ActivityReviewAnchorBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReviewAnchorActivity::class.java))
        }
    }

    /**
     * The adapter made here is replaced in setupPager.
     */
    override fun initArgs() {
        mAdapter = ViewPageAdapter(supportFragmentManager, ArrayList(), ArrayList())

        // Lays the status bar over topView and uses dark status-bar icons.
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }
        setupPager()
    }

    private fun createNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads the adapter at call time, so the tab count matches whatever setupPager
                // added before the navigator was attached.
                return mAdapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                return createTitleView(i)
            }
        }
        return navigator
    }

    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(this).apply {
            // In MODE_EXACTLY the underline uses the fixed lineWidth of 15dp instead of the
            // title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = context.dip(15).toFloat()
            roundRadius = 10f
            setColors(ResourceUtil.getColor(R.color.color_FF656A))
        }
        return indicator
    }

    private fun createTitleView(i: Int): SimplePagerTitleView {
        val titleView = TabTitleView(this).apply {
            text = mAdapter.getPageTitle(i)
            textSize = 16f
            minScale = 1f

            setNormalColor(ResourceUtil.getColor(R.color.color_B9BABB))
            setSelectedColor(ResourceUtil.getColor(R.color.color_191919))
        }
        ViewUtil.throttleClicks(titleView) {
            // Passing false switches pages without the smooth-scroll animation.
            binding.viewPager.setCurrentItem(i, false)
        }
        return titleView
    }

    /**
     * setup ViewPager and MagicIndicator
     */
    private fun setupPager() {
        // Each index pairs a title with a fragment: index 0 is type 1 and index 1 is type 2.
        mAdapter = ViewPageAdapter(supportFragmentManager, ArrayList(), ArrayList())
        mAdapter.titles.add("待审核")
        mAdapter.titles.add("审核通过")

        mAdapter.fragments.add(ReviewAnchorTypeFragment.create(1))
        mAdapter.fragments.add(ReviewAnchorTypeFragment.create(2))

        binding.viewPager.adapter = mAdapter
        // Setting the limit to the fragment count (2) keeps both pages alive, so switching tabs
        // does not recreate either fragment.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size

        // This runs only after the adapter is filled, so getCount returns 2 when the navigator
        // builds its tabs.
        binding.magicIndicator.navigator = createNavigator()
        // Keeps the indicator's selection and underline in step with the pager's scroll and page
        // changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewAnchorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
