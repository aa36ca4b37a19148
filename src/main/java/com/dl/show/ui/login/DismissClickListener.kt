/*
 * Provides a click listener that dismisses the AlertDialog it was given whenever any view it is
 * attached to is tapped.
 */
package com.dl.show.ui.login

import android.view.View

import androidx.appcompat.app.AlertDialog

class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
