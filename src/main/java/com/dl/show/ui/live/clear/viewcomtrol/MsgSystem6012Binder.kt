/*
 * Binds a system message row whose text is built as HTML from item.model.list, one FONT tag per
 * entry, and rendered with Html.fromHtml. When model.icon is set, an img tag with the OSS-prefixed
 * icon URL is appended and an HtmlImageGetter for that URL loads it into the TextView. The first
 * comma-separated background image, if any, becomes the row bubble. A click acts on model.jump: 1
 * opens a live room, 2 opens a web page, and any other value does nothing.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemRoomImgMsgSystemBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter
import app.ui.helper.ViewUtil.throttleClicks
import app.user.UserManager
import app.text.html.HtmlImageGetter
import app.gift.bitmap.BubbleHelper
import app.gift.bitmap.SystemMsgItem

/**
 * 自定义 条目 6012
 */
class MsgSystem6012Binder(val context: Context) :
    ViewBindingAdapter<SystemMsgItem, ItemRoomImgMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomImgMsgSystemBinding {
        return ItemRoomImgMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomImgMsgSystemBinding>,
        item: SystemMsgItem
    ) {
        val stringBuilder = StringBuilder()
        // Example: an entry with color "#FF0000" and msg "Hi" adds "<FONT
        // color='#FF0000'>Hi</FONT>"; an empty list leaves only the optional image.
        for (i in 0 until item.model.list.size) {
            stringBuilder.append("<FONT color='").append(item.model.list[i].color).append("'>")
                .append(item.model.list[i].msg).append("</FONT>")
        }

        val srcImage = item.model.icon
        val textView = holder.binding.systemMessageText
        // Only this branch passes an image getter, since only it appends an img tag.
        if (!srcImage.isNullOrEmpty()) {
            stringBuilder.append("<img src='").append(ConfigModelProvider.getOssUrl() + srcImage)
                .append("'>")
            val spanned = Html.fromHtml(
                stringBuilder.toString(),
                HtmlImageGetter(textView, ConfigModelProvider.getOssUrl() + srcImage),
                null
            )
            textView.text = spanned
        } else {
            // Without an icon the HTML holds only FONT tags, so no image getter is needed.
            val spanned = Html.fromHtml(stringBuilder.toString())
            textView.text = spanned
        }
        val mBackground_img = item.model.background_img
        if (!mBackground_img.isNullOrEmpty()) {
            // Only the first entry is used: "a.png,b.png" loads "a.png".
            val background_imgs: List<String> = mBackground_img.split(",")
            val item: String = background_imgs[0]
            BubbleHelper.loadBubbleImage(holder.binding.root, item)
        }

        throttleClicks(holder.binding.root) {
            when (item.model.jump) {
                // 1： user.id 用户id
                1 -> {
                    val userId = item.model.user_id
                    if (!userId.isNullOrEmpty()) {
                        // The room is not opened when item.text equals the target user id.
                        if (item.text != userId) {
                            LiveRoomActivity.start(
                                context, JoinRoomModel(userId, "", "", "")
                            )
                        }
                    }
                }
                //2：url
                2 -> {
                    val url = item.model.url
                    if (!url.isNullOrEmpty()) {
                        // Example: url "page" becomes "/page?aid=0&token=" followed by the current
                        // access token; a null title is passed as "".
                        val handle2Url =
                            "/${url}?aid=" + "0" + "&token=" + UserManager.getAccessToken()
                        BaseWebActivity.start(
                            context, item.model.title ?: "", handle2Url, 0
                        )
                    }
                }
                else -> {

                }
            }
        }
    }
}
