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
import lib.core.kit.view.setGoneIf
import lib.core.kit.view.throttleClicks
import app.ui.widget.SvgaImageUtils
import app.live.entity.UserNameHolder
import lib.show.app.ui.live.gift.layout.span.initNameIdentity
import lib.show.app.ui.live.gift.layout.span.initUserLoveImageSpan
import q.b.a.c_2

/**
 * Binds one guard-fan row. The avatar frame animation plays only while the row is attached to the
 * window.
 */
class ItemGuardFansBinder(val ctx: Context) :
    ViewBindingAdapter<UserLoveModel, ItemGuardFansBinding>() {
    override fun createBinding(parent: ViewGroup): ItemGuardFansBinding {
        return ItemGuardFansBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGuardFansBinding>, item: UserLoveModel) {
        //头像框
        holder.binding.giftHeadView.let { target ->
            item.imageFrame.let { frameUrl ->
                SvgaImageUtils.setSvgaParser(target, ctx, frameUrl)
            }
        }
        // The row's margins depend on the frame URL, so a row with a frame and one without can be
        // spaced differently.
        holder.itemView.let { root ->
            item.imageFrame.let { frameUrl ->
                SvgaImageUtils.applyMargins(root, frameUrl)
            }
        }

        holder.binding.apply {
            roomUserRootView.throttleClicks {
                c_2.c().l(
                    UserNameHolder(
                        item.user_id, item.user_name, 0
                    )
                )
            }

            // The avatar path from the item is joined to the configured OSS base URL before
            // loading.
            GlideUtil.loadAvatar(
                ctx, headImage,
                UrlUtil.addUrlPrefix(
                    item.image, ConfigModelProvider.getOssUrl()
                )
            )
            // The icon line is hidden only when all five fields are empty. The span is still built
            // below, so it must handle that case.
            iconText.setGoneIf {
                item.vip_icon.isNullOrEmpty() &&
                        item.guardIcon.isNullOrEmpty() &&
                        item.wealth_level_icon.isNullOrEmpty() &&
                        item.medal_icon.isNullOrEmpty() &&
                        item.love_name.isNullOrEmpty()
            }
            //用户名
            name.initNameIdentity(
                ctx, item.user_name, item.is_official,
                item.is_admin, item.is_anchor,
            )
            //图片文字
            iconText.initUserLoveImageSpan(ctx, item)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewBindingViewHolder<ItemGuardFansBinding>) {
        super.onViewAttachedToWindow(holder)
        // The model is fetched by adapter position here because this callback gets no item. The
        // cast assumes every item in this list is a UserLoveModel.
        val pos = getPosition(holder)
        val model = adapter.items[pos] as UserLoveModel
        model.imageFrame.let {
            holder.binding.giftHeadView.run {
                SvgaImageUtils.playSvga(this, ctx, it)
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: ViewBindingViewHolder<ItemGuardFansBinding>) {
        super.onViewDetachedFromWindow(holder)
        // Stops the animation started on attach, so off-screen rows don't keep playing.
        holder.binding.giftHeadView.run {
            SvgaImageUtils.stopSvga(this)
        }
    }
}
