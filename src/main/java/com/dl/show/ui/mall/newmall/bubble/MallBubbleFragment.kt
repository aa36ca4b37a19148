/*
 * Shows a two-page pager for one bubble tab, whose id comes from the fragment arguments. Page 0 is
 * an OrdinaryCarFragment and page 1 an ActivityCarFragment, and both get that same id.
 * onViewCreated reads the id and builds an empty adapter. setListener fills the adapter, makes
 * each label select its page, and restyles the labels on every page change. setListener reads the
 * lateinit adapter and the id, so it must run after onViewCreated.
 */
package com.dl.show.ui.mall.newmall.bubble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import com.dl.show.databinding.FragmentMallBubbleBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mall.newmall.car.ActivityCarFragment
import com.dl.show.ui.mall.newmall.car.OrdinaryCarFragment
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment

class MallBubbleFragment : BaseFragment() {
    companion object Factory {
        fun newInstance(mallTabId: Int): MallBubbleFragment {
            val fragment = MallBubbleFragment()
            val args = Bundle()
            // The id is written under "mallTabId", the key that onViewCreated reads.
            args.putInt("mallTabId", mallTabId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var pageAdapter: ViewPageAdapter
    private lateinit var binding: FragmentMallBubbleBinding
    private var tabId: Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMallBubbleBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }


    override fun onSupportVisible() {
        KeyboardUtils.hideKeyboard(_mActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments bundle or the key is absent, the id becomes 0.
        tabId = arguments?.getInt("mallTabId", 0)?:0
        pageAdapter = ViewPageAdapter(childFragmentManager, mutableListOf(), mutableListOf())

    }

    override fun setListener() {
        ViewUtil.throttleClicks(binding.ordinaryBubbleText) {
            binding.viewPager.setCurrentItem(0)
        }
        ViewUtil.throttleClicks(binding.mobileBubbleText) {
            binding.viewPager.setCurrentItem(1)
        }


        // Both lists are emptied before adding, so calling this again leaves exactly two new pages
        // rather than four.
        pageAdapter.titles.clear()
        pageAdapter.fragments.clear()
        pageAdapter.fragments.add(OrdinaryCarFragment.newInstance(tabId))
        pageAdapter.fragments.add(ActivityCarFragment.newInstance(tabId))

        binding.viewPager.apply {
            adapter = pageAdapter
            // This keeps both pages (the size is 2) attached instead of recreating one on each
            // swipe.
            offscreenPageLimit = pageAdapter.fragments.size
            addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The ordinary label stands for index 0 and the mobile label for index 1, the
                    // same order as the click handlers, so a tap and a swipe give the same
                    // styling.
                    MallTabUtils.switchOrdinaryActivityStyle(
                        binding.ordinaryBubbleText, binding.mobileBubbleText, position)

                }

            })
        }

    }
}
