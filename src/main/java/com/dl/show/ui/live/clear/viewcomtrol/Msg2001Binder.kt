/*
 * Binds one live-room chat row: the sender's name plus the message text, with emoji rendered by
 * FaceManager. A mysteryman sender gets a fixed label, a fixed color and the plain background,
 * while any other sender gets name spans, color and background from BubbleHelper. Tapping the row
 * posts a UserNameHolder on the default EventBus.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgSendBinding
import com.hn.common.base.ViewBindingViewHolder
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

import app.gift.bitmap.MsgHolder
import app.gift.bitmap.BubbleHelper
import app.live.entity.UserNameHolder
import app.live.gift.layout.LiveSpanUtils.initMysteryman
import app.live.gift.layout.LiveSpanUtils.initLiveUserImageSpan
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import viewbinding.ViewBindingAdapter

//直播间消息：发送者名称 + 表情文本
class Msg2001Binder(val context:Context) : ViewBindingAdapter<MsgHolder, ItemRoomMsgSendBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSendBinding {
        // The parent only supplies layout params; the row is not attached to it here.
        return  ItemRoomMsgSendBinding.inflate(LayoutInflater.from(parent.context), parent, false);
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSendBinding>, item: MsgHolder) {
        val bind=holder.binding

        // Rows are reused, so colors and backgrounds are set on every bind rather than left over
        // from an earlier item.
        bind.messageText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        FaceManager.handlerEmojiText(bind.messageText,item.msg,false)

        if(item.userInfo.is_mysteryman==1){//是神秘人
            // The label gains "(我)" only when the sender id equals UserManager.safeUserId.
            initMysteryman(bind.nameText, context,if(UserManager.safeUserId==item.userInfo.user_id) "神秘人(我) smr" else "神秘人 smr");
            bind.nameText.setTextColor(ResourceUtil.getColor(R.color.color_F5C6FE))

            bind.root.background=ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)
        }else{
            bind.nameText.setTextColor(BubbleHelper.getBubbleColor(item.userInfo))
            initLiveUserImageSpan(bind.nameText,context,item.userInfo,1)

            BubbleHelper.applyBubble(bind.root, item.userInfo)
        }

        // Clicks go through ViewUtil.throttleClicks, and the posted event carries the mysteryman
        // flag along with the id and name.
        ViewUtil.throttleClicks(bind.root,{
            EventBus.getDefault().post(UserNameHolder(item.userInfo.user_id, item.userInfo.user_name,item.userInfo.is_mysteryman))
        })
    }
}
