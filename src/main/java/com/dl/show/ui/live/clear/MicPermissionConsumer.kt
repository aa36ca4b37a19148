/*
 * Handles the microphone permission result from LiveRoomConnectionListener.onJoinClicked. A grant
 * sends the apply request for the current room. A denial shows a two-action confirm dialog:
 * NoOpAction does nothing, and OpenAppSettingsAction opens this app's system settings.
 */
package com.dl.show.ui.live.clear

import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment

import io.reactivex.functions.Consumer

/**
 * 麦克风权限申请结果回调
 */
class MicPermissionConsumer(
    val listener: LiveRoomConnectionListener
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            listener.fragment.connectionViewModel.requestApplyInfo(
                listener.fragment.requireActivity(),
                listener.fragment.viewModel.getRoomId(),
                showProgress = false
            )
        } else {
            // The dialog is shown on the activity's supportFragmentManager, tagged with its class
            // name.
            CommonQuadraticConfirmDialogFragment(
                listener.fragment.requireActivity(),
                "未获得麦克风权限，是否去设置中授权？",
                "取消",
                "确定",
                NoOpAction,
                OpenAppSettingsAction(this)
            ).show(
                listener.fragment.requireActivity().supportFragmentManager,
                "CommonQuadraticConfirmDialogFragment"
            )
        }
    }
}
