/*
 * Password entry for a locked room: it reuses the voice-password layout, relabels it and hides the
 * countdown, then asks the fragment-scoped VoiceViewModel to enter the room with the typed
 * password. Any anchorRoomStatus value closes the dialog and opens VoiceHallActivity for the room,
 * so the content of the result is not inspected here.
 */
package com.dl.show.ui.voice.password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.makeInvisible
import app.ui.helper.textString
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogVoicePasswordBinding
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.VoiceViewModel
import com.hn.common.base.BaseDialogFragment

/**
 * 上锁房间的密码输入弹窗
 */
class RoomPasswordDialogFragment(val ctx: Context, val roomId: Int, val hostId: String?, val source: String?) :
    BaseDialogFragment() {
    override fun getPageName(): String {
        return RoomPasswordDialogFragment::class.java.name
    }

    private lateinit var binding: DialogVoicePasswordBinding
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
        binding = DialogVoicePasswordBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeRoomEnter()
    }

    fun observeRoomEnter() {
        // Every emission, whatever it holds, triggers the jump; hostId falls back to "0" and
        // roomId is passed as a string.
        viewModel.anchorRoomStatus.observe(this) {
            dismiss()
            VoiceHallActivity.startVoiceHall(ctx, roomId.toString(), hostId ?: "0", 0, "精选")
        }
    }


    override fun setListener() {
        binding.tvCarName.text = "本房间已上锁，输入密码后可进入"
        binding.mStvDialogCancel.text = "取消"
        binding.mStvDialogDefine.text = "确认"
        // No timer runs in this dialog, so the shared layout's countdown label is hidden.
        binding.tvTimeCount.makeInvisible()
        binding.mStvDialogCancel.throttleClicks {
            dismiss()
        }
        binding.mStvDialogDefine.throttleClicks {
            // The trimmed text is sent without an emptiness check, unlike the countdown prompt;
            // source is passed through unchanged, possibly null.
            viewModel.enterVoiceRoom(
                ctx,
                roomId,
                binding.edVoicePassWord.textString.trim(),
                source
            )
        }

    }


}
