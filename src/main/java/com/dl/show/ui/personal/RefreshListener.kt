/*
 * Reloads the personal page when the swipe layout is pulled. After one second it asks the
 * activity's viewModel to load the page for the intent's "userId" extra, using the skeleton
 * layout, then stops the spinner.
 */
package com.dl.show.ui.personal

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.ui.personal.view.VpSwipeRefreshLayout

/**
 * 重新获取个人主页数据
 */
internal class RefreshListener(private val layout: VpSwipeRefreshLayout, private val activity: PersonalPageActivity) :
        SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The spinner is cleared right after loadPageInfo returns, not when loaded data arrives.
        // The userId passed is null when the intent has no such extra.
        layout.postDelayed({
            activity.viewModel.loadPageInfo(this@RefreshListener.activity, this@RefreshListener.activity.intent.extras?.getString("userId"), activity.binding.root, R.layout.activity_personal_view_skeleton, false)
            layout.isRefreshing = false
        }, 1000)
    }
}
