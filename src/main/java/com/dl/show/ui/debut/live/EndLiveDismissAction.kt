/*
 * Callback that only dismisses the end-live dialog, leaving the live session and activity
 * untouched.
 */
package com.dl.show.ui.debut.live

import androidx.appcompat.app.AlertDialog

/**
 * 结束直播确认对话框的关闭处理器。
 *
 * 仅关闭对话框，不执行任何直播结束操作。
 *
 * @param dialog 直播结束确认对话框
 */
class EndLiveDismissAction(private val dialog: AlertDialog) : () -> Unit {
    /**
     * 关闭结束直播确认对话框。
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
