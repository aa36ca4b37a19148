package lib.common.core.utils.listener

import android.app.Dialog

/**
 * Buttons of a two-button confirm dialog: one dismisses it, the other confirms and ends the page.
 */
interface CommentListener {
    fun dismissDialog(dialog: Dialog)

    fun finishOnDialog(dialog: Dialog)
}
