package com.dl.show.ui.live.clear

import android.Manifest
import android.util.Log

import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity
import com.dl.show.ui.live.audiencecon.connection.LiveUserConnectionAdapter.ConnectionActionListener

import f.a0.a.b_2
import app.user.a

/**
 * 直播间连麦监听
 */
class LiveRoomConnectionListener(
    val fragment: LiveRoomViewFragment
) : ConnectionActionListener {


    override fun onUserPicClicked(bean: ApplyConnectionEntity) {
        fragment.showUserDialog(
            bean.user_id,
            bean.user_name,
            bean.is_mysteryman
        )
    }

    override fun onHangUpClicked(bean: ApplyConnectionEntity) {
        fragment.connectionViewModel.requestAcceptConnection(
            fragment._mActivity,
            fragment.viewModel.roomId,
            bean.user_id,
            needs_cancel_loading = false
        )
    }

    /**
     * The microphone permission is requested first; MicPermissionConsumer decides from the result
     * whether the apply request goes out.
     */
    override fun onItemInviteConnect(bean: ApplyConnectionEntity) {
        b_2(fragment._mActivity).p(Manifest.permission.RECORD_AUDIO)
            .subscribe(MicPermissionConsumer(this))
    }

    override fun onMuteClicked(bean: ApplyConnectionEntity) {
        // The toggle is sent only when a.c.c() equals the row's user_id; otherwise it is just
        // logged.
        if (a.c.c() != bean.user_id) {
            Log.e("非本人", "非本人")
        } else {
            fragment.connectionViewModel.requestSpeakUpdate(
                fragment._mActivity,
                fragment.viewModel.roomId,
                bean.user_id,
                if (bean.is_speak > 0) 0 else 1,
                bean.user_name,
                bean.is_mysteryman,
                needs_cancel_loading = false
            )
        }
    }
}
