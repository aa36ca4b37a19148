/*
 * Binds each voice-room user to a row with an avatar and a position label. Selection, position and
 * mystery status set the border, colors and text. Clicks are passed to the listener by position.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemGiftToUserBinding
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

/**
 * Rows show VoiceJoinUserEntity items. ctx is used for avatar loading.
 */
class GiftToUserAdapter(val ctx: Context) : ViewBindingBaseAdapter<VoiceJoinUserEntity, ItemGiftToUserBinding>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemGiftToUserBinding>,
        position: Int,
        binding: ItemGiftToUserBinding,
        bean: VoiceJoinUserEntity
    ) {
        holder.binding.apply {
            // 设置选中状态下的样式
            if (bean.isCheckGift) {
                userPicImage.setBorderWidth(1.5f)
                positionText.setSolid(ResourceUtil.getColor(R.color.color_FC3058))
                positionText.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                userPicImage.setBorderColor(ResourceUtil.getColor(R.color.color_FC3058))
            } else {
                userPicImage.setBorderWidth(0f)
                positionText.setTextColor(ResourceUtil.getColor(R.color.color_FC3058))
                positionText.setSolid(ResourceUtil.getColor(R.color.white))
            }

            // num 0 marks the host. Its label gets a smaller corner radius than the rounder label
            // used for numbered seats.
            if (bean.num == 0) {
                positionText.setCorner(12f)
                positionText.text = "主持"
            } else {
                positionText.setCorner(90f)
                positionText.text = bean.num.toString()
            }

            // 处理特殊用户状态显示
            if (bean.is_mysteryman == 1) {
                // Mystery users get a fixed icon and label, and no avatar is loaded.
                userPicImage.setImageResource(R.mipmap.icon_mysterious)
                positionText.text = "神秘人"
            } else {
                // 普通用户正常显示位置文本和名字
                positionText.text = (if (bean.num != 0) { bean.num.toString() } else { "主持" }) + " " + (bean.user_name ?: "")
                // 加载普通用户头像
                GlideUtil.loadAvatar(ctx, userPicImage, bean.image ?: "")
            }

            // The position is captured when the row is bound, and the listener is optional, so a
            // click with no listener set does nothing.
            root.throttleClicks {  onItemClickListener?.onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemGiftToUserBinding> {
        val binding = ItemGiftToUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
