/*
 * Binds the row announcing that a user entered the live room, using an IM3001Holder. Each bind
 * takes one of three branches: the current user's own entry, a new user (is_new_user == 1), or
 * anyone else. Each branch sets the name view, name color and background before the message text.
 * In the self and other branches, a non-mysteryman with ride_info gets a ride line whose icon
 * Glide loads into a "g1" placeholder. The messageText tag holds the live target, so a load
 * started for an earlier item of a recycled row changes nothing. A placed icon posts
 * MsgContentUpdatedEvent, and taps post a UserNameHolder.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgSendBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder

import app.gift.bitmap.IM3001Holder
import app.gift.bitmap.BubbleHelper
import app.live.entity.UserNameHolder
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.LiveSpanUtils.initMysteryman
import app.live.gift.layout.LiveSpanUtils.initLiveUserImageSpan
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import app.crash.span.DrawableSpan
import org.greenrobot.eventbus.EventBus
import app.common.kit.event.MsgContentUpdatedEvent
import viewbinding.ViewBindingAdapter

//用户进入直播间的消息
class Msg3001Binder( val context:Context) : ViewBindingAdapter<IM3001Holder, ItemRoomMsgSendBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSendBinding {
        // The parent only supplies layout params; the row is not attached to it here.
        return  ItemRoomMsgSendBinding.inflate(LayoutInflater.from(parent.context), parent, false);
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSendBinding>, item: IM3001Holder) {
        val bind=holder.binding
        // A ride-icon load still running for this row's earlier item finds another tag and leaves
        // the text alone.
        bind.messageText.tag = null

        // The new-user channel lines hide nameText, so a reused row must show it again.
        ViewUtil.show(bind.nameText)
        bind.messageText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))

        // isSelf selects the first branch; the is_new_user branch is reached only for other users.
        val isSelf = item.model.userInfo.user_id == UserManager.safeUserId
        // content is what the row shows when there is no ride line, and the fallback if the ride
        // icon fails to load.
        var content = "进入直播间"
        if (isSelf) {
            if (item.model.userInfo.is_mysteryman == 1) {
                // Inside this branch the ids already match, so the label is always the "(我)" one.
                initMysteryman(bind.nameText, context,if(UserManager.safeUserId==item.model.userInfo.user_id) "神秘人(我) smr" else "神秘人 smr");
                bind.nameText.setTextColor(ResourceUtil.getColor(R.color.color_F5C6FE))

                bind.root.background=ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)
            } else {
                BubbleHelper.applyBubble(bind.root, item.model.userInfo)
                // A promoted entry keeps the bubble background but replaces the bubble's name
                // color with a fixed one.
                if(item.model.is_promote){
                    bind.nameText.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
                }else{
                    bind.nameText.setTextColor(BubbleHelper.getBubbleColor(item.model.userInfo))
                }

                initLiveUserImageSpan(bind.nameText,context,item.model.userInfo,1)
            }

            //进入直播间
            if (null != item.where && item.where.isNotEmpty() && item.model.userInfo.is_mysteryman != 1) {
                // Example: a where of "X" for a non-mysteryman gives "从 X 来了"; an empty or null
                // where, or a mysteryman, gives "进入直播间".
                content = String.format("从 %s 来了", item.where)
            } else {
                content = "进入直播间"
            }

            // The ride line is only for non-mysterymen with ride_info. bind.messageText is set only when
            // the icon load finishes or fails; onLoadCleared leaves it unchanged.
            if (item.model.userInfo.is_mysteryman != 1 && null != item.model.ride_info) {
                //g1 为占位，座驾图标加载完成后替换
                val msg = "驾驶着 g1 闪亮登场"

                // The target below captures this builder, which gets its span only once the icon
                // arrives.
                val builder = SpannableStringBuilder(msg)
                // "驾驶着" is three chars followed by a space, so indexOf is 4 and the span later
                // covers 4 to 6.
                val indexOf = msg.indexOf("g1")
                // UrlUtil joins the icon path to ConfigModelProvider.ossUrl before loading.
                val url = UrlUtil.addUrlPrefix(
                    item.model.ride_info.icon,
                    ConfigModelProvider.ossUrl
                )
                val target = object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            // A target that the tag no longer holds belongs to an item this row no
                            // longer shows, so it returns at once.
                            if (bind.messageText.tag !== this) return
                            // The icon's bounds become a size-by-size pixel square taken from
                            // ScreenSizeHelper, whatever its intrinsic size.
                            val size = ScreenSizeHelper.getLargeSizeTier(context)
                            resource.setBounds(
                               0,
                                0,
                                size,
                                size
                            )

                            val span = DrawableSpan(resource)
                            // The span covers just the two placeholder chars of g1.
                            builder.setSpan(
                                span,
                                indexOf, indexOf + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            ( bind.messageText).text=builder
                            // The row's text changed after the bind finished, so the change is
                            // announced through EventBus.
                            EventBus.getDefault().post(MsgContentUpdatedEvent())
                        }

                        // On failure the ride line is dropped, and the plain entry text held in
                        // content is shown instead.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (bind.messageText.tag !== this) return
                            ( bind.messageText).text=content
                        }

                        // This does nothing, so a cleared load leaves whatever text the row
                        // already has.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                // The tag is set before into() because Glide can deliver a cached icon at once,
                // and the guard must already pass by then.
                bind.messageText.tag = target
                // Each bind makes a new target, so Glide does not cancel an earlier load; the tag
                // guard is what discards it.
                Glide.with(context).asDrawable().load(url).override(0, 0).into(target)
            } else {
                ( bind.messageText).text=content
            }
        }
        else if(item.model.is_new_user==1){
            //进场消息
            // The line names its own user; the channel branches below hide the name.
            if (item.model.userInfo.is_mysteryman == 1) initMysteryman(bind.nameText, context) else initLiveUserImageSpan(bind.nameText,context,item.model.userInfo,1)
            // In this branch the name color depends only on is_promote, not on the mysteryman flag
            // or the bubble.
            bind.nameText.setTextColor(ResourceUtil.getColor(if (item.model.is_promote) R.color.color_FF3059 else R.color.color_F5C6FE))

            // is_promote only chooses the highlight color; both sides build the same text.
            if (item.model.is_promote) {
                //进入直播间
                var content = "进入直播间"
                // With a channel name, the whole welcome line replaces the name view, which is
                // hidden, and the plain background is set. Example: channel "A" and user "B" give
                // "欢迎 来自A 的 B 进入直播间"; a mysteryman shows as 神秘人.
                if (item.model.channel_name != null && !item.model.channel_name.isNullOrEmpty()) {
                    ViewUtil.hide(bind.nameText)

                    bind.root.background=ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)

                    content= "欢迎 来自${item.model.channel_name} 的 ${if(item.model.userInfo.is_mysteryman==1) "神秘人" else item.model.userInfo.user_name} 进入直播间"
                    val builder: SpannableStringBuilder = SpannableStringBuilder(content)
                    // Called once for the channel name and once for the shown user name, coloring
                    // each with color_FF3059 inside the builder.
                    RichTextUtils.setRichTextNormal(
                        builder,
                        context,
                        builder,
                        item.model.channel_name,
                        R.color.color_FF3059,
                        0
                    )
                    RichTextUtils.setRichTextNormal(
                        builder,
                        context,
                        builder,
                        if(item.model.userInfo.is_mysteryman==1) "神秘人" else item.model.userInfo.user_name,
                        R.color.color_FF3059,
                        0
                    )
                    ( bind.messageText).text=builder
                } else {
                    // Without a channel name the text follows the same where rule as the other
                    // branches; new users get no ride line.
                    if (null != item.where && item.where.isNotEmpty() && item.model.userInfo.is_mysteryman != 1) {
                        content = String.format("从 %s 来了", item.where)
                    } else {
                        content = "进入直播间"
                    }
                    ( bind.messageText).text=content
                }
            }else{
                //进入直播间
                var content = "神秘人"
                // Works like the promoted side but highlights with color_F5C6FE; the starting
                // content "神秘人" is always replaced before it is shown.
                if (item.model.channel_name != null && !item.model.channel_name.isNullOrEmpty()) {
                    ViewUtil.hide(bind.nameText)

                    bind.root.background=ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)


                    content= "欢迎 来自${item.model.channel_name} 的 ${if(item.model.userInfo.is_mysteryman==1) "神秘人" else item.model.userInfo.user_name} 进入直播间"
                    val builder: SpannableStringBuilder = SpannableStringBuilder(content)
                    RichTextUtils.setRichTextNormal(
                        builder,
                        context,
                        builder,
                        item.model.channel_name,
                        R.color.color_F5C6FE,
                        0
                    )
                    RichTextUtils.setRichTextNormal(
                        builder,
                        context,
                        builder,
                        if(item.model.userInfo.is_mysteryman==1) "神秘人" else item.model.userInfo.user_name,
                        R.color.color_F5C6FE,
                        0
                    )
                    ( bind.messageText).text=builder
                } else {
                    if (null != item.where && item.where.isNotEmpty() && item.model.userInfo.is_mysteryman != 1) {
                        content = String.format("从 %s 来了", item.where)
                    } else {
                        content = "进入直播间"
                    }
                    ( bind.messageText).text=content
                }
            }
        }
        else{
            // Other users are handled like the self branch, except that a mysteryman goes through
            // initMysteryman without a label argument.
            if (item.model.userInfo.is_mysteryman == 1) {
                initMysteryman(bind.nameText, context);
                bind.nameText.setTextColor(ResourceUtil.getColor(R.color.color_F5C6FE))
                bind.root.background=ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)
            } else {
                BubbleHelper.applyBubble(bind.root, item.model.userInfo)
                if(item.model.is_promote){
                    bind.nameText.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
                }else{
                    bind.nameText.setTextColor(BubbleHelper.getBubbleColor(item.model.userInfo))
                }
                initLiveUserImageSpan(bind.nameText,context,item.model.userInfo,1)
            }

            //进入直播间
            if (null != item.where && item.where.isNotEmpty() && item.model.userInfo.is_mysteryman != 1) {
                content = String.format("从 %s 来了", item.where)
            } else {
                content = "进入直播间"
            }

            // Same ride line and tag-guarded load as in the self branch, again with content as the
            // failure text.
            if (item.model.userInfo.is_mysteryman != 1 && null != item.model.ride_info) {
                //g1 为占位，座驾图标加载完成后替换
                val msg = "驾驶着 g1 闪亮登场"

                val builder = SpannableStringBuilder(msg)
                val indexOf = msg.indexOf("g1")
                val url = UrlUtil.addUrlPrefix(
                    item.model.ride_info.icon,
                    ConfigModelProvider.ossUrl
                )
                val target = object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            // Same guard as above: a stale target returns without touching the
                            // text.
                            if (bind.messageText.tag !== this) return
                            val size = ScreenSizeHelper.getLargeSizeTier(context)
                            resource.setBounds(
                               0,
                                0,
                                size,
                                size
                            )

                            val span = DrawableSpan(resource)
                            builder.setSpan(
                                span,
                                indexOf, indexOf + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            ( bind.messageText).text=builder
                            EventBus.getDefault().post(MsgContentUpdatedEvent())
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (bind.messageText.tag !== this) return
                            ( bind.messageText).text=content
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                bind.messageText.tag = target
                Glide.with(context).asDrawable().load(url).override(0, 0).into(target)
            } else {
                ( bind.messageText).text=content
            }
        }

        // A tap posts the entrant's id, name and mysteryman flag on the default EventBus,
        // throttled by ViewUtil.
        ViewUtil.throttleClicks(bind.root,{
            EventBus.getDefault().post(UserNameHolder(item.model.userInfo.user_id, item.model.userInfo.user_name,item.model.userInfo.is_mysteryman))
        })
    }
}
