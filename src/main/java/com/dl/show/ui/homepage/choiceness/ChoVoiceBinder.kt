/*
 * Fills the same ItemVoiceFeaturedBinding card as ChoHomeVoiceBinder, but from HomeVoiceListEntity
 * items: guild block, title, viewer count, cover, status label and a click that opens the voice
 * room. createBinding inflates the card into the parent without attaching it, and onBindViewHolder
 * fills it for each item.
 */
package com.dl.show.ui.homepage.choiceness

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import viewbinding.ViewBindingAdapter
import app.util.ResourceUtil
import app.ui.helper.ViewUtil
import app.banner.RoomJumper
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemVoiceFeaturedBinding
import com.dl.show.ui.homepage.voicetab.HomeVoiceListEntity
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil

class ChoVoiceBinder(private val ctx: Context, val where: String) :
    ViewBindingAdapter<HomeVoiceListEntity, ItemVoiceFeaturedBinding>() {
    override fun createBinding(parent: ViewGroup): ItemVoiceFeaturedBinding {
        val itemBinding: ItemVoiceFeaturedBinding =
            ItemVoiceFeaturedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return itemBinding
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemVoiceFeaturedBinding>, item: HomeVoiceListEntity) {
        val binding = holder.binding
        // Guild, gold and weight appear only when guild_name is non-empty; otherwise the whole
        // block is hidden.
        if (item.guild_name.isNullOrEmpty()) {
            binding.mLinGuildManagement.visibility = View.GONE
        } else {
            binding.mLinGuildManagement.visibility = View.VISIBLE
            binding.tvGuildName.text = "公会：${item.guild_name}"
            binding.tvFlowingWater.text = "流水：${item.gold}"
            binding.tvVoiceWeightWater.text = "权重：${item.weight}"
        }
        // A null title shows as an empty string.
        binding.liveName.text = item.title ?: ""
        binding.peopleNum.text = item.watch_people_num.toString()

        GlideUtil.loadImage(
            ctx,
            binding.liveImage,
            item.image
        )
        ViewUtil.show(binding.anchorStatus)
        // "互动" with the PK icon needs both pk_id and voice_type above zero; for example, pk_id 0
        // with voice_type 2 falls through to "交友".
        if (item.pk_id > 0 && item.voice_type > 0) {
            binding.anchorStatus.text = "互动"
            ViewUtil.setCompoundDrawable(binding.anchorStatus, R.mipmap.icon_anchor_status_pk, "LIFT")
            binding.anchorStatus.background = ResourceUtil.getDrawable2(R.drawable.radius_status_px_bg)
        } else {
            binding.anchorStatus.text = "交友"
            ViewUtil.setCompoundDrawable(binding.anchorStatus, R.mipmap.icon_anchor_voice_jiaoyou, "LIFT")
            binding.anchorStatus.background =
                ResourceUtil.getDrawable2(R.drawable.radius_status_voice_px_bg)
        }
        // Throttled click; ctx must be an AppCompatActivity for the cast to succeed, and a null
        // room_no is passed as "".
        ViewUtil.throttleClicks(binding.itemContainer) {
            val mActivity = ctx as AppCompatActivity
            RoomJumper.enterVoiceRoom(mActivity, item.voice_id, "", item.room_no ?: "")

        }
    }
}
