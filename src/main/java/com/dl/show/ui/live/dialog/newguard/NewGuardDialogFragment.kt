/*
 * Shows a bottom dialog with a two-page pager of OrdinaryGuardianFragment pages (index 0 and 1),
 * switched by two tab views, above a header for the guard level. onViewCreated creates the
 * GuardViewModel, then setListener builds the pager. When guardStatus parses above zero, it asks
 * the view model for the level, and observeGuardLevel rebuilds both pages and the header once data
 * arrives; otherwise the pages are built at once with an expired time of "0". ctx, anchorId,
 * guardStatus and hostFragmentManager must be set before showing, since they are force-unwrapped
 * or parsed.
 */
package com.dl.show.ui.live.dialog.newguard

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentNewGuardDialogBinding
import com.dl.show.network.model.GuardLevelModel
import com.dl.show.ui.live.dialog.guard.GuardViewModel
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomDarkFragment
import com.hn.common.glide.GlideUtil

import app.ui.helper.ViewUtil
import app.util.CacheUtil
import com.dl.show.ui.live.guard.event.GuardDismissEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewGuardDialogFragment : BaseBottomDarkFragment() {

    companion object

    private lateinit var viewModel: GuardViewModel
    private lateinit var pagerAdapter: ViewPageAdapter
    private lateinit var binding: FragmentNewGuardDialogBinding
    /**
     * Used to inflate the layout, load images and start activities, so it must be non-null before
     * onCreateView runs.
     */
    var ctx: Context? = null
    var anchorId: String? = null
    /**
     * Parsed with Integer.parseInt, so a null or non-numeric value throws NumberFormatException in
     * setListener and bindGuardStatus.
     */
    var guardStatus: String? = null
    private var anchorName: String? = null
    var gradeImageUrl: String? = null
    private var notOpenedImageUrl: String? = null
    var hostFragmentManager: FragmentManager? = null

    @SuppressLint("SetTextI18n")
    fun observeGuardLevel() {
        viewModel.getGuardLevel().observe(
            this,
            object : Observer<GuardLevelModel> {
                // Runs on every emission: it caches the model, then replaces both pages so they
                // carry the received expired_time.
                override fun onChanged(it: GuardLevelModel) {
                    CacheUtil.saveApi("NewGuardDialogData", it)
                    // Clearing first keeps the adapter at exactly two pages when the observer
                    // fires more than once.
                    pagerAdapter.fragments.clear()
                    pagerAdapter.fragments.add(OrdinaryGuardianFragment.newInstance(anchorId, guardStatus, 0, it.expired_time))
                    pagerAdapter.fragments.add(OrdinaryGuardianFragment.newInstance(anchorId, guardStatus, 1, it.expired_time))
                    pagerAdapter.apply {
                        binding.viewPager.adapter = this
                        // With two pages this limit is 2, so both guardian pages stay alive while
                        // the user swipes.
                        binding.viewPager.offscreenPageLimit = fragments.size
                        GlideUtil.loadImage(ctx!!, binding.gradeImage, gradeImageUrl)
                        binding.gradeText.text = "LV." + it.level_value
                        binding.tvNextGradeText.text = "LV." + (it.level_value + 1)
                        // Level 7 is treated as the top level: the bar is filled by setting max
                        // and secondaryProgress to 100, and the score fraction is hidden.
                        if (it.level_value == 7) {
                            binding.gradeDes.text = "已达到最高等级，不可再升级"
                            binding.gradeProgressText.visibility = View.GONE
                            binding.gradeProgress.max = 100
                            binding.gradeProgress.secondaryProgress = 100
                        } else {
                            // For example, level 3 with score 120 and level_next_score 200 shows
                            // "还需80经验值升级至LV4", the text "120/200", and a bar with max 200 and
                            // secondaryProgress 120.
                            binding.gradeDes.text = "还需" + (it.level_next_score - it.score) + "经验值升级至LV" + (it.level_value + 1)
                            val text = it.score.toString() + "/" + it.level_next_score.toString()
                            binding.gradeProgressText.text = text
                            binding.gradeProgress.max = it.level_next_score
                            binding.gradeProgress.secondaryProgress = it.score
                        }
                    }
                }
            }
        )
    }

    /**
     * True highlights the first tab by clearing its background and giving it full opacity while
     * the second gets a background image at half alpha; false mirrors this.
     */
    private fun updateTabs(b: Boolean) {
        if (b) {
            binding.mLinPenjagaBiasa.setBackgroundResource(0)
            binding.mLinPenjagaBiasa.alpha = 1.0f
            binding.mLinMasonryGuard.setBackgroundResource(R.mipmap.icon_kaitong_shouhu_xuanznew_bg)
            binding.mLinMasonryGuard.alpha = 0.5f
        } else {
            binding.mLinPenjagaBiasa.setBackgroundResource(R.mipmap.icon_beijing_zuobian_an)
            binding.mLinPenjagaBiasa.alpha = 0.5f
            binding.mLinMasonryGuard.setBackgroundResource(0)
            binding.mLinMasonryGuard.alpha = 1.0f
        }
    }

    override fun getPageName(): String {
        return NewGuardDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with unregister calls in onDismiss and onDestroy so the dismissed dialog stops
        // receiving events.
        EventBus.getDefault().register(this)
        binding = FragmentNewGuardDialogBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because dismiss touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardDismissEvent(event: GuardDismissEvent) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel must exist before setListener and observeGuardLevel, which both call it.
        viewModel = ViewModelProvider(this)[GuardViewModel::class.java]
        setListener()
        observeGuardLevel()
    }

    fun setListener() {
        val model = CacheUtil.getApiObject<GuardLevelModel>("NewGuardDialogData", GuardLevelModel::class.java)
        // The initial tab state matches page 0, which the pager shows first.
        updateTabs(true)
        bindGuardStatus(guardStatus)
        // Created here, before observeGuardLevel registers, so the observer always finds an
        // initialized adapter.
        pagerAdapter = ViewPageAdapter(childFragmentManager, mutableListOf(), mutableListOf())
        // Only values above zero load level data; zero or negative values build the pages
        // immediately with an expired time of "0".
        if (Integer.parseInt(guardStatus) > 0) {
            viewModel.loadGuardLevel(anchorId!!)
        } else {
            pagerAdapter.fragments.add(OrdinaryGuardianFragment.newInstance(anchorId, guardStatus, 0, "0"))
            pagerAdapter.fragments.add(OrdinaryGuardianFragment.newInstance(anchorId, guardStatus, 1, "0"))
            pagerAdapter.apply {
                binding.viewPager.adapter = this
                binding.viewPager.offscreenPageLimit = fragments.size
            }
        }
        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Position 0 highlights the first tab; any later position highlights the
                    // second.
                    updateTabs(position <= 0)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
        // Opens the guard agreement page with its title and server path.
        ViewUtil.throttleClicks(binding.imgBdPic) {
            BaseWebActivity.start(
                ctx!!,
                "守护协议",
                "/v1/agreement/guard"
            )
        }

        ViewUtil.throttleClicks(binding.tvGuardianMember) {
            // Force-unwraps all arguments, so each must be set before this click.
            GuardMemberDialogFragment.show(ctx!!, anchorId!!, guardStatus!!, hostFragmentManager!!)
        }
        // Tab clicks jump without animation; the resulting onPageSelected reapplies the same tab
        // state.
        ViewUtil.throttleClicks(binding.mLinPenjagaBiasa) {
            updateTabs(true)
            binding.viewPager.setCurrentItem(0, false)
        }
        ViewUtil.throttleClicks(binding.mLinMasonryGuard) {
            updateTabs(false)
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    fun bindGuardStatus(guardStatus: String?) {
        // Zero shows the not-opened layout with its two images; any other value shows the anchor
        // header and hides the not-opened views.
        if (Integer.parseInt(guardStatus) == 0) {
            binding.mLinGuardEnabled.visibility = View.GONE
            binding.mRelayoutNotOpened.visibility = View.VISIBLE
            binding.tvNotOpenedTitle.visibility = View.VISIBLE
            GlideUtil.loadImage(ctx!!, binding.imgNotOpenedTwo, gradeImageUrl)
            GlideUtil.loadImage(ctx!!, binding.imgNotOpenedOne, notOpenedImageUrl)
        } else {
            binding.tvAnchorName.text = "$anchorName 的专属守护"
            binding.mLinGuardEnabled.visibility = View.VISIBLE
            binding.mRelayoutNotOpened.visibility = View.GONE
            binding.tvNotOpenedTitle.visibility = View.INVISIBLE
        }
    }
}
