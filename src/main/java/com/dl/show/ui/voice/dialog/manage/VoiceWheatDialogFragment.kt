/*
 * Shows a bottom sheet whose tabbed pager depends on wheatState. A value of zero or below gives
 * two pages built from voiceId: an ApplyForLianMaiFragment and a WheatSequenceDialogFragment. A
 * value above zero gives only the WheatSequenceDialogFragment page. onViewCreated fills the
 * adapter's parallel title and fragment lists and attaches the adapter, then builds the
 * MagicIndicator navigator, whose title and indicator factories read back from that same adapter.
 * Tapping a title moves the pager, and ViewPagerHelper keeps the indicator in step with swipes.
 */
package com.dl.show.ui.voice.dialog.manage

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoiceWheatBinding
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomLightFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip

/**
 * The Activity passed in, not the fragment's own context, is used to inflate the binding and to
 * build the navigator, indicator and title views.
 */
class VoiceWheatDialogFragment(private val ctx: Activity, val voiceId: String, var wheatState: Int, private val manager: FragmentManager) :
    BaseBottomLightFragment() {
    private lateinit var binding: DialogFragmentVoiceWheatBinding

    override fun getPageName(): String {
       return VoiceWheatDialogFragment::class.java.name
    }

    /**
     * The anonymous adapter reads pagerAdapter each time it is asked, so the navigator must only
     * be created after pagerAdapter is assigned; getCount then reports 2 or 1 pages.
     */
    private fun createNavigator(): CommonNavigator {
        val navigator = CommonNavigator(ctx)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }

            override fun getCount(): Int {
                return pagerAdapter.count
            }
        }
        return navigator
    }

    /**
     * Draws a fixed-width line under the selected title: 15 dp converted to pixels for the screen
     * density, with rounded ends and a single color.
     */
    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(ctx)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.setLineWidth(indicator.context.dip(15).toFloat())
        indicator.setRoundRadius(10f)
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    /**
     * The text comes from the adapter's title at the same index, so titles and fragments must be
     * added in matching order; a click, routed through ViewUtil.throttleClicks, jumps to that page
     * without animation.
     */
    private fun createTitleView(index: Int): SimplePagerTitleView {
        val simplePagerTitleView = TabTitleView(ctx)
        simplePagerTitleView.text = pagerAdapter.getPageTitle(index)
        simplePagerTitleView.textSize = 15f
        simplePagerTitleView.setNormalColor(ResourceUtil.getColor(R.color.color_666666))
        simplePagerTitleView.setSelectedColor(ResourceUtil.getColor(R.color.white))
        ViewUtil.throttleClicks(simplePagerTitleView) {
            binding.viewPager.setCurrentItem(index, false)
        }
        return simplePagerTitleView
    }

    /**
     * Assigned in onViewCreated; reading it before then, for example from the navigator, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: ViewPageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the Activity's inflater with no parent container instead of the inflater
        // passed in.
        binding = DialogFragmentVoiceWheatBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // The adapter starts with empty lists that are filled below; childFragmentManager ties the
        // page fragments to this dialog's lifecycle.
        pagerAdapter = ViewPageAdapter(
            childFragmentManager,
            ArrayList(),
            ArrayList()
        )
        setListener()

        pagerAdapter.titles.clear()
        // Titles and fragments are filled by two separate branches on the same condition so each
        // index pairs up: wheatState 0 gives index 0 the apply page and index 1 the sequence page,
        // while wheatState 1 gives index 0 the sequence page only.
        if (wheatState <= 0) {
            pagerAdapter.titles.add("申请连麦")
            pagerAdapter.titles.add("麦序管理")
        } else {
            pagerAdapter.titles.add("麦序管理")
        }

        if (wheatState <= 0) {
            pagerAdapter.fragments.add(ApplyForLianMaiFragment.newInstance(voiceId))
            pagerAdapter.fragments.add(WheatSequenceDialogFragment.newInstance(voiceId))
        } else {
            pagerAdapter.fragments.add(WheatSequenceDialogFragment.newInstance(voiceId))
        }

        binding.viewPager.adapter = pagerAdapter
        // Setting the limit to the page count, 1 or 2, keeps every created page alive instead of
        // destroying it on swipe.
        binding.viewPager.offscreenPageLimit = pagerAdapter.fragments.size
        // Set after the adapter is attached, since the navigator's count and titles come from
        // pagerAdapter.
        binding.magicIndicator.navigator = createNavigator()
        // 相互关联
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Opens on the first page, which is the apply page when wheatState is zero or below.
        binding.viewPager.setCurrentItem(0, false)
    }

    companion object {
        /**
         * Builds the dialog and shows it on the given manager under a fixed tag.
         */
        fun show(ctx: Activity, voiceId: String, wheatState: Int, manager: FragmentManager) {
            VoiceWheatDialogFragment(ctx, voiceId, wheatState, manager).show(
                manager,
                "VoiceWheatDialogFragment"
            )
        }
    }

}
