/*
 * Holds a two-page ViewPager, with OrdinaryCarFragment at index 0 and ActivityCarFragment at index
 * 1, both given the same tab id, and two text tabs that jump to those pages. onViewCreated reads
 * the tab id and creates the pager adapter with empty lists. setListener then fills the lists and
 * attaches the adapter, so it must run after onViewCreated. The keyboard is hidden whenever this
 * fragment becomes visible.
 */
package com.dl.show.ui.mall.newmall.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.helper.throttleClicks as clicks
import app.util.KeyboardUtils
import com.dl.show.databinding.NewFragmentMallCarBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment

class NewMallCarFragment : BaseFragment() {

    var tabId: Int = 0
    lateinit var pageAdapter: ViewPageAdapter
    lateinit var binding: NewFragmentMallCarBinding

    companion object {
        fun newInstance(mallTabId: Int): NewMallCarFragment {
            val fragment = NewMallCarFragment()
            val bundle = Bundle()
            bundle.putInt("mallTabId", mallTabId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewFragmentMallCarBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyLoad()
    }

    override fun onSupportVisible() {
        KeyboardUtils.hideSoftInput(_mActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments.
        tabId = arguments?.getInt("mallTabId", 0) ?: 0
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        // The pages are added later through pageAdapter.fragments in setListener; no titles are
        // ever added.
        pageAdapter = ViewPageAdapter(childFragmentManager, fragments, titles)
    }

    override fun setListener() {
        // The indices 0 and 1 must match the order in which the pages are added below.
        binding.ordinaryCarText.clicks {
            binding.viewPager.currentItem = 0
        }
        binding.mobileCarText.clicks {
            binding.viewPager.currentItem = 1
        }
        // Cleared first so that a repeated call does not add the two pages again.
        pageAdapter.titles.clear()
        pageAdapter.fragments.clear()
        pageAdapter.fragments.add(OrdinaryCarFragment.newInstance(tabId))
        pageAdapter.fragments.add(ActivityCarFragment.newInstance(tabId))
        binding.viewPager.apply {
            this.adapter = pageAdapter
            // Set to the page count of 2, which keeps both child fragments, with their loaded
            // lists, alive while the other page is shown.
            this.offscreenPageLimit = pageAdapter.fragments.size
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // ViewPager calls this for swipes and for the currentItem changes made by the tab
                // clicks, so the tab styling is updated in this one place.
                override fun onPageSelected(position: Int) {
                    MallTabUtils.switchOrdinaryActivityStyle(
                        binding.ordinaryCarText,
                        binding.mobileCarText,
                        position
                    )
                }
            })
        }
    }
}
