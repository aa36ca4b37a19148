/*
 * Pull-to-refresh for ConsumeRecordFragment: after one second it resets the shared page to 1 and
 * reloads the first page.
 */
package com.dl.show.ui.mine.bill.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ConsumeRecordRefreshListener(
    private val layout: SwipeRefreshLayout,
    private val fragment: ConsumeRecordFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.postDelayed({
            fragment.page = 1
            fragment.viewModel.loadBillList(fragment.hostActivity, 1, fragment.page, 10, false) //1:消费记录
            // The spinner is hidden as soon as the request is sent, not when results arrive.
            layout.isRefreshing = false
        }, 1000)
    }
}
