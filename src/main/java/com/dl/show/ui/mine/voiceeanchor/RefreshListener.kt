/*
 * Pull-to-refresh handler for the anchor home screen: one second after a swipe it reloads home
 * info through the activity's view model and stops the spinner.
 */
package com.dl.show.ui.mine.voiceeanchor

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    private val layout: SwipeRefreshLayout,
    private val activity: VoiceAnchorHomeActivity
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.postDelayed(
            {
                activity.viewModel.loadAnchorHomeInfo(activity, false)
                layout.isRefreshing = false
            },
            1000
        )
    }
}
