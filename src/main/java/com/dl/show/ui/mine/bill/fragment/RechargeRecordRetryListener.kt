/*
 * Footer error callbacks for the recharge list: resumeMore runs as soon as the error footer
 * appears, and clicking it does nothing.
 */
package com.dl.show.ui.mine.bill.fragment

import com.dl.show.ui.mine.bill.adapter.RechargeRecordAdapter
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class RechargeRecordRetryListener(private val adapter: RechargeRecordAdapter) :
    RecyclerArrayAdapter.FootErrorRetryListener {
    override fun onErrorShow() {
        adapter.resumeMore()
    }

    override fun onErrorClick() {

    }

}
