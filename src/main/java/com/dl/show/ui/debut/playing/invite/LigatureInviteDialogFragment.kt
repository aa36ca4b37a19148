/*
 * Shows a bottom-sheet invitation from another anchor to join a voice connection, with accept and
 * refuse buttons and a countdown that refuses automatically. onViewCreated styles the window and
 * gets a PkMulConfViewModel. It then calls setListener, which fills in the anchor's name, ID and
 * avatar, wires both buttons and starts the countdown, and after that observeDismissEvents closes
 * the dialog on any kickResult or startData emission. Accept calls requestUserAction, while refuse
 * or the timeout calls requestUserStatus, each with userId (or an empty string when null) and
 * false. The countdown subscription is released in onDestroyView.
 */
package com.dl.show.ui.debut.playing.invite

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoicePkInvitationBinding
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.glide.GlideUtil
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

//连麦邀请 弹窗
class LigatureInviteDialogFragment(
        val ctx: Context,
        val userId: String?,
        private val anchorName: String?,
        private val userNo: String?,
        private val avatarUrl: String?,
        private val connectId: String?
) : BaseHallDialogFragment() {

    private lateinit var mulConfViewModel: PkMulConfViewModel
    private lateinit var binding: DialogFragmentVoicePkInvitationBinding
    /**
     * Holds the countdown subscription so onDestroyView can stop it; without that, the timeout
     * request could still fire after the dialog is gone.
     */
    private var disposable: Disposable? = null

    override fun getPageName(): String {
        return LigatureInviteDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentVoicePkInvitationBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.apply {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeight(this, ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this, 0.5f)
            // Back presses and outside touches don't close the dialog, so the invitation is ended
            // by a button, the timeout or a ViewModel event.
            setCancelable(false)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        // Scoped to this dialog fragment, so the observed LiveData belong to this instance rather
        // than to the hosting screen.
        mulConfViewModel = ViewModelProvider(this)[PkMulConfViewModel::class.java]
        setListener()
        observeDismissEvents()
    }

    private fun observeDismissEvents() {
        mulConfViewModel.kickResult.observe(this, Observer {
            dismiss()
        })
        mulConfViewModel.startData.observe(this, Observer {
            dismiss()
        })
    }

    override fun setListener() {
        binding.tvAnchorTitle.text = "来自【${anchorName ?: ""}】的连麦邀请"
        binding.tvAnchorName.text = anchorName ?: ""
        binding.tvAnchorUserNo.text = "ID：$userNo"
        GlideUtil.loadAvatar(ctx, binding.imgUserPic, avatarUrl)
        setListener(binding.tvVoiceRefuse)
        setListener(binding.tvVoiceAccept)
        // 10 second countdown; the invitation is refused when it runs out
        disposable = Observable.intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // it runs from 0 to 9, so the label counts down from 10S to 1S, and the tick
                    // for 9 arrives about 9 seconds in.
                    binding.tvVoiceRefuse.text = "拒绝(${10 - it}S)"
                }
                .doOnComplete {
                    // Runs right after the tenth tick and sends the same request as the refuse
                    // button.
                    mulConfViewModel.requestUserStatus(ctx, userId ?: "", false)
                }
                .subscribe()
    }

    override fun setListener(view: View) {
        ViewUtil.onClick(view) {
            when (view.id) {
                R.id.tvVoiceAccept -> {
                    mulConfViewModel.requestUserAction(ctx, userId ?: "", false)
                }
                R.id.tvVoiceRefuse -> {
                    mulConfViewModel.requestUserStatus(ctx, userId ?: "", false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

}
