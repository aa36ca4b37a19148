/*
 * Shows a bottom-sheet dialog for locking a voice room with a password or reopening it, backed by
 * a fragment-scoped VoiceViewModel. setListener first requests the room state through
 * fetchCheckRoom, and the checkRoom observer then sets the switch icon and shows or hides the
 * password fields from is_open. In the shown branches, is_open 1 gives the red icon with the
 * password fields hidden, and 0 gives the grey icon with them shown. After a successful
 * updateVoiceInfo call, the updateInfoResult observer flips is_open locally, redraws the same
 * widgets, dismisses the dialog and shows a toast.
 */
package com.dl.show.ui.voice.dialog.lock

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentRoomLockBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseBottomLightFragment
import app.ui.helper.ViewUtil
import app.util.ToastUtil

/**
 * 房间上锁
 */
class RoomLockDialogFragment(
    private val activity: Activity,
    private val joinEntity: VoiceJoinEntity?,
    private val fragmentManager: FragmentManager
) : BaseBottomLightFragment() {
    private var isLocked: Boolean = false

    private lateinit var viewModel: VoiceViewModel
    private lateinit var binding: DialogFragmentRoomLockBinding

    override fun getPageName(): String {
        return RoomLockDialogFragment::class.java.name
    }

    /**
     * Returns the constructor's activity, which is used as the context for toasts and view-model
     * requests instead of the fragment's own attached context.
     */
    fun getHostActivity(): Activity {
        return activity
    }

    companion object {
        /**
         * The FragmentManager is passed both to the constructor and to show, and the class name is
         * the tag.
         */
        fun show(activity: Activity, joinEntity: VoiceJoinEntity?, fm: FragmentManager) {
            RoomLockDialogFragment(
                activity,
                joinEntity,
                fm
            ).show(fm, "RoomLockDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the activity's inflater without attaching to container, so the layout's
        // root layout params are not resolved against a parent.
        binding = DialogFragmentRoomLockBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so each shown dialog gets its own checkRoom and
        // updateInfoResult.
        viewModel = ViewModelProvider(this)[VoiceViewModel::class.java]

        // setListener starts the checkRoom fetch before observeData registers observers, and the
        // checkRoom observer still renders a value that was already set when it becomes active.
        setListener()
        observeData()
    }

    override fun setListener() {
        viewModel.fetchCheckRoom(activity, false)

        ViewUtil.throttleClicks(binding.switchView) {
            // A missing room or null is_open counts as 0, so this branch sends an update with "1"
            // and the trimmed password.
            if ((viewModel.checkRoom.value?.is_open ?: 0) <= 0) {
                viewModel.updateVoiceInfo(
                    getHostActivity(), viewModel.checkRoom.value?.id.toString(),
                    "", "", "", "", 1.toString(),
                    ViewUtil.textOrEmpty(binding.editPassword).trim(), "", true
                )
            } else {
                // Turning the switch off only changes local state and sends no request, so the
                // next click takes the update branch because is_open is now 0.
                isLocked = true
                ViewUtil.show(binding.passwordTitleText)
                ViewUtil.show(binding.passwordManLayout)
                binding.openMsgText.text = "开启后，房间将所有人可见"
                viewModel.checkRoom.value?.is_open = 0
                binding.switchView.setImageResource(R.mipmap.icon_anniu_huise_bg)
            }
        }

        ViewUtil.throttleClicks(binding.roomCreateText) {
            // Locking requires a non-blank password, and whitespace alone is rejected after
            // trimming.
            if (ViewUtil.textOrEmpty(binding.editPassword).trim().isEmpty()) {
                ToastUtil.showToast(getHostActivity(), "请输入房间密码！")
                return@throttleClicks
            }
            // The updateInfoResult observer toggles is_open instead of reading it back, so the value
            // set here decides which state is shown after success.
            viewModel.checkRoom.value?.is_open = 1

            // Worked example: is_open is set to 1 here and "0" is sent, then on success the
            // observer flips is_open to 0, shows the password fields and sets the grey icon.
            viewModel.updateVoiceInfo(
                getHostActivity(), viewModel.checkRoom.value?.id.toString(), "",
                "", "", "", 0.toString(),
                ViewUtil.textOrEmpty(binding.editPassword).trim(), "", true
            )
        }
    }

    private fun observeData() {
        // The result value is ignored, so any emission counts as success and flips is_open again.
        viewModel.updateInfoResult.observe(this) { _ ->
            if ((viewModel.checkRoom.value?.is_open ?: 0) <= 0) {
                viewModel.checkRoom.value?.is_open = 1
            } else {
                viewModel.checkRoom.value?.is_open = 0
            }
            if (viewModel.checkRoom.value?.is_open == 1) {
                ViewUtil.hide(binding.passwordTitleText)
                ViewUtil.hide(binding.passwordManLayout)
                binding.openMsgText.text = "关闭后，可为房间设置密码"
            } else {
                ViewUtil.show(binding.passwordTitleText)
                ViewUtil.show(binding.passwordManLayout)
                binding.openMsgText.text = "开启后，房间将所有人可见"
            }

            binding.switchView.setImageResource(if ((viewModel.checkRoom.value?.is_open ?: 0) == 1) {
                R.mipmap.icon_anniu_hongse_bg
            } else {
                R.mipmap.icon_anniu_huise_bg
            })
            // Dismisses after every emission, so the redraw above only matters while the view is
            // still showing.
            dismiss()
            ToastUtil.showToast(getHostActivity(), "设置成功！")
        }

        viewModel.checkRoom.observe(this) { data ->
            binding.switchView.setImageResource(if (data.is_open == 1) {
                R.mipmap.icon_anniu_hongse_bg
            } else {
                R.mipmap.icon_anniu_huise_bg
            })

            if (data.is_open == 1) {
                ViewUtil.hide(binding.passwordTitleText)
                ViewUtil.hide(binding.passwordManLayout)
                binding.openMsgText.text = "关闭后，可为房间设置密码"
            } else {
                ViewUtil.show(binding.passwordTitleText)
                ViewUtil.show(binding.passwordManLayout)
                binding.openMsgText.text = "开启后，房间将所有人可见"
            }
        }
    }
}
