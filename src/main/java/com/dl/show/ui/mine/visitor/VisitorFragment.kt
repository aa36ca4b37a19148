/*
 * Shows one user's visitors as a paged list with pull-to-refresh and load-more. Requests go
 * through VisitorViewModel.loadVisitors, and its two LiveData feed observeData. observeData
 * replaces or appends adapter rows depending on the shared page counter. The load-more callback
 * raises page, a failed later page lowers it, and observeData and refresh reset it to 1.
 * onViewCreated must run before observeData and setListener, because it assigns the adapter and
 * view model they use.
 */
package com.dl.show.ui.mine.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.util.EmptyViewUtil

class VisitorFragment : BaseFragment() {

    lateinit var binding: BaseRecyclerLayoutBinding
    lateinit var viewModel: VisitorViewModel
    lateinit var adapter: VisitorAdapter
    private var userId: String = ""
    /**
     * 1-based page of the latest request. The observers read it to decide whether a result
     * replaces the list or extends it.
     */
    private var page = 1

    companion object{
        /**
         * The user id travels in the arguments bundle under "userId", which onViewCreated reads
         * back.
         */
        fun newInstance(userId: String): VisitorFragment{
            val fragment = VisitorFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun observeData() {
        page = 1
        viewModel.listLiveData.observe(this) {
            // Example: after refresh sets page to 1, a list of 10 replaces all rows. After
            // load-more raises page to 2, the next 10 are appended, giving 20 rows.
            if (page <= 1) {
                adapter.clear()
                if (it.isEmpty()) {
                    binding.recyclerView.setEmptyView(
                        EmptyViewUtil.instance.createEmptyView(
                            _mActivity,
                            R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                        )
                    )
                } else {
                    adapter.clear()
                    adapter.addAll(it)
                }
            } else {
                adapter.addAll(it)
            }
        }
        // The error message is not shown. A failed later page steps the page back and asks for it
        // again; on a first-page failure, the same empty view as an empty first
        // page is set.
        viewModel.errorLiveData.observe(this) {
            if (page > 1) {
                page--
                adapter.resumeMore()
                return@observe
            }
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.instance.createEmptyView(
                    _mActivity,
                    R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initPage()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the argument, userId falls back to an empty string, which is passed as is to
        // every loadVisitors call.
        userId = arguments?.getString("userId")?:""
        adapter = VisitorAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(VisitorViewModel::class.java)
    }

    override fun setListener() {
        // Starts the first request before the list and footers are set up. The result reaches the
        // adapter only through the observers registered in observeData.
        viewModel.loadVisitors(_mActivity, page, userId)
        binding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.skeleton_follow_view)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(
            RefreshListener(
                binding.refreshLayout,
                this
            )
        )
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // page is raised inside the delayed block, so the observers keep seeing the old
                // page for the full 1000 ms until the request is made.
                binding.recyclerView.postDelayed({
                    page++
                    viewModel.loadVisitors(_mActivity, page,userId)
                }, 1000)
            }

            override fun onMoreClick() {

            }

        })
        // The footer listener calls resumeMore as soon as the error footer shows, with no tap
        // needed.
        adapter.setError(
            R.layout.view_error_foot,
            FooterListener(
                adapter
            )
        )
        adapter.setNoMore(R.layout.view_nomore)
    }

    class FooterListener(val adapter: VisitorAdapter) :
        RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            adapter.resumeMore()
        }

        override fun onErrorClick() {

        }

    }

    class RefreshListener(val layout: SwipeRefreshLayout, val fragment: VisitorFragment) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After 1000 ms, page goes back to 1 so the answer replaces the list. The spinner
            // stops right after the request starts, not when its answer arrives.
            layout.postDelayed({
                fragment.page = 1
                fragment.viewModel.loadVisitors(fragment._mActivity,fragment.page,fragment.userId)
                layout.isRefreshing = false
            }, 1000)
        }

    }
}
