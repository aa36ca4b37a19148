/*
 * Binds rows for a user's gift message. It styles the sender's name and background, then builds
 * text from msg, a space, the gift count and name, and "g1". That text goes to a
 * GiftSpanFailTarget through a Glide load of the gift icon. The row shows the plain text first,
 * and the target, matched through messageText's tag, replaces it with the spanned version on
 * success or failure.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgSendBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import app.user.UserManager
import viewbinding.ViewBindingAdapter
import app.util.ResourceUtil
import app.util.UrlUtil
import app.ui.helper.throttleClicks
import app.live.entity.UserNameHolder
import app.gift.bitmap.BubbleHelper
import app.gift.bitmap.UserGiftMsgHolder
import app.live.gift.layout.initNameImageSpan as initLiveUserImageSpan
import app.live.gift.layout.initMysteryman
import org.greenrobot.eventbus.EventBus

class Msg5211Binder(val ctx: Context) : ViewBindingAdapter<UserGiftMsgHolder, ItemRoomMsgSendBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSendBinding {
        return ItemRoomMsgSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSendBinding>, item: UserGiftMsgHolder) {

        if (item.userInfo.is_mysteryman==1) {
            holder.binding.nameText.initMysteryman(ctx, if (UserManager.instance.safeUserId == item.userInfo.user_id) "神秘人(我) smr" else "神秘人 smr")
            holder.binding.nameText.setTextColor(ResourceUtil.getColor(R.color.color_F5C6FE))
            holder.binding.root.background = ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)
        } else {
            holder.binding.nameText.setTextColor(BubbleHelper.instance.getBubbleColor(item.userInfo))
            holder.binding.nameText.initLiveUserImageSpan(ctx, item.userInfo, 1);
            BubbleHelper.instance.applyBubble(holder.binding.root, item.userInfo)
        }
        holder.binding.messageText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        // For num 3 and name "Rose" this is "3个Rose"; the target searches for this exact text to
        // color it.
        val giftText  = "${item.giftInfo.num}个" + item.giftInfo.name
        val result =
            item.msg + " ${giftText}g1"
        val ssBuilder = SpannableStringBuilder(result)
        val target = GiftSpanFailTarget(holder.binding, result,giftText, ssBuilder, this, item)
        // This is set before into() because the target ignores any result once the tag no longer
        // points to it.
        holder.binding.messageText.tag = target
        holder.binding.messageText.text = result
        Glide.with(ctx).asDrawable().load(UrlUtil.addUrlPrefix(item.giftInfo.icon, ConfigModelProvider.instance.ossUrl))
            .into(target)
        holder.binding.root.throttleClicks {
            // A null id or name is sent as an empty string.
            EventBus.getDefault().post(UserNameHolder(item.userInfo.user_id?:"", item.userInfo.user_name?:"",item.userInfo.is_mysteryman))
        }
    }

}
