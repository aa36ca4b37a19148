/*
 * Reacts to each nickname change by updating the clear icon and the length counter, then enabling
 * or disabling the enter button. The rule depends on the login source in UserManager's cache. For
 * "qq", the phone and code are also needed while the bind-phone panel is visible. For "tel", both
 * password fields are also needed while the set-password panel is visible. Any other source, or a
 * null cache entry, needs only a non-empty nickname.
 */
package com.dl.show.ui.login.improve

import android.view.View
import app.user.UserManager
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.widget.NoLineBreakEditText
import io.reactivex.rxjava3.functions.Consumer

class InputChangedConsumer(
    private val text: NoLineBreakEditText,
    private val activity: ImproveInformationActivity
) : Consumer<CharSequence> {
    @Throws(Exception::class)
    override fun accept(charSequence: CharSequence) {
        // The clear icon is tied to focus, so it never shows on an unfocused field. The counter
        // below shows the raw length over 9: four characters give "4/9", and nothing here caps the
        // input.
        if (text.hasFocus()) {
            ViewUtil.setGoneIf(activity.binding.imgClearName) { charSequence.length == 0 }
        } else {
            ViewUtil.hide(activity.binding.imgClearName)
        }

        // QQ 登录需绑定手机号、手机号登录需设置密码时, 对应的输入也不能为空
        activity.binding.tvNameLength.text = charSequence.length.toString() + "/9"
        // Cast to a nullable type, so a null cache value makes both source checks fail and reaches
        // the nickname-only branch.
        val loginInfoEntity = UserManager.getUserCache().get() as UserLoginInfoEntity?
        if ("qq" == loginInfoEntity?.source) {
            val visibility =
                activity.binding.viewBindPhoneNumber.mLinBindPhoneNumber.visibility
            // The phone and code are trimmed, so whitespace-only entries count as empty, while the
            // nickname length is not trimmed.
            if (visibility == View.VISIBLE) {
                //昵称和绑定手机号的输入都不能为空
                if (charSequence.length == 0
                    || ViewUtil.textOrEmpty(activity.binding.viewBindPhoneNumber.etPhone).trim().length == 0
                    || ViewUtil.textOrEmpty(activity.binding.viewBindPhoneNumber.etCode).trim().length == 0
                ) {
                    // Every branch changes isEnabled and the background drawable together, so the
                    // button's look always matches its state.
                    activity.binding.tvEnterApp.isEnabled = false
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                } else {
                    activity.binding.tvEnterApp.isEnabled = true
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_login_gradient_but)
                }
            } else { //昵称不能为空
                // The bind-phone panel is hidden, so its fields are ignored.
                if (charSequence.length == 0) {
                    activity.binding.tvEnterApp.isEnabled = false
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                } else {
                    activity.binding.tvEnterApp.isEnabled = true
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_login_gradient_but)
                }
            }
        } else if ("tel" == (UserManager.getUserCache().get() as UserLoginInfoEntity?)?.source) {
            // Re-reads the cache for the tel check, with the same null handling as above.
            val visibility =
                activity.binding.viewSetUpPassword.mLinSetUpPassword.visibility
            if (visibility == View.VISIBLE) {
                // Example: nickname "abc", password "x1" and confirm "  " give a trimmed confirm
                // length of 0, so the button stays disabled.
                if (charSequence.length == 0
                    || ViewUtil.textOrEmpty(activity.binding.viewSetUpPassword.etPassword).trim().length == 0
                    || ViewUtil.textOrEmpty(activity.binding.viewSetUpPassword.etConfirmPassword).trim().length == 0
                ) {
                    activity.binding.tvEnterApp.isEnabled = false
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                } else {
                    activity.binding.tvEnterApp.isEnabled = true
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_login_gradient_but)
                }
            } else { //昵称不能为空
                // The set-password panel is hidden, so the password fields are ignored.
                if (charSequence.length == 0) {
                    activity.binding.tvEnterApp.isEnabled = false
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
                } else {
                    activity.binding.tvEnterApp.isEnabled = true
                    activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_login_gradient_but)
                }
            }
        } else { //昵称不能为空
            // Reached for any other source value or a null entry.
            if (charSequence.length == 0) {
                activity.binding.tvEnterApp.isEnabled = false
                activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
            } else {
                activity.binding.tvEnterApp.isEnabled = true
                activity.binding.tvEnterApp.setBackgroundResource(R.drawable.bg_login_gradient_but)
            }
        }
    }
}
