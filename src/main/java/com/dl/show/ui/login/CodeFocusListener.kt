/*
 * Shows the verification-code field's clear icon only while that field has focus and holds text,
 * and hides it on blur. ForgetPasswordActivity installs it on editCode, and the activity's
 * text-change subscription handles edits made while the field keeps focus.
 */
package com.dl.show.ui.login

import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.appcompat.widget.AppCompatEditText
import app.ui.helper.ViewUtil

class CodeFocusListener(
    private val text: AppCompatEditText,
    private val activity: ForgetPasswordActivity
) :
    OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Reads the length from text rather than from v. The activity passes editCode as text,
            // and editCode is also the view this listener is set on.
            val length = text.length()
            if (length > 0) {
                ViewUtil.show(activity.binding.imgCleanCode)
            } else {
                ViewUtil.hide(activity.binding.imgCleanCode)
            }
        } else {
            ViewUtil.hide(activity.binding.imgCleanCode)
        }
        activity.binding.root.findViewById<View>(com.dorberix.live.show.R.id.clearCodeWord).visibility = activity.binding.imgCleanCode.visibility // its word 清除 goes with it
    }
}
