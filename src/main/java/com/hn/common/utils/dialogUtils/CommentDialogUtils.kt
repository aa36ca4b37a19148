/*
 * Builds three styled AlertDialogs from custom layouts on one shared object. The general dialog
 * and the purchase dialog each keep one live instance, closing the previous one before showing a
 * new one, while the notice dialog is created fresh on every call. Button taps in the general and
 * notice dialogs go to whichever listener the two setters hold at tap time.
 */
package com.hn.common.utils.dialogUtils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.listener.DialogCancelListener
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.helper.throttleClicks as onClick
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R

object CommentDialogUtils {
    /**
     * Exposes the object as a static field for Java callers.
     */
    @JvmField val instance = this
    private var commentDialog: AlertDialog? = null
    private var mallBuyOkDialog: AlertDialog? = null
    /**
     * Listeners persist across calls on the object until replaced or cleared with null.
     */
    private var commentListener: DialogLifecycleListener? = null
    private var commentOkListener: DialogCancelListener? = null

    /**
     * 通用弹窗
     * mContext 上下文
     * title 标题
     * msg 内容
     * cancelText 取消按钮
     * defineText 确认按钮
     */
    fun showCommentDialog(
        mContext: Context, title: String, msg: String,
        cancelText: String?, defineText: String?
    ) {
        try {
            // Only one general dialog is kept at a time, so an earlier one is closed first.
            if (commentDialog != null) {
                commentDialog!!.dismiss()
            }
            val builder = AlertDialog.Builder(mContext, R.style.theme_dialog)
            val inflate = View.inflate(mContext, R.layout.comment_dialog, null)
            val mStvDialogTitle = inflate.findViewById<SuperTextView>(R.id.mStvDialogTitle)
            val mStvDialogMsg = inflate.findViewById<SuperTextView>(R.id.mStvDialogMsg)
            val mStvDialogCancel = inflate.findViewById<SuperTextView>(R.id.mStvDialogCancel)
            val mStvDialogDefine = inflate.findViewById<SuperTextView>(R.id.mStvDialogDefine)
            // An empty title hides the title view instead of leaving a blank line.
            if (title.isEmpty()) {
                mStvDialogTitle.visibility = View.GONE
            } else {
                mStvDialogTitle.text = title
                mStvDialogTitle.visibility = View.VISIBLE
            }
            mStvDialogMsg.text = msg
            // Null or empty button texts fall back to default labels.
            mStvDialogCancel.text =
                if (cancelText == null || cancelText.isEmpty()) "取消" else cancelText
            mStvDialogDefine.text =
                if (defineText == null || defineText.isEmpty()) "确定" else defineText
            commentDialog = builder.create()
            // The identity check stops the dismiss callback of an older, replaced dialog from
            // clearing the reference to the newer one.
            commentDialog!!.setOnDismissListener { if (commentDialog === it) commentDialog = null }
            commentDialog!!.show()
            // Set after show, because AlertDialog installs its own layout when first shown and
            // would otherwise replace this view.
            commentDialog!!.setContentView(inflate)
            commentDialog!!.setCancelable(true)
            // Taps only notify the listener and never dismiss the dialog themselves; with no
            // listener set they do nothing.
            mStvDialogCancel.onClick {
                commentListener?.onDialogDismiss(commentDialog!!)
            }
            mStvDialogDefine.onClick {
                commentListener?.onDialogCreate(commentDialog!!)
            }
        } catch (e: Exception) {
            // Any failure while building or showing is printed and swallowed, so the caller gets
            // no signal.
            e.printStackTrace()
        }
    }

    /**
     * 提示弹窗
     * mContext 上下文
     * title 标题
     * msg 内容
     * btnText 确认按钮
     */
    fun showCommentOkDialog(mContext: Context, title: String?, msg: String?, btnText: String?) {
        // Each call builds a new dialog with no stored reference, so repeated calls stack dialogs
        // on screen.
        val builder = AlertDialog.Builder(mContext, R.style.theme_dialog)
        val inflate = View.inflate(mContext, R.layout.comment_level_dialog, null)
        val mStvDialogTitle = inflate.findViewById<SuperTextView>(R.id.mStvDialogTitle)
        val mStvDialogMsg = inflate.findViewById<SuperTextView>(R.id.mStvDialogMsg)
        val butOk = inflate.findViewById<SuperTextView>(R.id.butOk)
        mStvDialogTitle.text = title ?: ""
        mStvDialogMsg.visibility =
            if (msg != null && msg.isNotEmpty()) View.VISIBLE else View.GONE
        mStvDialogMsg.text = msg ?: ""
        butOk.text = if (btnText == null || btnText.isEmpty()) "知道了" else btnText
        val commentOkDialog = builder.create()
        commentOkDialog.show()
        commentOkDialog.setContentView(inflate)
        // Not cancelable, so back and outside taps do not close it; closing is left to code
        // holding the dialog, such as the listener.
        commentOkDialog.setCancelable(false)
        // Requires setCommentOkListener beforehand, or the tap does nothing.
        butOk.onClick {
            commentOkListener?.onDialogCancel(commentOkDialog)
        }
    }

    fun showMallBuyOkDialog(mContext: Context, msg: String, subtitle: String?) {
        try {
            if (mallBuyOkDialog != null) {
                mallBuyOkDialog!!.dismiss()
            }
            val builder = AlertDialog.Builder(mContext, R.style.theme_dialog)
            val inflate = View.inflate(mContext, R.layout.dialog_buy_success, null)
            val tvGotIt = inflate.findViewById<SuperTextView>(R.id.tvGotIt)
            mallBuyOkDialog = builder.create()
            // Captured locally so the tap and the dismiss callback act on this instance even after
            // a later call replaces the field.
            val createdMallDialog = mallBuyOkDialog
            mallBuyOkDialog!!.setOnDismissListener {
                if (mallBuyOkDialog === createdMallDialog) mallBuyOkDialog = null
            }
            mallBuyOkDialog!!.show()
            mallBuyOkDialog!!.setContentView(inflate)
            // Back and outside taps are ignored; only a tap on tvGotIt closes it.
            mallBuyOkDialog!!.setCancelable(false)
            tvGotIt.onClick {
                createdMallDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pass null to clear; the object keeps holding the listener until then.
     */
    fun setCommentListener(dialogOnListener: DialogLifecycleListener?){
        commentListener = dialogOnListener
    }

    fun setCommentOkListener(dialogOnOkListener: DialogCancelListener?){
        commentOkListener = dialogOnOkListener
    }
}
