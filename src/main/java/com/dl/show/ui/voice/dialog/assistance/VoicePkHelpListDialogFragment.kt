/*
 * Shows a bottom-anchored dialog with two tabs of assistance rankings for a voice-room battle.
 * setListener, run from onViewCreated, styles the dialog window and then builds the pager. Each
 * page is an OurAssistanceDialogFragment that is told which side it shows and is given the room's
 * own id and its opponent's id, both worked out from battleInfo. The tab strip is a MagicIndicator
 * navigator whose adapter reads the pager adapter, so the pager adapter has to exist before the
 * navigator is attached.
 */
package com.dl.show.ui.voice.dialog.assistance

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoicePkHelpListBinding
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31033InfoEntity
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseHallDialogFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip

/**
 * ctx is used for inflation and for every view built here. If battleInfo is null, both ids passed
 * to the pages become "-1".
 */
class VoicePkHelpListDialogFragment(
    private val ctx: Context,
    private val voiceId: String,
    private val battleInfo: HallBattle31033InfoEntity?
) : BaseHallDialogFragment() {
    /**
     * This is set in onCreateView and read by setListener and by the tab click handler, so neither
     * may run before the view is created.
     */
    lateinit var binding: DialogFragmentVoicePkHelpListBinding

    /**
     * This is assigned in initViewPager. The navigator's getCount and the title views read it.
     */
    lateinit var adapter: ViewPageAdapter


    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(ctx)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows the pager adapter's page count, which is two as built in
            // initViewPager.
            override fun getCount(): Int {
                return adapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }
        }
        return commonNavigator
    }


    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(ctx)
        // With MODE_EXACTLY the line takes the fixed lineWidth, here 20dp converted to pixels,
        // rather than the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth =
            indicator.context.dip(20).toFloat()
        indicator.roundRadius = 10f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    private fun createTitleView(index: Int): SimplePagerTitleView {
        val abPagerTitleView = TabTitleView(ctx)
        abPagerTitleView.text = adapter.getPageTitle(index)
        abPagerTitleView.setTextSize(17f)

        abPagerTitleView.setNormalColor(ResourceUtil.getColor(R.color.color_999999))
        abPagerTitleView.setSelectedColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        // Clicks are throttled and jump straight to this tab's page without a scroll animation.
        ViewUtil.throttleClicks(abPagerTitleView) {
            binding.viewPager.setCurrentItem(index, false)
        }
        return abPagerTitleView
    }

    /**
     * An index of 1 or less yields the room's own id, and a higher index yields the other side of
     * the battle. For example, with voiceId "A", from "A" and to "B", index 1 gives "A" and index
     * 2 gives "B". If battleInfo is null or voiceId matches neither side, the result is "-1".
     */
    private fun getOpponentVoiceId(index: Int): String {
        if (index <= 1) {
            if (voiceId == battleInfo?.from_voice_id) {
                return battleInfo?.from_voice_id ?: ""
            } else if (voiceId == battleInfo?.to_voice_id) {
                return battleInfo?.to_voice_id ?: ""
            }
        } else {
            if (voiceId == battleInfo?.from_voice_id) {
                return battleInfo?.to_voice_id ?: ""
            } else if (voiceId == battleInfo?.to_voice_id) {
                return battleInfo?.from_voice_id ?: ""
            }
        }

        return "-1"
    }


    private fun initViewPager(oppoId1: String, oppoId2: String) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        // The lists start empty and are filled through adapter.titles and adapter.fragments. A
        // title and a fragment must be added together so that each tab title stays matched to its
        // page.
        adapter = ViewPageAdapter(childFragmentManager, fragments, titles)

        // 我方助力
        adapter.titles.add("我方助力")
        // The first argument chooses the page's side: 1 here and 2 for the second tab. Both pages
        // get the same pair of ids.
        adapter.fragments.add(
            OurAssistanceDialogFragment(
                1,
                oppoId1,
                oppoId2
            )
        )

        // 对方助力
        adapter.titles.add("对方助力")
        adapter.fragments.add(
            OurAssistanceDialogFragment(
                2,
                oppoId1,
                oppoId2
            )
        )

        binding.viewPager.adapter = adapter
        // Setting the offscreen limit to the fragment count keeps both pages alive while switching
        // tabs.
        binding.viewPager.offscreenPageLimit = adapter.fragments.size
        // The navigator is made only here, after adapter holds both pages, because its count and
        // titles come from adapter.
        binding.magicIndicator.navigator = createNavigator()

        // Binding the indicator to the pager's scroll and selection events makes the underline and
        // the title colours follow page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.setCurrentItem(0, false)
    }


    override fun getPageName(): String = VoicePkHelpListDialogFragment::class.java.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This inflates with an inflater from ctx instead of the one passed in. binding must be
        // set here because setListener reads it right after.
        binding = DialogFragmentVoicePkHelpListBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setListener()
    }

    override fun setListener() {
        // These settings apply only when the dialog exists. They make it full width, dim the
        // screen behind it at 0.6, remove elevation, clear the background and anchor it to the
        // bottom.
        dialog?.let { DialogWindowUtils.setWidth(it, RelativeLayout.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.6f) }
        dialog?.let { it.window?.setElevation(0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        binding.binToolbar.setNavigationOnClickListener {
            dismiss()
        }

        // The own room id goes first and the opponent id second, computed by getOpponentVoiceId
        // with 1 and 2.
        initViewPager(getOpponentVoiceId(1), getOpponentVoiceId(2))
    }

}
