package com.dl.show.ui.debut.live

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.PlayPkInvitationDialogBinding
import com.dl.show.ui.debut.pk.DebutPKRecordViewModel
import io.reactivex.functions.Action

/**
 * PK 邀请的 RxJava Action 回调。
 *
 * 执行时通过 PK 的 ViewModel 回应邀请（参数为 false），并关闭对话框。
 *
 * @param dialog       直播间内的 PK 邀请对话框
 * @param activity     调用方 Activity
 * @param binding      PK 邀请对话框的 ViewBinding
 * @param type         邀请类型
 * @param fromId       发起邀请的用户 ID
 */
class PkInviteAcceptRunnable(private val dialog: AlertDialog,
                             private val activity: DebutLiveRoomActivity,
                             private val binding: PlayPkInvitationDialogBinding,
                             private val type: Int,
                             private val fromId: String) : Action {
    /**
     * 回应邀请并关闭对话框。
     */
    override fun run() {
        // Same call as PkInviteRefuseAction (the countdown ran out), but pkInviteDisposable is not
        // disposed here before responding.
        ViewModelProvider(activity)[DebutPKRecordViewModel::class.java].replyPk(activity, type, fromId, false)
        // The dialog closes only after the response call returns.
        dialog.dismiss()
    }
}
