/*
 * Shows the user's bill records as two swipeable pages, consumption and recharge, under a tab
 * strip. onCreate inflates the view binding first, and initArgs, loadData and initView all read
 * the lateinit binding, so they must run after that inflation or they throw. initPage fills the
 * pager adapter before building the navigator, whose tab count, titles and click targets all read
 * that adapter. It then binds the indicator to the pager so that swipes and tab taps stay in step.
 * The first page shown comes from an optional "position" intent extra.
 */
package com.dl.show.ui.mine.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMyBillBinding
import com.dl.show.ui.mine.bill.fragment.ConsumeRecordFragment
import com.dl.show.ui.mine.bill.fragment.RechargeRecordFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import app.statusbar.core.StatusBarConfig
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.common.density.DensityUtil

class MyBillActivity : BaseActivity() {
    /**
     * Must be assigned in initPage before createNavigator runs, because the navigator adapter
     * reads its count and titles.
     */
    private lateinit var adapter: ViewPageAdapter
    private lateinit var binding: ActivityMyBillBinding

    companion object {
        /**
         * Puts no "position" extra in the intent, so the screen opens on index 0, the consumption
         * tab.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyBillActivity::class.java))
        }
    }

    override fun initArgs() {
        StatusBarConfig.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Tab views and the indicator are not built here; the navigator requests them through
     * getIndicator and getTitleView, one title view per adapter page.
     */
    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return adapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }
        }
        return commonNavigator
    }

    private fun createIndicator(): IPagerIndicator {
        return LinePagerIndicator(this).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            // MODE_EXACTLY draws the line at this fixed width instead of the tab width; for
            // example, at a density of 3 the 30dp width becomes 90px.
            lineWidth = DensityUtil.dp2px(context, 30).toFloat()
            roundRadius = 9f
            setColors(ResourceUtil.getColor(R.color.color_FF656A))
        }
    }

    private fun createTitleView(index: Int): SimplePagerTitleView {
        return TabTitleView(this).apply {
            text = adapter.getPageTitle(index)
            setTextSize(16f)
            minScale = 1f
            setNormalColor(ResourceUtil.getColor(R.color.color_222222))
            setSelectedColor(ResourceUtil.getColor(R.color.color_FF656A))
            // Passing false jumps to the tapped page without the swipe animation.
            ViewUtil.throttleClicks(this) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }

    private fun initPage() {
        // Titles and fragments are added in pairs, so title i labels fragment i; this order makes
        // index 0 the consumption page and index 1 the recharge page.
        adapter = ViewPageAdapter(supportFragmentManager, ArrayList<Fragment>(), ArrayList<String>())
        adapter.titles.add("消费记录")
        adapter.fragments.add(ConsumeRecordFragment.newInstance())
        adapter.titles.add("充值记录")
        adapter.fragments.add(RechargeRecordFragment.newInstance())
        binding.viewPager.adapter = adapter
        // With two pages the limit is 2, so both fragments stay alive and switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = adapter.fragments.size

        binding.magicIndicator.navigator = createNavigator()

        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // ViewPager clamps an index that is out of range into 0 to count−1.
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    override fun initView() {
        initPage()
    }
}
