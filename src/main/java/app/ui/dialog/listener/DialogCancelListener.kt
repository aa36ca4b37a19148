/*
 * Callback invoked with the Dialog that was cancelled.
 */
package app.ui.dialog.listener

import android.app.Dialog

interface DialogCancelListener {
    fun onDialogCancel(dialog: Dialog)
}
