/*
 * Toggles the bind-phone panel's cleanView on focus changes. It is shown only while the watched
 * field has focus and holds text, and it is hidden otherwise.
 */
package com.dl.show.ui.login.improve

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.ui.helper.ViewUtil

internal class BindPhoneFocusListener(
    private val text: AppCompatEditText,
    private val activity: ImproveInformationActivity
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The length is read from the constructor's field, not from the view argument, so it
            // follows that field whichever view fires the event.
            if (text.length() > 0) {
                ViewUtil.show(activity.binding.viewBindPhoneNumber.cleanView)
            } else {
                ViewUtil.hide(activity.binding.viewBindPhoneNumber.cleanView)
            }
        } else {
            ViewUtil.hide(activity.binding.viewBindPhoneNumber.cleanView)
        }
    }
}
