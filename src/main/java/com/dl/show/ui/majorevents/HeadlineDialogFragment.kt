/*
 * Shows a small dialog whose only control is a close image. onCreateView inflates the binding, and
 * onViewCreated then calls setListener, which sizes and styles the dialog window and wires the
 * close click. setListener reads the binding, so it must run after onCreateView.
 */
package com.dl.show.ui.majorevents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil.throttleClicks
import com.dl.show.databinding.DialogFragmentHeadlineBinding
import com.hn.common.base.BaseDialogFragment

/**
 * The host's context is the one used to inflate the layout, rather than the inflater argument.
 */
class HeadlineDialogFragment() : BaseDialogFragment() {
    /**
     * The framework recreates fragments through the no-argument constructor, so the context passed
     * here is not kept.
     */
    constructor(ctx: Context) : this()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentHeadlineBinding

    // Fragment.getContext() already takes this getter's JVM name.
    private val context: Context @JvmName("hostContext") get() = requireContext()

    /**
     * Returns the fully qualified class name as the page name.
     */
    override fun getPageName(): String {
        return HeadlineDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentHeadlineBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    override fun setListener() {
        // Wrap-content window with no dimming and a transparent background
        dialog?.let {
            DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.let {
            DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.let {
            DialogWindowUtils.setDimAmount(it, 0f)
        }
        dialog?.let {
            DialogWindowUtils.makeBackgroundTransparent(it)
        }

        // A click on the close image dismisses the dialog.
        throttleClicks(binding.imgCloseDialog) {
            dismiss()
        }
    }
}
