/*
 * Reloads the guard member list for the fragment's uid when the user pulls to refresh.
 */
package com.dl.show.ui.live.dialog.newtowguard

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(
    private val layout: SwipeRefreshLayout,
    private val fragment: NewGuardMemberDialogFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The spinner stops after a fixed 1000 ms, whether or not the load has finished; new data
        // arrives through the fragment's observer.
        layout.postDelayed(
            {
                fragment.viewModel.loadUserSortList(fragment.getUid())
                layout.isRefreshing = false
            },
            1000,
        )
    }
}
