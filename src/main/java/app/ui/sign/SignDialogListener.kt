/*
 * Receives item clicks and successful sign-ins from a dialog, each call passing that Dialog.
 */
package app.ui.sign

import android.app.Dialog
import com.dl.show.ui.mine.sign.entity.SignItemEntity

interface SignDialogListener {
    fun onItemClick(dialog: Dialog, position: Int)
    fun onSignSuccess(dialog: Dialog, signInItem: SignItemEntity)
}
