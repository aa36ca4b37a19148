/*
 * Shows two tabs, followed users and fans, for the user id passed in the launch intent, each
 * backed by a fragment in a ViewPager with a MagicIndicator tab strip above it. onCreate inflates
 * the view binding before setupPage(). setupViewPager fills pagerAdapter with titles and
 * fragments, and only then builds the navigator, because the navigator reads its count and titles
 * from pagerAdapter. ViewPagerHelper ties the indicator to the pager so swipes and title taps stay
 * in step, and the toolbar back button finishes the screen.
 */
package com.dl.show.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityUserManageBinding
import com.dl.show.ui.mine.fans.FansFragment
import com.dl.show.ui.mine.follow.FollowFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * ARouter can open this screen by this path as well as through start().
 */
@Route(path = "/dllive/app/ui/mine/UserManageActivity")
class UserManageActivity : BaseActivity() {

    private lateinit var binding: ActivityUserManageBinding

    private lateinit var pagerAdapter: ViewPageAdapter

    override fun initArgs() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName() = localClassName

    override fun loadData() {

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

    }

    /**
     * Count and titles come from pagerAdapter, so this must run after setupViewPager has filled
     * it. Each title view gets its own index, so tapping it selects that page.
     */
    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pagerAdapter.count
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

    /**
     * 创建指示器控件
     */
    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(this)
        // MODE_EXACTLY draws the line at the fixed 20dp lineWidth under the selected title instead
        // of stretching it to the title or tab width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = indicator.context.dip(20).toFloat()
        indicator.roundRadius = 10F
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    /**
     * 创建标题栏控件
     */
    private fun createTitleView(index: Int): SimplePagerTitleView {
        val titleView = TabTitleView(this)
        titleView.text = pagerAdapter.getPageTitle(index)
        titleView.textSize = 18F
        titleView.normalColor = ResourceUtil.getColor(R.color.color_CDCDCD)
        titleView.selectedColor = ResourceUtil.getColor(R.color.color_333333)
        // Tapping a title jumps straight to its page without the scroll animation; the captured
        // index is the same position pagerAdapter uses for that fragment.
        ViewUtil.throttleClicks(titleView) {
            binding.viewpager.setCurrentItem(index, false)
        }
        return titleView
    }

    /**
     * 设置vp
     */
    private fun setupViewPager() {
        pagerAdapter = ViewPageAdapter(supportFragmentManager, ArrayList(), ArrayList<String>())
        pagerAdapter.titles.add("我的关注")
        // A missing userId extra falls back to "0", and both fragments receive the same id.
        pagerAdapter.fragments.add(FollowFragment.newInstance(intent.getStringExtra("userId") ?: "0"))
        pagerAdapter.titles.add("我的粉丝")
        pagerAdapter.fragments.add(FansFragment.newInstance(intent.getStringExtra("userId") ?: "0"))
        binding.viewpager.adapter = pagerAdapter
        // The limit equals the page count, which is 2 here, so both fragments stay alive when
        // switching tabs instead of being rebuilt.
        binding.viewpager.offscreenPageLimit = pagerAdapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager)
        // The "position" extra picks the first tab shown: 0 opens follows and 1 opens fans. An
        // absent extra means 0.
        binding.viewpager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    override fun initView() {
        setupViewPager()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read by initArgs, initView and loadData, so it must be
        // assigned and set as content before setupPage().
        binding = ActivityUserManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }


    companion object {
        /**
         * position and userId become the "position" and "userId" extras that setupViewPager reads.
         */
        fun start(context: Context, position: Int, userId: String) {
            val intent = Intent(context, UserManageActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }
}
