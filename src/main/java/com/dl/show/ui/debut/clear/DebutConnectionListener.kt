/*
 * Handles the taps on one row of the anchor's connection list by routing each action to the live
 * room fragment or to its connection view model. Tapping the user invites a connection, and
 * tapping join opens the connection management dialog. Hang-up first shows a confirm dialog whose
 * confirm side runs HangUpAction with the same bean, while cancel does nothing. Mute flips the
 * user's speak flag through requestSpeakUpdate.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.connection.LiveAnchorConnectionAdapter
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity
import com.dl.show.ui.live.audiencecon.conmanag.ConManagementDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment

class DebutConnectionListener(
    val fragment: DebutLiveRoomFragment
): LiveAnchorConnectionAdapter.ConnectionActionListener {

    override fun onUserInfoClicked(bean: ApplyConnectionEntity) {
        fragment.inviteConnection(bean.user_id, bean.user_name, bean.is_mysteryman)
    }

    override fun onHangUpClicked(bean: ApplyConnectionEntity) {
        // The prompt shows a fixed mystery label instead of user_name whenever is_mysteryman is
        // above 0, so a hidden user's name never appears.
        CommonQuadraticConfirmDialogFragment(
            fragment.getHostActivity(), "确定断开【${if (bean.is_mysteryman > 0) "神秘人】连线吗？" else "${bean.user_name}】连线吗？"}",
            "取消", "确定", EmptyConfirmAction, HangUpAction(
                this, bean
            )
        ).show(fragment.getHostActivity().supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
    }

    override fun onJoinClicked(bean: ApplyConnectionEntity) {
        // The tapped bean is not used; the dialog always opens with mode 1.
        ConManagementDialogFragment(fragment.getHostActivity(), 1)
            .show(fragment.getHostActivity().supportFragmentManager, "ConManagementDialogFragment")
    }

    override fun onMuteClicked(bean: ApplyConnectionEntity) {
        // An is_speak above 0 sends 0 and anything else sends 1, so each tap flips the current
        // speak state for that user.
        fragment.getConnectionViewModel()
            .requestSpeakUpdate(
                fragment.getHostActivity(),
                fragment.getViewModel().currentUserId,
                bean.user_id,
                if (bean.is_speak > 0) 0 else 1,
                bean.user_name,
                bean.is_mysteryman,
                false
            )
    }
}
