package com.dl.show.ui.mine.voiceeanchor.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.util.ToastUtil
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceRoomRevenueBinding
import com.dl.show.databinding.DialogElectronicSigningBinding
import com.dl.show.ui.mine.profit.WithdrawalActivity
import com.dl.show.ui.mine.voiceeanchor.RevenueTabActivity
import com.dl.show.ui.mine.voiceeanchor.VoiceAnchorViewModel
import com.dl.show.ui.mine.voiceeanchor.revenue.RevenueDetailActivity
import com.dl.show.ui.realname.RealNameAuthenticationActivity
import com.dl.show.ui.withdrawal.MaleCatWithdrawalActivity
import com.dl.show.ui.withdrawal.signing.OnlineSigningActivity
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.gyf.immersionbar.ImmersionBar

/**
 * 语音房主播-房间收益
 */
class VoiceAnchorRoomRevenueActivity : BaseActivity() {

    private lateinit var binding: ActivityVoiceRoomRevenueBinding

    private lateinit var viewModel: VoiceAnchorViewModel
    private lateinit var adapter: VoiceAnchorRoomRevenueAdapter
    private var page = 1

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, VoiceAnchorRoomRevenueActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceRoomRevenueBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun initArgs() {
        page = 1
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        viewModel = ViewModelProvider(this).get(VoiceAnchorViewModel::class.java)
    }

    override fun initView() {
        adapter = VoiceAnchorRoomRevenueAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                binding.recyclerView.postDelayed({
                    page++
                    viewModel.loadProfitList(
                        this@VoiceAnchorRoomRevenueActivity,
                        binding.tvTimeFilter.text.toString(),
                        binding.tvTimeFilteringRight.text.toString(),
                        page,
                        10,
                        false
                    )
                }, 1000)
            }

            override fun onMoreClick() {}
        })

        adapter.setError(R.layout.view_error_foot, ErrorFootRetryListener(adapter))
        adapter.setNoMore(R.layout.view_nomore)
    }

    override fun bindEvents() {
        viewModel.drawStatus.observe(this) {
            binding.tvExpenditureDetails.text =
                if (it.draw_status == 1) "" else ""

            if (it.type > 0) {
                if (it.draw_status == 1) {
                    viewModel.loadAuthStatus(this, true)
                } else {
                    RevenueTabActivity.start(this, 0)
                }
            }
        }

        viewModel.anchorError.observe(this) { msg ->
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_shouyi_zanwu_shuju,
                    msg.msg
                )
            )
        }

        viewModel.roomRevenue.observe(this, EmptyObserver)

        viewModel.withdraw.observe(this) {
            if (it.is_sign == 1) {
                MaleCatWithdrawalActivity.start(this)
            } else {
                showSigningDialog(this, "", "")
            }
        }

        viewModel.authStatus.observe(this) {
            if (it.is_auth_cancel > 0) {
                ToastUtil.showToast(this, "解绑实名审核中，不可提现！")
            } else {
                if (it.status == 3) {
                    viewModel.loadWithdraw(this, false)
                } else {
                    ToastUtil.showToast(this, "")
                    RealNameAuthenticationActivity.start(this)
                }
            }
        }

        viewModel.incomeStatistics.observe(this) { info ->
            binding.tvDiamond.text = info?.income ?: "0"
            binding.tvLastWeekBalance.text = info?.balance ?: "0"
            binding.tvThisWeekEarnings.text = info?.incomeWeek ?: "0"
        }

        viewModel.profitList.observe(this) { info ->
            if (page == 1) adapter.clear()
            binding.tvTotalRevenue.text = info.total.gold ?: ""
            if (info.list.isEmpty()) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this,
                        R.mipmap.icon_shouyi_zanwu_shuju,
                        ""
                    )
                )
            } else {
                adapter.addAll(info.list)
            }
        }

        viewModel.profitError.observe(this) { msg ->
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_shouyi_zanwu_shuju,
                    msg.msg
                )
            )
        }
    }

    fun showSigningDialog(context: Context, btnLeft: String?, btnRight: String?) {
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        val dialogBinding = DialogElectronicSigningBinding.inflate(LayoutInflater.from(context))
        dialogBinding.mStvDialogCancel.text = if (btnLeft.isNullOrEmpty()) "" else btnLeft
        dialogBinding.mStvDialogDefine.text = if (btnRight.isNullOrEmpty()) "" else btnRight
        val dialog = builder.create()
        dialog.show()
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)

        ViewUtil.throttleClicks(dialogBinding.mStvDialogCancel) {
            dialog.dismiss()
        }

        ViewUtil.throttleClicks(dialogBinding.mStvDialogDefine) {
            dialog.dismiss()
            OnlineSigningActivity.start(this)
        }
    }

    // Room revenue updates are observed but not shown on this page.
    private object EmptyObserver : Observer<VoiceAnchorRoomRevenueEntity> {
        override fun onChanged(entity: VoiceAnchorRoomRevenueEntity) {

        }
    }

    private class ErrorFootRetryListener constructor(private val adapter: VoiceAnchorRoomRevenueAdapter) :
        RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            adapter.resumeMore()
        }

        override fun onErrorClick() {
        }
    }

    override fun loadData() {
        ViewUtil.show(binding.tvRightDetail)
        binding.tvTimeFilter.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        binding.tvTimeFilteringRight.text = TimeUtils.nowWithPattern("yyyy-MM-dd")

        viewModel.loadDrawStatus(this, 0, false)

        viewModel.loadIncomeStatistics(this, false)

        viewModel.loadProfitList(
            this,
            binding.tvTimeFilter.text.toString(),
            binding.tvTimeFilteringRight.text.toString(),
            page,
            10,
            false
        )

        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this@VoiceAnchorRoomRevenueActivity))

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.tvWithdrawal) {
            WithdrawalActivity.start(this)
        }

        ViewUtil.throttleClicks(binding.tvRightDetail) {
            RevenueDetailActivity.start(this)
        }

        ViewUtil.throttleClicks(binding.tvTimeFilter) {
            DatePickerHelper.show(
                this,
                binding.tvTimeFilter,
                "",
                true,
                binding.tvTimeFilteringRight.text.toString(),
                1
            )
        }

        ViewUtil.throttleClicks(binding.tvTimeFilteringRight) {
            DatePickerHelper.show(
                this,
                binding.tvTimeFilteringRight,
                "",
                true,
                binding.tvTimeFilter.text.toString(),
                2
            )
        }

        ViewUtil.throttleClicks(binding.tvExpenditureDetails) {
            viewModel.loadDrawStatus(this, 1, false)
        }
    }

    private class RefreshListener constructor(private val swipeRefreshLayout: SwipeRefreshLayout, private val activity: VoiceAnchorRoomRevenueActivity) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            swipeRefreshLayout.postDelayed({
                with(activity) {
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
                swipeRefreshLayout.isRefreshing = false
            }, 1000)
        }
    }

    // Reloads the profit list when the matching event is posted.
    @Subscribe(priority = 1)
    fun editProfit(str: String) {
        if (str.isEmpty()) {
            return
        }
        when (str) {
            "" -> {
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
}
