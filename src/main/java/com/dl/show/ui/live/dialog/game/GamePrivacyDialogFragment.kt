/*
 * Shows a bottom-anchored consent dialog with an agreement checkbox, linked terms text and two
 * buttons. The refuse button dismisses and runs block; the agree button runs block_crown only
 * while the checkbox is ticked, otherwise it shows a warning toast and leaves the dialog open. A
 * companion flag, showing, is set in show and cleared by the teardown callbacks, so a second show
 * call on any instance does nothing while one is up. setListener reads binding, so it runs from
 * onViewCreated, after onCreateView has inflated it.
 */
package com.dl.show.ui.live.dialog.game

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.agreement.span.AgreementLinkifier
import app.common.dialog.DialogWindowUtils
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentGamePrivacyBinding
import com.hn.common.base.BaseDialogFragment

class GamePrivacyDialogFragment(
    val ctx: Context,
    val block:()->Unit,
    val block_crown:()->Unit
) : BaseDialogFragment() {

    /**
     * Flipped on each checkbox tap and starts false, so the agree button is blocked until the
     * first tap.
     */
    private var agreed = false

    /**
     * Holds the latest warning toast so the teardown callbacks can cancel it instead of leaving it
     * on screen after the dialog closes.
     */
    private var toast: Toast? = null

    private lateinit var binding: DialogFragmentGamePrivacyBinding

    override fun getPageName(): String {
        return GamePrivacyDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated from ctx rather than the supplied inflater, and with no parent.
        binding = DialogFragmentGamePrivacyBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    /**
     * onDestroy, onDestroyView and onDismiss all clear showing and cancel the toast, so whichever
     * path ends the dialog first releases the guard; clearing it again later has no further
     * effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        GamePrivacyDialogFragment.showing = false
        toast?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GamePrivacyDialogFragment.showing = false
        toast?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        GamePrivacyDialogFragment.showing = false
        toast?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        // Back presses and outside taps do not close the dialog, so the buttons are the in-dialog
        // ways to end it.
        dialog?.setCancelable(false)
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
    }

    override fun setListener() {
        //协议条款链接
        AgreementLinkifier.linkifyAgreement(
            ctx,
            "我已阅读并同意《隐私政策》和《运营活动管理规范》",
            "",
            "《隐私政策》",
            "《运营活动管理规范》",
            R.color.color_FF3059,
            binding.clauseMsg,
            NoOpClickListener
        )
        binding.checkAgreement.setOnClickListener{
            agreed = !agreed
            binding.checkAgreement.setImageResource(if (agreed) R.mipmap.yxzcxy_xz_icon else  R.mipmap.yxzcxy_wxz_icon)
        }
        //关闭
        binding.privacyRefuse.setOnClickListener{
            // The dialog is dismissed before block runs, so whatever the callback opens appears
            // with this dialog already closing.
            dismiss()
            block.invoke()
        }
        //同意
        binding.privacyAgree.setOnClickListener{
            // If the checkbox was never tapped, or was tapped twice, agreed is false: a toast is
            // shown, the dialog stays open and block_crown does not run.
            if(!this.agreed){
                toast = ToastUtil.makeToast(ctx, "请先阅读并同意《隐私政策》和《运营活动管理规范》")
                return@setOnClickListener
            }
            dismiss()
            block_crown.invoke()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The shared flag is checked first. Pending transactions are then flushed so that a
        // just-committed fragment with the same tag is found. If such a fragment exists, nothing
        // is shown and showing stays false. A failure while showing resets the flag so later calls
        // can try again.
        if (GamePrivacyDialogFragment.showing) return
        try {
            manager.executePendingTransactions()
            if (manager.findFragmentByTag(tag) == null) {
                GamePrivacyDialogFragment.showing = true
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            GamePrivacyDialogFragment.showing = false
            e.printStackTrace()
        }
    }

    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Do nothing
        }
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every instance of this dialog.
         */
        var showing = false
    }
}
