/*
 * Footer error callbacks for the consumption list: showing the error footer calls resumeMore on
 * the adapter at once, and clicks do nothing.
 */
package com.dl.show.ui.mine.bill.fragment

import com.dl.show.ui.mine.bill.adapter.ConsumeRecordAdapter
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ConsumeRecordRetryListener(private val adapter: ConsumeRecordAdapter) :
    RecyclerArrayAdapter.FootErrorRetryListener {
    override fun onErrorShow() {
        adapter.resumeMore()
    }

    override fun onErrorClick() {

    }

}
