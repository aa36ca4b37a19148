/*
 * Shows a paged list of chair entries for one room and lets the user flip each entry's presenter
 * flag. The view model feeds the list: loadChairList requests a page of 10, the chairList observer
 * replaces the list on page 1 or appends on later pages, and chairError replaces the list with an
 * error empty view. onSelect stores the row index and calls bindChair with the flipped flag, then
 * the bindResult observer flips the stored item's flag locally. The page counter is shared by the
 * first load, the reload on visibility, pull-to-refresh and the delayed load-more task.
 */
package com.dl.show.ui.mine.voiceguild.chair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.guild.sort.select.SelectListener
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceManagementChairBinding
import com.dl.show.ui.mine.voiceguild.VoiceGuildVoiceViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class VoiceManagementChairFragment: BaseFragment(), SelectListener {
    private lateinit var binding: FragmentVoiceManagementChairBinding
    /**
     * Page number starting at 1. Every reload path resets it to 1, only loadMoreTask advances it,
     * and the chairList observer reads it to choose between replacing and appending.
     */
    private var page = 1
    private lateinit var adapter: VoiceManagementChairAdapter
    private var type = 0
    private var keyword = ""
    private var roomId = 0
    private lateinit var viewModel: VoiceGuildVoiceViewModel
    /**
     * Row index saved by onSelect and read back in the bindResult observer.
     */
    private var position = 0
    /**
     * Advances the page before it requests, so successive runs fetch page 2, then page 3, and so
     * on. Both reload paths cancel it first, so a pending run cannot advance the page after it is
     * reset to 1.
     */
    private val loadMoreTask = Runnable {
        page++
        viewModel.loadChairList(_mActivity, roomId.toString(), type, page, 10, keyword, false)
    }

    companion object {
        /**
         * onViewCreated reads both arguments back, with 0 as the default.
         */
        fun newInstance(type: Int, roomId: Int): VoiceManagementChairFragment{
            val  fragment = VoiceManagementChairFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun observeData() {
        viewModel.chairList.observe(this, Observer {
            // On page 1 the list is replaced, and a null or empty result shows the empty view. On
            // later pages the result is appended, with null treated as an empty list.
            if (page <= 1){
                adapter.clear()
                if (it == null || it.isEmpty()) {
                    binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"))
                } else {
                    adapter.addAll(it)
                }
            }else{
                adapter.addAll(it ?: ArrayList())
            }
        })

        viewModel.chairError.observe(this, Observer {
            // Clears the list on any page, then shows the error message as the empty view.
            adapter.clear()
            binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, "${it.msg}～"))
        })

        // Toggles the presenter flag of the item that was just bound or unbound
        viewModel.bindResult.observe(this, Observer {
            adapter.getItem(position).apply {
                if(this.is_presenter == 1){
                    this.is_presenter = 0
                }else{
                    this.is_presenter = 1
                }
            }
            adapter.notifyDataSetChanged()
        })
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun updateList(listData: ArrayList<VoiceManagementChairEntity>) {
        adapter.clear()
        if (listData.size <= 0) {
            binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, "暂无主持～"))
        } else {
            adapter.addAll(listData)
        }
    }

    override fun onSelect(position: Int) {
        this.position = position
        // Sends the opposite of the current flag: 1 becomes 0 and any other value becomes 1. This
        // matches the local flip made when bindResult arrives.
        viewModel.bindChair(_mActivity, roomId.toString(), adapter.getItem(position).user_id.toString(), if(adapter.getItem(position).is_presenter == 1) 0 else 1, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding = FragmentVoiceManagementChairBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(bundle: Bundle?) {
        lazyInit()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Cancels a pending load-more so that a late page++ cannot follow the reset below.
        binding.recyclerView.removeCallbacks(loadMoreTask)
        page = 1
        // Registers this fragment as the row listener each time it becomes visible.
        adapter.setButListener(this)
        viewModel.loadChairList(_mActivity, roomId.toString(), type, page, 10, keyword, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        adapter = VoiceManagementChairAdapter(_mActivity)
        type = arguments?.getInt("type", 0) ?: 0
        roomId = arguments?.getInt("roomId", 0) ?: 0
        // The view model is scoped to this fragment, so the observers in observeData see only this
        // fragment's requests.
        viewModel = ViewModelProvider(this).get(VoiceGuildVoiceViewModel::class.java)
    }

    override fun setListener() {
        page = 1
        viewModel.loadChairList(_mActivity, roomId.toString(), type, page, 10, keyword, false)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = this@VoiceManagementChairFragment.adapter
            setProgressView(R.layout.base_loading_recy)
        }
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener(RefreshListener(this, this@VoiceManagementChairFragment))
        }

        this.adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onMoreClick() {

            }

            override fun onLoadMore() {
                // Each load-more request waits one second before loadMoreTask runs.
                binding.recyclerView.postDelayed(loadMoreTask, 1000)
            }
        })

        this.adapter.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
            override fun onErrorClick() {
            }

            override fun onErrorShow() {
                this@VoiceManagementChairFragment.adapter.resumeMore()
            }
        })

        this.adapter.setNoMore(R.layout.view_nomore)

    }

    private class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: VoiceManagementChairFragment
    ): SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After a one second delay, cancels any pending load-more, resets to page 1 and
            // reloads. The spinner is hidden when the request is sent, not when the data arrives.
            layout.postDelayed({
                fragment.binding.recyclerView.removeCallbacks(fragment.loadMoreTask)
                fragment.page = 1
                fragment.viewModel.loadChairList(fragment._mActivity, fragment.roomId.toString(), fragment.type, fragment.page, 10, fragment.keyword, false)
                layout.isRefreshing = false
            }, 1000)
        }
    }
}
