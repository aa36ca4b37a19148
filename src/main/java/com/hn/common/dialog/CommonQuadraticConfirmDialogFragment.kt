/*
 * Two-button confirm dialog that renders message as HTML in the title view, falling back to a
 * default text when it is null. Null button labels also fall back to defaults. Cancel dismisses
 * and runs block, and confirm dismisses and runs block_crown. Unlike the privacy dialog it stays
 * cancelable, and a back press closes it without running either callback.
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
import com.hn.common.databinding.DialogFragmentCommonQuadraticConfirmBinding

/**
 * CommonQuadraticConfirmDialog
 * 通用二次确认对话框
 */
class CommonQuadraticConfirmDialogFragment(
    private val ctx: Context,
    private val message: String?,
    private val cancelText:String?,
    private val confirmText:String?,
    val block: () -> Unit,
    val block_crown: () -> Unit,
) : BaseHallDialogFragment() {

    private lateinit var binding: DialogFragmentCommonQuadraticConfirmBinding

    override fun getPageName() : String{
        return CommonQuadraticConfirmDialogFragment::class.java.name
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from ctx with no parent. onViewCreated then sizes the window to wrap its
        // content and passes 0.5 to setDimAmount.
        binding = DialogFragmentCommonQuadraticConfirmBinding.inflate(
            LayoutInflater.from(ctx)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setDimAmount(0.5f)
        dialog?.makeBackgroundTransparent()
        setListener()
    }

    override fun setListener() {
        // Html.fromHtml turns markup in message into styled text, so callers can pass tags such as
        // bold, while plain text shows as is.
        binding.tvAnchorName.text = message?.let { Html.fromHtml(it) } ?: "提示"
        binding.tvCancellation.text = cancelText ?: "取消"
        binding.tvDetermine.text = confirmText ?: "确定"
        binding.tvCancellation.throttleClicks {
            dismiss()
            block.invoke()
        }
        binding.tvDetermine.throttleClicks {
            dismiss()
            block_crown.invoke()
        }
    }
}
