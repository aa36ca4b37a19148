/*
 * Confirms the page's JsResult when the alert button is clicked, which lets the waiting alert()
 * call return.
 */
package com.dl.show.ui.web

import android.content.DialogInterface
import android.webkit.JsResult

/**
 * 处理js alert()方法监听器
 */
class JsAlertConfirmListener(private val result: JsResult) :
    DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        result.confirm()
    }
}
