package com.dl.show.ui.tabmes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.helper.setVisibleIf
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.module.im.ui.MessageFragment
import com.dl.show.databinding.FragmentTabMessageBinding
import com.dl.show.ui.tabmes.contacts.TabContactsFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.event.OneClickClearCountEvent
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

/**
 * Hosts a two-page message screen, with messages and then contacts, in a ViewPager topped by a tab
 * indicator. onViewCreated creates the pager adapter and sets up the status bar, then setListener
 * fills the adapter, attaches it to the pager and binds the indicator. A clear button posts a
 * clear-count event on the EventBus and is shown only while the first page is selected. The
 * indicator's navigator builds its titles and underline from the same adapter, so tabs and pages
 * stay in step.
 */
class TabMessageFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the binding is kept for every later view access in
        // this fragment.
        binding = FragmentTabMessageBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the default EventBus when its view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    private lateinit var binding: FragmentTabMessageBinding

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is assigned ahead of the super call. initSquareFragment reads this lateinit
        // field, so it must be set before setListener runs or access throws.
        adapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())

        // ImmersionBar pads topView by the status bar height and switches the status bar icons to
        // dark.
        ImmersionBar.with(this@TabMessageFragment)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setListener() {
        initSquareFragment()
    }

    private lateinit var adapter: ViewPageAdapter
    private fun initSquareFragment() {
        binding.clearImage.throttleClicks {
            EventBus.getDefault().post(OneClickClearCountEvent())
        }

        // Titles and fragments are paired by index: 0 is messages, 1 is contacts.
        adapter.titles.clear()
        adapter.titles.add("消息")
        adapter.titles.add("联系人")

        adapter.fragments.add(MessageFragment())
        adapter.fragments.add(TabContactsFragment())

        binding.viewPager.adapter = adapter
        // With a limit equal to the page count (2), neither page is destroyed when the user swipes
        // away.
        binding.viewPager.offscreenPageLimit = adapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // The listener is added after this call, so this selection does not reach onPageSelected
        // and the clear button keeps its layout visibility at start.
        binding.viewPager.setCurrentItem(0, false)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The clear button only shows on the first (message) page
                binding.clearImage.setVisibleIf {
                    // Page 0 shows the button; page 1 hides it.
                    position <= 0
                }
                binding.root.findViewById<View>(R.id.oneClickClearWord).visibility = binding.clearImage.visibility // its word 一键清除 goes with it
            }
        })
    }

    private fun createNavigator(): CommonNavigator {
        val navigator = CommonNavigator(_mActivity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Tab count follows the pager adapter, so two titles are built here.
                return adapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return this@TabMessageFragment.getTitleView(index)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }
        }
        return navigator
    }

    private fun getTitleView(index: Int): SimplePagerTitleView {
        val titleView = TabTitleView(_mActivity)
        titleView.text = adapter.getPageTitle(index)
        titleView.textSize = 18f
        titleView.normalColor = ResourceUtil.getColor(R.color.color_333333)
        // Normal and selected colors are set to the same value, so selection is marked by the
        // indicator rather than a text color change.
        titleView.selectedColor = ResourceUtil.getColor(R.color.color_333333)

        titleView.throttleClicks {
            // Tapping a tab jumps to its page without scroll animation.
            binding.viewPager.setCurrentItem(index, false)
        }

        return titleView
    }

    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(_mActivity)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // MODE_EXACTLY draws a fixed-width line: 10 dp, which is 30 px at density 3.0, whatever
        // the title's width.
        indicator.lineWidth = indicator.context.dip(10).toFloat()
        // This radius is in raw pixels, not converted from dp.
        indicator.roundRadius = 10F
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }
}
