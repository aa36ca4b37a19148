/*
 * Invites the user onto a mic seat: confirm first shows an explanation popup and asks for the
 * record-audio permission, and only when it is granted asks the fragment-scoped VoiceViewModel to
 * change the user's status in the room. A speakResult value closes the dialog, and each seatIndex
 * value posts a UserId event on the default EventBus. Close and cancel simply dismiss.
 */
package com.dl.show.ui.voice.password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.throttleClicks
import app.event.UserId
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentInviteShangmaiBinding
import com.dl.show.ui.login.LoginUtils
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.purview.PurviewPopDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus

/**
 * 邀请上麦
 */
class InviteShangmaiDialogFragment(
    val ctx: Context,
    val joinEntity: VoiceJoinEntity?,
    val extraId: String?
) :
    BaseDialogFragment() {
    override fun getPageName(): String {
        return InviteShangmaiDialogFragment::class.java.name
    }

    private lateinit var binding: DialogFragmentInviteShangmaiBinding
    private lateinit var viewModel: VoiceViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentInviteShangmaiBinding.inflate(LayoutInflater.from(ctx))
        // ViewModelProvider(this) scopes the model to this fragment, so speakResult, seatIndex and
        // joinUser here only carry results of calls made through this instance.
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.getSpeakResult().observe(this, {
            dismiss()
        })
        viewModel.getSeatIndex().observe(this, {
            // Reads joinUser at the moment a seat index arrives, sending "0" when it has no value.
            EventBus.getDefault().post(UserId(viewModel.getJoinUser().value?.user_id ?: "0"))
        })
    }


    override fun setListener() {
        binding.imgClose.throttleClicks {
            dismiss()
        }
        binding.mStvDialogCancel.throttleClicks {
            dismiss()
        }
        binding.mStvDialogDefine.throttleClicks {
            requestMicPermission()
        }


    }

    /**
     * 申请麦克风权限
     */
    private fun requestMicPermission() {
        // Shown as a child fragment before the system prompt, so the reason is on screen while the
        // user decides.
        PurviewPopDialogFragment(
            ctx,
            """麦克风：
用于发送语音信息、开播上麦录制音频；"""
        ).show(childFragmentManager, "PurviewPopDialogFragment")
        RxPermissions(this)
            .request(android.Manifest.permission.RECORD_AUDIO)
            .subscribe { granted: Boolean ->
                for (fragment in childFragmentManager.fragments) {
                    if (fragment is BaseDialogFragment) {
                        fragment.dismiss()
                    }
                }
                if (granted) {
                    // voice_id and extraId fall back to empty strings; the dialog stays open until
                    // speakResult fires.
                    viewModel.setUserStatus(
                        ctx,
                        joinEntity?.voice_id ?: "",
                        extraId?:"",
                        -1,
                        1,
                        true
                    )
                } else {
                    // On denial only a prompt is shown; this dialog stays open so confirm can be
                    // pressed again.
                    LoginUtils.showCommentDialog(ctx, "提示", "请给相对应的权限哦！", "取消", "设置")
                }
            }
    }


}
