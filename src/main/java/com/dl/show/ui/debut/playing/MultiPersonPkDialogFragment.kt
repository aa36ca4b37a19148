/*
 * Shows a bottom-anchored dialog that holds a tab strip and a set of paged fragments, plus three
 * icon buttons that each open another dialog fragment. onViewCreated first sizes and places the
 * dialog window, then builds the pager and tabs, and then wires the clicks. initViewPager fills
 * the shared mAdapter. The navigator's tab count, indicator and titles all read from that same
 * adapter, so mAdapter must be assigned before createNavigator runs. All views are built with the
 * Context passed to the constructor, not with the inflater or context the framework supplies.
 */
package com.dl.show.ui.debut.playing

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentMultiPersonPkBinding
import com.dl.show.ui.debut.playing.black.HalfScreenBlackDialogFragment
import com.dl.show.ui.debut.playing.friends.InviteFriendsDialogFragment
import com.dl.show.ui.debut.playing.multiple.MultipleConnectedFragment
import com.dl.show.ui.debut.playing.record.VideoBattleRecordDialogFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseHallDialogFragment
import app.util.ResourceUtil
import app.config.flags.FeatureFlags
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.common.density.DensityUtil

/**
 * 多人PK对话框Fragment
 *
 */
class MultiPersonPkDialogFragment(private val ctx: Context) : BaseHallDialogFragment() {
    /**
     * Assigned in onCreateView, and every later method reaches its views through it, so none of
     * them may run before the view is inflated.
     */
    private lateinit var binding: DialogFragmentMultiPersonPkBinding
    /**
     * Assigned only in initViewPager. The navigator's getCount and createTitleView read it, so
     * using either one earlier fails on an uninitialized lateinit.
     */
    private lateinit var mAdapter: ViewPageAdapter

    override fun getPageName(): String {
        return javaClass.name
    }
    /**
     *  返回View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates from the constructor's Context with no parent container, so the passed inflater
        // and container are not used.
        binding = DialogFragmentMultiPersonPkBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    /**
     * 初始化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //全屏显示
        dialog?.let { DialogWindowUtils.setWidth(it, -1) }
        //设置高度比例
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
        //设置背景遮罩
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.0f) }
        //设置背景透明
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        //设置从底部显示
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // Builds the adapter, pager and tabs once for each view creation, before the click
        // handlers are attached.
        initViewPager()
        setListener()
    }



    /**
     * 设置监听
     */
    override fun setListener(){
        //黑名单
        ViewUtil.throttleClicks(binding.imgBlacklistPk) {
            val fragment = HalfScreenBlackDialogFragment(getCtx())
            // Shown through childFragmentManager, so the new dialog is a child of this fragment.
            // Each button uses its own tag.
            fragment.show(childFragmentManager, "HalfScreenBlackDialogFragment")
        }
        //搜索框
        ViewUtil.throttleClicks(binding.imgSearchPk) {
            val fragment = InviteFriendsDialogFragment(getCtx())
            fragment.show(childFragmentManager, "InviteFriendsDialogFragment")
        }
        //历史记录
        ViewUtil.throttleClicks(binding.imgHistoryPk) {
            val fragment = VideoBattleRecordDialogFragment(getCtx())
            fragment.show(childFragmentManager, "VideoBattleRecordDialogFragment")
        }
    }

    /**
     * 获取context
     * */
    fun getCtx(): Context {
        return ctx
    }



    /**
     * The indicator library asks this adapter for the page count, the indicator and each title
     * through callbacks. Each callback reads mAdapter, so the tabs follow the pages in the same
     * order.
     */
    fun createNavigator(): CommonNavigator? {
        val navigator = CommonNavigator(getCtx())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mAdapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return createIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                return createTitleView(index)
            }
        }
        return navigator
    }

    private fun createIndicator(): IPagerIndicator? {
        val indicator = LinePagerIndicator(getCtx())
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // With MODE_EXACTLY the underline has a fixed width of 20dp, converted to pixels here,
        // instead of matching the title's width.
        indicator.lineWidth = DensityUtil.dp2px(indicator.context, 20).toFloat()
        indicator.roundRadius = 5f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }


    /**
     * Builds the tab at index from the adapter's page title. Tapping the tab switches the pager
     * straight to that page with no scroll animation. The tab is drawn in the normal or the
     * selected color depending on which page is current.
     */
    private fun createTitleView(index: Int): SimplePagerTitleView? {
        val mTabTitleView = TabTitleView(getCtx())
        mTabTitleView.text = mAdapter.getPageTitle(index)
        mTabTitleView.textSize = 17f
        mTabTitleView.normalColor = ResourceUtil.getColor(R.color.color_999999)
        mTabTitleView.selectedColor = ResourceUtil.getColor(R.color.white)
        ViewUtil.throttleClicks(mTabTitleView) { binding.viewPager.setCurrentItem(index, false) }
        return mTabTitleView
    }

    private fun initViewPager() {
        val fragmentManager: FragmentManager = childFragmentManager
        val mViewPageAdapter = ViewPageAdapter(fragmentManager, mutableListOf(), mutableListOf())
        mAdapter = mViewPageAdapter
        // Pages are added only when this flag is on. With the flag off the adapter stays empty,
        // getCount returns 0 and no tabs are drawn.
        if(FeatureFlags.isPkMultiple()){
            mAdapter.titles.add("多人连麦")
            mAdapter.fragments.add(MultipleConnectedFragment())
        }
        val mViewPager = binding.viewPager
        mViewPager.adapter = mAdapter
        // Sets the limit to the page count so every page stays loaded off screen. For example, one
        // page gives a limit of 1.
        mViewPager.offscreenPageLimit = mAdapter.fragments.size
        //初始化tab
        binding.magicIndicator.setNavigator(createNavigator())
        // Links the indicator to the pager, so page scrolls and selections move the underline and
        // update the tab colors.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Opens on the first page without animation. With an empty adapter there is no page to
        // show.
        binding.viewPager.setCurrentItem(0, false)
    }

}
