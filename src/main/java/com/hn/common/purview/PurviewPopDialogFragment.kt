/*
 * Shows a restriction notice in a dialog fragment: once the view exists, its window is set to wrap
 * content, undimmed, transparent and top-aligned, and the constructor's message fills the text
 * view.
 */
package com.hn.common.purview

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.common.dialog.DialogWindowUtils
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.DialogFragmentPurviewPopBinding

/**
 * 位置上限制提示页面
 */
class PurviewPopDialogFragment(private var ctx : Context, private var message : String?): BaseDialogFragment() {
    private lateinit var binding: DialogFragmentPurviewPopBinding

    /**
     * Returns the fully qualified class name.
     */
    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the constructor's context rather than the given inflater, and attaches nothing to
        // the container.
        binding = DialogFragmentPurviewPopBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         // Must run after onCreateView, since setListener reads the binding assigned there.
         setListener()
    }

    override fun setListener() {
        dialog?.let { DialogWindowUtils.setWidth(it, RelativeLayout.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, RelativeLayout.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.TOP) }

        // A null message shows empty text.
        binding.tvPurviewMsg.text = message ?: ""
    }
}
