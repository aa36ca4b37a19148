/*
 * Swipe-to-refresh handler for HelpLevelTwoActivity. After a one-second delay it resets the
 * activity's page to 1, reloads ten items for the cateId category through the shared viewModel,
 * and stops the refresh spinner.
 */
package com.dl.show.ui.mine.help

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val layout: SwipeRefreshLayout,private val activity: HelpLevelTwoActivity) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.postDelayed({ //刷新

            activity.page = 1
            activity.viewModel.loadHelpTitles(
                activity,
                 activity.intent.getIntExtra("cateId", 0).toString(),
                activity.page, 10
            )
            layout.isRefreshing = false
        }, 1000)
    }
}
