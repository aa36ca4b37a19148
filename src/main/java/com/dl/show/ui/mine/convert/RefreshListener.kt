package com.dl.show.ui.mine.convert

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh loads nothing; it only clears the spinner.
 */
class RefreshListener(private val layout: SwipeRefreshLayout) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Hide the refresh indicator again after one second
        layout.postDelayed( {
            layout.isRefreshing=false
        }, 1000)
    }
}
