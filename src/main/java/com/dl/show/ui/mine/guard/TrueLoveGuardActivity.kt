/*
 * Shows a two-tab screen listing the true-love groups a user has joined and the anchors they
 * guard, opened through start with a uid and a starting tab. onCreate inflates the binding,
 * initView builds the adapter, tab navigator and pager, and setListener wires the toolbar, the
 * rule link and the service link. The position field holds the current tab. The rule link reads
 * it, and together with isOwnPage it decides whether the service link is shown.
 */
package com.dl.show.ui.mine.guard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityTrueLoveGuardBinding
import com.dl.show.ui.mine.fancard.MyFanCardActivity
import com.dl.show.ui.mine.guard.fragment.MyAnchorFragment
import com.dl.show.ui.mine.guard.fragment.MyTrueLoveGroupFragment
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import app.util.ResourceUtil
import app.user.UserManager
import app.ui.helper.ViewUtil
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip

class TrueLoveGuardActivity : BaseActivity() {

    /**
     * initArgs, initView and setListener all read this, so they work only once onCreate has
     * inflated it.
     */
    private lateinit var binding: ActivityTrueLoveGuardBinding

    private lateinit var mAdapter: ViewPageAdapter

    /**
     * Index of the current tab: 0 for the true-love group list, 1 for the guarded anchors. It
     * starts as the position extra, taken as given, and onPageSelected replaces it after each tab
     * change.
     */
    private var position = 0

    /**
     * Whether the page belongs to the signed-in user. Read afresh on each call, so it follows a
     * change of the cached user id.
     */
    private fun isOwnPage(): Boolean = intent.getStringExtra("uid") == UserManager.getSafeUserId()

    override fun initArgs() {
        position = intent.getIntExtra("position", 0)
        // Uses binding.topView as the title bar, so this needs the binding to be inflated first.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setupPage is called, so the setup steps that read binding find it set.
        binding = ActivityTrueLoveGuardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initView() {
        setupViewPager()
    }

    override fun setListener() {
        // The service link is shown only when the page belongs to the signed-in user. After a tab
        // change, onPageSelected also hides it on any tab but the first.
        if (isOwnPage()) {
            ViewUtil.show(binding.mLinOnlineService)
        } else {
            ViewUtil.hide(binding.mLinOnlineService)
        }
        binding.binToolbar.setNavigationOnClickListener { finish() }
        ViewUtil.throttleClicks(binding.mLinOnlineService) {
            MyFanCardActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.tvTitleRule) {
            // Position 0, or any negative value, opens the true-love rule page, and any other
            // value, such as 1, opens the guard rule page. The value is read at click time, so it
            // follows the current tab.
            BaseWebActivity.start(
                this, if (position <= 0) "真爱团规则" else "守护规则", if (position <= 0) "/v1/agreement/love" else "/v1/agreement/guard"
            )
        }
    }

    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        //设置菜单
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Read when the navigator asks for it, so the navigator works only once
                // setupViewPager has filled the adapter.
                return mAdapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return createIndicator()
            }

        }
        return commonNavigator
    }

    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(this)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // MODE_EXACTLY gives the line under the selected title a fixed width of 66dp rather than
        // the width of the title.
        indicator.lineWidth = indicator.context.dip(66).toFloat()
        indicator.roundRadius = 10f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    private fun createTitleView(index: Int): SimplePagerTitleView {
        val titleView = TabTitleView(this)
        titleView.text = mAdapter.getPageTitle(index)
        titleView.textSize = 16f
        titleView.minScale = 1.0f
        titleView.normalColor = ResourceUtil.getColor(R.color.color_222222)
        titleView.selectedColor = ResourceUtil.getColor(R.color.color_FF656A)
        // Jumps to the tab without a scroll animation. The pager's page change then reaches
        // onPageSelected, which updates position.
        ViewUtil.throttleClicks(titleView) { binding.viewPager.setCurrentItem(index, false) }
        return titleView
    }

    private fun setupViewPager() {
        // Starts with empty title and fragment lists. Titles and fragments are added in matching
        // order, so index 0 pairs the true-love list with its title and index 1 pairs the guard
        // list with its title.
        mAdapter = ViewPageAdapter(supportFragmentManager, arrayListOf(), arrayListOf())

        //真爱关系列表
        mAdapter.titles.add(if (isOwnPage()) "我加入的真爱团" else "TA加入的真爱团")
        mAdapter.fragments.add(MyTrueLoveGroupFragment.newInstance(intent.getStringExtra("uid")))

        //守护主播列表
        mAdapter.titles.add(if (isOwnPage()) "我守护的主播" else "TA守护的主播")
        mAdapter.fragments.add(MyAnchorFragment.newInstance(intent.getStringExtra("uid")))

        binding.viewPager.adapter = mAdapter
        // A limit equal to the page count (2) keeps both fragments attached, so switching tabs
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size

        binding.magicIndicator.navigator = createNavigator()
        // Links the indicator to the pager, so swiping and selecting pages move the tab line.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // An extra of 0 or 1 selects that tab, and any larger value, such as 3, falls back to tab
        // 0. This is set before the listener is added, so the first selection never reaches
        // onPageSelected and the service link keeps the visibility that setListener gave it.
        binding.viewPager.currentItem = if (intent.getIntExtra("position", 0) <= 1) intent.getIntExtra("position", 0) else 0

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                this@TrueLoveGuardActivity.position = position
                // Shown only on the first tab of the user's own page. For example, selecting tab 1
                // hides it even on the own page.
                binding.mLinOnlineService.visibility = if (this@TrueLoveGuardActivity.position <= 0 && isOwnPage()) View.VISIBLE else View.GONE
            }

        })
    }

    companion object {
        /**
         * position defaults to 0, the true-love tab. uid may be null, and it is passed on to both
         * fragments.
         */
        fun start(context: Context, uid: String?, position: Int = 0) {
            val intent = Intent(context, TrueLoveGuardActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

}
