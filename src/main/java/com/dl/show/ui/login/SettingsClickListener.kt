/*
 * Provides a click listener that closes the given dialog and then opens the system app-details
 * settings screen for the package of the context it holds.
 */
package com.dl.show.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog

class SettingsClickListener(private val dialog: AlertDialog, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) // 直接跳转到应用详情
        intent.setData(Uri.parse("package:${context.packageName}"))
        context.startActivity(intent)
    }
}
