/*
 * A bottom-anchored dialog fragment with two pages, privileges and members, shown in a ViewPager
 * that is kept in step with a TabLayout. The caller must set roomId, userId, anchorId and roomName
 * before the view is created, because setListener reads them once. The help icon uses ctx, so ctx
 * must be set before that tap. All UI wiring happens in setListener, which onViewCreated calls
 * after onCreateView has inflated the binding. Every destruction posts EnabledFlag(false) on the
 * default EventBus.
 */
package com.dl.show.ui.live.dialog.love

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentLoveBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.dialog.love.lovefrg.LoveFansFragment
import com.dl.show.ui.live.dialog.love.lovefrg.LovePrivilegeFragment
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.web.BaseWebActivity
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment
import app.util.getColor
import app.common.dialog.makeBackgroundTransparent
import app.common.dialog.setDimAmount
import app.common.dialog.setGravity
import app.common.dialog.setHeight
import app.common.dialog.setWidth
import app.ui.helper.throttleClicks
import app.model.flag.EnabledFlag
import org.greenrobot.eventbus.EventBus

class LoveDialogActivity : BaseDialogFragment() {
    /**
     * Dereferenced with !! when the help icon is tapped, so a null value throws at that moment.
     */
    var ctx: Context? = null
    /**
     * Null here becomes an empty string in the members page's JoinRoomModel. The privileges page
     * receives the nullable value unchanged.
     */
    var roomId: String? = null
    var userId: String? = null
    var anchorId: String? = null
    var roomName: String? = null
    private lateinit var pagerAdapter: ViewPageAdapter

    override fun getPageName(): String {
        return LoveDialogActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, which is why it runs in onCreate and
        // not later.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private lateinit var binding: DialogFragmentLoveBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the container argument is not used.
        binding = DialogFragmentLoveBinding.inflate(this.layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(EnabledFlag(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setListener reads binding, so it can only run once onCreateView has assigned it.
        setListener()
    }

    override fun setListener() {
        dialog?.run {
            // -1 and -2 are the values of ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT.
            setWidth(-1)
            setHeight(-2)

            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            setDimAmount(0f)
            makeBackgroundTransparent()
            setGravity(Gravity.BOTTOM)
        }

        // A new adapter with empty lists is built on each call.
        pagerAdapter =
            ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())

        // Tapping the root view closes the dialog.
        binding.viewRootView.throttleClicks {
            dismiss()
        }
        binding.helpTextImage.throttleClicks {
            BaseWebActivity.start(
                ctx!!, "真爱协议",
                "/v1/agreement/love"
            )
        }

        pagerAdapter.titles.clear()
        pagerAdapter.fragments.clear()
        pagerAdapter.titles.add("真爱特权")
        pagerAdapter.titles.add("真爱团员")

        // The tabs are added by hand rather than linked to the pager, so the two listeners below
        // do the syncing between them.
        binding.tabLayout.apply {
            addTab(newTab().setText("真爱特权"))
            addTab(newTab().setText("真爱团员"))
        }

        // Each null field becomes an empty string for the members page.
        val data = JoinRoomModel(
            roomId ?: "", userId ?: "",
            anchorId ?: "", roomName ?: ""
        )

        pagerAdapter.fragments.add(
            LovePrivilegeFragment.newInstance(
                roomId, userId, anchorId, roomName
            )
        )
        // Page order is fixed: index 0 is privileges and index 1 is members. The position == 1
        // checks below rely on this order.
        pagerAdapter.fragments.add(LoveFansFragment.create(data))
        pagerAdapter.titles.addAll(pagerAdapter.titles)

        binding.viewPager.adapter = pagerAdapter
        // With a limit equal to the page count (2), both pages stay alive while the user switches
        // between them.
        binding.viewPager.offscreenPageLimit = pagerAdapter.fragments.size
        MallTabUtils.disableTabLongClick(binding.tabLayout)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The two listeners call each other. The chain ends because, after the first call,
                // each side is already at the target position.
                binding.tabLayout.getTabAt(position)?.select()
                // Position 1, the members page, gets the white header with grey and red tab
                // colors. Any other position gets the love background with pale and white tab
                // colors.
                if (position == 1) {
                    binding.headBgView.setBackgroundResource(
                        R.drawable.dialog_fragment_bg_white
                    )
                    binding.tabLayout.run {
                        setTabTextColors(
                            R.color.color_909192.getColor(),
                            R.color.color_FF656A.getColor()
                        )
                        setSelectedTabIndicatorColor(
                            R.color.color_FF656A.getColor()
                        )
                    }
                } else {
                    binding.headBgView.setBackgroundResource(
                        R.drawable.dialog_fragment_love
                    )
                    binding.tabLayout.run {
                        setTabTextColors(
                            R.color.color_FECDD1.getColor(),
                            R.color.colorWhite.getColor()
                        )
                        setSelectedTabIndicatorColor(
                            R.color.colorWhite.getColor()
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.viewPager.currentItem = tab?.position ?: 0
                // This repeats the styling in onPageSelected, so a change to the colors or
                // backgrounds must be made in both places.
                if (tab?.position == 1) {
                    binding.headBgView.setBackgroundResource(
                        R.drawable.dialog_fragment_bg_white
                    )
                    binding.tabLayout.run {
                        setTabTextColors(
                            R.color.color_909192.getColor(),
                            R.color.color_FF656A.getColor()
                        )
                        setSelectedTabIndicatorColor(
                            R.color.color_FF656A.getColor()
                        )
                    }
                } else {
                    binding.headBgView.setBackgroundResource(
                        R.drawable.dialog_fragment_love
                    )
                    binding.tabLayout.run {
                        setTabTextColors(
                            R.color.color_FECDD1.getColor(),
                            R.color.colorWhite.getColor()
                        )
                        setSelectedTabIndicatorColor(
                            R.color.colorWhite.getColor()
                        )
                    }
                }
            }

            // Tapping the tab that is already selected changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }
}
