/*
 * Fills one row of a followed-users list from a SearchLiveHotEntity: a shortened name, a
 * description or fallback line, a live badge, a follow button styled by follow state, three images
 * loaded through GlideUtil, and a row click. createBinding inflates the row, and onBindViewHolder
 * sets most views again from the entity on each bind. The row click uses live_status to choose its
 * destination and passes along the constructor's ctx and where.
 */
package com.dl.show.ui.homepage.attention

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.im.ChatNavigator
import app.banner.RoomJumper
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemNewAttentionBinding
import com.dl.show.ui.search.SearchLiveHotEntity
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil

class AttentionNewBinder constructor(private val ctx: Context, val where: String, val rowType: Int) : ViewBindingAdapter<SearchLiveHotEntity,ItemNewAttentionBinding>() {

    override fun createBinding(parent: ViewGroup): ItemNewAttentionBinding {
        // Passing false means parent only supplies layout params, and attaching the view is left
        // to the caller.
        return ItemNewAttentionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemNewAttentionBinding>, data: SearchLiveHotEntity) {
        holder.binding.apply {
            // Names longer than five characters are cut to their first five plus an ellipsis, so
            // an eight-character name such as abcdefgh shows as abcde...; a null or empty name
            // leaves the text as it was.
            if (!data.user_name.isNullOrEmpty()) {
                userNameText.text = if (data.user_name.length > 5)
                    "${data.user_name.subSequence(0, 5)}..."
                else
                    data.user_name
            }
            // A null or empty description falls back to a fixed placeholder line saying the user
            // left nothing.
            if (data.desc.isNullOrEmpty()) {
                userInfoText.text = "这个家伙很懒，什么都没留下~"
            } else {
                userInfoText.text = data.desc
            }

            // Only live_status 1 shows the live background and badge, while the click handler
            // below treats any positive value as live.
            if (data.live_status == 1) {
                debutBgImage.show()
                liveStartImage.show()
            } else {
                debutBgImage.hide()
                liveStartImage.hide()
            }

            liveFollowText.visibility = View.GONE
            // is_follow picks the label and colors: 1 shows followed, 2 follow back, 3 mutual with
            // an outline of width 1 on a transparent fill, and anything else the plain follow
            // button; every branch sets the stroke width again, so a recycled row loses an earlier
            // outline.
            when (data.is_follow) {
                1 -> {
                    liveFollowText.text = "已关注"
                    liveFollowText.setStrokeWidth(0f)
                    liveFollowText.setSolid(ResourceUtil.getColor(R.color.color_F9F9F9))
                    liveFollowText.setTextColor(ResourceUtil.getColor(R.color.color_CCCCCC))
                }
                2 -> {
                    liveFollowText.text = "回关"
                    liveFollowText.setStrokeWidth(0f)
                    liveFollowText.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                    liveFollowText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                }
                3 -> {
                    liveFollowText.text = "互相关注"
                    liveFollowText.setStrokeWidth(1f)
                    liveFollowText.setStrokeColor(ResourceUtil.getColor(R.color.color_F86F65))
                    liveFollowText.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                    liveFollowText.setTextColor(ResourceUtil.getColor(R.color.color_F86F65))
                }
                else -> {
                    liveFollowText.text = "+关注"
                    liveFollowText.setStrokeWidth(0f)
                    liveFollowText.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                    liveFollowText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                }
            }
            liveFollowText.throttleClicks {

            }

            rootLayout.apply {
                throttleClicks {
                    // A positive live_status opens the room through RoomJumper with that status
                    // and the where tag; otherwise the user's personal page opens by id.
                    if (data.live_status  > 0) {
                        RoomJumper.jumpToUser(ctx, data.live_status, 1, data.user_id, where)
                    } else {
                        ChatNavigator.openPersonalPage(data.user_id.toString(), 1)
                    }
                }
            }

            GlideUtil.loadGifResource(ctx, liveStartImage, R.mipmap.icon_watch_h)
            GlideUtil.loadAvatarImage(ctx, followPicImage, data.image, 1)
            GlideUtil.loadImage(ctx, levelIconImage, data.wealth_level_icon)
        }
    }
}
