/*
 * Shows a bottom-anchored dialog with a tab strip over a ViewPager that holds one page: the
 * seat-grid fragment under a single title. The pager adapter is filled before the MagicIndicator
 * navigator is built, because the navigator reads the page count and titles from it.
 * ViewPagerHelper then keeps the indicator in step with swipes. A history button opens the battle
 * records dialog for the same joinEntity, which may be null.
 */
package com.dl.show.ui.voice.crossroompk.battlebegins

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import app.common.density.DensityUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentMultiBallBattleBeginsBinding
import com.dl.show.ui.voice.crossroompk.multirecord.MultiHallBattleRecordsDialogFragment
import com.dl.show.ui.voice.entity.VoiceJoinEntity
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

/**
 * 多人对战拉开序幕
 */
class MultiBallBattleBeginsDialogFragment(val ctx: Context, val joinEntity:VoiceJoinEntity?) : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentMultiBallBattleBeginsBinding
    /**
     * Set in onViewCreated before the navigator is created; the navigator's getCount and title
     * views read it, so touching it earlier throws.
     */
    private lateinit var mAdapter: ViewPageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from the constructor's ctx rather than the given inflater, with no parent, so
        // the window sizing in onViewCreated governs the layout.
        binding = DialogFragmentMultiBallBattleBeginsBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }
    override fun getPageName(): String {
        return javaClass.name
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window setup gives full width, a height fitted to content, a 0.3 dim behind, a
        // transparent background so the layout's own shape shows, and anchoring to the bottom
        // edge; each call is skipped if dialog is null.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT)}
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it)}
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM)}
        // Starts with empty lists that are filled in step by index, so titles[i] labels
        // fragments[i].
        mAdapter = ViewPageAdapter(childFragmentManager,mutableListOf(),mutableListOf())
        mAdapter.titles.add("多厅对战")
        mAdapter.fragments.add(MultiBallBattleBeginsDataFragment())
        binding.viewPager.apply {
            adapter = mAdapter
            // Equal to the page count, one here, so every page stays attached when switching tabs.
            offscreenPageLimit = mAdapter.fragments.size
        }
        binding.magicIndicator.navigator = createNavigator()
        ViewPagerHelper.bind(
            binding.magicIndicator,
            binding.viewPager
        )
        binding.viewPager.setCurrentItem(0,false)
        setListener(binding.historyPkImage)
    }
    //创建导航
    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(ctx)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mAdapter.count
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }
        }
        return commonNavigator
    }
    private fun createIndicator(): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(ctx)
        // MODE_EXACTLY draws the line at the fixed 15dp width set below instead of matching the
        // title's width.
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
        linePagerIndicator.lineWidth =
            DensityUtil.dpToPx(linePagerIndicator.context, 15)
        linePagerIndicator.roundRadius = 5f
        linePagerIndicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return linePagerIndicator
    }
    //创建标题
    private fun createTitleView(index: Int): SimplePagerTitleView {
        val simplePagerTitleView = TabTitleView(ctx)
        simplePagerTitleView.setText(mAdapter.getPageTitle(index))
        simplePagerTitleView.textSize = 17f
        simplePagerTitleView.setNormalColor(ResourceUtil.getColor(R.color.color_999999))
        simplePagerTitleView.setSelectedColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        // A tab tap moves the pager without smooth scrolling; the indicator follows through the
        // ViewPagerHelper binding.
        ViewUtil.throttleClicks(simplePagerTitleView) { binding.viewPager.setCurrentItem(index,false) }
        return simplePagerTitleView
    }
    override fun setListener(view: View) {
        // Clicks are throttled and routed by view id; an imgHistoryPk click opens the records
        // dialog as a child of this dialog and passes joinEntity through.
        ViewUtil.throttleClicks(view) {
            when(view.id){
                R.id.imgHistoryPk ->{
                    MultiHallBattleRecordsDialogFragment(ctx, joinEntity).show(childFragmentManager,"MultiHallBattleRecordsDialogFragment")
                }
            }
        }
    }
}
