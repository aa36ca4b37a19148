/*
 * Shows a two-page screen whose tabs are drawn by a MagicIndicator bound to a ViewPager, with an
 * info icon that opens a SettlementDialogFragment holding fixed settlement rules text. onCreate
 * inflates the binding before setupPage(), and both initArgs and loadData read the lateinit
 * binding, so neither may run before that assignment. initArgs reads the starting tab from the
 * launch Intent and creates the empty adapter. loadData then fills the adapter, attaches it and
 * the navigator, and jumps to that tab.
 */
package com.dl.show.ui.mine.voiceeanchor

import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityTabRevenueBinding
import com.dl.show.ui.mine.SettlementDialogFragment
import com.dl.show.ui.mine.voiceeanchor.revenue.RevenueDetailFragment
import com.dl.show.ui.withdrawal.MaleCatWithdrawalRecordFragment
import com.dl.show.widget.TabTitleView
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

class RevenueTabActivity : BaseActivity() {
    /**
     * Starting page index taken from the "position" extra, defaulting to 0 when the extra is
     * absent.
     */
    private var selectedPosition = 0
    /**
     * Holds the parallel titles and fragments lists; the navigator reads its count and titles, so
     * it must be filled before the navigator is built.
     */
    private lateinit var mAdapter: ViewPageAdapter
    override fun getPageName(): String {
        return localClassName
    }

    override fun initArgs() {
        // The key must match the one written by start().
        selectedPosition = intent.getIntExtra("position", 0)
        mAdapter = ViewPageAdapter(supportFragmentManager, ArrayList(), ArrayList())
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }
        binding.imgCopyWriting.throttleClicks {
            SettlementDialogFragment(this,
                    "1.【收支明细】记录可钻每周收入及可提现金额；每周一更新上周收益及上周可结算流水；\n" +
                            "2.【提现记录】仅显示手动提现申请记录；系统自动结算不会显示；\n" +
                            "3.【自动提现】每周根据结算数据结算主播本周流水收益；【我的收益】会自动扣减；\n" +
                            "4.【手动提现】每周根据结算数据，发起手动提现申请，结算本周主播流水收益；" + "发起手动提现申请后【我的收益】会自动扣减，若提现失败【我的收益】会退回；" + "\u0003若主播当周未提现，结算数据依旧会产生但【我的收益】不会扣减；主播在次周进行提现时可提现两周流水收益；")
                    .show(supportFragmentManager, "SettlementDialogFragment")
        }
        // Titles and fragments are added in the same order, so index 0 is the detail page and
        // index 1 the withdrawal record page.
        mAdapter.titles.clear()//标题
        mAdapter.titles.add("收支明细")
        mAdapter.fragments.add(RevenueDetailFragment.create())
        mAdapter.titles.add("提现记录")
        mAdapter.fragments.add(MaleCatWithdrawalRecordFragment.newInstance())
        binding.viewPager.adapter = mAdapter
        // With two pages this limit keeps both fragments alive, so switching tabs does not
        // recreate either page.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        // Binding after the navigator is set lets indicator scroll and selection follow the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Runs after the adapter is attached, because ViewPager clamps the index to the page
        // count; for example, a position of 5 opens page 1. false skips the scroll animation.
        binding.viewPager.setCurrentItem(selectedPosition, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private lateinit var binding: ActivityTabRevenueBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabRevenueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    companion object {
        /**
         * Writes the "position" extra that initArgs reads, so callers pick the opening tab.
         */
        fun start(context: Context, position: Int) {
            var intent = android.content.Intent(context, RevenueTabActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    private fun createNavigator() = CommonNavigator(this).also {
        it.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reading the pager adapter's count keeps one tab per page.
                return mAdapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }
        }
    }

    /**
     * Rounded line indicator in the accent color; MODE_EXACTLY makes its width the fixed lineWidth
     * value rather than the title's width.
     */
    private fun createIndicator(): IPagerIndicator = LinePagerIndicator(this).apply {
        mode = LinePagerIndicator.MODE_EXACTLY
        lineWidth = context.dip(0).toFloat()
        roundRadius = 10f
        setColors(ResourceUtil.getColor(R.color.color_FF656A))
    }

    /**
     * Builds the tab for index i with its page title, grey when unselected and dark when selected;
     * a tap jumps straight to that page without animation.
     */
    private fun createTitleView(i: Int): SimplePagerTitleView = TabTitleView(this).also {
        it.text = mAdapter.getPageTitle(i)
        it.setTextSize(18f)
        it.setNormalColor(ResourceUtil.getColor(R.color.color_999999))
        it.setSelectedColor(ResourceUtil.getColor(R.color.color_333333))
        it.throttleClicks { binding.viewPager.setCurrentItem(i, false) }
    }
}
