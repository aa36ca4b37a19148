/*
 * Binds one anchor entry of the featured list into an ItemFeaturedBinding row. It fills guild
 * statistics when a guild name is present, loads the background, thumbnail and level images, and
 * shows the viewer count or a not-live label. A throttled click on the row is routed by
 * watch_people_num: the anchor's personal page for counts of 0 or below, otherwise the live room
 * tagged with `where`. Status text and the week icon are hidden or filled through the shared
 * AnchorStatusUi instance.
 */
package com.dl.show.ui.homepage.choiceness

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import app.ui.helper.setGoneIf as hideIf
import app.ui.helper.throttleClicks
import app.user.UserManager
import com.dl.show.databinding.ItemFeaturedBinding
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import app.im.ChatNavigator
import f.j.b.g.f.anchor.AnchorStatusUi

/**
 * 精选主页 - 直播间
 */
class ChoicenessBinder(
  private val ctx: Context,
  val where: String
) : ViewBindingAdapter<ChoiceBaseModel.ChoiceAnchorModel, ItemFeaturedBinding>() {
  override fun createBinding(parent: ViewGroup): ItemFeaturedBinding =
    ItemFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false)

  override fun onBindViewHolder(
    holder: ViewBindingViewHolder<ItemFeaturedBinding>,
    item: ChoiceBaseModel.ChoiceAnchorModel
  ) {
    val binding = holder.binding

    // The block shows only for a non-null, non-empty guild name. The else branch sets it GONE so
    // that a recycled row does not keep another anchor's stats.
    if (item.guild_name.isNullOrEmpty().not()) {
      binding.guildManagementLayout.visibility = View.VISIBLE
      binding.guildNameText.text = "公会：${item.guild_name}"
      binding.weightText.text = "权重：${item.weight}"
      binding.flowingWaterText.text = "流水：${item.anchor_gold}"
      binding.maiShiText.text = "麦时：${item.anchor_hour}"
      // Shows play count over effective count, for example play 3 and effective 5 give "天数：3/5".
      binding.daysText.text = "天数：${item.anchor_play_num}/${item.anchor_effective_num}"
    } else {
      binding.guildManagementLayout.visibility = View.GONE
    }

    // 主播背景
    GlideUtil.loadImage(
      ctx,
      binding.liveHomeBgImage,
      if (item.frame.isNullOrEmpty()) "" else item.frame
    )

    // 位置
    binding.locationText.text = if (item.city.isNullOrEmpty()) "" else item.city

    // 昵称
    binding.liveName.text = if (item.anchor_name.isNullOrEmpty()) "" else item.anchor_name

    // 主播缩略图
    GlideUtil.loadImage(ctx, binding.liveImage, item.room_image)

    // 主播点击事件
    binding.itemRootLayout.throttleClicks {
      // Uses the same threshold as the viewer label below, so a row showing "未开播" opens the
      // profile and not the room.
      if (item.watch_people_num <= 0) {
        // A false checkLogin result ends the click here. The live-room branch runs with no login
        // check.
        if (!UserManager.instance.checkLogin(ctx)) {
          return@throttleClicks
        }

        item.user_id?.let {
          ChatNavigator.openPersonalPage(it.toString(), 1)
        }
      } else {
        item.user_id?.let {
          LiveRoomActivity.start(
            ctx, JoinRoomModel(
              it,
              item.anchor_name,
              item.room_image,
              where
            )
          )
        }
      }
    }

    // 在线人数
    val peopleNum = item.watch_people_num
    binding.peopleNum.text = if (peopleNum <= 0) "未开播" else peopleNum.toString()

    // 等级图标
    GlideUtil.loadImage(ctx, binding.gradeImage, item.level_icon)

    // 主播状态
    binding.anchorStatus.hideIf {
      // Hidden only when both values are 0. For example, label_status 0 with fix 1 still shows the
      // text.
      item.label_status == 0 && item.fix == 0
    }
    val anchorStatusUi = AnchorStatusUi.instance
    anchorStatusUi.setAnchorStatusText(binding.anchorStatus, item.label_status, item.fix)

    // 周状态
    binding.anchorStatusEndImage.hideIf {
      // A week_status of 0 hides the icon, and any other value keeps it visible for
      // setAnchorStatusIcon to fill.
      item.week_status == 0
    }
    anchorStatusUi.setAnchorStatusIcon(binding.anchorStatusEndImage, item.week_status)
  }
}
