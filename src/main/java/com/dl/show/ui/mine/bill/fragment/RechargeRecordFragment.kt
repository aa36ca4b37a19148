/*
 * Shows the recharge bill list as a paged, pull-to-refresh list backed by MyBillViewModel.
 * setListener requests page 1 with type 2. The load-more footer then asks for each next page after
 * a one-second delay, raising page beforehand. The billList observer replaces rows on page 1 and
 * appends on later pages. errorMessage steps page back so the failed page is requested again.
 * RechargeRecordRefreshListener shares the page counter and resets it to 1 when the user pulls
 * down.
 */
package com.dl.show.ui.mine.bill.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.ui.mine.bill.MyBillViewModel
import com.dl.show.ui.mine.bill.adapter.RechargeRecordAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import me.yokeyword.fragmentation.SupportActivity

class RechargeRecordFragment() : BaseFragment() {

    companion object {

        /**
         * An empty Bundle is attached only so arguments is non-null; none of its keys are read.
         */
        fun newInstance(): RechargeRecordFragment {
            val fragment = RechargeRecordFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * These lateinit fields are filled in onCreateView and onViewCreated; touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MyBillViewModel
    lateinit var adapter: RechargeRecordAdapter
    lateinit var binding: BaseRecyclerLayoutBinding
    /**
     * One-based page of the latest request, shared with the load-more callback, the error observer
     * and the refresh listener.
     */
    var page = 1

    // Exposes the protected host activity to the refresh listener
    internal val hostActivity: SupportActivity
        get() = _mActivity as SupportActivity

    override fun initObservers() {
        viewModel.errorMessage.observe(this) {
            // A failure past page 1 undoes the increment: if page 2 fails, page returns to 1 and
            // the next load-more requests 2 again.
            if (page > 1) {
                page--
                adapter.resumeMore()
            }
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, it)
            )
        }
        viewModel.billList.observe(this) {
            // The first page clears existing rows; if it is null or empty the placeholder view is
            // shown and nothing is added.
            if (page <= 1) {
                adapter.clear()
                if (it.isNullOrEmpty()) {
                    binding.recyclerView.setEmptyView(
                        EmptyViewUtil.instance.createEmptyView(
                            _mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                        )
                    )
                    return@observe
                }
                adapter.clear()
                adapter.addAll(it)
            } else {
                // Subsequent pages are appended as they arrive, empty ones included.
                adapter.addAll(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = RechargeRecordAdapter(_mActivity)
        // Scoped to this fragment, so this screen keeps its own MyBillViewModel separate from the
        // consumption list.
        viewModel = ViewModelProvider(this).get(MyBillViewModel::class.java)
    }

    override fun setListener() {
        // Paging restarts at 1 whenever setListener runs.
        page = 1
        viewModel.loadBillList(_mActivity, 2, page, 10, false) //2:充值记录
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        // The fragment is passed in so the listener can reset page and reuse viewModel.
        refreshLayout.setOnRefreshListener(RechargeRecordRefreshListener(refreshLayout, this))
        binding.recyclerView.apply {
            setLayoutManager(LinearLayoutManager(_mActivity))
            setAdapter(this@RechargeRecordFragment.adapter)
            setProgressView(R.layout.base_loading_recy)
        }
        adapter.run {
            setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    // Waits one second, raises page, then requests the next ten rows; the early
                    // increment is what the error observer rolls back.
                    binding.recyclerView.postDelayed({
                        page++
                        viewModel.loadBillList(_mActivity, 2, page, 10, false)
                    }, 1000)
                }

                override fun onMoreClick() {

                }
            })
            // Here this refers to the adapter (receiver of run), which the retry listener keeps.
            setError(R.layout.view_error_foot, RechargeRecordRetryListener(this))
            setNoMore(R.layout.view_nomore)
        }
    }


}
