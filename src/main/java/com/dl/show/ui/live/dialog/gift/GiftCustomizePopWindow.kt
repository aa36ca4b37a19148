/*
 * Shows a full-screen, focusable popup with a text field for a custom gift count (type 1) or an
 * amount (other types). The entry is checked against limits before it is handed to a CountListener
 * as an Int. Construction inflates the layout and sets it as content, then wires the field and
 * builds a PanelSwitchHelper around that content. dismiss() consults the helper, and the helper's
 * onNone callback calls dismiss().
 */
package com.dl.show.ui.live.dialog.gift

import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.helper.ViewUtil
import app.util.CommonUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.PopGiftNumLayoutBinding
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import io.reactivex.rxjava3.functions.Consumer
import com.jakewharton.rxbinding4.widget.textChanges
import com.effective.android.panel.view.panel.IPanelView

/**
 * @description 自定义礼物数量
 */
class GiftCustomizePopWindow(ctx: FragmentActivity, type: Int) : PopupWindow() {

    private var binding: PopGiftNumLayoutBinding? = null

    private lateinit var helper: PanelSwitchHelper

    private var listener: CountListener? = null

    val activity: FragmentActivity

    val type: Int

    init {
        activity = ctx
        this.type = type
        binding = PopGiftNumLayoutBinding.inflate(LayoutInflater.from(ctx))
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
        // The popup needs focus and the input method so the keyboard can show over it, and
        // ADJUST_RESIZE lets the window resize for the keyboard.
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        contentView = binding!!.root
        // Both calls read binding or contentView, so those must be set first.
        initView()
        initHelper()
    }

    private fun initView() {
        // Type 1 allows at most 4 characters, so up to 9999. Other types allow 6, up to 999999,
        // which the send check caps at 100000 for type 2.
        if (type == 1) {
            binding!!.editText.hint = "输入数量最多9999"
            binding!!.editText.filters = arrayOf(InputFilter.LengthFilter(4))
        } else {
            binding!!.editText.hint = "最大金额100000元"
            binding!!.editText.filters = arrayOf(InputFilter.LengthFilter(6))
        }
        binding!!.editText.setOnEditorActionListener(EditorActionConsumer)
        // RxBinding emits the current text on subscribe, so the send button starts disabled and
        // stays disabled while the field is empty.
        binding!!.editText.textChanges().subscribe(Consumer<CharSequence> {
            if (CommonUtil.isEmpty(it)) {
                binding!!.sendView.isEnabled = false
                binding!!.sendView.background = ResourceUtil.getDrawable2(R.drawable.pop_gift_default_radius14)
            } else {
                binding!!.sendView.isEnabled = true
                binding!!.sendView.background = ResourceUtil.getDrawable2(R.drawable.pop_gift_checked_radius14)
            }
        })
        ViewUtil.throttleClicks(binding!!.sendView) {
            // The checks run in order and stop at the first failure with a toast. For example,
            // type 1 with "0" fails the zero check, type 2 with "150000" fails the 100000 cap, and
            // "500" reaches the listener.
            if (type == 1 && ViewUtil.textOrEmpty(binding!!.editText).toInt() <= 0) {
                ToastUtil.showToast(activity, "礼物数量不能为0！")
                return@throttleClicks
            }
            if (type == 1 && ViewUtil.textOrEmpty(binding!!.editText).toInt() > 9999) {
                ToastUtil.showToast(activity, "数量最多9999！")
                return@throttleClicks
            }
            if (type == 2 && ViewUtil.textOrEmpty(binding!!.editText).toInt() > 100000) {
                ToastUtil.showToast(activity, "最大金额100000元！")
                return@throttleClicks
            }
            listener?.onConfirm(ViewUtil.textOrEmpty(binding!!.editText).toInt())
            // The popup closes through the overridden dismiss(), which the helper can hold back.
            dismiss()
        }
    }

    fun setListener(listener: CountListener) {
        this.listener = listener
    }

    /**
     * Returning true for every editor action consumes IME actions such as Done, so entry is
     * submitted only through the send button.
     */
    object EditorActionConsumer : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
            return true
        }
    }

    private fun initHelper() {
        // The helper is built on the activity's window with the popup content as its root, and
        // only onNone acts.
        helper = PanelSwitchHelper.Builder(activity.window, contentView).addPanelChangeListener(object : OnPanelChangeListener {
            override fun onNone() {
                dismiss()
            }

            override fun onPanel(panel: IPanelView?) {

            }

            override fun onPanelSizeChange(
                panel: IPanelView?,
                portrait: Boolean,
                oldWidth: Int,
                oldHeight: Int,
                newWidth: Int,
                newHeight: Int
            ) {
            }

            override fun onKeyboard() {
            }

        }).logTrack(true).build(false)
    }

    fun dismissHelper() {
        // This only switches the helper to its keyboard state and does not close the popup.
        helper.toKeyboardState()
    }

    /**
     * While helper.hookSystemBackByPanelSwitcher() returns true the popup stays open. The helper's onNone() callback also routes
     * here.
     */
    override fun dismiss() {
        if (helper.hookSystemBackByPanelSwitcher()) {
            return
        }
        super.dismiss()
    }

    interface CountListener {
        fun onConfirm(count: Int)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // This only forwards to PopupWindow with the same arguments.
        super.showAtLocation(parent, gravity, x, y)
    }
}
