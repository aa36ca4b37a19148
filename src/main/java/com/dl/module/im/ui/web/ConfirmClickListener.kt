/*
 * Confirms the held JsResult when the dialog button is pressed, letting the page's alert() call
 * return.
 */
package com.dl.module.im.ui.web

import android.content.DialogInterface
import android.webkit.JsResult

class ConfirmClickListener(private val result: JsResult) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        result.confirm()
    }
}
