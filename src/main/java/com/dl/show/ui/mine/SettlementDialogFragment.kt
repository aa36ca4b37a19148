/*
 * Shows a dialog with a car name and a time count taken from the fragment arguments. The window is
 * sized to 90% of the width with wrapped height. A throttled tap on imgDis closes it.
 */
package com.dl.show.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentSettlementBinding
import com.hn.common.base.BaseDialogFragment

class SettlementDialogFragment() : BaseDialogFragment() {
    /**
     * The values are kept in arguments rather than fields, so they are still there when the system
     * recreates the fragment through the no-arg constructor.
     */
    constructor(ctx: Context, carName: String? = "", timeCount: String? = "") : this() {
        arguments = bundleOf("carName" to carName, "timeCount" to timeCount)
    }
    /**
     * Each getter resolves on every access; requireContext and requireArguments throw if the
     * fragment is detached or was created without arguments.
     */
    private val ctx: Context get() = requireContext()
    private val carName: String? get() = requireArguments().getString("carName")
    private val timeCount: String? get() = requireArguments().getString("timeCount")

    lateinit var binding: DialogFragmentSettlementBinding


    override fun getPageName(): String = SettlementDialogFragment::class.java.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the dialog's size comes from the window calls in
        // setListener instead.
        binding = DialogFragmentSettlementBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    override fun setListener() {
        // The dialog?.let guards skip sizing when no dialog exists, for example when the fragment
        // is shown embedded rather than as a dialog.
        dialog?.let { DialogWindowUtils.setWidthScale(it, 0.9f) }
        dialog?.let { DialogWindowUtils.setHeight(it, WindowManager.LayoutParams.WRAP_CONTENT) }
        // A missing key or a null value is shown as empty text rather than "null".
        binding.tvCarName.text = carName ?: ""
        binding.tvTimeCount.text = timeCount ?: ""
        // Throttling ignores rapid repeat taps, so dismiss is not triggered several times in a
        // row.
        ViewUtil.throttleClicks(binding.imgDis) {
            dismiss()
        }
    }
}
