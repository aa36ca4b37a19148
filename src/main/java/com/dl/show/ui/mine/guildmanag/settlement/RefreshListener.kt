package com.dl.show.ui.mine.guildmanag.settlement

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.helper.ViewUtil.textOrEmpty

class RefreshListener(
    private val mSwipeRefreshLayout: SwipeRefreshLayout,
    private val activity: SettlementDetailsActivity
) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        mSwipeRefreshLayout.postDelayed({
            // 延迟后重新加载数据并停止刷新动画
            activity.viewModel.loadSettlement(
                activity,
                activity.binding.tvTimeFilteringRight.text.toString(),
                textOrEmpty(activity.binding.edtUserNo).trim(),
                showLoading = false
            )
            mSwipeRefreshLayout.isRefreshing = false
        }, 1000) // 以毫秒为单位的延迟
    }
}
