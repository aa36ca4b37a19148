/*
 * Shows a bottom-anchored dialog that pages between two child fragments, one for connection
 * applications and one for invitations, in a ViewPager with a tab strip kept in step with it.
 * onViewCreated sizes the window, then builds the adapter and ViewModel. After that it wires the
 * pages and buttons, and finally starts observing the ViewModel. The close button leads through a
 * confirm dialog to a ViewModel request, and any later emission of openResult shows a toast and
 * dismisses this dialog.
 */
package com.dl.show.ui.live.audiencecon.conmanag

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.core.os.bundleOf
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentConManagementBinding
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.dl.show.ui.live.audiencecon.settings.ConnectionSettingsDialogFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.common.density.DensityUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ConManagementDialogFragment() : BaseDialogFragment() {
    constructor(
        ctx: Context,
        initialIndex: Int = 0
    ) : this() {
        // The index goes into the arguments bundle so it is still there when the fragment manager
        // re-creates this fragment through the no-argument constructor.
        arguments = bundleOf("initialIndex" to initialIndex)
    }
    /**
     * requireContext throws when the fragment is not attached, so this is only usable between
     * attach and detach.
     */
    val ctx: Context get() = requireContext()
    /**
     * The value is read again on each access, and getInt falls back to 0 if the key is absent.
     */
    private val initialIndex: Int get() = requireArguments().getInt("initialIndex")
    /**
     * These three are assigned in onCreateView or onViewCreated, and reading them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LiveConnectionViewModel
    private lateinit var binding: DialogFragmentConManagementBinding
    private lateinit var mAdapter: ViewPageAdapter

    private fun observeConnectionClosed() {
        // Every emission closes the dialog, whatever value it carries.
        viewModel.openResult.observe(this) {
            ToastUtil.showToast(ctx, "关闭连线成功！")
            dismiss()
        }
    }

    /**
     * The tab count comes from mAdapter, so titles and fragments must be filled before this
     * navigator is attached.
     */
    private fun createNavigator(): CommonNavigator {
        val magicIndicatorNavigator = CommonNavigator(ctx)
        magicIndicatorNavigator.adapter = object : CommonNavigatorAdapter() {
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
        return magicIndicatorNavigator
    }

    private fun createIndicator(): IPagerIndicator? {
        val linePagerIndicator = LinePagerIndicator(ctx)
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
        // With MODE_EXACTLY the line keeps this fixed width, 10 dp converted to pixels, rather
        // than stretching to the title's width.
        linePagerIndicator.lineWidth = DensityUtil.dpToPx(linePagerIndicator.context, 10)
            .toFloat()
        linePagerIndicator.roundRadius = 10f
        linePagerIndicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return linePagerIndicator
    }

    private fun createTitleView(index: Int): SimplePagerTitleView? {
        val simplePagerTitleView = TabTitleView(ctx)
        simplePagerTitleView.text = mAdapter.getPageTitle(index)
        simplePagerTitleView.textSize = 18f
        // Normal and selected colors are the same, so this view's color does not mark the current
        // tab; the indicator line does.
        simplePagerTitleView.normalColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.white)
        simplePagerTitleView.selectedColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.white)
        ViewUtil.addOnClickListener(simplePagerTitleView) {
            // Passing false jumps straight to the page without a scroll animation.
            binding.viewPager.setCurrentItem(index, false)
        }
        return simplePagerTitleView
    }

    private fun initSquareFragment() {
        mAdapter.titles.clear()
        // Titles and fragments are appended in pairs, so index 0 of each list is the apply page
        // and index 1 is the invite page.
        mAdapter.titles.add("申请连线")
        mAdapter.fragments.add(ApplyConnectionFragment())
        mAdapter.titles.add("邀请连线")
        mAdapter.fragments.add(InviteConnectFragment())
        binding.viewPager.adapter = mAdapter
        // The limit equals the page count (2), so neither page is destroyed when it goes off
        // screen.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        // The navigator must be set before binding so the indicator follows pager scrolls and
        // selections.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // ViewPager clamps the index to the page range, so a value of 1 opens the invite page.
        binding.viewPager.setCurrentItem(initialIndex, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun getPageName(): String {
        // The page name is the fully qualified class name.
        return this::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent, and its root becomes the dialog content.
        binding = DialogFragmentConManagementBinding.inflate(
            LayoutInflater.from(
                ctx
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is set to full width and content height, with a 0.2 dim, a transparent
        // background and bottom gravity.
        dialog?.let {
            DialogWindowUtils.setWidth(
                it,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog?.let {
            DialogWindowUtils.setHeight(
                it,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        dialog?.let {
            DialogWindowUtils.setDimAmount(
                it,
                0.2f
            )
        }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // The adapter must exist before setListener, because initSquareFragment fills it and reads
        // its count.
        mAdapter = ViewPageAdapter(
            childFragmentManager,
            ArrayList(),
            ArrayList()
        )
        // The ViewModel is scoped to this dialog fragment.
        viewModel = ViewModelProvider(this)[LiveConnectionViewModel::class.java]
        setListener()
        observeConnectionClosed()
    }

    /**
     * This also builds the pages, so it must run only after binding and mAdapter are set.
     */
    override fun setListener() {
        initSquareFragment()
        ViewUtil.addOnClickListener(binding.imgConnectionSettings) {
            ConnectionSettingsDialogFragment(ctx)
                .show(
                    childFragmentManager,
                    "ConnectionSettingsDialogFragment"
                )
        }
        ViewUtil.addOnClickListener(binding.imgCloseConnection) {
            // Asks for confirmation before ending audience connection mode
            CommonQuadraticConfirmDialogFragment(
                ctx,
                "退出观众连线模式，当前所有连线观众会断开，确认继续退出吗？",
                "取消",
                "确定",
                {
                },
                {
                    // This request is what later produces the openResult emission that
                    // observeConnectionClosed turns into a toast and dismiss.
                    viewModel.requestOpenState(ctx, 0, false)
                }).show(
                childFragmentManager, "CommonQuadraticConfirmDialogFragment"
            )
        }
    }
}
