/*
 * Shows a small dialog over a dimmed background with a title and a description, and tapping its
 * image dismisses it. The values travel in the fragment's argument bundle and are read on demand
 * by the title and description getters. Because of this, they are present again when the system
 * rebuilds the fragment with the empty constructor. onViewCreated sizes the window first, then
 * setListener binds the click and the text.
 */
package com.dl.show.ui.mine.apply.anchor.submit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.ui.helper.throttleClicks
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentApplyPhotoDescriptionBinding
import com.hn.common.base.BaseDialogFragment

class ApplyPhotoDescriptionDialogFragment() : BaseDialogFragment() {
    /**
     * Stores both values, nulls included, under the "title" and "description" keys that the
     * getters below read.
     */
    constructor(ctx: Context, title: String?, description: String?) : this() {
        arguments = bundleOf("title" to title, "description" to description)
    }
    /**
     * requireContext() throws when the fragment is not attached, so this getter only works between
     * attach and detach.
     */
    private val ctx: Context get() = requireContext()
    /**
     * requireArguments() throws if no bundle was set, which happens when the empty constructor is
     * used directly.
     */
    private val title: String? get() = requireArguments().getString("title")
    private val description: String? get() = requireArguments().getString("description")

    lateinit var binding: DialogFragmentApplyPhotoDescriptionBinding

    override fun getPageName(): String {
        return ApplyPhotoDescriptionDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates from the host's ctx with no parent, so the root's layout params are not applied. The final
        // size comes from the window settings in onViewCreated.
        binding = DialogFragmentApplyPhotoDescriptionBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is not shown as a dialog, and then none of these window
        // settings are applied.
        dialog?.apply {
            // 设置大小
            DialogWindowUtils.setWidth(this, WindowManager.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setHeight(this, WindowManager.LayoutParams.WRAP_CONTENT)
            // 设置透明度
            DialogWindowUtils.setDimAmount(this, 0.5f)
            // 去掉白色背景
            DialogWindowUtils.makeBackgroundTransparent(this)
        }

        setListener()
    }

    override fun setListener() {
        binding.descriptionImage.throttleClicks {
            dismiss()
        }

        // orEmpty() turns a null title or description into empty text instead of failing.
        binding.titleView.text = title.orEmpty()
        binding.descriptionMessageView.text = description.orEmpty()
    }
}
