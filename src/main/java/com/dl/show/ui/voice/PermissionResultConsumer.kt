/*
 * Handles a permission request result for the seat at position. Whatever the result, it first
 * dismisses every BaseDialogFragment held by the activity's fragment manager. On grant it shows a
 * bottom popup whose items are the strings in permissions, and the tapped item's index picks a
 * seat action. On denial it shows a prompt dialog instead.
 */
package com.dl.show.ui.voice

import android.widget.PopupWindow

import com.dl.show.ui.login.LoginUtils
import com.dl.show.ui.voice.dialog.InviteToMaiDialogFragment
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.utils.popWindow.BottomPopWindowUtils

import io.reactivex.functions.Consumer

class PermissionResultConsumer<T>(private val activity: VoiceHallActivity,private val permissions: Array<String>,private val position: Int) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        //因为动作面板在fragment中所以要在此dismiss
        for (fragment in activity.supportFragmentManager.fragments) {
            if (fragment is BaseDialogFragment) {
                fragment.dismiss()
            }
        }
        if (granted){
            val listDate: ArrayList<String> = ArrayList<String>(permissions.toList())
            BottomPopWindowUtils.showNewPopWindow(activity, listDate, object :
                BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(mPop: BottomPopWindowUtils, view: PopupWindow, position1: Int) {
                    when (position1) {
                        0 -> {
                            // Index 0 opens the invite dialog for this same seat position.
                            InviteToMaiDialogFragment.show(activity, VoiceHallActivity.getVoiceId(activity),position,activity.supportFragmentManager)
                        }
                        1 -> {
                            // Sends the inverse of the seat's is_lock: is_lock 1 sends 0, and any
                            // other value sends 1. The value position + 1 is passed alongside
                            // position itself.
                            VoiceHallActivity.getViewModel(activity).setSeatLock(activity, VoiceHallActivity.getVoiceId(activity), position + 1, position, if ((VoiceHallActivity.getSeatAdapter(activity).getItem(position) as VoiceJoinUserEntity).is_lock == 1) 0 else 1,true)
                        }
                        2 -> {
                            // Passes -1 where the other branch passes position + 1; the flag is 1
                            // when hasLockedSeatFor is false and 0 when it is true.
                            VoiceHallActivity.getViewModel(activity).setSeatLock(activity, VoiceHallActivity.getVoiceId(activity), -1, position, if (!VoiceHallActivity.hasLockedSeatFor(activity)) 1 else 0,true)
                        }
                    }
                    view.dismiss()
                }
            })
        }else {
            LoginUtils.showCommentDialog(
                activity,
                "提示",
                "请给相对应的权限哦！",
                "取消",
                "设置",
            )
        }
    }
}
