package app.im

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dl.module.im.ui.bottom.ChatMesBottomDialogFragment
import com.dl.module.im.ui.bottom.MessageBottomActivity
import com.dl.module.im.ui.chat.ChatMessageActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

object ChatNavigator {

    fun showChatBottomDialog(
        context: AppCompatActivity, isGroup: Boolean, chatName: String?,
        id: String,
    ) {
        var chatInfo = ChatInfo()
        chatInfo.type = if (isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
        chatInfo.id = id
        chatInfo.chatName = chatName
        val chatMesBottomDialog = ChatMesBottomDialogFragment(context, chatInfo)
        chatMesBottomDialog.show(context.supportFragmentManager, "ChatMesBottomActivity")
    }

    fun showMessageBottomDialog(context: AppCompatActivity, uid: String) {
        val chatMesBottomDialog = MessageBottomActivity(context)
        chatMesBottomDialog.show(context.supportFragmentManager, "MessageBottomActivity")
    }

    fun openLiveRoom(userId: String) {
        ARouter.getInstance().build("/dllive/app/ui/LiveRoomActivity")
            .withInt("isARoute", 1)
            .withString("anchorUserId", userId)
            .withString("anchorName", "")
            .withString("anchorHeadUrl", "")
            .withString("where", "").navigation()
    }

    fun openChatMessage(context: Context, isGroup: Boolean, chatName: String?, id: String) {
        var chatInfo = ChatInfo()
        chatInfo.type = if (isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
        chatInfo.id = id
        chatInfo.chatName = chatName
        val intent = Intent(context, ChatMessageActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        context.startActivity(intent)
    }

    fun openVoiceHall(voiceId: String?) {
        ARouter.getInstance().build("/dllive/app/ui/voice/VoiceHallActivity")
            .withInt("isARoute", 1)
            .withString("voiceId", voiceId)
            .withString("anchorName", "")
            .withString("anchorHeadUrl", "")
            .withString("where", "").navigation()
    }

    fun openBackpack() {
        ARouter.getInstance().build("/dllive/app/ui/mine/MyBackpackActivity")
            .navigation()
    }

    fun openPersonalPage(userId: String?, position: Int) {
        ARouter.getInstance().build("/dllive/app/ui/personal/NewPersonalPageActivity")
            .withString("userId", userId)
            .withInt("position", if (position == 2 || position == 1) 1 else 0)
            .navigation()
    }

    fun openReportPage(userId: String?, userName: String?) {
        ARouter.getInstance().build("/dllive/app/ui/mine/report/ReportUnifiedActivity")
            .withString("userId", userId)
            .withString("userName", userName)
            .navigation()
    }

    fun openMainPage(position: Int) {
        ARouter.getInstance().build("/aike/app/ui/MainActivity")
            .withInt("position", position)
            .navigation()
    }
    fun openUserManage(userId: String, position: Int) {
        ARouter.getInstance().build("/dllive/app/ui/mine/UserManageActivity")
            .withString("userId", userId)
            .withInt("position", position)
            .navigation()
    }

}
