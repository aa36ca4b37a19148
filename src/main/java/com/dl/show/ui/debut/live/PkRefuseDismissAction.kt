package com.dl.show.ui.debut.live

import androidx.appcompat.app.AlertDialog

/**
 * PK 拒绝对话框的关闭处理器。
 *
 * 直接关闭对话框。
 *
 * @param dialog PK 拒绝对话框
 */
class PkRefuseDismissAction(private val dialog: AlertDialog) : () -> Unit {
    /**
     * 关闭 PK 拒绝对话框。
     */
    override fun invoke() {
        // Only closes the dialog; no response to the invite is sent.
        dialog.dismiss()
    }
}
