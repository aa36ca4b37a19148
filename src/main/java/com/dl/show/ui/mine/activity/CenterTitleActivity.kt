/*
 * Shows a list of banner pages as swipeable web tabs with a title strip above them. start packs a
 * start position, one selected banner and the full banner list into an Intent, and initArgs reads
 * them back. loadData turns each banner into one title and one WebViewFragment in the shared
 * adapter, then initFragment attaches that adapter to the pager and builds the indicator
 * navigator. The navigator's count and title views read from the same adapter, so the titles and
 * fragments must be filled before initFragment runs.
 */
package com.dl.show.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.ActivityCenterTitleBinding
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.widget.TabTitleView
import com.dorberix.live.show.R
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

/**
 * 顶部切换栏
 */
class CenterTitleActivity : BaseActivity() {


    /**
     * View binding created in onCreate; initArgs reads binding.topView, so it must not run before
     * the binding is inflated.
     */
    private lateinit var binding: ActivityCenterTitleBinding

    /**
     * viewPage适配器
     */
    private lateinit var mAdapter: ViewPageAdapter
    /**
     * Index of the tab to open first, from the "position" extra with a default of 0; it is passed
     * to the pager without a range check.
     */
    private var position = 0
    private var bannerListModel = arrayListOf<ActivityBannerModel>()
    private var bannerModel = ActivityBannerModel()

    override fun initArgs() {
        position =  intent.getIntExtra("position", 0)
        mAdapter = ViewPageAdapter(supportFragmentManager, mutableListOf(), mutableListOf())
        // The `as` casts throw if an extra is missing or has another type, so this screen expects
        // to be opened through start, which sets all three keys.
        bannerModel =  intent.getSerializableExtra("bannerModel")  as ActivityBannerModel
        bannerListModel =  intent.getSerializableExtra("bannerListModel")  as ArrayList<ActivityBannerModel>
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCenterTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }



    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        //设置标题
        mAdapter.titles.clear()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // With an empty list no pages or titles are added, and the navigator gets a count of 0.
        if (bannerListModel.size>0){
            for (i in 0 until bannerListModel.size) {
                mAdapter.titles.add(bannerListModel[i].title)
                // The title and the fragment are added in the same step, so index i in both lists
                // refers to the same banner; getPageTitle(index) in the title views depends on
                // this pairing.
                mAdapter.fragments.add(WebViewFragment.newInstance(bannerListModel[i].url))
                if (bannerModel.id==bannerListModel[i].id){
                }
            }
        }
        initFragment()
    }


    /**
     * 创建导航器
     */
    fun createNavigator() =
        CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {

                // The tab count follows the adapter, so there is exactly one title view per page.
                override fun getCount() = mAdapter.count

                override fun getIndicator(context: Context): IPagerIndicator {
                    return createIndicator()
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return getTitleView(index)
                }
            }
        }

    /**
     * 创建指示器项
     */
    private fun createIndicator(): IPagerIndicator =
        LinePagerIndicator(this).apply {
            // MODE_EXACTLY draws the underline at the fixed lineWidth of 20dp instead of the width
            // of the title text.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = context.dip(20).toFloat()
            roundRadius = 10f
            setColors(ResourceUtil.getColor(R.color.color_FF656A))
        }

    /**
     * 创建标题项
     */
    private fun getTitleView(index: Int): SimplePagerTitleView {
        return TabTitleView(this).apply {
            text = mAdapter.getPageTitle(index)
            textSize = 15f
            normalColor = ResourceUtil.getColor(R.color.color_9B9B9B)
            selectedColor = ResourceUtil.getColor(R.color.color_333333)
            ViewUtil.throttleClicks(this) {
                // Tapping a title jumps to its page without a smooth scroll; throttleClicks wraps
                // the handler.
                binding.pager.setCurrentItem(index, false)
            }
        }
    }


    /**
     * 绑定页面
     */
    fun initFragment() {
        //设置适配器
        binding.pager.setAdapter(mAdapter)
        // Setting the offscreen limit to the page count keeps every created page alive, so with 3
        // banners no web page is destroyed and reloaded when the user swipes between tabs.
        binding.pager.offscreenPageLimit = mAdapter.fragments.size
        binding.indicator.navigator = createNavigator()
        // Binding forwards the pager's scroll and selection events to the indicator so the
        // underline and the title colours follow the swipes.
        ViewPagerHelper.bind(binding.indicator, binding.pager)
        //设置当前页
        binding.pager.setCurrentItem(position, false)

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

    companion object {
        /**
         * The extra keys here must match the ones read in initArgs.
         */
        fun start(context: Context, position: Int,bannerModel:ActivityBannerModel,bannerListModel:ArrayList<ActivityBannerModel>) {
            val intent = Intent(context, CenterTitleActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("bannerModel", bannerModel)
            intent.putExtra("bannerListModel", bannerListModel)
            context.startActivity(intent)
        }
    }
}
