/*
 * Resumes load-more on the adapter as soon as the error footer appears; clicking that footer does
 * nothing.
 */
package com.dl.module.im.notice

import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ErrorFootListener(private val adapter: OfficialAnnounceAdapter) :
    RecyclerArrayAdapter.FootErrorRetryListener {
    override fun onErrorShow() {
        adapter.resumeMore()
    }

    override fun onErrorClick() {
    }
}
