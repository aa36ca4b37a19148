/*
 * Click handler for the close-room button: while live, it asks for confirmation before ending the
 * broadcast; otherwise it simply leaves the room.
 */
package com.dl.show.ui.debut.live

import android.view.View
import com.dorberix.live.show.R
import com.dl.show.ui.debut.ended.LiveEndedActivity
import com.dl.show.ui.debut.entity.EndLiveEntityEvent
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * 关闭直播间按钮的点击处理器。
 *
 * 1. [DebutLiveRoomActivity.isLiveStarted] 为 true：弹出确认对话框，用户确认后结束直播并跳转结束页面
 * 2. 否则：调用 [DebutLiveRoomActivity.leaveRoom]
 *
 * @param activity 调用方 Activity
 * @param view     触发点击的 View，用于确认点击事件来源
 */
class ShutDownClickAction(private val activity: DebutLiveRoomActivity,
                          private val view: View) : () -> Unit {
    /**
     * 处理关闭按钮的点击逻辑。
     */
    override fun invoke() {
        // Clicks from any other view do nothing.
        if (view.id == R.id.shutDownRoom) {
            if (activity.isLiveStarted) {
                // The cancel callback does nothing; only the confirm callback ends the live.
                CommonQuadraticConfirmDialogFragment(
                    activity,
                    "结束直播后，当前所有连线观众将会断开， 确认结束直播吗？",
                    "取消",
                    "确定",
                    { },
                    {
                        // Same event, finish and ended-screen sequence as EndLiveConfirmAction.
                        EventBus.getDefault().post(EndLiveEntityEvent())
                        activity.finish()
                        // The anchor head URL is passed as null when userPower has no value.
                        LiveEndedActivity.start(activity,
                            (activity.liveViewModel().userPower.value)?.anchorHeadUrl)
                    }).show(activity.supportFragmentManager,
                    "CommonQuadraticConfirmDialogFragment")
            } else {
                // When isLiveStarted is false, no confirmation is shown and leaveRoom runs
                // directly.
                activity.leaveRoom(activity)
            }
        }
    }
}
