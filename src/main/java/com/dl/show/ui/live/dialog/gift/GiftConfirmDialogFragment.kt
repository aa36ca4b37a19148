/*
 * Shows a dialog, styled with a custom theme, that asks whether to give all of a remaining gift
 * count, with the gift icon and that count. The count, icon path and gold value travel in the
 * fragment arguments and are read back through getters on each access. The caller registers a
 * ConfirmListener, and either button reports to it and then closes the dialog.
 */
package com.dl.show.ui.live.dialog.gift

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.helper.ViewUtil
import app.util.UrlUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentConfirmBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil

/**
 * @description 全部赠送？
 */
class GiftConfirmDialogFragment() : BaseDialogFragment() {
    constructor(ctx: Context, num: String, icon: String, gold: Int) : this() {
        // The values go in the arguments Bundle, which the framework keeps across fragment
        // recreation, and these keys must match the getters below.
        arguments = bundleOf("count" to num, "iconUrl" to icon, "gold" to gold)
    }

    private var binding: DialogFragmentConfirmBinding? = null

    /**
     * This listener is held only in this field and not in the arguments, so a recreated instance
     * has none until setListener is called again; calls through it are null-safe.
     */
    private var listener: ConfirmListener? = null

    // Fragment already has a getContext(), so this getter takes another JVM name.
    private val context: Context @JvmName("hostContext") get() = requireContext()

    /**
     * requireArguments() throws if no arguments were set, and !! throws if the key is missing, as
     * with the no-arg constructor alone.
     */
    val count: String get() = requireArguments().getString("count")!!

    private val iconUrl: String get() = requireArguments().getString("iconUrl")!!

    val gold: Int get() = requireArguments().getInt("gold")

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun getPageName() = javaClass.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the dialog is created, which happens after onCreate, for the
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflated with the fragment's own context
        binding = DialogFragmentConfirmBinding.inflate(LayoutInflater.from(getContext()))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon path gets the OSS prefix from config before loading. Loading uses the host's
        // context.
        GlideUtil.loadVerticalImage(context, binding!!.giftImage, UrlUtil.instance.addUrlPrefix(iconUrl, ConfigModelProvider.instance.getOssUrl()))
        binding!!.giftText.text = "仅剩余${count}个，是否全部赠送?"
        ViewUtil.throttleClicks(binding!!.cancelBut) {
            listener?.onCancel()
            dismiss()
        }
        ViewUtil.throttleClicks(binding!!.confirmBut) {
            // The count and gold are reported exactly as they were received in the arguments.
            listener?.onConfirm(count, gold)
            dismiss()
        }
    }

    interface ConfirmListener {
        fun onCancel()
        fun onConfirm(num: String, gold: Int)
    }
}
