/*
 * Handles pull-to-refresh for a BillboardRichDataFragment: after the delay it asks the fragment's
 * view model to reload week-star titles for values 1 and 2, using the fragment's "type" argument.
 */
package com.dl.show.ui.billboard.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import me.yokeyword.fragmentation.SupportActivity

class RefreshListener(private var layout: SwipeRefreshLayout, private var fragment: BillboardRichDataFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {

        // 延迟1秒后重新加载两组数据
        layout.postDelayed({
            // The fragment may detach during the delay; with no activity to pass, only the spinner
            // is stopped.
            val activity = fragment.activity as? SupportActivity
            if (activity == null) {
                layout.isRefreshing = false
                return@postDelayed
            }
            fragment.viewModel.loadWeekStarTitles(activity, fragment.requireArguments().getString("type"), 1, false)
            fragment.viewModel.loadWeekStarTitles(activity, fragment.requireArguments().getString("type"), 2, false)
            // The spinner stops as soon as both requests are issued, not when their results
            // arrive.
            layout.isRefreshing = false
        }, 1000)
    }

}
