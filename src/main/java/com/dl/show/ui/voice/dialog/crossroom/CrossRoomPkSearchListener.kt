/*
 * Handles editor actions from the anchor search field. Blank text gives a prompt for any action;
 * only IME_ACTION_SEARCH with text hides the keyboard and requests a search, whose results reach
 * the fragment's roomBattleInfo observer.
 */
package com.dl.show.ui.voice.dialog.crossroom

import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import app.ui.helper.ViewUtil
import app.util.CommonUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class CrossRoomPkSearchListener(private val editText: AppCompatEditText, private val fragment: CrossRoomPkDialogFragment) : Consumer<Int> {
    override fun accept(actionId: Int) {
        // Trimming means input of only spaces counts as empty and is never sent.
        val searchStr = ViewUtil.textOrEmpty(editText).trim()
        if (searchStr.isEmpty()) {
            ToastUtil.showToast(fragment.ctx, "请输入要搜索的厅主ID！")
            return
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!CommonUtil.isEmpty(searchStr)) {
                KeyboardUtils.hideKeyboard(editText)
                fragment.viewModel.fetchRoomBattle(fragment.ctx, fragment.joinEntity?.voice_id ?: "", searchStr, false)
            }
        }
    }
}
