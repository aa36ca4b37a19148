/*
 * Binds a broadcast message row from BroadcastMsg fields as plain text, without HTML. An optional
 * text color and the first comma-separated background image are applied, and a click acts on jump
 * the same way as the 6012 row: 1 opens a live room, 2 opens a web page, and other values do
 * nothing.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemRoomImgMsgSystemBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter
import app.ui.helper.ViewUtil.throttleClicks
import app.user.UserManager
import app.gift.bitmap.BroadcastMsg
import app.gift.bitmap.BubbleHelper

/**
 * 自定义 条目
 */
class MsgSystemColorBgImgBinder(val context: Context) :
    ViewBindingAdapter<BroadcastMsg, ItemRoomImgMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomImgMsgSystemBinding {
        return ItemRoomImgMsgSystemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomImgMsgSystemBinding>,
        item: BroadcastMsg
    ) {
        val mColor = item.color
        // When color is null or empty the text color is left unchanged; a string Color.parseColor
        // can't read throws IllegalArgumentException during binding.
        if (!mColor.isNullOrEmpty()) {
            holder.binding.systemMessageText.setTextColor(Color.parseColor(mColor))
        }
        // A null text is shown as empty.
        holder.binding.systemMessageText.text = item.text ?: ""
        val mBackground_img = item.backgroundImg
        if (!mBackground_img.isNullOrEmpty()) {
            // Only the first comma-separated image is loaded as the bubble background.
            val background_imgs: List<String> = mBackground_img.split(",")
            val item: String = background_imgs[0]
            BubbleHelper.loadBubbleImage(holder.binding.root, item)
        }

        throttleClicks(holder.binding.root) {
            when (item.jump) {
                // 1： user.id 用户id
                1 -> {
                    val userId = item.userId
                    if (!userId.isNullOrEmpty()) {
                        // The room is not opened when the target user id equals ownUserId.
                        if (item.ownUserId != userId) {
                            LiveRoomActivity.start(
                                context, JoinRoomModel(userId, "", "", "")
                            )
                        }
                    }
                }
                //2：url
                2 -> {
                    val url = item.url
                    if (!url.isNullOrEmpty()) {
                        // Example: url "page" becomes "/page?aid=0&token=" plus the current access
                        // token; a null title is passed as "".
                        val handle2Url =
                            "/${url}?aid=" + "0" + "&token=" + UserManager.getAccessToken()
                        BaseWebActivity.start(
                            context, item.title ?: "", handle2Url, 0
                        )
                    }
                }
                else -> {

                }
            }
        }
    }
}
