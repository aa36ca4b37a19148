/*
 * Shows one month's income and settlement rows in a list backed by MyEarningsViewModel. The month
 * text in tvTimeFilter is the single source for every request. loadData fills it with the current
 * year-month and loads it, and the same text is read again when an EventBus string matching the
 * picker title arrives and when the list is pulled to refresh. The view model's incomeDetailList
 * and incomeDetailError feed the adapter and the empty placeholder. initArgs must run before
 * bindEvents and loadData, since both use the lateinit adapter and viewModel it sets.
 */
package com.dl.show.ui.mine.voiceeanchor.revenue

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityRevenueDetailBinding
import com.dl.show.ui.mine.profit.MyEarningsViewModel
import com.hn.common.base.BaseActivity

import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper

import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RevenueDetailActivity : BaseActivity() {
    lateinit var viewModel: MyEarningsViewModel
    lateinit var binding: ActivityRevenueDetailBinding
    lateinit var adapter: RevenueDetailAdapter

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, RevenueDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRevenueDetailBinding.inflate(layoutInflater)
        // Registration on EventBus here is undone by unregister(this) in onDestroy, so the two calls must stay
        // paired.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun bindEvents() {
        viewModel.incomeDetailList.observe(this) {
            // A null or empty list clears the rows, shows the placeholder and returns before
            // anything is added.
            if (it == null || it.isEmpty()) {
                adapter.clear()
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this, R.mipmap.icon_shouyi_zanwu_shuju,"暂无收支明细哦～"
                    )
                )
                return@observe
            }
            adapter.clear()
            adapter.addAll(it)
        }

        // On failure the rows are cleared, and the server message followed by a full-width tilde
        // becomes the placeholder text.
        viewModel.incomeDetailError.observe(this) {
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this, R.mipmap.icon_shouyi_zanwu_shuju,"${it.msg}～"
                )
            )
        }

    }

    override fun initArgs() {
        adapter = RevenueDetailAdapter(this)
        // A ViewModelProvider scoped to this activity returns the same MyEarningsViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(MyEarningsViewModel::class.java)
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        // The view's text doubles as the request parameter, so this pattern fixes the month format
        // sent by every load in this class.
        binding.tvTimeFilter.text = TimeUtils.nowWithPattern("yyyy-MM")

        viewModel.loadIncomeDetails(this, binding.tvTimeFilter.text.toString(), false)

        binding.tvTimeFilter.let {
            ViewUtil.throttleClicks(it) {
                DatePickerHelper.showDatePicker(this, binding.tvTimeFilter, "请选择月份",false)
            }
        }
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.refreshLayout.let {
            it.setColorSchemeResources(R.color.color_FC494F)
            it.setOnRefreshListener(RefreshListener(it,this))
        }

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }

    }
    /**
     * Priority 1 lets this subscriber receive String events before lower-priority subscribers in
     * the same thread mode. Empty strings and any text other than the picker title are ignored.
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String){
        if (event.isEmpty()) return
        when(event){
            "请选择月份"->{
                viewModel.loadIncomeDetails(this, binding.tvTimeFilter.text.toString(), false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class RefreshListener(
        private val layout: SwipeRefreshLayout, private val activity: RevenueDetailActivity,
    ) : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {

            // The reload starts after a fixed 1000 ms delay, and the spinner is stopped right
            // after the request is issued, not when the response arrives.
            layout.postDelayed({
                activity.viewModel.loadIncomeDetails(activity, activity.binding.tvTimeFilter.text.toString(), false)

                layout.isRefreshing = false

            }, 1000)
        }
    }
}
