/*
 * Shows a dialog anchored to the bottom of the screen, holding a ViewPager with a single tab, a
 * MagicIndicator tab strip and an icon that opens connection settings. onViewCreated sizes and
 * dims the window, registers with EventBus, creates an empty page adapter and then calls
 * setListener. setListener fills that adapter and binds the pager and indicator to it, so the
 * adapter must exist before it runs. The navigator's count, titles and indicator are all read from
 * mAdapter on demand. Any LiveConstants event posted on EventBus dismisses the dialog.
 */
package com.dl.show.ui.live.audiencecon

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.util.ResourceUtil
import app.common.dialog.*
import app.ui.helper.ViewUtil
import f.j.b.g.g.f.common.LiveConstants
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentAudienceConBinding
import com.dl.show.ui.live.audiencecon.settings.ConnectionSettingsDialogFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

/**
 * 观众连线
 */
class AudienceConDialogFragment(val ctx : Context) : BaseDialogFragment() {

    override fun getPageName(): String {
        return AudienceConDialogFragment::class.java.name
    }

    private lateinit var binding : DialogFragmentAudienceConBinding
    //页卡
    private lateinit var mAdapter: ViewPageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with ctx's inflater instead of the supplied one and does not attach to
        // container, so the binding's root is returned as the whole dialog view.
        binding = DialogFragmentAudienceConBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registration happens in onViewCreated, so unregistering when the view is destroyed
        // matters: a re-created view would otherwise register a second time, and EventBus throws
        // on a duplicate register.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // with(DialogWindowUtils) brings its Dialog extension calls into scope. The window fills
        // the screen width, wraps its content height, dims what lies behind it to 0.2 and sits at
        // the bottom; each call is skipped if dialog is null.
        with(DialogWindowUtils) {
            dialog?.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.setDimAmount(0.2f)
            dialog?.makeBackgroundTransparent()
            dialog?.setGravity(Gravity.BOTTOM)
        }
        EventBus.getDefault().register(this)

        // The adapter starts with empty title and fragment lists that initSquareFragment fills, so
        // it has to be created before setListener runs.
        mAdapter = ViewPageAdapter(childFragmentManager, ArrayList(),ArrayList())

        setListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openSuccessEvent(event: LiveConstants) {
        dismiss()
    }

    override fun setListener() {

        initSquareFragment()

        ViewUtil.throttleClicks(binding.connectionSettingsImage) {
            // Showing the settings dialog with childFragmentManager places it under this dialog
            // fragment.
            ConnectionSettingsDialogFragment(ctx).show(childFragmentManager,"ConnectionSettingsDialogFragment")
        }

    }

    /**
     * 创建导航控制器
     */
    private fun createNavigator(): CommonNavigator? {
        val navigator = CommonNavigator(ctx)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows the page adapter, which holds one page here.
                return mAdapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return createIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return getTitleView(index)
            }
        }
        return navigator
    }

    /**
     * 创建滑动指示器
     */
    private fun createIndicator(): IPagerIndicator? {
        val indicator = LinePagerIndicator(ctx)
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        // The line width is 10dp converted to pixels for the current screen, while the corner
        // radius of 10 is passed as raw pixels.
        indicator.setLineWidth(indicator.context.dip(10).toFloat())
        indicator.setRoundRadius(10f)
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    /**
     * 创建标题视图
     */
    private fun getTitleView(index: Int): SimplePagerTitleView {
        val simplePagerTitleView = TabTitleView(ctx)
        simplePagerTitleView.text = mAdapter.getPageTitle(index)
        simplePagerTitleView.setTextSize(18f)
        // The normal and selected colours are both white, so the text colour does not change
        // between states and the indicator line marks the current tab.
        simplePagerTitleView.normalColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.white)
        simplePagerTitleView.selectedColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.white)
        ViewUtil.throttleClicks(simplePagerTitleView) {
            // Jumps straight to the tapped page without a scroll animation.
            binding.viewPager.setCurrentItem(index, false)
        }
        return simplePagerTitleView
    }

    /**
     * 初始化页卡
     */
    private fun initSquareFragment() {
        // Titles are cleared but fragments are only appended to, so this relies on running once
        // against the fresh adapter made in onViewCreated.
        mAdapter.titles.clear()
        mAdapter.titles.add("观众连线")

        mAdapter.fragments.add(AudienceConnectionFragment())

        binding.viewPager.adapter = mAdapter
        // Keeps every page alive off-screen; with one fragment the limit is 1.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the line follows the current page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.setCurrentItem(0, false)
        // All three callbacks are empty, so a page change does nothing beyond what the indicator
        // binding above already does.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

}
