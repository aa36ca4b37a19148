/*
 * Wraps an AlertDialog as a no-argument function that dismisses it when called.
 */
package com.dl.show.ui.voice

import androidx.appcompat.app.AlertDialog

class DismissDialogAction(private val dialog: AlertDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
