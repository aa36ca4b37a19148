/*
 * Binds one live-room chat row in which a user either sends a gift ("送给 <recipient>
 * <count>个<gift>" plus an icon) or picks an interactive item. onBindViewHolder styles the sender's
 * name and background, with a fixed look for mystery senders. For gifts it shows the plain text at
 * once and starts a Glide load into a GiftIconTarget, which later swaps the "g1" placeholder for
 * the icon and restyles the text. The message view's tag links each pending load to the latest
 * bind, so a recycled row ignores stale icons. Clicking the row posts the sender's identity on the
 * EventBus.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.databinding.ItemRoomMsgSendBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import app.gift.bitmap.BubbleHelper
import app.gift.bitmap.GiftModelHolder
import app.live.gift.layout.LiveSpanUtils
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper
import app.live.entity.UserNameHolder
import app.crash.span.DrawableSpan
import org.greenrobot.eventbus.EventBus

class MsgVoice5001Binder(
    val ctx: Context
) : ViewBindingAdapter<GiftModelHolder, ItemRoomMsgSendBinding>() {
    /**
     * Keeps the exact text and builder of a single bind, so the icon lands in that bind's message.
     */
    class GiftIconTarget(
        private val binding: ItemRoomMsgSendBinding,
        private val text: String,
        private val builder: SpannableStringBuilder,
        private val binder: MsgVoice5001Binder,
        private val item: GiftModelHolder
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Identity check against the tag set in onBindViewHolder. If the row was rebound (a
            // newer target, or null for an item row), this result is stale and must not overwrite
            // the current text.
            if (binding.messageText.tag !== this) return
            val iconTag = "g1"
            // 占位符在文本末尾，名字里也可能含有相同字符
            val iconIndex = text.lastIndexOf(iconTag)
            // 设置图标
            val size = ScreenSizeHelper.getSpacingTier(binder.ctx)
            // The same size serves as both width and height, giving a square icon.
            resource.setBounds(0, 0, size, size)
            // The span covers the two characters of "g1". For msg "送给 A 1个B g1 ", lastIndexOf
            // gives 9, so the span runs from 9 to 11.
            builder.setSpan(DrawableSpan(resource), iconIndex, iconIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置礼物和收礼人文字样式
            val msg="${item.model.gift.num}个${item.model.gift.name}"
            // msg and userName repeat the strings built in onBindViewHolder, so they name the same
            // parts of the builder's text.
            val userName =
                if (item.model.beGiver.is_mysteryman == 1) "神秘人"
                else item.model.beGiver.user_name.orEmpty()

            RichTextUtils.setRichTextNormal(builder, binder.ctx, builder, msg, com.dorberix.live.show.R.color.white, 0)
            RichTextUtils.setRichTextNormal(builder, binder.ctx, builder, userName, com.dorberix.live.show.R.color.color_F5C6FE, 0)

            // Reassigns the builder so the view shows the newly added icon span and styles.
            binding.messageText.text = builder
        }

        /**
         * Left empty, so whatever text is already shown stays when the load is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Inflates with the parent for layout params but does not attach the view; the adapter adds
     * it.
     */
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSendBinding {
        return ItemRoomMsgSendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSendBinding>,
        item: GiftModelHolder
    ) {
        val binding = holder.binding
        // Resets the color on every bind because recycled rows keep earlier styling.
        binding.messageText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))

        //神秘人
        if (item.model.theGiver.is_mysteryman == 1) {
            // The label gets "(我)" only when the signed-in user's id equals the sender's id.
            LiveSpanUtils.initMysteryman(
                binding.nameText, ctx,
                if (UserManager.instance.safeUserId == item.model.theGiver.user_id) "神秘人(我) smr" else "神秘人 smr"
            )
            binding.nameText.setTextColor(
                ResourceUtil.getColor(
                    com.dorberix.live.show.R.color.color_F5C6FE
                )
            )
            // Mystery senders get this fixed background instead of the sender-based bubble.
            binding.root.background =
                ResourceUtil.getDrawable2(com.dorberix.live.show.R.drawable.room_msg_user_ordinary)
        } else {
            // 送礼人的气泡背景和名字样式
            val bubbleHelper  = BubbleHelper
            // Both the bubble background and the name color come from the sender.
            bubbleHelper.applyBubble(binding.root,item.model.theGiver)
            binding.nameText.setTextColor(bubbleHelper.getBubbleColor(item.model.theGiver))
            LiveSpanUtils.initLiveUserImageSpan(
                binding.nameText, ctx, item.model.theGiver,1
            )
        }
        //判断是互动项目信息还是送礼信息
        if (TextUtils.isEmpty(item.model.trickId) || item.model.trickId == "0" || TextUtils.isEmpty(item.model.trickName)) {
            // 收礼人
            val persionText =
                "送给" + " " + if (item.model.beGiver.is_mysteryman == 1) "神秘人" else item.model.beGiver.user_name.orEmpty()
            // 礼物名称
            val giftName = "${item.model.gift.num}个${item.model.gift.name}"
            //图标占位符
            val iconTag = "g1"
            // This branch runs when trickId is empty or "0", or when trickName is empty. The
            // trailing space after "g1" keeps the placeholder from being the last character.
            val msg = persionText + " " + giftName + " " + iconTag + " "
            val builder = SpannableStringBuilder(msg)
            // 设置礼物图标
            val imageUrl = UrlUtil.addUrlPrefix(item.model.gift.icon, ConfigModelProvider.instance.getOssUrl())
            // The plain message is shown at once; GiftIconTarget adds the icon and styles once the
            // drawable is ready, unless the row has been rebound meanwhile.
            val target = GiftIconTarget(binding, msg,builder, this,item)
            // The tag must be set before into(), because Glide can deliver a cached image at once,
            // and the target's identity check needs the tag already in place.
            binding.messageText.tag = target
            binding.messageText.text = builder
            Glide.with(ctx)
                .asDrawable()
                .load(imageUrl)
                .override(0, 0)
                .into(target)
        } else {
            // Clearing the tag makes any icon load still pending from an earlier bind drop its
            // result.
            binding.messageText.tag = null
            //显示选择的项目名称
            binding.messageText.text =  Html
                .fromHtml("选择了<FONT color=#FF3B41>"+item.model.trickName+"</FONT>互动项目")
        }

        //点击消息时发送送礼人信息
        ViewUtil.throttleClicks(binding.root) {
            // The event carries the sender's real user name even for mystery senders, together
            // with the mystery flag.
            EventBus.getDefault().post(
                UserNameHolder(
                    item.model.theGiver.user_id,
                    item.model.theGiver.user_name,
                    item.model.theGiver.is_mysteryman
                )
            )
        }

    }



}
