package com.dl.show.ui.debut.live

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.PlayPkInvitationDialogBinding
import com.dl.show.ui.debut.pk.DebutPKRecordViewModel

/**
 * PK 邀请对话框的回调处理器。
 *
 * 取消 PK 邀请相关的订阅，通过直播间的 ViewModel 回应邀请（参数为 false），
 * 然后关闭对话框。
 *
 * @param dialog       直播间内的 PK 邀请对话框
 * @param activity     调用方 Activity
 * @param binding      PK 邀请对话框的 ViewBinding
 * @param type         邀请类型
 * @param fromId       发起邀请的用户 ID
 */
class PkInviteRefuseAction(private val dialog: AlertDialog,
                           private val activity: DebutLiveRoomActivity,
                           private val binding: PlayPkInvitationDialogBinding,
                           private val type: Int,
                           private val fromId: String) : () -> Unit {
    /**
     * 取消订阅、回应邀请、关闭对话框。
     */
    override fun invoke() {
        // Disposed before responding, so that subscription cannot act after the answer; ?. skips
        // it when null.
        activity.pkInviteDisposable?.dispose()
        // This refuses through DebutPKRecordViewModel.replyPk, while PkInviteAcceptAction uses liveViewModel.
        ViewModelProvider(activity)[DebutPKRecordViewModel::class.java].replyPk(activity, type, fromId, false)
        dialog.dismiss()
    }
}
