/*
 * Shows a two-page pager for one mall tab, whose id comes from the fragment arguments. Page 0 is
 * an OrdinaryCarFragment and page 1 an ActivityCarFragment, and both get that same id.
 * onViewCreated reads the id and creates an empty adapter. setListener then fills the adapter,
 * wires the two labels to jump to pages 0 and 1, and restyles the labels whenever a page is
 * selected. setListener reads the lateinit adapter and the id, so it must run after onViewCreated.
 */
package com.dl.show.ui.mall.newmall.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import com.dl.show.databinding.FragmentMallAvatarBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mall.newmall.car.ActivityCarFragment
import com.dl.show.ui.mall.newmall.car.OrdinaryCarFragment
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment

class MallAvatarFragment : BaseFragment() {
    companion object Factory {
        fun newInstance(mallTabId: Int): MallAvatarFragment {
            val fragment = MallAvatarFragment()
            val args = Bundle()
            // The id is stored under "mallTabId", which is the key onViewCreated reads back.
            args.putInt("mallTabId", mallTabId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var pageAdapter: ViewPageAdapter
    private lateinit var binding: FragmentMallAvatarBinding
    private var tabId: Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMallAvatarBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }


    override fun onSupportVisible() {
        KeyboardUtils.hideKeyboard(_mActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or key falls back to 0.
        tabId = arguments?.getInt("mallTabId", 0)?:0
        pageAdapter = ViewPageAdapter(childFragmentManager, mutableListOf(), mutableListOf())

    }

    override fun setListener() {
        ViewUtil.throttleClicks(binding.ordinaryAvatarText) {
            binding.viewPager.setCurrentItem(0)
        }
        ViewUtil.throttleClicks(binding.mobileAvatarText) {
            binding.viewPager.setCurrentItem(1)
        }


        // Clearing first makes a repeated call replace the two pages instead of appending a third
        // and a fourth.
        pageAdapter.titles.clear()
        pageAdapter.fragments.clear()
        pageAdapter.fragments.add(OrdinaryCarFragment.newInstance(tabId))
        pageAdapter.fragments.add(ActivityCarFragment.newInstance(tabId))

        binding.viewPager.apply {
            adapter = pageAdapter
            // The limit equals the page count (2), so both child fragments stay alive while the
            // user swipes between them.
            offscreenPageLimit = pageAdapter.fragments.size
            addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The labels are passed in the same order as the click handlers above,
                    // ordinary for index 0 and mobile for index 1, so tapping a label and swiping
                    // both restyle the same way.
                    MallTabUtils.switchOrdinaryActivityStyle(
                        binding.ordinaryAvatarText, binding.mobileAvatarText, position)

                }

            })
        }

    }
}
