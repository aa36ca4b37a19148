/*
 * Binds an AnchorModel to a grid card: city, anchor name, room image, watcher count, level icon
 * and two status badges. Tapping the card opens the live room. The where value from the
 * constructor is copied into each JoinRoomModel, so every card of one binder reports the same
 * origin tag.
 */
package com.dl.show.ui.homepage.nearby

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import f.j.b.g.f.anchor.AnchorStatusUi
import viewbinding.ViewBindingAdapter
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ItemFeaturedBinding
import com.dl.show.network.model.AnchorModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil

class NearbyBinder(
    private val context: Context,
    val where: String
) : ViewBindingAdapter<AnchorModel, ItemFeaturedBinding>() {


    override fun createBinding(parent: ViewGroup): ItemFeaturedBinding {
        return ItemFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemFeaturedBinding>,
        item: AnchorModel
    ) {
        holder.binding.also {
            // A null or empty city or anchor name becomes an empty string, so a recycled card
            // never keeps the previous item's text.
            it.locationText.text = if (item.city.isNullOrEmpty()) "" else item.city
            it.liveName.text =
                if (item.anchor_name.isNullOrEmpty()) "" else item.anchor_name
            GlideUtil.loadImage(context, it.liveImage, item.room_image)

            //设置跳转
            ViewUtil.throttleClicks(it.itemRootLayout) {
                // 进入房间
                LiveRoomActivity.start(
                    context,
                    JoinRoomModel(
                        item.user_id,
                        item.anchor_name,
                        item.room_image,
                        where
                    )
                )
            }
            it.peopleNum.text = item.watch_people_num
            GlideUtil.loadImage(context, it.gradeImage, item.level_icon)

            // A label_status of 0 hides the status text view, but the text below is still set for
            // every status.
            ViewUtil.setGoneIf(it.anchorStatus) {
                item.label_status.toInt() == 0
            }
            AnchorStatusUi.setAnchorStatusText(
                it.anchorStatus,
                item.label_status.toInt(),
                -1
            )

            // A week_status of 0 hides the end icon, yet setAnchorStatusIcon is still called for
            // every value.
            ViewUtil.setGoneIf(it.anchorStatusEndImage) {
                item.week_status == 0
            }
            AnchorStatusUi.setAnchorStatusIcon(
                it.anchorStatusEndImage, item.week_status
            )
        }
    }
}
