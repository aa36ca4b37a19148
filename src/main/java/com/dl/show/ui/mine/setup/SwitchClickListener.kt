/*
 * On each tap, sends the opposite of the loaded is_chat value, or 1 if none is loaded. The
 * activity redraws when updateResult fires.
 */
package com.dl.show.ui.mine.setup

import android.view.View
import com.hn.common.widget.switchView.SwitchButton

/**
 * 私信开关的点击监听
 */
class SwitchClickListener(
    private var button: SwitchButton,
    private var activity: PrivacySettingsActivity
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        button.isEnabled = false
        activity.viewModel.updateChatSetting(
            activity, if (activity.viewModel.userAttr.value?.is_chat != 1) 1 else 0, true
        )
        button.isEnabled = true
    }
}
