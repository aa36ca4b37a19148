/*
 * Shows a ranking screen with three period tabs in a three-column grid above a ViewPager of three
 * BrightStarDataFragment pages keyed "day", "month" and "all". A tab click moves the pager, and a
 * page change marks the matching tab. Each entry's select flag holds that state, and at most one
 * flag is left true. setListener reads the adapters built in onViewCreated, so it must run after
 * that.
 */
package com.dl.show.ui.billboard.fragment.brightstar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.FragmentBrightStarListBinding
import com.dl.show.ui.billboard.BillboardTabTxtAdapter
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment

class BrightStarListFragment : BaseFragment() {

    companion object {

        fun newInstance(): BrightStarListFragment {
            val fragment = BrightStarListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    override fun setListener() {
        binding.imgBdPic.visibility = View.GONE
        binding.root.findViewById<View>(com.dorberix.live.show.R.id.ruleWord).visibility = binding.imgBdPic.visibility // its word 规则 goes with it


        binding.recyclerView.layoutManager = GridLayoutManager(_mActivity, 3)
        binding.recyclerView.adapter = tabTxtAdapter
        tabTxtAdapter.clear()
        // Tab position, not the numbers passed to each entity, picks the pager page, so these
        // three entries must stay in the same order as the fragments added below.
        tabTxtAdapter.add(PropsClassFLEntity(1, "日", 1, true))
        tabTxtAdapter.add(PropsClassFLEntity(3, "月", 3, false))
        tabTxtAdapter.add(PropsClassFLEntity(4, "总", 4, false))
        (tabTxtAdapter.getItem(0) as PropsClassFLEntity).select = true
        tabTxtAdapter.notifyDataSetChanged()
        // The clicked position goes straight to viewPager.currentItem. For example, tapping "月" at
        // position 1 opens the "month" page.
        tabTxtAdapter.setOnItemClickListener {
            (0 until tabTxtAdapter.getCount()).forEach { indexes ->
                (tabTxtAdapter.getItem(indexes) as PropsClassFLEntity).select = false
            }

            (tabTxtAdapter.getItem(it) as PropsClassFLEntity).select = true
            tabTxtAdapter.notifyDataSetChanged()
            binding.viewPager.currentItem = it
        }



        //设置viewPager
        mAdapter.titles.clear()
        mAdapter.fragments.clear()
        mAdapter.fragments.add(BrightStarDataFragment.FACTORY.newInstance("day"))
        mAdapter.fragments.add(BrightStarDataFragment.FACTORY.newInstance("month"))
        mAdapter.fragments.add(BrightStarDataFragment.FACTORY.newInstance("all"))

        binding.viewPager.adapter = mAdapter
        //设置缓存数
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // ViewPager calls this for swipes and also when a tab click changes currentItem, so
            // tab marking happens here as well as in the click handler.
            override fun onPageSelected(position: Int) {
                (0 until tabTxtAdapter.getCount()).forEach {
                    (tabTxtAdapter.getItem(it) as PropsClassFLEntity).select = false
                }
                (tabTxtAdapter.getItem(position) as PropsClassFLEntity).select = true
                tabTxtAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * Hides the banner image each time the fragment becomes visible, not just once during setup.
     */
    override fun onSupportVisible() {
        binding.imgBdPic.visibility = View.GONE
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initView()
    }

    private lateinit var tabTxtAdapter: BillboardTabTxtAdapter
    private lateinit var mAdapter: ViewPageAdapter
    private lateinit var binding: FragmentBrightStarListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the activity's inflater and no parent rather than the inflater and
        // container passed in.
        binding = FragmentBrightStarListBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tabTxtAdapter = BillboardTabTxtAdapter(_mActivity)
        // Starts with empty title and fragment lists, which setListener clears and then fills with
        // the three pages.
        mAdapter = ViewPageAdapter(
                childFragmentManager,
                arrayListOf(),
                arrayListOf()
        )
    }

}
