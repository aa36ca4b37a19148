/*
 * Lists received-gift records for a date range, ten per request, together with the gold totals for
 * that range. onViewCreated builds the adapter, registers with EventBus and gets
 * AnchorHomeViewModel. setListener sets both dates to today, sends the first request and wires up
 * the date pickers, pull-to-refresh and load-more. observeViewModel writes the results into the
 * list and the totals. The page field is the state these parts share: a response at page 1 or
 * below replaces the list and the totals, and a higher page is appended to the list. A String
 * event equal to "选择月份" restarts from page 1 with whatever dates the two text views now hold.
 */
package com.dl.show.ui.mine.anchorhome.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentGiftAndRecordBinding
import com.dl.show.ui.mine.anchorhome.AnchorHomeViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GiftAndRecordFragment : BaseFragment() {

    companion object {
        fun newInstance(type: Int): GiftAndRecordFragment {
            val fragment = GiftAndRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: AnchorHomeViewModel
    private lateinit var adapter: GiftAndRecordAdapter
    /**
     * The 1-based page sent to getGiftRecords; the giftRecord observer also reads it to choose
     * between replacing and appending.
     */
    private var page = 1
    private lateinit var binding: FragmentGiftAndRecordBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftAndRecordBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = GiftAndRecordAdapter(_mActivity)
        // Registration is needed for editProfit to receive events, and it is balanced by the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(AnchorHomeViewModel::class.java)

    }

    override fun observeViewModel() {

        // On error the list's empty view shows the error's msg followed by "~".
        viewModel.giftRecordError.observe(this, Observer {
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.instance.createEmptyView(
                    _mActivity, R.mipmap.icon_comment_zanweitu, it.msg + "~"
                )
            )
        })

        viewModel.giftRecord.observe(this, Observer {
            // Page 1 comes from the first load, a refresh or a date change, so the old rows are
            // cleared and the totals are rewritten from this response.
            if (page <= 1) {

                adapter.clear()

                binding.tvGold.text = it.gold ?: ""
                binding.tvGoldNormal.text = it.goldNormal ?: ""
                binding.tvGolDiscount.text = it.golDiscount ?: ""
                if (it.list.isNotEmpty()) {

                    adapter.clear()
                    adapter.addAll(it.list)
                } else {

                    binding.recyclerView.setEmptyView(
                        EmptyViewUtil.instance.createEmptyView(
                            _mActivity, R.mipmap.icon_comment_zanweitu, "您暂时还没有收礼记录~"
                        )
                    )
                }

            } else {

                // Later pages only append rows and leave the totals as they are; for example,
                // after the page-1 rows a load-more sends page 2, whose rows follow them.
                adapter.addAll(it.list)
            }

        })


    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setListener() {
        // Both dates default to today in yyyy-MM-dd format, so the first request covers a single
        // day.
        page = 1
        binding.tvMonth.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        binding.tvEndTime.text = TimeUtils.nowWithPattern("yyyy-MM-dd")

        viewModel.getGiftRecords(
            _mActivity,
            binding.tvMonth.text.toString(),
            binding.tvEndTime.text.toString(),
            page,
            10, false
        )

        ViewUtil.throttleClicks(binding.tvMonth) {

            // The start-date picker gets the end date and code 1, and the end-date picker below
            // gets the start date and code 2. Both pass a title equal to the string that
            // editProfit matches.
            DatePickerHelper.instance.showDatePicker(
                _mActivity, binding.tvMonth, "选择月份", true,
                binding.tvEndTime.text.toString(), 1
            )

        }

        ViewUtil.throttleClicks(binding.tvEndTime) {

            DatePickerHelper.instance.showDatePicker(
                _mActivity, binding.tvEndTime, "选择月份", true,
                binding.tvMonth.text.toString(), 2
            )

        }

        //刷新监听。
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener {
            // After a 1000 ms delay the refresh resets page to 1 and re-requests. The spinner is
            // hidden as soon as the request is sent, not when data arrives.
            binding.refreshLayout.postDelayed(
                {
                    page = 1
                    viewModel.getGiftRecords(
                        _mActivity,
                        binding.tvMonth.text.toString(),
                        binding.tvEndTime.text.toString(),
                        page,
                        10, false
                    )

                    binding.refreshLayout.isRefreshing = false
                }, 1000
            )

        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        adapter.setMoreView(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {

                binding.recyclerView.postDelayed(
                    {
                        // page is raised inside the delayed block, so it only advances when a
                        // request is actually sent for the next page of 10.
                        page++
                        viewModel.getGiftRecords(
                            _mActivity,
                            binding.tvMonth.text.toString(),
                            binding.tvEndTime.text.toString(),
                            page,
                            10, false
                        )
                    }, 1000
                )
            }

            override fun onMoreClick() {}
        })

        adapter.setErrorView(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
            override fun onErrorClick() {
                // Tapping the error footer calls resumeLoadMore on the adapter.
                adapter.resumeLoadMore()
            }

            override fun onErrorShow() {}
        })

        adapter.setNoMoreView(R.layout.view_nomore)
    }


    /**
     * Priority 1 lets this subscriber receive an event before lower-priority subscribers in the
     * same thread mode. It receives every String posted, but only the exact date-picker title
     * triggers a reload.
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String) {

        // An empty string is ignored, and any other string that does not match falls through the
        // when without effect.
        if (event.isNotEmpty()) {
            when (event) {
                "选择月份" -> {
                    page = 1
                    viewModel.getGiftRecords(
                        _mActivity,
                        binding.tvMonth.text.toString(),
                        binding.tvEndTime.text.toString(),
                        page,
                        10, false
                    )
                }
            }
        }
    }
}
