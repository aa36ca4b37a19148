/*
 * Builds a two-page ranking screen: a ViewPager holding a star list and a rich list, kept in step
 * with both a TabLayout and a MagicIndicator. onCreateView creates the binding, onViewCreated
 * creates an empty pager adapter, and setListener fills that adapter and wires every listener, so
 * setListener must run after both. The tab listener and the page listener each move the other, so
 * either control changes the page. A help dialog is built on the first tap, reused after that, and
 * dismissed and dropped when the view is destroyed.
 */
package com.dl.show.ui.billboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogDescriptionBinding
import com.dl.show.databinding.FragmentBillboardTabBinding
import com.dl.show.ui.billboard.fragment.brightstar.BrightStarListFragment
import com.dl.show.ui.billboard.fragment.richlist.RichListFragment
import com.dl.show.widget.TabTitleView
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip

class BillboardTabFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBillboardTabBinding

    /**
     * Created with empty lists in onViewCreated; setListener adds the titles and fragments, and
     * the navigator takes its page count from this adapter.
     */
    private lateinit var adapter: ViewPageAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root gets no layout params from a parent; the
        // returned view is attached by the fragment machinery.
        binding = FragmentBillboardTabBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses childFragmentManager, so the two pages are children of this fragment and share its
        // lifecycle.
        adapter = ViewPageAdapter(
            childFragmentManager,
            ArrayList(),
            ArrayList()
        )
    }

    override fun setListener() {
        // Finishes the whole host activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener { _mActivity.finish() }
        //说明
        binding.imgBdPic.throttleClicks {
            // The dialog is built only once; later taps show the same instance until onDestroyView
            // clears it.
            if (dialog == null)
                showDescriptionDialog()
            else
                dialog?.show()
        }

        // Clearing first stops a repeated setListener call from doubling the titles and pages in
        // the adapter.
        adapter.titles.clear()
        adapter.fragments.clear()
        //新增标题
        adapter.titles.add("明星")
        adapter.titles.add("名人堂")

        //配置TabLayout
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("明星"))
        // Tabs, titles and fragments are added in the same order, so index 0 is the star list and
        // index 1 is the rich list in all three.
        adapter.fragments.add(BrightStarListFragment.newInstance())
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("名人堂")
        )
        adapter.fragments.add(RichListFragment.newInstance())

        //配置ViewPager
        binding.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        binding.viewPager.offscreenPageLimit = adapter.fragments.size

        //配置ViewPager+MagicIndicator
        binding.magicIndicator.navigator = createNavigator()
        // Passes the pager's scroll and selection events to the indicator so its line follows
        // swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which sets the pager to the position it
                // already has, so the two listeners do not call each other in a loop.
                binding.tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.viewPager.currentItem = tab?.position ?: 0
            }
        })
    }

    /**
     * Null until the first tap on the help image, and null again after onDestroyView.
     */
    var dialog: AlertDialog? = null

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog window does not outlive the fragment's
        // view; clearing it forces a fresh build next time.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * show is called before setContentView because AlertDialog installs its own content when first
     * shown; a custom layout set earlier would be replaced.
     */
    private fun showDescriptionDialog() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                _mActivity, R.style.theme_dialog
            )
        val descriptionBinding =
            DialogDescriptionBinding.inflate(LayoutInflater.from(_mActivity))
        dialog = builder.create()
        dialog?.show()
        dialog?.setContentView(descriptionBinding.root)
        dialog?.setCancelable(true)
    }

    /**
     * 初始化MagicIndicator
     */
    private fun createNavigator(): CommonNavigator {
        return CommonNavigator(_mActivity).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Qualified with the fragment because inside apply the bare name adapter would
                    // resolve to the navigator's own adapter property.
                    return this@BillboardTabFragment.adapter.count
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return createIndicator()
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return createTitleView(index)
                }
            }
        }
    }

    /**
     * 创建Indicator
     */
    private fun createIndicator(): IPagerIndicator {
        return LinePagerIndicator(_mActivity).apply {
            // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp, whatever the width of
            // the title.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = context.dip(20).toFloat()
            roundRadius = 10f
            setColors(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        }
    }

    /**
     * 创建TitleView
     */
    private fun createTitleView(index: Int): SimplePagerTitleView {
        // The normal and selected colors are both white, so the selected title does not differ
        // from the others in color.
        return TabTitleView(_mActivity).apply {
            text = adapter.getPageTitle(index)
            textSize = 18f
            normalColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.white)
            selectedColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.white)
            throttleClicks {
                // Passing false jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }
}
