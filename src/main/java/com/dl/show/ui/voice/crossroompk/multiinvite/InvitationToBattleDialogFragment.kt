/*
 * Shows a bottom-anchored dialog that lists cross-room battle invitation slots. onViewCreated
 * sizes and places the window, registers the fragment with the default EventBus, then builds the
 * adapter and list. onDestroyView unregisters it, so the registration follows the view's lifetime.
 * The list is filled with three default entities, giving three slots whose clicks
 * InvitationToBattleAdapter handles. Inflation and the layout manager use the context passed to
 * the constructor.
 */
package com.dl.show.ui.voice.crossroompk.multiinvite

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentInvitationToBattleBinding
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.voice.crossroompk.battlebegins.MultiBallBattleBeginsEntity
import com.hn.common.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *   功能: 邀请跨房PK
 */
class InvitationToBattleDialogFragment(private val ctx: Context) : BaseDialogFragment() {
    private lateinit var battleAdapter: InvitationToBattleAdapter
    private lateinit var binding: DialogFragmentInvitationToBattleBinding

    override fun getPageName(): String {
        return InvitationToBattleDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInvitationToBattleBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each window setting runs only when dialog is non-null: full width, a 0.7 height scale,
        // 0.3 dim, transparent background and bottom gravity.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // EventBus throws when a registered subscriber registers again, so this check keeps a
        // second onViewCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setListener()
        initData()
    }

    override fun setListener() {
        // The adapter is created here, not at construction, so battleAdapter must not be read
        // before setListener runs.
        battleAdapter = InvitationToBattleAdapter(ctx)
        binding.binToolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(ctx)
            adapter = battleAdapter
        }
        // Clearing first means a repeated call still leaves exactly three fresh slot entities in
        // the list.
        battleAdapter.clear()
        battleAdapter.replace(
            arrayListOf(
                MultiBallBattleBeginsEntity(),
                MultiBallBattleBeginsEntity(),
                MultiBallBattleBeginsEntity(),
            )
        )
    }

    private fun initData() {}

    override fun onDestroyView() {
        // Unregistering before super stops events from arriving after the view and its binding are
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32011Event(event: IM32011Event) {

    }

}
