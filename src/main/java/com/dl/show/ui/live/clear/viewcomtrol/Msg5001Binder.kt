/*
 * Binds gift and interaction chat rows. The sender's name and background are styled first. The
 * message is then either an HTML line naming the chosen trick or a gift line with a "g1" marker.
 * For gifts it shows the plain text, creates a GiftSpanImageTarget that shares the same
 * SpannableStringBuilder, tags messageText with it, and starts a Glide load into it; the target
 * swaps in the styled text when the icon arrives. The tag lets a late load tell whether the row
 * still shows its message.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.text.Html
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
import app.gift.bitmap.GiftHolder
import app.live.gift.layout.initNameImageSpan as initLiveUserImageSpan
import app.live.gift.layout.initMysteryman
import org.greenrobot.eventbus.EventBus

class Msg5001Binder(val ctx: Context) : ViewBindingAdapter<GiftHolder, ItemRoomMsgSendBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSendBinding {
        return ItemRoomMsgSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSendBinding>, item: GiftHolder) {
        // White is set on every bind, so a recycled row never keeps an earlier text color.
        holder.binding.messageText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        if (item.model.theGiver.is_mysteryman==1) {
            holder.binding.nameText.initMysteryman(ctx, if (UserManager.instance.safeUserId == item.model.theGiver.user_id) "神秘人(我) smr" else "神秘人 smr")
            holder.binding.nameText.setTextColor(ResourceUtil.getColor(R.color.color_F5C6FE))
            holder.binding.root.background = ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)
        } else {
            BubbleHelper.instance.applyBubble(holder.binding.root, item.model.theGiver)
            holder.binding.nameText.setTextColor(BubbleHelper.instance.getBubbleColor(item.model.theGiver))
            holder.binding.nameText.initLiveUserImageSpan(ctx, item.model.theGiver, 1);
        }

        // The trick line needs a non-empty trickId other than "0" and a non-empty trickName; a
        // trickId of "0" or an empty name falls back to the gift line.
        val trickId = item.model.trickId // 获取 trickId
        val trickName = item.model.trickName // 获取 trickName
        // 检查 trickId 是否为空或等于 "0"
        if (!trickId.isNullOrEmpty() && item.model.trickId != "0" && !trickName.isNullOrEmpty()) {
            // trickId 不为空且不等于 "0" 时，选择显示 trickName
            val message = "选择了<FONT color=#FF3B41>${item.model.trickName}</FONT>互动项目"
            // This branch sets the final text at once; the gift branch below adds the icon only
            // after it loads.
            holder.binding.messageText.tag = null
            // Html.fromHtml renders the FONT tag, so only the trick name shows in that color.
            holder.binding.messageText.text = Html.fromHtml(message)
        } else {
            // With num 3 and name "Rose" this gives "送了 3个Rose g1 ", where the marker starts at
            // index 9.
            val result =
                "送了 " + item.model.gift.num + "个" + item.model.gift.name + " g1 " // g1地方会显示礼物图片
            val ssBuilder = SpannableStringBuilder(result)
            val target = GiftSpanImageTarget(holder.binding, result, ssBuilder, this, item)
            // The tag must be set before the load starts, because Glide may call the target right
            // away and the target compares the tag to itself.
            holder.binding.messageText.tag = target
            // The plain text is shown while the load runs, so the "g1" marker stays visible until
            // the target replaces it.
            holder.binding.messageText.text = result
            // msg is updated again from onResourceReady, which adds the icon once the load
            // finishes.
            Glide.with(ctx).asDrawable().load(UrlUtil.addUrlPrefix(item.model.gift.icon, ConfigModelProvider.instance.ossUrl)).override(0, 0)
                .into(target)
        }
        // Clicking the row posts the giver as a UserNameHolder on the default EventBus.
        holder.binding.root.throttleClicks {
            EventBus.getDefault().post(UserNameHolder(item.model.theGiver.user_id, item.model.theGiver.user_name,item.model.theGiver.is_mysteryman))
        }
    }

}
