/*
 * Click action that only dismisses the given dialog.
 */
package com.dl.show.ui.debut.clear

import androidx.appcompat.app.AlertDialog

class ShowLiveVoiceDialogDismiss(private val dialog: AlertDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
