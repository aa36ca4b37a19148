/*
 * Extension functions that adjust a Dialog's window: dim amount, gravity, width and height in
 * pixels or as a fraction of the screen, and a transparent background. Each setter reads the
 * window's layout attributes, changes one field and writes the attributes back. A dialog with no
 * window is left untouched. DialogWindowUtils offers the same functions as static calls that take
 * the dialog as an argument.
 */
package app.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.hn.common.utils.extension.kt.screenHeight
import com.hn.common.utils.extension.kt.screenWidth

/*
 * Dialog的一些常用数据的设置
 * */

/**
 * 设置背景透明度
 *
 * @param dimAmount [0, 1]
 * */
fun Dialog.setDimAmount(dimAmount: Float) {
    // The attributes are assigned back to the window so that it applies the new value. Values
    // outside [0, 1] are passed on unchecked.
    window?.attributes?.apply {
        this.dimAmount = dimAmount
        window?.attributes = this
    }
}

/**
 * 设置弹窗的位置
 *
 * @param gravity xml布局中gravity的取值
 * */
fun Dialog.setGravity(gravity: Int) {
    window?.attributes?.apply {
        this.gravity = gravity
        window?.attributes = this
    }
}

/**
 * dialog的高度
 *
 * @param height px尺寸
 * */
fun Dialog.setHeight(height: Int) {
    window?.attributes?.apply {
        this.height = height
        window?.attributes = this
    }
}

/**
 * dialog的高度
 *
 * @param heightScale 相对于屏幕高度的比例
 * */
fun Dialog.setHeightScale(heightScale: Float) {
    window?.attributes?.apply {
        // The scale is multiplied by the screen height and truncated, so a 1920 px screen with 0.5
        // gives 960 px.
        this.height = (screenHeight * heightScale).toInt()

        window?.attributes = this
    }
}

/**
 * 背景透明
 * */
fun Dialog.makeBackgroundTransparent() {
    // The window background becomes a transparent drawable, so only the dialog's own layout shows.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * dialog背景的宽度
 *
 * @param width px尺寸
 * */
fun Dialog.setWidth(width: Int) {
    window?.attributes?.apply {
        this.width = width
        window?.attributes = this
    }
}

/**
 * dialog背景的宽度
 *
 * @param widthScale 相对于屏幕宽度的比例
 * */
fun Dialog.setWidthScale(widthScale: Float) {
    window?.attributes?.apply {
        // Same as the height scale: a 1080 px wide screen with 0.5 gives 540 px.
        this.width = (screenWidth * widthScale).toInt()

        window?.attributes = this
    }
}

/**
 * The extensions above in static form, for callers that write DialogWindowUtils.setWidth(dialog, w).
 */
object DialogWindowUtils {
    /**
     * Each call forwards to the matching extension, with the dialog as receiver.
     */
    fun setDimAmount(dialog: Dialog, dimAmount: Float) = dialog.setDimAmount(dimAmount)
    fun setGravity(dialog: Dialog, gravity: Int) = dialog.setGravity(gravity)
    fun setHeight(dialog: Dialog, height: Int) = dialog.setHeight(height)
    fun setHeightScale(dialog: Dialog, heightScale: Float) = dialog.setHeightScale(heightScale)
    fun makeBackgroundTransparent(dialog: Dialog) = dialog.makeBackgroundTransparent()
    fun setWidth(dialog: Dialog, width: Int) = dialog.setWidth(width)
    fun setWidthScale(dialog: Dialog, widthScale: Float) = dialog.setWidthScale(widthScale)
}
