/*
 * Shows a confirmation dialog with a title line and two buttons, and reports the choice through
 * the constructor callbacks. onViewCreated sizes the window to wrap its content with a 0.5 dim,
 * then setListener fills in the texts and wires the buttons. Each button dismisses the dialog
 * first and then calls back: cancel runs block, and confirm passes state to block_crown.
 */
package com.dl.show.ui.voice.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dl.show.databinding.DialogFragmentHallBattleConfirmBinding
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseHallDialogFragment
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils

class HallBattleConfirmDialogFragment(
    private val ctx: Context,
    var state: Int,
    private val showTitle: String,
    private val entity: VoiceJoinEntity?,
    val block: () -> Unit,
    val block_crown: (Int) -> Unit,
) : BaseHallDialogFragment() {
    lateinit var binding: DialogFragmentHallBattleConfirmBinding
    override fun getPageName(): String {
        return HallBattleConfirmDialogFragment::class.java.name
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentHallBattleConfirmBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.5f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        setListener()
    }

    override fun setListener() {

        binding.anchorNameText.text=showTitle
        // A negative state, e.g. -1, gives the end-cross-room-PK label, while 0 or above gives the
        // plain confirm label.
        binding.determineButton.text = if (state < 0) {
            "结束跨房PK"
        } else {
            "确定"
        }

        // throttleClicks guards against rapid repeat taps, and dismissing before invoking means
        // the callback runs with the dialog already closing.
        ViewUtil.throttleClicks(binding.cancellationButton) {
            dismiss()
            block.invoke()
        }

        ViewUtil.throttleClicks(binding.determineButton) {
            dismiss()
            // state is passed unchanged, so the caller sees the same sign that chose the button
            // label.
            block_crown.invoke(state)
        }
    }
}
