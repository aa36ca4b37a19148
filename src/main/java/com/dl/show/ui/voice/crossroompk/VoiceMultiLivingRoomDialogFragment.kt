/*
 * Bottom-anchored dialog that hosts a tabbed pager of voice PK modes: a cross-room PK tab is added
 * first, and a multi-hall battle tab follows only when the multiple-PK feature flag is on. A
 * MagicIndicator navigator reads its tab count and titles from the same ViewPageAdapter that feeds
 * the ViewPager, and the two are bound so the indicator follows paging. Header icons open a
 * battle-records dialog or one of two confirmation dialogs. Registering the listeners also shows
 * two further dialogs in the child fragment manager.
 */
package com.dl.show.ui.voice.crossroompk

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ResourceUtil
import app.config.flags.FeatureFlags
import app.common.dialog.DialogWindowUtils
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoiceMultiLivingRoomBinding
import com.dl.show.ui.voice.crossroompk.battlebegins.MultiBallBattleBeginsDialogFragment
import com.dl.show.ui.voice.crossroompk.multibattle.VoiceInitMultiHallBattleFragment
import com.dl.show.ui.voice.crossroompk.multiinvite.MultiHallBattleInviteDialogFragment
import com.dl.show.ui.voice.crossroompk.multirecord.MultiHallBattleRecordsDialogFragment
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip

/**
 * Description: 跨房多Pk -- 多房对战
 *
 */
class VoiceMultiLivingRoomDialogFragment(
    val ctx: Context,
    val joinEntity: VoiceJoinEntity?,
) : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. All later view access depends on it.
     */
    private lateinit var binding: DialogFragmentVoiceMultiLivingRoomBinding
    /**
     * Holds parallel title and fragment lists; index i of titles labels fragment i. The navigator
     * adapter reads its count and titles from here.
     */
    private lateinit var mAdapter: ViewPageAdapter


    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the constructor context with no parent container.
        binding = DialogFragmentVoiceMultiLivingRoomBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each window setting is applied only if the dialog exists: full width, 70% of screen
        // height, 0.3 dim, transparent background, pinned to the bottom.
        dialog?.run {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog?.run {
            DialogWindowUtils.setHeightScale(this, 0.7f)
        }
        dialog?.run {
            DialogWindowUtils.setDimAmount(this, 0.3f)
        }
        dialog?.run {
            DialogWindowUtils.makeBackgroundTransparent(this)
        }
        dialog?.run {
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }

        // Both lists start empty and are filled in pairs, keeping titles and fragments aligned by
        // index.
        mAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())
        mAdapter.titles.add("跨房PK")
        mAdapter.fragments.add(VoiceCrossRoomPkFragment(joinEntity))
        // With the flag off there is one page; with it on, the adapter holds two pages in this
        // order.
        if (FeatureFlags.isPkMultiple()) {
            mAdapter.titles.add("多厅对战")
            mAdapter.fragments.add(VoiceInitMultiHallBattleFragment())
        }
        binding.viewPager.run {
            adapter = mAdapter
            // Setting the limit to the page count keeps every page alive when switching. For
            // example, with 2 pages the limit is 2.
            offscreenPageLimit = mAdapter.fragments.size
        }
        // The navigator is set before binding, so the bound indicator already has its titles and
        // line indicator.
        binding.magicIndicator.navigator = createNavigator()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Opens on the cross-room PK tab without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)


        setListener()
    }

    /**
     * Count and titles are read from mAdapter when the navigator asks, so tabs always match the
     * pages added above. mAdapter must be assigned before this runs.
     */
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

    /**
     * MODE_EXACTLY draws a fixed-width line. Here that is 15 dp converted to pixels, with rounded
     * ends.
     */
    private fun createIndicator(): IPagerIndicator {
        return LinePagerIndicator(ctx).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = context.dip(15).toFloat()
            roundRadius = 5f
            setColors(ResourceUtil.getColor(R.color.color_FF656A))
        }
    }

    /**
     * A tap jumps straight to the page at the same index, without animation. This matches the
     * initial selection.
     */
    private fun createTitleView(index: Int): SimplePagerTitleView {
        return TabTitleView(ctx).apply {
            text = mAdapter.getPageTitle(index)
            textSize = 17f
            normalColor = ResourceUtil.getColor(R.color.color_999999)
            selectedColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.white)
            throttleClicks {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }

    /**
     * Wires the three header icons through the shared click handler. It then immediately shows the
     * battle-begins and invite dialogs, each under its own tag in the child fragment manager.
     */
    override fun setListener() {
        setListener(binding.imgHistoryPk)
        setListener(binding.imgEndCrossRoom)
        setListener(binding.imgCloseMultipleHalls)

        MultiBallBattleBeginsDialogFragment(ctx, joinEntity).show(
            childFragmentManager,
            "MultiBallBattleBeginsDialogFragment"
        )
        MultiHallBattleInviteDialogFragment(ctx, joinEntity).show(
            childFragmentManager,
            "MultiHallBattleInviteDialogFragment"
        )
    }

    /**
     * A single throttled handler dispatches on the clicked view's id, so one method serves every
     * header icon.
     */
    override fun setListener(view: View) {
        view.throttleClicks {
            when (view.id) {
                // Opens the battle-records dialog scoped to the current join entity.
                R.id.imgHistoryPk -> {
                    MultiHallBattleRecordsDialogFragment(ctx, joinEntity).show(
                        childFragmentManager,
                        "MultiHallBattleRecordsDialogFragment"
                    )
                }

                // Asks for confirmation before leaving cross-room PK, with cancel and confirm
                // labels.
                R.id.imgEndCrossRoom -> {
                    CommonQuadraticConfirmDialogFragment(
                        ctx,
                        "是否确定退出跨房PK？",
                        "取消",
                        "确定",
                        block = {

                        },
                        block_crown = {

                        }
                    ).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }

                // Asks for confirmation to end the multi-hall battle early, since cross-room PK
                // can only start after it ends. It uses the same tag as the other confirmation
                // dialog.
                R.id.imgCloseMultipleHalls -> {
                    CommonQuadraticConfirmDialogFragment(
                        ctx,
                        "需先结束多厅对战，才能开启跨房PK。是否确定提前结束？",
                        "取消",
                        "退出多厅对战",
                        block = {

                        },
                        block_crown = {

                        }
                    ).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }
            }
        }
    }

}
