/*
 * Error-footer callback for HelpLevelTwoAdapter: when the error footer is shown it calls the
 * adapter's resumeMore, and clicking the footer does nothing.
 */
package com.dl.show.ui.mine.help

import com.dl.show.ui.mine.help.adapter.HelpLevelTwoAdapter
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ErrorFootListener(private val adapter: HelpLevelTwoAdapter) :
    RecyclerArrayAdapter.FootErrorRetryListener {
    override fun onErrorShow() {
        //显示加载更多
        adapter.resumeMore()
    }

    override fun onErrorClick() {
    }
}
