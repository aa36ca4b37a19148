/*
 * Decides, from a user's host and guild status flags, whether to open an application screen or
 * show a toast explaining why not. Both methods first require a non-empty bound phone number. They
 * then test flags in a fixed order and return at the first match, so an earlier check wins when
 * several flags are set. Only when no check matches does a method open its submit screen.
 */
package app.apply.dispatch

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentManager

import app.util.ToastUtil

import com.dl.show.ui.mine.apply.anchor.ApplyAnchorExamineActivity
import com.dl.show.ui.mine.apply.anchor.submit.ApplyAnchorSubmitDataActivity
import com.dl.show.ui.mine.apply.anchor.submit.ApplyTradeUnionSubmitDataActivity
import com.dl.show.ui.mine.apply.family.ApplyFamilyExamineActivity

object ApplyDispatcher {
    @JvmField val instance = this
    fun dispatchAnchorApply(isAnchor: Int,
                            isJoinFamily: Int,
                            anchorApplyStatus: Int,
                            familyApplyStatus: Int,
                            isRealNameAuth: Int,
                            bindPhone: String?,
                            context: Context,
                            manager: FragmentManager) {
        Log.e(
            "申请主播需要参数",
            "$isAnchor--------$isJoinFamily---------$anchorApplyStatus--------$familyApplyStatus--------$isRealNameAuth-------$bindPhone"
        )
        // 先进行绑定手机号
        if (bindPhone.isNullOrEmpty()) {
            ToastUtil.showToast(context, "请先绑定手机号！")
            return
        }
        // Status 0 opens the examine screen instead of the submit screen. Status 1 and isAnchor 1
        // both stop with the same toast.
        if (anchorApplyStatus == 0) {
            ApplyAnchorExamineActivity.start(context)
            return
        }
        if (anchorApplyStatus == 1) {
            ToastUtil.showToast(context, "您已经是主播了哦！")
            return
        }
        if (isAnchor == 1) {
            ToastUtil.showToast(context, "您已经是主播了哦！")
            return
        }
        // A guild application with status 0 or 1 blocks an anchor application.
        if (familyApplyStatus == 0 || familyApplyStatus == 1) {
            ToastUtil.showToast(context, "您已经申请过公会哦！")
            return
        }
        if(isJoinFamily == 1){
            ToastUtil.showToast(context, "您已经加入公会了哦！")
            return
        }
        // Reached, for example, with a phone set, anchorApplyStatus 2, isAnchor 0,
        // familyApplyStatus 2 and isJoinFamily 0.
        ApplyAnchorSubmitDataActivity.start(context)
    }


    fun dispatchFamilyApply(isAnchor: Int,
                            isJoinFamily: Int,
                            anchorApplyStatus: Int,
                            familyApplyStatus: Int,
                            isRealNameAuth: Int,
                            bindPhone: String?,
                            type: String?,
                            context: Context) {
           // isNullOrEmpty treats an empty string as unbound, the same as null.
           if (bindPhone.isNullOrEmpty()) {
               ToastUtil.showToast(context, "请先绑定手机号！")
               return
           }
        if (familyApplyStatus == 0 ) {
            // A type of "1" passes 1. Any other value, including null, passes 2.
            ApplyFamilyExamineActivity.start(context,if(type!="1")2 else 1)
            return
        }
        if (familyApplyStatus == 1) {
            ToastUtil.showToast(context, "您已经加入公会了哦！")
            return
        }
        if(isJoinFamily == 1){
            ToastUtil.showToast(context, "您已经加入公会了哦！")
            return
        }
            // This mirrors the anchor flow: an anchor application with status 0 or 1 blocks a
            // guild application.
            if (anchorApplyStatus == 0 || anchorApplyStatus == 1) {
                ToastUtil.showToast(context, "您已经申请过主播哦！")
                return
            }
          if(isAnchor == 1){
            ToastUtil.showToast(context, "您已经是主播了哦！")
            return


        }
        // 判断不是主播没有加入公会，去申请公会
        ApplyTradeUnionSubmitDataActivity.start(context)
    }
}
