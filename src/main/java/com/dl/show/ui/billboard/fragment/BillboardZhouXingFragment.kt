/*
 * Builds a two-tab screen: a two-column grid of tab labels above a ViewPager with two
 * BillboardRichDataFragment pages, created with "ws" and "lastws". Tapping a tab and swiping a
 * page run the same selection update. Every entity's select flag is cleared, the chosen one is set
 * and the grid is refreshed, so the highlighted tab and the visible page stay in step. setListener
 * uses the two adapters built in onViewCreated and the binding from onCreateView, so it must run
 * after both.
 */
package com.dl.show.ui.billboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.FragmentBillboardZhouXingBinding
import com.dl.show.ui.billboard.BillboardTabTxtAdapter
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class BillboardZhouXingFragment : BaseFragment() {


    /**
     * Also read by TabClickListener to move the pager, so it must be inflated before any tab is
     * tapped.
     */
    lateinit var binding: FragmentBillboardZhouXingBinding

    lateinit var tabTxtAdapter: BillboardTabTxtAdapter

    lateinit var mAdapter: ViewPageAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillboardZhouXingBinding.inflate(
            LayoutInflater.from(
                _mActivity
            )
        )
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setListener reads both lateinit fields, so it throws
        // UninitializedPropertyAccessException if it runs before this method.
        tabTxtAdapter = BillboardTabTxtAdapter(_mActivity)
        mAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())
    }

    override fun setListener() {
        binding.apply {
            recyclerView.apply {
                // Two columns place the two tabs side by side in a single row.
                setLayoutManager(GridLayoutManager(_mActivity, 2))
                adapter = tabTxtAdapter
            }

            tabTxtAdapter.apply {
                // Clearing first stops repeat calls from adding duplicate tabs. A tab's index
                // equals its page index, so tab 0 drives page 0.
                clear()
                add(PropsClassFLEntity(1, "本周周星主播", 1, true))
                add(PropsClassFLEntity(2, "上周周星主播", 2, false))

                (getItem(0) as PropsClassFLEntity).let { entity ->
                    entity.select = true

                }
                notifyDataSetChanged()
                // The listener is a nested class, so it is handed the adapter and the fragment
                // explicitly.
                setOnItemClickListener(TabClickListener(tabTxtAdapter, this@BillboardZhouXingFragment))
            }

            mAdapter.apply {
                titles.clear()
                fragments.clear()
                // The page order must match the tab order: position 0 is "ws" and position 1 is
                // "lastws".
                fragments.add(BillboardRichDataFragment.newInstance("ws"))
                fragments.add(BillboardRichDataFragment.newInstance("lastws"))
            }
            viewPager.apply {
                adapter = mAdapter
                // With two pages this is 2, so the page that is not shown stays alive and is not
                // rebuilt on each swipe.
                offscreenPageLimit = mAdapter.fragments.size
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // A swipe to page 1 clears both flags, sets item 1 and refreshes. This relies on
                // there being as many tabs as pages.
                override fun onPageSelected(position: Int) {
                    tabTxtAdapter.apply {
                        for (i in 0 until count) {
                            (getItem(i) as PropsClassFLEntity).select = false
                        }
                        (getItem(position) as PropsClassFLEntity).select = true
                        notifyDataSetChanged()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    class TabClickListener constructor(
        private val adapter: BillboardTabTxtAdapter,
        private val fragment: BillboardZhouXingFragment
    ) : RecyclerArrayAdapter.OnItemClickListener {
        /**
         * The tab flags are updated first. The pager is then moved, and when the page actually
         * changes, onPageSelected repeats the same flag update.
         */
        override fun onItemClick(position: Int) {
            adapter.apply {
                for (i in 0 until count) {
                    (getItem(i) as PropsClassFLEntity).select = false
                }
                (getItem(position) as PropsClassFLEntity).select = true
                notifyDataSetChanged()
            }
            fragment.binding.apply {
                viewPager.currentItem = position
            }
        }

    }

    companion object
}
