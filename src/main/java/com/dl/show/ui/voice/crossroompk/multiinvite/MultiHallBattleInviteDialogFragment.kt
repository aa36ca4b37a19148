/*
 * Presents the cross-room battle invitation as a bottom dialog over a 0.3 dim with a transparent
 * window background. The dialog is full width and wraps its content height. It is built with a
 * context used for inflation and an optional VoiceJoinEntity. Once the window is set up,
 * onViewCreated hands off to setListener inherited from BaseDialogFragment.
 */
package com.dl.show.ui.voice.crossroompk.multiinvite

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentMultiHallBattleInviteBinding
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseDialogFragment

/**
 *   功能: 跨房PK对战邀请
 */
class MultiHallBattleInviteDialogFragment(
    private val ctx: Context,
    private val joinEntity: VoiceJoinEntity?
) : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogFragmentMultiHallBattleInviteBinding

    override fun getPageName(): String {
        return MultiHallBattleInviteDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentMultiHallBattleInviteBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each setting is applied only when dialog is non-null, so the window keeps its defaults
        // if there is no dialog.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
    }

}
