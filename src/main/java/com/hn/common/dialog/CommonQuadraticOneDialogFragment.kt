/*
 * Single-button dialog that renders message as HTML in the title view, or a default text when it
 * is null. The button shows confirmText, or a default label when that is null. Tapping it
 * dismisses the dialog and then runs block_crown, while closing it by back press or outside tap
 * runs nothing.
 */
package com.hn.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import app.common.dialog.makeBackgroundTransparent
import app.common.dialog.setDimAmount
import app.common.dialog.setHeight
import app.common.dialog.setWidth
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.DialogFragmentCommonOneConfirmBinding

/**
 * CommonQuadraticOneDialog
 * 通用二次单按钮确认对话框
 */
class CommonQuadraticOneDialogFragment(
    private val ctx: Context,
    private val message: String?,
    private val confirmText:String?,
    val block_crown: () -> Unit
) : BaseHallDialogFragment() {

    private lateinit var binding: DialogFragmentCommonOneConfirmBinding
    override fun getPageName() : String{
        return CommonQuadraticOneDialogFragment::class.java.name
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the constructor's ctx without a parent. The window size is set afterwards
        // in onViewCreated.
        binding = DialogFragmentCommonOneConfirmBinding.inflate(
            LayoutInflater.from(ctx)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike the two-button dialogs, the window spans the full width, while its height still
        // wraps the content.
        dialog?.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setDimAmount(0.5f)
        dialog?.makeBackgroundTransparent()
        setListener()
    }

    override fun setListener() {
        binding.tvAnchorName.text = message?.let { Html.fromHtml(it) } ?: "提示"
        binding.tvDetermine.text = confirmText?:"确定"
        binding.tvDetermine.throttleClicks {
            dismiss()
            block_crown.invoke()
        }
    }
}
