/*
 * Focus listener for the nickname field. imgCleanUp shows only while that field has focus and
 * holds text.
 */
package com.dl.show.ui.login.improve

import android.view.View
import app.ui.helper.ViewUtil
import com.hn.common.widget.NoLineBreakEditText

internal class NoBreakFocusListener(
    private val text: NoLineBreakEditText,
    private val activity: ImproveInformationActivity
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (text.length() > 0) {
                ViewUtil.show(activity.binding.imgCleanUp)
            } else {
                // In both the empty and the unfocused case this uses makeInvisible, where the
                // sibling listeners call hide.
                ViewUtil.makeInvisible(activity.binding.imgCleanUp)
            }
        } else {
            ViewUtil.makeInvisible(activity.binding.imgCleanUp)
        }
    }
}
