/*
 * Binds one UserLoveModel row of a fans list: avatar frame animation, avatar image, name with
 * identity marks, and a line of icon spans. Tapping the row posts a UserNameHolder event on the
 * default EventBus. The frame animation is set up from the model's imageFrame when the row is
 * bound. It is played when the row's view is attached to the window and stopped when it is
 * detached, so it runs only while the row is attached.
 */
package com.dl.show.ui.live.dialog.love

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemGuardFansBinding
import com.dl.show.network.model.UserLoveModel
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import viewbinding.ViewBindingAdapter
import app.util.UrlUtil
import app.ui.helper.setGoneIf
import app.ui.helper.throttleClicks
import app.live.entity.UserNameHolder
import app.live.gift.layout.initNameIdentity
import app.live.gift.layout.initNameImageSpan as initUserLoveImageSpan
import org.greenrobot.eventbus.EventBus
import app.ui.widget.SvgaImageUtils.setSvgaParser
import app.ui.widget.SvgaImageUtils.applyMargins
import app.ui.widget.SvgaImageUtils.playSvga
import app.ui.widget.SvgaImageUtils.stopSvga

class ItemGuardFansBinder(val ctx: Context) :
    ViewBindingAdapter<UserLoveModel, ItemGuardFansBinding>() {
    override fun createBinding(parent: ViewGroup): ItemGuardFansBinding {
        return ItemGuardFansBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    /**
     * Runs for each bind, so every view is set again from the current item and nothing is carried
     * over from the row's previous model.
     */
    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGuardFansBinding>, item: UserLoveModel) {
        //头像框
        holder.binding.giftHeadImage.let { target ->
            item.imageFrame.let { frameUrl ->
                target.setSvgaParser(ctx, frameUrl)
            }
        }
        // The row root's margins are derived from the same frame URL as the animation, so they
        // follow whether the item has a frame.
        holder.itemView.let { root ->
            item.imageFrame.let { frameUrl ->
                root.applyMargins(frameUrl)
            }
        }

        holder.binding.apply {
            rootLayout.throttleClicks {
                EventBus.getDefault().post(
                    UserNameHolder(
                        item.user_id, item.user_name, 0
                    )
                )
            }

            // The avatar path is joined with the OSS URL prefix from ConfigModelProvider before
            // Glide loads it.
            GlideUtil.loadAvatar(
                ctx, headImage,
                UrlUtil.addUrlPrefix(
                    item.image, ConfigModelProvider.getOssUrl()
                )
            )
            // The icon line is hidden only when all five of these fields are null or empty; one
            // non-empty field keeps it visible.
            iconText.setGoneIf {
                item.vip_icon.isNullOrEmpty() &&
                        item.guardIcon.isNullOrEmpty() &&
                        item.wealth_level_icon.isNullOrEmpty() &&
                        item.medal_icon.isNullOrEmpty() &&
                        item.love_name.isNullOrEmpty()
            }
            //用户名
            nameText.initNameIdentity(
                ctx, item.user_name, item.is_official,
                item.is_admin, item.is_anchor,
            )
            //图片文字
            iconText.initUserLoveImageSpan(ctx, item)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewBindingViewHolder<ItemGuardFansBinding>) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no bound position,
        // so the lookup is skipped in that case.
        val pos = holder.adapterPosition
        if (pos < 0) return
        // This callback receives only the holder, so the model is read again from the adapter's
        // list at that position.
        val model = adapter.items[pos] as UserLoveModel
        model.imageFrame.let {
            holder.binding.giftHeadImage.run {
                playSvga(ctx, it)
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: ViewBindingViewHolder<ItemGuardFansBinding>) {
        // Stops the frame animation as soon as the row leaves the window, pairing with playSvga in
        // the attach callback.
        super.onViewDetachedFromWindow(holder)
        holder.binding.giftHeadImage.run {
            stopSvga()
        }
    }
}
