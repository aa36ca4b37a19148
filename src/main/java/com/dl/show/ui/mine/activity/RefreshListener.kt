/*
 * Handles swipe-to-refresh on CenterActivity by reloading its banners after a 1000 ms delay, then
 * hiding the spinner.
 */
package com.dl.show.ui.mine.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val layout: SwipeRefreshLayout, private val activity: CenterActivity)
    : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        layout.postDelayed({
            activity.viewModel.loadActivities(2, 4, activity)
            layout.isRefreshing = false
        }, 1000)
    }
}
