/*
 * Closes the given AlertDialog whenever the view it is attached to is clicked.
 */
package com.dl.show.ui.personal

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
