/*
 * Leaves the voice room once the exit dialog is confirmed. It clears the room state flags,
 * destroys the RTC engine, empties the cached user list and drops the current user's admin flag
 * through the view model. It then dismisses the dialog and finishes the activity. A minimize event
 * follows 1.5 s later, after the finish has been requested.
 */
package com.dl.show.ui.voice

import android.content.Context
import android.os.Handler

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.dl.show.ui.voice.event.MinimizePostEvent
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.CommentDialogBinding

import app.base.core.VoiceRoomState
import app.user.UserManager
import app.util.ActivityChecker
import app.util.CacheUtil

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance

import org.greenrobot.eventbus.EventBus

class RoomOutConfirmAction(private val dialog: AlertDialog,private val activity: VoiceHallActivity, private val dialogBinding: CommentDialogBinding,private val context: Context) : () -> Unit {
    override fun invoke() {
        VoiceRoomState.instance.setChatOutAnimation(false)
        VoiceRoomState.instance.setRoomActive(false)
        RtcEngineInstance.destroy()
        // Overwrites the entry under getCacheKey with an empty list rather than removing it.
        CacheUtil.instance.saveUser( VoiceHallActivity.getCacheKey(),ArrayList<Any>())
        // The event carries false and the join entity as read when it fires, 1500 ms after this
        // call.
        Handler().postDelayed({
            EventBus.getDefault().post(
                MinimizePostEvent(
                    false, VoiceHallActivity.getJoinEntity(activity),
                )
            )
        }, 1500)

        VoiceHallActivity.getViewModel(activity).setUserAdmin(context, VoiceHallActivity.getVoiceId(activity),  UserManager.instance.getSafeUserId(), false)
        dialog.dismiss()
        //满足条件直接结束，否则结束后返回主页
        if (ActivityChecker.isMainActivityRunning(activity, BaseActivity::class.java)) {
            activity.finish()
        } else {
            // Both branches finish the activity; only this one also opens the main screen by its
            // route.
            activity.finish()
            ARouter.getInstance().build("/aike/app/ui/MainActivity").navigation()
        }
    }
}
