/*
 * Non-cancelable login privacy dialog. The caller's title gets two clickable spans over the
 * bracketed names 《用户协议》 and 《隐私政策》, and each span opens the web page route with its agreement
 * path. Null cancel and confirm labels fall back to defaults. The cancel button dismisses and then
 * runs block, while the confirm button dismisses and then runs block_crown. The view is inflated
 * from the constructor's ctx, and the window is sized and styled once the view exists.
 */
package com.hn.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.helper.throttleClicks
import app.common.dialog.makeBackgroundTransparent
import app.common.dialog.setDimAmount
import app.common.dialog.setHeight
import app.common.dialog.setWidth
import com.alibaba.android.arouter.launcher.ARouter
import com.dorberix.live.show.R
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.DialogFragmentCommonQuadraticConfirmBinding

/**
 * 登录隐私确认对话框
 * 标题中的《用户协议》《隐私政策》可点击打开对应页面
 */
class CommonLoginPrivacyDialogFragment(
    val ctx: Context,
    private val showTitle: String,
    private val cancelText:String?,
    private val confirmText:String?,
    val block: () -> Unit,
    val block_crown: () -> Unit,
) : BaseHallDialogFragment() {

    private lateinit var binding: DialogFragmentCommonQuadraticConfirmBinding

    override fun getPageName() : String{
        return CommonLoginPrivacyDialogFragment::class.java.name
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from ctx with no parent, so the window size is applied afterwards in
        // onViewCreated rather than taken from a container.
        binding = DialogFragmentCommonQuadraticConfirmBinding.inflate(
            LayoutInflater.from(ctx)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setDimAmount(0.5f)
        // Back presses and outside taps do not close this dialog, so the user leaves it through
        // one of its two buttons.
        dialog?.setCancelable(false)
        dialog?.makeBackgroundTransparent()
        setListener()
    }

    override fun setListener() {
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
        // Both indices are used as span starts, so showTitle must contain each bracketed name,
        // because indexOf returns -1 when a name is absent. Only the first occurrence of each name
        // is linked.
        val userProtocol = showTitle.indexOf("《用户协议》")
        val privacyPolicy = showTitle.indexOf("《隐私政策》")
        val spannableString = SpannableStringBuilder(showTitle)
        // Opens the web page route with the user agreement title and its relative agreement path.
        // updateDrawState draws the span in the color_FF3059 resource without an underline.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/dllive/app/ui/web/BaseWebActivity")
                    .withInt("isARoute",1)
                    .withString("webTitle","用户协议")
                    .withString("webUrl", "/v1/agreement/user")
                    .navigation()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(ctx,R.color.color_FF3059)
                ds.isUnderlineText = false
            }
        }
        val  clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/dllive/app/ui/web/BaseWebActivity")
                    .withInt("isARoute",1)
                    .withString("webTitle","隐私政策")
                    .withString("webUrl", "/v1/agreement/privacy")
                    .navigation()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(ctx,R.color.color_FF3059)
                ds.isUnderlineText = false
            }
        }
        // Each span covers six characters, the length of a name with its two brackets. For
        // example, if three characters precede 《用户协议》, that span runs from 3 to 9.
        spannableString.setSpan(clickableSpan, userProtocol, userProtocol + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, privacyPolicy, privacyPolicy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans. The
        // transparent highlight hides the color otherwise shown on a tapped span.
        binding.tvAnchorName.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAnchorName.highlightColor = Color.TRANSPARENT
        binding.tvAnchorName.setText(spannableString)
    }
}
