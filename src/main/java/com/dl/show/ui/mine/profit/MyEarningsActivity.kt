/*
 * Shows the user's earnings screen: summary figures, a paged list of profit records for a date
 * range, and links to the withdrawal, settlement and detail screens. onCreate inflates the
 * binding, registers with EventBus and calls setupPage. The rest of the class sets up views,
 * observes the view model's LiveData and starts loads. Every list request passes both date texts
 * as the range, the current page and a page size of 10. The page field links the parts: refresh,
 * date changes and the withdrawal event reset it to 1, load-more increments it, and the list
 * observer clears the adapter only when it is 1.
 */
package com.dl.show.ui.mine.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityNewRoomRevenueBinding
import com.dl.show.ui.mine.profit.adapter.MyEarningsAdapter
import com.dl.show.ui.mine.voiceeanchor.revenue.RevenueDetailActivity
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.util.FormatUtil
import app.common.core.util.picker.DatePickerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyEarningsActivity :
    BaseActivity() {
    companion object {
        fun start(context: Context) {
            Intent(context, MyEarningsActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    /**
     * One-based page number of the last list request. The profitList observer reads it when a
     * result arrives, so it must be set before each request is made.
     */
    private var page = 1
    private lateinit var binding: ActivityNewRoomRevenueBinding


    /**
     * Assigned in initArgs; bindEvents, loadData and the event handler all use it and would throw
     * if they ran before that.
     */
    private lateinit var viewModel: MyEarningsViewModel
    private lateinit var adapter: MyEarningsAdapter

    override fun getPageName(): String {
        return localClassName
    }

    override fun initView() {
        adapter = MyEarningsAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyEarningsActivity)
            this.adapter = this@MyEarningsActivity.adapter
        }
        adapter.apply {
            // After a one-second delay, load-more increments page and then requests the next 10
            // records. When the result arrives with page above 1, the observer appends it instead
            // of clearing the list.
            this.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    binding.recyclerView.postDelayed({
                        page++
                        viewModel.loadProfitList(
                            this@MyEarningsActivity,
                            binding.tvTimeFilter.text.toString(),
                            binding.tvTimeFilteringRight.text.toString(),
                            page,
                            10,
                            false
                        )
                    }, 1000)
                }

                override fun onMoreClick() {

                }
            })
            // resumeMore is called on the adapter as soon as the error footer appears. Clicking
            // the footer does nothing.
            this.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener{
                override fun onErrorShow() {
                    resumeMore()
                }

                override fun onErrorClick() {
                }
            })
            this.setNoMore(R.layout.view_nomore)
        }
    }

    override fun bindEvents() {
        // On any list error, whatever the page, the list is cleared and replaced by an empty view
        // showing the error's message.
        viewModel.profitListError.observe(this) {
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.instance.createEmptyView(
                    this,
                    R.mipmap.icon_shouyi_zanwu_shuju,
                    it.msg
                )
            )
        }
        viewModel.profitList.observe(this) {
            // The summary fields change only when total is present; null gold or hour shows as
            // "0".
            if (it.total != null) {
                binding.tvValidDays.text = it.total.day.toString()
                binding.tvTotalRevenue.text = it.total.gold ?: "0"
                binding.tvTotalWheatTime.text = it.total.hour ?: "0"
            }
            // A first-page emission clears the adapter, empty or not, so later pages append to
            // the current list.
            if (page == 1) adapter.clear()
            // An empty result shows the empty view. On a page above 1 the adapter was not cleared,
            // so the earlier items stay.
            if (it.list.isEmpty()) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.instance.createEmptyView(
                        this,
                        R.mipmap.icon_shouyi_zanwu_shuju,
                        "暂无收益记录哦～"
                    )
                )
            } else {
                adapter.addAll(it.list)
            }
        }
        // Both this observer and incomeStatistics write tvDiamond, so whichever emits last decides
        // the text.
        viewModel.balance.observe(this) {
            binding.tvDiamond.text = FormatUtil.instance.formatNumber(it.diamond.toDouble())
        }
        viewModel.incomeStatistics.observe(this) {
            // A null statistics object makes all three fields show "0".
            binding.tvDiamond.text = it?.income ?: "0"
            binding.tvLastWeekBalance.text = it?.balance ?: "0"
            binding.tvThisWeekEarnings.text = it?.incomeWeek ?: "0"
        }
    }

    override fun initArgs() {
        page = 1
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // The view model is scoped to this activity.
        viewModel = ViewModelProvider(this).get(MyEarningsViewModel::class.java)
    }

    override fun loadData() {
        // Both ends of the range start as today's date in yyyy-MM-dd form, so the first request
        // covers a single day.
        binding.tvTimeFilter.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        binding.tvTimeFilteringRight.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        viewModel.loadIncomeStatistics(this, false)
        viewModel.loadProfitList(
            this,
            binding.tvTimeFilter.text.toString(),
            binding.tvTimeFilteringRight.text.toString(),
            page,
            10,
            false
        )
        // After a one-second delay, a pull-to-refresh resets to page 1 and reloads the statistics
        // and the first page. It then hides the spinner right away rather than waiting for the
        // results.
        binding.refreshLayout.apply {
            this.setColorSchemeResources(R.color.color_FC494F)
            this.setOnRefreshListener {
                this.postDelayed({
                    page = 1
                    viewModel.loadIncomeStatistics(this@MyEarningsActivity, false)
                    viewModel.loadProfitList(
                        this@MyEarningsActivity,
                        binding.tvTimeFilter.text.toString(),
                        binding.tvTimeFilteringRight.text.toString(),
                        page,
                        10,
                        false
                    )
                    this.isRefreshing = false
                }, 1000)
            }
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        ViewUtil.throttleClicks(binding.tvWithdrawal) { //提现
            WithdrawalActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.imgSettlement) {
            SettlementDesActivity.start(this)
        }

        // The picker gets the field to fill, the date in the opposite field, and a side flag: 1
        // for the left (start) field, 2 for the right.
        ViewUtil.throttleClicks(binding.tvTimeFilter) {
            DatePickerHelper.instance.showDatePicker(
                this,
                binding.tvTimeFilter,
                "选择时间",
                true,
                binding.tvTimeFilteringRight.text.toString(),
                1
            )
        }
        ViewUtil.throttleClicks(binding.tvTimeFilteringRight) {
            DatePickerHelper.instance.showDatePicker(
                this,
                binding.tvTimeFilteringRight,
                "选择时间",
                true, binding.tvTimeFilter.text.toString(),
                2
            )
        }
        ViewUtil.throttleClicks(binding.tvExpenditureDetails) {
            RevenueDetailActivity.start(this)
        }
    }

    /**
     * Receives every String posted on the default EventBus at priority 1. Because event is
     * non-null, the null-or-empty check only returns early on an empty string.
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        if(event.isNullOrEmpty()){
            return
        }
        when (event) {
            "提现成功" -> {
                page = 1
                viewModel.loadIncomeStatistics(this, false)
                viewModel.loadProfitList(
                    this,
                    binding.tvTimeFilter.text.toString(),
                    binding.tvTimeFilteringRight.text.toString(),
                    page,
                    10,
                    false
                )

            }
            "选择时间" -> {
                page = 1
                viewModel.loadProfitList(
                    this,
                    binding.tvTimeFilter.text.toString(),
                    binding.tvTimeFilteringRight.text.toString(),
                    page,
                    10,
                    false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewRoomRevenueBinding.inflate(layoutInflater)
        // Registration happens before setupPage, so events can arrive while the page is still
        // being set up. onDestroy unregisters to balance it.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
