/*
 * Shows a bottom-anchored dialog that cannot be cancelled and whose only shown behaviour is
 * closing from the toolbar's navigation button. The caller must set ctx before the view is
 * created, because inflation uses it. onViewCreated then sizes the window to full width and
 * content height, dims the screen behind it by half, clears the background and wires the close
 * listener.
 */
package com.dl.show.ui.debut.playing.teambattle

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentTeamBattleCompetitionBinding
import com.hn.common.base.BaseHallDialogFragment

// 团战比赛弹层
class TeamBattleCompetitionDialogFragment : BaseHallDialogFragment() {

    private lateinit var binding: DialogFragmentTeamBattleCompetitionBinding

    /**
     * Must be assigned by the caller before onCreateView runs; reading an unset lateinit throws.
     */
    lateinit var ctx: Context

    override fun getPageName(): String {
        return TeamBattleCompetitionDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the window settings in onViewCreated decide the final
        // size.
        binding = DialogFragmentTeamBattleCompetitionBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.5f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        // Back presses and taps outside no longer cancel the dialog, so the toolbar dismiss in
        // setListener is how the user leaves.
        dialog?.setCancelable(false)
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
    }

    override fun setListener() {
        binding.toolbar.setNavigationOnClickListener {
            this.dismiss()
        }
    }
}
