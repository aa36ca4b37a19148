/*
 * Callback receiving the AppCompatDialog once it is shown.
 */
package app.ui.dialog.listener

import androidx.appcompat.app.AppCompatDialog

interface DialogShowListener {
    /**
     * Dialog显示的回调
     */
    fun onDialogShow(dialog: AppCompatDialog)
}
