/*
 * Shows a popup of preset gift quantities whose buttons are all wired in init through setListener.
 * A tap passes that button's number to the registered listener and then dismisses the popup; the
 * "other" button passes -1 instead of a count. The listener must be registered before the user
 * taps, or taps only close the popup. showNearView measures the content itself so it can place the
 * popup above and to the right of the anchor view.
 */
package com.dl.show.ui.live.dialog.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.helper.throttleClicks as clickNoRepeat
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogGiveViewBinding

class GiveFilterPopupWindow(private val ctx: Context) : PopupWindow(ctx) {

    private val binding = DialogGiveViewBinding.inflate(LayoutInflater.from(ctx))
    private var listener: OnNumberSelectedListener? = null

    interface OnNumberSelectedListener {
        fun onNumberSelected(number: Int)
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions; transparent keeps the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root

        binding.apply {

            // 设置其他按钮点击事件
            setListener(numOther)

            setListener(num1314)

            setListener(num520)

            setListener(num188)

            setListener(num99)

            setListener(num66)

            setListener(num1)
        }
    }

    fun setOnNumberSelectedListener(listener: OnNumberSelectedListener) {
        this.listener = listener
    }

    fun setListener(v: View) {
        v.clickNoRepeat {
            // A view whose id matches none of these branches sends no callback, but still
            // dismisses the popup.
            when(v.id) {
                R.id.num_1-> listener?.onNumberSelected(1)
                R.id.num_1314-> listener?.onNumberSelected(1314)
                R.id.num_188-> listener?.onNumberSelected(188)
                R.id.num_520-> listener?.onNumberSelected(520)
                R.id.num_66-> listener?.onNumberSelected(66)
                R.id.num_99-> listener?.onNumberSelected(99)
                R.id.num_other-> listener?.onNumberSelected(-1)
            }
            dismiss()
        }
    }

    fun showNearView(v: View) {

        val location = IntArray(2)
        v.getLocationOnScreen(location)

        // 获取弹窗内容的大小
        val contentView = binding.root
        // The content has not been laid out before showing, so it is measured here; without this,
        // measuredHeight would be 0 and the popup would overlap the anchor.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight

        // 计算弹窗的位置
        val xOffset = location[0] + v.width / 2
        val yOffset = location[1]


        // 显示弹窗
        showAtLocation(v, Gravity.NO_GRAVITY, xOffset + 80, yOffset - popupHeight - 80)
    }
}
