/*
 * Subscribes as an RxObserver to a list response and takes no action on success or on error; the
 * second context and the loading flag go to the base class.
 */
package com.dl.show.ui.billboard

import android.content.Context
import com.hn.common.network.observer.RxObserver

class BillboardAnchorObserver(
    private val context: Context,
    private val isDialog: Boolean,
    context1: Context,
    isShowLoading: Boolean
) : RxObserver<List<Any>>(context1, isShowLoading) {

    // The response is not used.
    override fun onSuccess(t: List<Any>) {


    }

    override fun onErrors(errorCode: Int, message: String?) {

    }
}
