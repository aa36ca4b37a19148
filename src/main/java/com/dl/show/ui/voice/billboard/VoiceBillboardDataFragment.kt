/*
 * Shows one ranking, whose type comes from the arguments, as three period tabs in a three-column
 * grid above a ViewPager of day, week and month list pages for one room. onViewCreated reads the
 * arguments and builds both adapters. setListener then fills them, so it must run after
 * onViewCreated. Tab clicks and page swipes both run the same highlight update, so the highlighted
 * tab and the visible page share one index.
 */
package com.dl.show.ui.voice.billboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.FragmentVoiceBillboardDataBinding
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

/**
 * 语音房间数据
 **/
class VoiceBillboardDataFragment : BaseFragment() {
    private lateinit var binding: FragmentVoiceBillboardDataBinding
    private lateinit var tabTxtAdapter: VoiceBillboardTabTxtAdapter
    private lateinit var pageAdapter: ViewPageAdapter
    /**
     * Overwritten in onViewCreated from the arguments; a missing "type" there gives 0, not this 1.
     */
    private var type: Int = 1
    private var voiceId: String = ""

    companion object {
        /**
         * Keeps the values in arguments so they survive the framework recreating the fragment; a
         * null voiceId is later read back as "0".
         */
        fun newInstance(type: Int, voiceId: String?) = VoiceBillboardDataFragment().apply {
            val data = Bundle()
            data.putInt("type", type)
            data.putString("voiceId", voiceId)
            arguments = data
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoiceBillboardDataBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //房间id
        voiceId = arguments?.getString("voiceId") ?: "0"
        type = arguments?.getInt("type", 0) ?: 0
        tabTxtAdapter = VoiceBillboardTabTxtAdapter(_mActivity)
        pageAdapter = ViewPageAdapter(childFragmentManager, mutableListOf(), mutableListOf())
    }

    override fun setListener() {
        val layoutManager = GridLayoutManager(_mActivity, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = tabTxtAdapter
        tabTxtAdapter.clear()
        // The tab order must match the page order below, because clicks and swipes use one
        // position for both; type is carried into each entity so the tab adapter can pick its
        // colors.
        tabTxtAdapter.add(PropsClassFLEntity(1, "日榜", type, true))
        tabTxtAdapter.add(PropsClassFLEntity(2, "周榜", type, false))
        tabTxtAdapter.add(PropsClassFLEntity(3, "月榜", type, false))
        //选中状态
        (tabTxtAdapter.getItem(0) as PropsClassFLEntity).select = true
        tabTxtAdapter.notifyDataSetChanged()
        tabTxtAdapter.setOnItemClickListener(ItemClickListener(tabTxtAdapter, this))
        pageAdapter.titles.clear()
        pageAdapter.fragments.clear()
        //新增添加底部viewpager页面
        pageAdapter.fragments.add(VoiceBillboardDataListFragment.newInstance(type, "day", voiceId))
        pageAdapter.fragments.add(VoiceBillboardDataListFragment.newInstance(type, "week", voiceId))
        pageAdapter.fragments.add(VoiceBillboardDataListFragment.newInstance(type, "month", voiceId))
        binding.viewPager.adapter = pageAdapter
        //设置缓存的页面个数
        binding.viewPager.offscreenPageLimit = pageAdapter.fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Clears every flag before setting one, so exactly one tab is highlighted, then
                // rebinds all rows so the new state is drawn.
                for (i in 0 until tabTxtAdapter.count) {
                    (tabTxtAdapter.getItem(i) as PropsClassFLEntity).select = false
                }
                (tabTxtAdapter.getItem(position) as PropsClassFLEntity).select = true
                tabTxtAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * A nested, not inner, class: it holds the fragment explicitly and can still read its private
     * binding. When the page changes, setting currentItem also fires onPageSelected, which repeats
     * the same highlight update.
     */
    class ItemClickListener(
        private val adapter: VoiceBillboardTabTxtAdapter,
        private val fragment: VoiceBillboardDataFragment,
    ) :
        RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            for (i in 0 until adapter.count) {
                (adapter.getItem(i) as PropsClassFLEntity).select = false
            }
            (adapter.getItem(position) as PropsClassFLEntity).select = true
            adapter.notifyDataSetChanged()
            fragment.binding.viewPager.currentItem = position
        }

    }

}
