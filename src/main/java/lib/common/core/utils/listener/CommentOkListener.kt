package lib.common.core.utils.listener

import android.app.Dialog

/**
 * The confirm button of a confirm dialog.
 */
interface CommentOkListener {
    fun onDialogConfirm(dialog: Dialog)
}
