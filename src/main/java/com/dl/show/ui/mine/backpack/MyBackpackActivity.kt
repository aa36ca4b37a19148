/*
 * Shows the user's backpack as tabbed pages, one per category emitted by
 * MyBackpackViewModel.propsClassData. Each emission refills listTitle and rebuilds the whole
 * pager. That means a new ViewPageAdapter with one fragment per category, one TabLayout tab per
 * title, and a MagicIndicator navigator, plus listeners that keep the pager and tabs in step.
 * viewModel (set in initArgs) and listTitle (set in loadData) are both lateinit, so both must be
 * assigned before the first emission reaches the observer. The navigator reads mAdapter, so it is
 * built only after mAdapter has been replaced.
 */
package com.dl.show.ui.mine.backpack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMyBackpackBinding
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.dl.show.ui.mine.backpack.fragment.MyBackpackPropFragment
import com.dl.show.ui.mine.dressup.fragment.DressUpDataFragment
import com.dl.show.ui.mine.medal.fragment.MyMedalFragment
import com.dl.show.widget.TabTitleView
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import org.jetbrains.anko.dip
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/dllive/app/ui/mine/MyBackpackActivity")
class MyBackpackActivity : BaseActivity() {

    private lateinit var binding: ActivityMyBackpackBinding
    private lateinit var viewModel: MyBackpackViewModel

    private lateinit var mAdapter: ViewPageAdapter
    /**
     * Holds the current category list; it is cleared and refilled in place on each emission, never
     * reassigned after loadData.
     */
    private lateinit var listTitle: ArrayList<PropsClassFLEntity>

    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, MyBackpackActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBackpackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initView() {
        // Requests the categories; the result comes back through propsClassData, not as a return
        // value.
        viewModel.loadPropsClasses(this, false)
    }

    override fun bindEvents() {

        viewModel.propsClassData.observe(this){

            // Replaces the list instead of appending to it, so repeated emissions never duplicate
            // tabs or pages.
            listTitle.clear()
            listTitle.addAll(it)

            setupViewPager(listTitle)
        }
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this)[MyBackpackViewModel::class.java]

        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        // Created here because the propsClassData observer clears and fills this list.
        listTitle = ArrayList();

        viewModel.loadPropsClasses(this, false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The adapter asks mAdapter for count and titles when the navigator queries it, so the
     * navigator reflects whichever adapter setupViewPager installed last.
     */
    private fun createNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mAdapter.getCount()
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createLineIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }
        }
        return navigator
    }

    private fun createLineIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(this)
        // MODE_EXACTLY draws the underline at lineWidth, here 15dp converted to pixels, instead of
        // matching the title width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = indicator.context.dip(15).toFloat()
        indicator.roundRadius = 10f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    private fun createTitleView(index: Int): SimplePagerTitleView {
        val view = TabTitleView(this)
        view.text = mAdapter.getPageTitle(index)
        view.textSize = 16f
        view.minScale = 1.0f
        view.normalColor = ResourceUtil.getColor(R.color.color_B9BABB)
        view.selectedColor = ResourceUtil.getColor(R.color.color_191919)
        // Tapping a title jumps straight to its page with no scroll animation.
        ViewUtil.throttleClicks(view) {
            binding.viewPager.setCurrentItem(index, false)
        }
        return view
    }

    private fun setupViewPager(list: ArrayList<PropsClassFLEntity>) {

        // Drops the listeners and tabs from the previous build, so a later emission doesn't leave
        // two sets of listeners syncing the same views.
        binding.viewPager.clearOnPageChangeListeners()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        // Creates a new, empty adapter on each rebuild; the titles and fragments lists are filled
        // below, index for index, in category order.
        mAdapter = ViewPageAdapter(supportFragmentManager, ArrayList<Fragment>(), ArrayList())
        val titleSize = list.size
        for (i in 0 until titleSize) {

            mAdapter.titles.add(list[i].name)

            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(list[i].name))

            // 负数 id 对应道具、勋章分类，其余为装扮分类
            if (list[i].id == -2) {

                mAdapter.fragments.add(MyBackpackPropFragment.newInstance(2))
            } else if (list[i].id == -3) {

                mAdapter.fragments.add(MyBackpackPropFragment.newInstance(1))
            } else if (list[i].id == -1) {

                mAdapter.fragments.add(MyMedalFragment.newInstance(list[i].id))
            } else {

                mAdapter.fragments.add(DressUpDataFragment.newInstance(list[i].id))
            }
        }

        binding.viewPager.setAdapter(mAdapter)
        // Keeps every page alive: with 4 categories the limit is 4, so swiping never destroys a
        // fragment.
        binding.viewPager.setOffscreenPageLimit(mAdapter.fragments.size)
        binding.magicIndicator.setNavigator(createNavigator())

        // Lets the magic indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Mirrors pager swipes into the TabLayout; getTabAt gives null for a position that has
            // no tab, and that case is skipped.
            override fun onPageSelected(position: Int) {
                val tab = binding.tabLayout.getTabAt(position)
                if (tab != null) {
                    tab.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.viewPager.setCurrentItem(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

}
