/*
 * Confirm callback for the end-live dialog: broadcasts the end event, closes the dialog and the
 * room activity, then opens the ended screen.
 */
package com.dl.show.ui.debut.live

import androidx.appcompat.app.AlertDialog
import com.dl.show.databinding.DialogEndDebutLiveBinding
import com.dl.show.ui.debut.ended.LiveEndedActivity
import com.dl.show.ui.debut.entity.EndLiveEntityEvent
import org.greenrobot.eventbus.EventBus

/**
 * 结束直播确认对话框的确认处理器。
 *
 * 发送结束直播事件，关闭对话框，
 * 并跳转到直播结束页面。
 *
 * @param dialog  直播结束确认对话框
 * @param activity 调用方 Activity
 * @param binding 结束直播弹窗的 ViewBinding
 */
class EndLiveConfirmAction(private val dialog: AlertDialog,
                           private val activity: DebutLiveRoomActivity,
                           private val binding: DialogEndDebutLiveBinding) : () -> Unit {
    /**
     * 执行结束直播逻辑：发送结束事件，关闭对话框，跳转结束页面。
     */
    override fun invoke() {
        // Posted first so EventBus subscribers learn the live ended before the activity goes away.
        EventBus.getDefault().post(EndLiveEntityEvent())
        dialog.dismiss()
        activity.finish()
        // The head URL is null when userPower holds no value.
        LiveEndedActivity.start(activity,
            (activity.liveViewModel().userPower.value)?.anchorHeadUrl)
    }
}
