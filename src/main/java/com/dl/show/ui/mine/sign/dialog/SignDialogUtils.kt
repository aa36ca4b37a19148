/*
 * Builds the daily sign-in dialog, a four-column grid of day cards with a sign button, and a
 * follow-up dialog that shows the bonus earned. Each dialog is kept in a field, so calling a show
 * method again first dismisses the one already open. A dismiss listener clears the field only if
 * the dialog being dismissed is still the one stored. Clicks in the sign-in dialog go to one
 * shared listener, and setCommentListener must set it before any click, because the field is
 * lateinit.
 */
package com.dl.show.ui.mine.sign.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.helper.ViewUtil
import app.util.FormatUtil
import app.ui.sign.SignDialogListener
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogSignSuccessBinding
import com.dl.show.databinding.SignShowDialogBinding
import com.dl.show.ui.mine.sign.SignListAdapter
import com.dl.show.ui.mine.sign.entity.SignListEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

object SignDialogUtils {
    /**
     * Holds the open sign-in dialog; it goes back to null when that dialog is dismissed.
     */
    private var signDialog: AlertDialog? = null
    private var successDialog: AlertDialog? = null
    /**
     * Reading this before setCommentListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var signOnListener: SignDialogListener

    fun showSignDialog(context: Context, signList: SignListEntity) {

        // 显示签到对话框
        if (signDialog != null) {
            signDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        val signDialogBinding = SignShowDialogBinding.inflate(LayoutInflater.from(context))
        signDialog = builder.create()
        // The identity check stops a late dismiss of an older dialog from clearing the reference
        // to a newer one.
        signDialog?.setOnDismissListener { if (signDialog === it) signDialog = null }

        val adapter = SignListAdapter(context)

        adapter.clear()
        adapter.addAll(signList.list)

        // With four spans, position 6 (the seventh card) takes two spans. Positions 0–3 fill the
        // first row, and positions 4, 5 and 6 fill the second row (1+1+2 = 4).
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                //设置单个还是双个
                if (position == 6) {

                    return 2
                }
                return 1
            }
        })
        signDialogBinding.recyclerView.layoutManager = gridLayoutManager
        signDialogBinding.recyclerView.adapter = adapter
        val butSignAdd = signDialogBinding.butSignAdd
        // The button can be pressed only while is_sign is not 1.
        butSignAdd.isEnabled = signList.is_sign != 1//已签到禁用
        signDialogBinding.tvSignAdd.text = if (signList.is_sign == 1) "已签到" else "签到"
        butSignAdd.setImageResource(if (signList.is_sign == 1) R.mipmap.icon_sign_anniu_yijingqiandao else R.mipmap.tanchuang_qiandao_button01)

        ViewUtil.throttleClicks(butSignAdd){
            signOnListener.onItemClick(signDialog!!,1)
        }

        // 仅补签的项可点击
        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only cards with is_patch == 1 react to a click; clicks on other cards do
                // nothing.
                if (adapter.getItem(position).is_patch == 1) {
                    signOnListener.onSignSuccess(
                        signDialog!!,
                        adapter.getItem(position)
                    )
                }
            }
        })

        val cloneImage = signDialogBinding.imgSignClone
        ViewUtil.throttleClicks(cloneImage) {
            signDialog?.dismiss()
        }

        signDialog?.show()
        // The content view is set after show().
        signDialog?.setContentView(signDialogBinding.root)
        signDialog?.setCancelable(true)
    }

    @SuppressLint("SetTextI18n")
    fun showSignSuccessDialog(context: Context,bonus:Double) {
        if (successDialog != null) {
            successDialog?.dismiss()
        }
        // 显示签到成功对话框
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        val successDialogBinding = DialogSignSuccessBinding.inflate(LayoutInflater.from(context))
        successDialog = builder.create()
        successDialog?.setOnDismissListener { if (successDialog === it) successDialog = null }
        successDialog?.show()
        successDialog?.setContentView(successDialogBinding.root)
        successDialog?.setCancelable(true)

        successDialogBinding.tvBonusContent.text = "+${FormatUtil.instance.formatNumber(bonus)}可豆"

        ViewUtil.throttleClicks(successDialogBinding.butSignAdd) {
            successDialog?.dismiss()
        }

        ViewUtil.throttleClicks(successDialogBinding.imgSignClone) {
            successDialog?.dismiss()
        }
    }

    /**
     * The object keeps one listener, so every sign-in dialog shown afterwards uses the last one
     * set here.
     */
    fun setCommentListener(itemClickListener: SignDialogListener) {
        signOnListener = itemClickListener;
    }
}
