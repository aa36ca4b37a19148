/*
 * Shows a paged list of live-session records for a date range, with the start date held in tvMonth
 * and the end date in tvEndTime, plus summary hours and an effective count. setListener sets both
 * dates to today and requests page 1. The anchorLive observer either replaces the list or appends
 * to it, depending on page. Refresh and the "选择时间" EventBus event restart at page 1 and bump
 * pageResets, so load-more callbacks that are still delayed drop themselves. setListener and
 * observeViewModel use viewModel and adapter, so they rely on onViewCreated having run first.
 */
package com.dl.show.ui.mine.anchorhome.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveAndDetailsBinding
import com.dl.show.ui.mine.anchorhome.AnchorHomeViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LiveAndDetailsFragment : BaseFragment() {

    companion object {
        /**
         * The type is stored in the arguments bundle, so the framework keeps it when it recreates
         * the fragment.
         */
        fun newInstance(type: Int): LiveAndDetailsFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = LiveAndDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var viewModel: AnchorHomeViewModel

    lateinit var adapter: LiveAndDetailsAdapter

    lateinit var binding: FragmentLiveAndDetailsBinding

    override fun observeViewModel() {
        // On error, the list's empty view is swapped for the error's msg followed by a tilde.
        viewModel.liveError.observe(this, Observer {
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity,
                    R.mipmap.icon_comment_zanweitu,
                    "${it.msg}~"
                )
            )
        })
        // The summary texts are refreshed on every page, but the list rows are handled according
        // to which page was requested.
        viewModel.anchorLive.observe(this, Observer {
            binding.tvHour.text = it.sum_hour ?: ""
            binding.tvEffectiveNum.text = it.effective_num.toString()

            // A page of 1 or less means a new query, so the old rows are cleared. For example, a
            // refresh that returns 0 items leaves an empty list and shows the "no live details"
            // empty view.
            if (page <= 1) {
                adapter.clear()

                if (it.list.isEmpty()) {
                    binding.recyclerView.setEmptyView(
                        EmptyViewUtil.createEmptyView(
                            _mActivity,
                            R.mipmap.icon_comment_zanweitu,
                            "您暂时还没有直播明细~"
                        )
                    )
                } else {
                    adapter.clear()
                    adapter.addAll(it.list)
                }
            } else {
                // Later pages are appended after the rows already loaded.
                adapter.addAll(it.list)
            }
        })
    }

    /**
     * 选择时间后从第一页重新加载
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        // Empty strings are ignored, and only the exact text "选择时间" starts a reload. Priority 1
        // delivers the event before lower-priority String subscribers.
        if (event.isEmpty()) {
            return
        }
        when (event) {
            "选择时间" -> {
                page = 1
                // Bumping the counter cancels any load-more that is scheduled but has not run yet,
                // so it won't fetch a page of the previous range.
                pageResets++
                viewModel.getAnchorLive(
                    _mActivity,
                    binding.tvMonth.text.toString(),
                    binding.tvEndTime.text.toString(),
                    page,
                    10,
                    false
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root gets no layout params from a parent.
        binding = FragmentLiveAndDetailsBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each view is registered once. EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = LiveAndDetailsAdapter(_mActivity)

        EventBus.getDefault().register(this)

        viewModel = ViewModelProvider(this).get(AnchorHomeViewModel::class.java)
    }

    /**
     * The current 1-based page. Every request asks for 10 rows.
     */
    private var page = 1

    /**
     * A generation counter that is raised on each reset to page 1.
     */
    private var pageResets = 0

    override fun setListener() {
        page = 1
        // Both fields default to today, so the first query covers a single day.
        binding.tvMonth.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        binding.tvEndTime.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        viewModel.getAnchorLive(
            _mActivity,
            binding.tvMonth.text.toString(),
            binding.tvEndTime.text.toString(),
            page,
            10,
            false
        )

        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))

        binding.recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)

        // Each picker gets the opposite field's current date text and its own index, 1 for start
        // and 2 for end.
        ViewUtil.throttleClicks(binding.tvMonth) {
            DatePickerHelper.showPicker(
                _mActivity,
                binding.tvMonth,
                "选择时间", true, binding.tvEndTime.text.toString(), 1
            )
        }

        ViewUtil.throttleClicks(binding.tvEndTime) {
            DatePickerHelper.showPicker(
                _mActivity,
                binding.tvEndTime,
                "选择时间", true, binding.tvMonth.text.toString(), 2
            )
        }

        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {

            override fun onMoreClick() {
            }

            override fun onLoadMore() {
                // Captures the generation before the 1-second delay. For example, resets is 3, a
                // refresh in the meantime makes pageResets 4, and the callback returns without
                // touching page.
                val resets = pageResets
                binding.recyclerView.postDelayed({
                    if (resets != pageResets) return@postDelayed
                    page++
                    viewModel.getAnchorLive(
                        _mActivity,
                        binding.tvMonth.text.toString(),
                        binding.tvEndTime.text.toString(),
                        page,
                        10,
                        false
                    )
                }, 1000)
            }
        })
        adapter.setError(R.layout.view_error_foot, ErrorFootListener(adapter))
        // This footer is shown once the adapter reports there are no more pages.
        adapter.setNoMore(R.layout.view_nomore)
    }

    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: LiveAndDetailsFragment
    ) :
        SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            // After one second the query restarts at page 1. The spinner stops once the request is
            // sent, not when the response arrives.
            layout.postDelayed({
                fragment.page = 1
                fragment.pageResets++
                fragment.viewModel.getAnchorLive(
                    fragment._mActivity,
                    fragment.binding.tvMonth.text.toString(),
                    fragment.binding.tvEndTime.text.toString(),
                    fragment.page,
                    10,
                    false
                )
                layout.isRefreshing = false
            }, 1000)
        }
    }

    class ErrorFootListener(private val adapter: LiveAndDetailsAdapter) :
        RecyclerArrayAdapter.FootErrorRetryListener {

        override fun onErrorShow() {
            // Load-more is re-enabled as soon as the error footer appears.
            adapter.resumeMore()
        }

        override fun onErrorClick() {
        }
    }

}
