/*
 * Callbacks for a dialog's creation and dismissal, each receiving that dialog.
 */
package app.ui.dialog.listener

import android.app.Dialog

/**
 * 弹窗生命周期
 *
 * */
interface DialogLifecycleListener {
    fun onDialogCreate(dialog: Dialog)
    fun onDialogDismiss(dialog: Dialog)
}
