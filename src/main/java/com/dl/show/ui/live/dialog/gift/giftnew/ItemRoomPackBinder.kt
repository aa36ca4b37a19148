/*
 * Binds one backpack item to a pack cell: its icon, a checked or default background, the name, a
 * count badge, a tag label and a price. It then attaches a plain click handler. Every tap stores
 * "1-" plus relation_id under SELECTGIFT in the default MMKV. It then posts a LivePackSlotHolder
 * over EventBus if the item is already checked, or calls OnPackSelectListener if not. Unlike
 * ItemRoomGiftBinder, there is no countdown check and the click is not throttled.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.live.entity.LivePackSlotHolder
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomGiftPackBinding
import com.dl.show.network.model.LivePackGroupModel
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import viewbinding.ViewBindingAdapter

class ItemRoomPackBinder(private val ctx: Context) :
    ViewBindingAdapter<LivePackGroupModel.LivePackModel, ItemRoomGiftPackBinding>() {

    interface OnPackSelectListener {
        fun onPackSelected(packModel: LivePackGroupModel.LivePackModel)
    }

    var listener: OnPackSelectListener? = null

    override fun createBinding(parent: ViewGroup): ItemRoomGiftPackBinding {
        return ItemRoomGiftPackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomGiftPackBinding>,
        item: LivePackGroupModel.LivePackModel
    ) {
        val binding = holder.binding

        GlideUtil.loadVerticalImage(ctx, binding.giftImage, item.icon)

        binding.root.setBackground(
            if (item.isChecked) {
                ResourceUtil.getDrawable2(R.drawable.gift_item_bg_checked)
            } else {
                ResourceUtil.getDrawable2(R.drawable.gift_item_bg_default)
            }
        )

        binding.giftName.setText(item.name)
        // num is converted with toInt() before it reaches the badge.
        binding.giftBadge.setBadgeNum(item.num.toInt())
        binding.giftBadge.refreshBadge()

        // Tag 0 makes the label invisible but keeps its space. A tag outside 1 to 3 sets no text
        // or background, so the view keeps whatever it showed before.
        ViewUtil.setInvisibleIf(binding.startBackground) { item.tag == 0 }
        when (item.tag) {
            1 -> {
                binding.startBackground.setText("真爱")
                binding.startBackground.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_pack_start_love))
            }
            2 -> {
                binding.startBackground.setText("守护")
                binding.startBackground.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_pack_start_guard))
            }
            3 -> {
                binding.startBackground.setText("周星")
                binding.startBackground.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_pack_start_start))
            }
        }

        val gold = item.gold
        // The free label appears when gold and bonus are both 0 as integers; gold is not
        // null-checked here as it is in the gift binder.
        if (gold.toInt() == 0 && item.bonus.toInt() == 0) {
            binding.giftDescription.text = "免费"
        } else {
            binding.giftDescription.text = StringBuilder(gold)
        }

        // Every tap writes MMKV first, before either dispatch path.
        binding.root.setOnClickListener {
            val mmkv = MMKV.defaultMMKV()
            // The "1-" prefix and relation_id, rather than id, separate pack selections from the
            // gift binder's "0-" entries under the same key.
            mmkv.putString("SELECTGIFT", "1-" + item.relation_id)
            // A tap on an already checked item posts an event; otherwise the item goes to the
            // listener, and with none set nothing further happens.
            if (item.isChecked) {
                EventBus.getDefault().post(LivePackSlotHolder(item))
            } else {
                listener?.onPackSelected(item)
            }
        }
    }

    fun setOnPackSelectListener(listener: OnPackSelectListener) {
        this.listener = listener
    }

}
