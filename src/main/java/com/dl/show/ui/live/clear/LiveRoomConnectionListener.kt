/*
 * Routes each tap on a connection row to the LiveRoomViewFragment it holds. A picture tap opens
 * the user dialog. Hang-up and mute call fragment.connectionViewModel with the room id from
 * fragment.viewModel and showProgress false. Join first asks for RECORD_AUDIO, and
 * MicPermissionConsumer later reads this listener's fragment to finish the request.
 */
package com.dl.show.ui.live.clear

import android.Manifest
import android.util.Log

import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity
import com.dl.show.ui.live.audiencecon.connection.LiveUserConnectionAdapter.ConnectionActionListener

import com.tbruyelle.rxpermissions2.RxPermissions
import app.user.UserManager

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
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // row is tapped.
        fragment.connectionViewModel.requestAcceptConnection(
            fragment.requireActivity(),
            fragment.viewModel.getRoomId(),
            bean.user_id,
            showProgress = false
        )
    }

    override fun onJoinClicked(bean: ApplyConnectionEntity) {
        // The result arrives as a single Boolean per request, true when granted, and
        // MicPermissionConsumer.accept decides what happens next.
        RxPermissions(fragment.requireActivity()).request(Manifest.permission.RECORD_AUDIO)
            .subscribe(MicPermissionConsumer(this))
    }

    override fun onMuteClicked(bean: ApplyConnectionEntity) {
        // The toggle is sent only when UserManager.getUserId() equals the row's user_id; otherwise it is just
        // logged.
        if (UserManager.getUserId() != bean.user_id) {
            Log.e("非本人", "非本人")
        } else {
            // The sent speak flag inverts the row's flag: any positive is_speak sends 0, and zero
            // or negative sends 1.
            fragment.connectionViewModel.requestSpeakUpdate(
                fragment.requireActivity(),
                fragment.viewModel.getRoomId(),
                bean.user_id,
                if (bean.is_speak > 0) 0 else 1,
                bean.user_name,
                bean.is_mysteryman,
                showProgress = false
            )
        }
    }
}
