/*
 * Binds one ranking entry into a view-binding row for a ViewBindingAdapter. createBinding inflates
 * the row layout, and onBindViewHolder fills it from the RankingModel using the holder's adapter
 * position. The rank is always shown as a number, with the image left invisible. The first three
 * positions get their own text colors. Tapping a row posts a UserNameHolder on the default
 * EventBus.
 */
package com.dl.show.ui.live.dialog.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.live.entity.UserNameHolder
import app.live.gift.layout.initRankingImageSpan
import app.ui.helper.ViewUtil
import app.util.CommonUtil
import app.util.ResourceUtil
import app.util.UrlUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRankingBinding
import com.dl.show.network.model.RankingModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import viewbinding.ViewBindingAdapter

/**
 * The constructor context drives the gift frame, badge spans and avatar loading, while inflation
 * uses the parent's context.
 */
class ItemRankingBinder(val context: Context) : ViewBindingAdapter<RankingModel, ItemRankingBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRankingBinding {
        // Passing the parent with attachToRoot false gives correct layout params and leaves
        // attaching the row to RecyclerView.
        return ItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRankingBinding>, item: RankingModel) {
        with(holder.binding) {
            // A null imageFrame becomes an empty list, so showGiftImage always receives a list.
            MallTabUtils.showGiftImage(context,giftHeadView,item.imageFrame?: arrayListOf())
            // Hide the icon line when the user has no badges at all
            ViewUtil.setGoneIf(iconText) {
                CommonUtil.isEmpty(item.vip_icon) && CommonUtil.isEmpty(item.guardIcon)
                        && CommonUtil.isEmpty(item.wealth_level_icon) && CommonUtil.isEmpty(item.medal_icon)
            }
            when {
                // adapterPosition is -1 when the holder is detached from its adapter, so that row
                // falls into this branch, gets the default color and shows rank "0".
                holder.adapterPosition < 3 -> {
                    ViewUtil.makeInvisible(rankingImage)
                    ViewUtil.show(rankingText)
                }
                else -> {
                    ViewUtil.makeInvisible(rankingImage)
                    ViewUtil.show(rankingText)
                }
            }

            // Positions 0, 1 and 2 each get a distinct color, and every later row shares
            // color_515153.
            when (holder.adapterPosition) {
                0 -> rankingText.setTextColor(ResourceUtil.getColor(R.color.color_FBC921))
                1 -> rankingText.setTextColor(ResourceUtil.getColor(R.color.color_C6C6C6))
                2 -> rankingText.setTextColor(ResourceUtil.getColor(R.color.color_B04A27))
                else -> rankingText.setTextColor(ResourceUtil.getColor(R.color.color_515153))
            }
            // adapterPosition is zero-based, so the row at position 0 shows rank "1", and position 9
            // shows "10".
            rankingText.text = (holder.adapterPosition + 1).toString()
            goldText.text = item.gold_num
            name.text = item.user_name
            iconText.initRankingImageSpan(context,item)
            GlideUtil.loadAvatar(
                context,
                headImage,
                UrlUtil.addUrlPrefix(item.image, ConfigModelProvider.getOssUrl())
            )
            // Rapid taps are throttled so a burst sends fewer duplicate events, each with the
            // user's id, name and 0.
            ViewUtil.throttleClicks(rootLayout) {
                EventBus.getDefault().post(UserNameHolder(item.id, item.user_name, 0))
            }
        }
    }
}
