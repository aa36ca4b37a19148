package com.dl.show.ui.mine.profit

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.TimeUtils

class RefreshListener(
    private val layout: SwipeRefreshLayout,
    private val activity: WithdrawalActivity
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.postDelayed({
            activity.viewModel.loadBalance(activity, false)
            activity.viewModel.loadWithdrawalList(activity, TimeUtils.getSystemTime("yyyy-MM"), false)
            layout.isRefreshing = false
        }, 1000)

    }

}
