/*
 * Binds a chat row for a gift message: nameText shows the user from item.userInfo, and messageText
 * is built as "送给 <listTheGiver name> <num>个<gift name>g1". The trailing "g1" is a placeholder
 * that a GiftIconTarget swaps for the gift icon once Glide loads it. The target colors the name
 * and gift substrings in a SpannableStringBuilder and only then sets messageText. Each binding
 * keeps at most one pending target in a weak map, so a recycled row clears its old request before
 * starting a new one. Clicking the row posts a UserNameHolder for item.userInfo on the default
 * EventBus.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgSendBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter
import app.ui.helper.ViewUtil.throttleClicks
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import app.gift.bitmap.BubbleHelper
import app.gift.bitmap.GiftGiverHolder
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.LiveSpanUtils.initLiveUserImageSpan
import app.live.gift.layout.LiveSpanUtils.initMysteryman
import app.live.entity.UserNameHolder
import app.crash.span.DrawableSpan
import org.greenrobot.eventbus.EventBus
import java.util.WeakHashMap

/**
 * 打赏某一个人消息
 */
class Msg5211ListBinder(val context: Context) :
    ViewBindingAdapter<GiftGiverHolder, ItemRoomMsgSendBinding>() {
    /**
     * Weak keys let bindings dropped by the adapter leave the map; one entry per binding, replaced
     * on each bind.
     */
    private val iconTargets = WeakHashMap<ItemRoomMsgSendBinding, GiftIconTarget>()

    override fun createBinding(parent: ViewGroup): ItemRoomMsgSendBinding {
        return ItemRoomMsgSendBinding.inflate(LayoutInflater.from(parent.context), parent, false);
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSendBinding>,
        item: GiftGiverHolder
    ) {
        val binding = holder.binding
        // For is_mysteryman == 1 the real name is hidden: the "(我)" label is used only when the
        // current user id equals this row's user id, and the row gets a fixed color and background
        // instead of a bubble.
        if (item.userInfo.is_mysteryman == 1) {
            val userId: String? = UserManager.getSafeUserId();
            if (userId == item.userInfo.user_id) {
                initMysteryman(binding.nameText, context, "神秘人(我) smr")
            } else {
                initMysteryman(binding.nameText, context, "神秘人 smr")
            }
            binding.nameText.setTextColor(ResourceUtil.getColor2(R.color.color_F5C6FE))
            binding.root.background =
                ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary);
        } else {
            // Otherwise both text color and row background come from BubbleHelper for this user.
            binding.nameText.setTextColor(BubbleHelper.getBubbleColor(item.userInfo))
            initLiveUserImageSpan(binding.nameText, context, item.userInfo, 1)
            BubbleHelper.applyBubble(binding.root, item.userInfo)
        }
        // White is only the base color; the spans set in the target's callbacks override the name
        // and gift parts.
        binding.messageText.setTextColor(ResourceUtil.getColor2(com.dorberix.live.show.R.color.white))
        val address = StringBuilder()
        var giverName = ""
        giverName += item.listTheGiver.user_name
        // Example: num 3 and name "玫瑰" give "3个玫瑰", so the message becomes "送给 Alice 3个玫瑰g1" for a
        // recipient named Alice.
        val giftName = "${item.giftInfo.num}个${item.giftInfo.name}"
        address.append("送给 ")
            .append(giverName)
            .append(" ").append(giftName).append("g1")

        // The builder is filled with spans by the target later; messageText is only assigned
        // inside the target's callbacks, not during this bind.
        val builder = SpannableStringBuilder(address.toString())
        // 开始 预加载 图片
        iconTargets.remove(binding)?.let { Glide.with(context).clear(it) }
        // The previous target for this binding was removed and cleared just above, so its late
        // callbacks cannot write into this reused row.
        val iconTarget = GiftIconTarget(
            binding,
            address.toString(),
            giverName,
            builder,
            giftName,
            this,
            item
        )
        iconTargets[binding] = iconTarget
        // The icon path is turned into a full URL with the OSS base from ConfigModelProvider
        // before loading.
        Glide.with(context)
            .asDrawable().load(
                UrlUtil.addUrlPrefix(
                    item.giftInfo.icon,
                    ConfigModelProvider.getOssUrl()
                )
            )
            .into(iconTarget)

        // Null user id or name is sent as an empty string; is_mysteryman is passed through
        // unchanged.
        throttleClicks(binding.root) {
            EventBus.getDefault().post(
                UserNameHolder(
                    item.userInfo.user_id ?: "",
                    item.userInfo.user_name ?: "", item.userInfo.is_mysteryman
                )
            )
        }
    }

    /**
     * Keeps the message string, the shared builder and the substrings so the callbacks can find
     * span ranges with indexOf.
     */
    class GiftIconTarget(
        val binding: ItemRoomMsgSendBinding,
        val message: String,
        val userName: String,
        val builder: SpannableStringBuilder,
        val giftText: String,
        val binder: Msg5211ListBinder,
        val item: GiftGiverHolder
    ) :
        CustomTarget<Drawable>() {

        /**
         * Nothing is reset when the request is cleared; the text already set stays.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        /**
         * On failure no image span is added, so "g1" stays as plain text, and the name and gift
         * substrings are both colored white.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            // indexOf takes the first match: in "送给 Alice 3个玫瑰g1" the name spans 3 to 8.
            val nameStartPos: Int = message.indexOf(userName)
            val nameEndPos: Int = nameStartPos + userName.length
            val stringNameBuilder = ForegroundColorSpan(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
            // inserted at its ends.
            builder.setSpan(stringNameBuilder, nameStartPos, nameEndPos, 33)

            val giftTextStart = message.indexOf(giftText)
            val giftTextEndPos = giftTextStart + giftText.length
            val giftTextBuilder = ForegroundColorSpan(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            builder.setSpan(giftTextBuilder, giftTextStart, giftTextEndPos, 33)
            binding.messageText.setText(builder)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // 用图标替换占位符 "g1"
            val srcStartNumPos: Int = message.indexOf("g1")
            // The placeholder is two characters; in the example it sits at 13 to 15, the last two
            // characters of the message.
            val srcEndNumPos: Int = srcStartNumPos + 2
            // The icon is drawn square, sized from ScreenSizeHelper's spacing tier for this
            // context.
            val iconSize = ScreenSizeHelper.getSpacingTier(binder.context)
            // A drawable inside a span needs bounds, otherwise it has no size to draw at.
            resource.setBounds(0, 0, iconSize, iconSize)
            val imageSpan = DrawableSpan(resource)
            builder.setSpan(imageSpan, srcStartNumPos, srcEndNumPos, 33)
            val nameStartPos: Int = message.indexOf(userName)

            val nameEndPos: Int = nameStartPos + userName.length
            val stringNameBuilder = ForegroundColorSpan(
                Color.parseColor(
                    "#F5C6FE"
                )
            )
            // On success the recipient name gets #F5C6FE, unlike the white used when loading
            // fails.
            builder.setSpan(stringNameBuilder, nameStartPos, nameEndPos, 33)

            // In the example the gift text "3个玫瑰" spans 9 to 13.
            val giftTextStart = message.indexOf(giftText)
            val giftTextEndPos = giftTextStart + giftText.length
            val giftTextBuilder = ForegroundColorSpan(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            builder.setSpan(giftTextBuilder, giftTextStart, giftTextEndPos, 33)
            binding.messageText.setText(builder)
        }
    }
}
