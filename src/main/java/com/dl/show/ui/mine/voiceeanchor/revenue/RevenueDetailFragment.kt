/*
 * Shows one month's income-and-expense entries from MyEarningsViewModel in a RecyclerView through
 * RevenueDetailAdapter. The month text in tvTimeFilter is the only query input: it starts at the
 * current month, the date picker targets it, and every reload (setup, pull-to-refresh, EventBus
 * event) reads it back. The list and error LiveData both rebuild the adapter, and empty or failed
 * loads show a placeholder view. binding is set in onCreateView and adapter and viewModel in
 * onViewCreated, so initObserver and setListener must run after both, or the lateinit reads throw.
 */
package com.dl.show.ui.mine.voiceeanchor.revenue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.helper.throttleClicks
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentRevenueDetailBinding
import com.dl.show.ui.mine.profit.MyEarningsViewModel
import com.hn.common.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RevenueDetailFragment : BaseFragment() {
    private lateinit var adapter: RevenueDetailAdapter
    private lateinit var viewModel: MyEarningsViewModel
    private lateinit var binding: FragmentRevenueDetailBinding

    companion object Factory {
        fun create(): RevenueDetailFragment {
            return RevenueDetailFragment()
        }
    }

    override fun initObserver() {
        // A non-empty result replaces all adapter items, while null or empty clears them and shows
        // the placeholder.
        viewModel.incomeDetailList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                adapter.clear()
                adapter.addAll(it)
            } else {
                adapter.clear()
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity, R.mipmap.icon_shouyi_zanwu_shuju, "暂无收支明细哦～"
                    )
                )
            }
        }
        // Clears any items left from an earlier month and shows the error's msg as the placeholder
        // text.
        viewModel.incomeDetailError.observe(this) {
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity, R.mipmap.icon_shouyi_zanwu_shuju, "${it.msg}～"
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapter = RevenueDetailAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(MyEarningsViewModel::class.java)
    }

    /**
     * Receives every String posted on the default EventBus, but only a string equal to the picker
     * title used in setListener reloads with the month now shown.
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        if (event.isEmpty()) {
            return
        }
        when (event) {
            "请选择月份" -> {
                viewModel.loadIncomeDetails(_mActivity, binding.tvTimeFilter.text.toString(), false)
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The container is not passed, and binding is reassigned on every call.
        binding = FragmentRevenueDetailBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setListener() {
        binding.run {
            // Pattern yyyy-MM, so the query is a four-digit year and two-digit month.
            tvTimeFilter.text =
                TimeUtils.nowWithPattern("yyyy-MM")
        }
        viewModel.loadIncomeDetails(_mActivity, binding.tvTimeFilter.text.toString(), false)
        binding.run {
            refreshLayout.setColorSchemeResources(R.color.color_FC494F)
            refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Waits 1000 ms before reloading and clears the spinner right after the load
                    // call returns.
                    refreshLayout.postDelayed({
                        viewModel.loadIncomeDetails(_mActivity, binding.tvTimeFilter.text.toString(), false)
                        refreshLayout.isRefreshing = false
                    }, 1000)
                }
            })
            recyclerView.layoutManager = LinearLayoutManager(_mActivity)
            recyclerView.adapter = adapter
            //显示时间
            tvTimeFilter.throttleClicks {
                // The title passed here is the same string editProfit matches on.
                DatePickerHelper.showSelectBirthday(_mActivity, tvTimeFilter, "请选择月份", false)
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }
}
