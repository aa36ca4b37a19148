/*
 * Builds the dress-up screen: it asks MyBackpackViewModel for prop classes and, when the observed
 * list arrives, turns each class into a tab title and a page fragment. Classes with a negative id
 * get a MyMedalFragment page and the rest a DressUpDataFragment page. A TabLayout, a ViewPager and
 * a MagicIndicator navigator all show the same pages, and listeners keep them in step. mAdapter is
 * the shared state: the navigator reads its count and titles, so it must be built before
 * createNavigator runs.
 */
package com.dl.show.ui.mine.dressup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMyDressUpBinding
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mine.backpack.MyBackpackViewModel
import com.dl.show.ui.mine.dressup.fragment.DressUpDataFragment
import com.dl.show.ui.mine.medal.fragment.MyMedalFragment
import com.dl.show.widget.TabTitleView
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip

/**
 * 功能描述：我的装扮
 */
class MyDressUpActivity: BaseActivity() {
    /**
     * Created in initArgs; bindEvents and loadData both use it, so initArgs has to run before
     * either of them.
     */
    private lateinit var viewModel: MyBackpackViewModel
    private lateinit var binding: ActivityMyDressUpBinding
    /**
     * Assigned only in setupTabs; createNavigator and createTitleView read it, so they work only
     * after a class list has arrived.
     */
    private lateinit var mAdapter: ViewPageAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyDressUpActivity::class.java))
        }
    }

    override fun bindEvents() {
        // Every emitted class list is handed to setupTabs, which builds the tabs and pages from
        // it.
        viewModel.propsClassData.observe(this){
            setupTabs(it as ArrayList<PropsClassFLEntity>)
        }
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this@MyDressUpActivity)[MyBackpackViewModel::class.java]
        // titleBar pads topView below the status bar, and statusBarDarkFont(true) draws dark
        // status-bar icons.
        ImmersionBar.with(this@MyDressUpActivity)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // Starts the class fetch; the result arrives through propsClassData, which bindEvents
        // observes.
        viewModel.loadPropsClasses(this, false)
        binding.binToolbar.setNavigationOnClickListener{
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupPage or any other code reads its views.
        binding = ActivityMyDressUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * 设置分页面导航
     */
    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows the pager adapter, so the navigator and the pager show the
                // same number of pages.
                return mAdapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createLineIndicator()
            }
        }
        return commonNavigator
    }

    /**
     * 创建指示器
     */
    private fun createLineIndicator(): IPagerIndicator {
        return LinePagerIndicator(this).apply {
            // MODE_EXACTLY draws the line at the fixed 15dp lineWidth instead of the title's
            // width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = context.dip(15).toFloat()
            roundRadius = 10F
            setColors(ResourceUtil.getColor(R.color.color_FF656A))
        }
    }

    /**
     * 创建Tab标题
     * @param index Tab索引
     */
    private fun createTitleView(index: Int): SimplePagerTitleView {
        return TabTitleView(this).apply {
            text = mAdapter.getPageTitle(index)
            textSize = 16F
            minScale = 1F
            normalColor = ResourceUtil.getColor(R.color.color_B9BABB)
            selectedColor = ResourceUtil.getColor(R.color.color_191919)
            // Tapping a title jumps to that page without animation; the pager listener then
            // selects the matching TabLayout tab.
            throttleClicks {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }

    /**
     * 设置分页数据
     */
    private fun setupTabs(classArray: java.util.ArrayList<PropsClassFLEntity>) {
        val titles = arrayListOf<String>()
        with(titles) {
            clear()
            // Titles and TabLayout tabs are built in the same loop, so index i in each refers to
            // classArray[i].
            for (index in 0 until classArray.size) {
                add(classArray[index].name)
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(classArray[index].name)
                )
            }
        }
        MallTabUtils.disableTabLongClick(binding.tabLayout)

        mAdapter = ViewPageAdapter(
            supportFragmentManager,
            arrayListOf(),
            arrayListOf()
        )
        with(mAdapter) {
            // Clearing first leaves the adapter with one title and one fragment per class, in the
            // same order as the tabs.
            this.titles.clear()
            fragments.clear()
            this.titles.addAll(titles)
            for (index in 0 until classArray.size) {
                // A negative id such as -1 picks the medal page; an id of 0 or higher, such as 3,
                // picks a dress-up page for that class id.
                if (classArray[index].id < 0){
                    fragments.add(
                        MyMedalFragment.newInstance(classArray[index].id)
                    )
                }else{
                    fragments.add(
                        DressUpDataFragment.newInstance(classArray[index].id)
                    )
                }

            }
        }
        with(binding) {
            viewPager.adapter = mAdapter
            // The limit equals the page count, so with 4 classes all 4 fragments stay alive and
            // switching tabs does not recreate them.
            viewPager.offscreenPageLimit = mAdapter.fragments.size
            magicIndicator.navigator = createNavigator()
            // Keeps the indicator's position in sync with pager scrolling.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position that has no tab, and the check then skips
                // selection.
                val tab = binding.tabLayout.getTabAt(position)
                if (tab != null) tab.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0. Setting currentItem fires onPageSelected, which
                // selects the same tab again. That goes to the empty onTabReselected, so the loop
                // ends there.
                binding.viewPager.currentItem = tab?.position?:0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }
}
