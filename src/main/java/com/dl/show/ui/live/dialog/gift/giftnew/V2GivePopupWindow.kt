/*
 * Shows a small popup that lets the user pick who receives a gift: the anchor or another user. The
 * constructor fills in both names, shows one of two markers depending on mode, and wires both rows
 * to the same click handler. A tap reports the choice through the optional listener and then
 * closes the popup. Callers register the listener and then call showAboveView to place the popup
 * above a view.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.helper.makeInvisible
import app.ui.helper.show
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogGiveNameBinding

class V2GivePopupWindow(
    private val ctx: Context,
    private var anchorName: String,
    private var otherName: String,
    private val mode: Int
) :
    PopupWindow(ctx) {

    /**
     * Receives 1 when the anchor row is tapped and 2 when the user row is tapped.
     */
    interface OnTargetSelectedListener {
        fun onTargetSelected(checkType: Int)
    }

    private val binding = DialogGiveNameBinding.inflate(LayoutInflater.from(ctx))

    private var listener: OnTargetSelectedListener? = null

    init {

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true

        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        setContentView(binding.root)
        binding.anchorName.text = anchorName
        binding.userName.text = otherName

        // Mode 1 shows the anchor marker and hides the user check mark; any other value does the
        // reverse.
        if (mode == 1) {
            binding.anchorImage.show()
            binding.userSelect.makeInvisible()
        } else {
            binding.anchorImage.makeInvisible()
            binding.userSelect.show()
        }

        setListener(binding.anchorLayout)
        setListener(binding.userLayout)
    }

    fun setOnTargetSelectedListener(listener: OnTargetSelectedListener) {
        this.listener = listener
    }

    /**
     * Both rows share this handler, and it tells them apart by view id. An id that matches neither
     * row reports nothing but still dismisses the popup, and so does a tap made before a listener
     * is set.
     */
    fun setListener(v: View) {
        v.throttleClicks {
            when (v.id) {
                R.id.anchorLayout -> {
                    listener?.onTargetSelected(1)
                }

                R.id.userLayout -> {
                    listener?.onTargetSelected(2)
                }
            }
            this@V2GivePopupWindow.dismiss()
        }
    }

    fun showAboveView(v: View) {
        // 获取位置
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // 获取视图宽高
        binding.root.measure(0, 0)
        // Measuring with zero specs, which are unspecified sizes, gives the content's natural
        // height before the popup is shown, so it can be placed that far above the view.
        val popupHeight = binding.root.measuredHeight
        // Offsets are raw pixels from the view's on-screen corner. For a view at (100, 900) and a
        // popup 200 px tall, the popup opens at (180, 620).
        val centerX = x + 80
        showAtLocation(v, Gravity.NO_GRAVITY, centerX, y - popupHeight - 80)
    }
}
