/*
 * Pull-to-refresh for RechargeRecordFragment: after one second it sets the shared page to 1 and
 * reloads the first page.
 */
package com.dl.show.ui.mine.bill.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RechargeRecordRefreshListener(
    private val layout: SwipeRefreshLayout,
    private val fragment: RechargeRecordFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.postDelayed({
            fragment.page = 1
            fragment.viewModel.loadBillList(fragment.hostActivity, 2, fragment.page, 10, false) //2:充值记录
            // Refreshing stops once the request is issued, before any data is delivered.
            layout.isRefreshing = false
        }, 1000)
    }
}
