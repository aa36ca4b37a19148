/*
 * Toggles imgCleanPassword when the confirm-password field gains or loses focus. This is the same
 * icon SetUpPasswordFocusListener drives, so whichever listener fires last decides its state.
 */
package com.dl.show.ui.login.improve

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.ui.helper.ViewUtil

internal class SetUpPasswordConfirmFocusListener(
    private val text: AppCompatEditText,
    private val activity: ImproveInformationActivity
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Shown only for a focused, non-empty confirm field, checked on the constructor's
            // field.
            if (text.length() > 0) {
                ViewUtil.show(activity.binding.viewSetUpPassword.imgCleanPassword)
            } else {
                ViewUtil.hide(activity.binding.viewSetUpPassword.imgCleanPassword)
            }
        } else {
            ViewUtil.hide(activity.binding.viewSetUpPassword.imgCleanPassword)
        }
    }
}
