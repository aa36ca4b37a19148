/*
 * Binds each ChooseWishGiftEntity to a gift grid cell showing its name, price label, icon and a
 * background that reflects isChecked. A click on a cell only forwards the item to the registered
 * listener. The cell's background changes on the next bind, once the listener has updated the
 * checked flags and rebound the rows.
 */
package com.dl.show.ui.debut.wish

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomGiftBinding
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil

import app.ui.helper.ViewUtil
import app.util.ResourceUtil

import viewbinding.ViewBindingAdapter

class ItemWishGiftBinder(
    private val ctx: Context
) :
    ViewBindingAdapter<ChooseWishGiftEntity, ItemRoomGiftBinding>() {

    interface ItemClickListener {
        fun onItemClick(item: ChooseWishGiftEntity)
    }

    /**
     * Stays null until setListener is called, and clicks are ignored until then.
     */
    private var listener: ItemClickListener? = null

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }


    override fun createBinding(parent: ViewGroup): ItemRoomGiftBinding {
        return ItemRoomGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomGiftBinding>,
        item: ChooseWishGiftEntity
    ) {
        val binding = holder.binding
        ViewUtil.hide(binding.giftTag)
        binding.giftName.text = item.name

        // A null gold value, or one that parses to 0.0 such as "0.00", shows the free label. A
        // non-numeric gold value such as "abc" parses to null, so the raw text is shown.
        if (item.gold != null) {
            // 免费礼物
            if (item.gold.toDoubleOrNull() == 0.0) {
                binding.giftDes.text = "免费"
            } else {
                binding.giftDes.text = StringBuilder(item.gold)
            }
        } else {
            binding.giftDes.text = "免费"
        }

        GlideUtil.loadVerticalImage(ctx, binding.giftImage, item.icon)

        // The handler is reattached on every bind, so it always forwards the item currently bound
        // to this view.
        ViewUtil.throttleClicks(binding.rootContainer) {
            listener?.onItemClick(item)
        }

        // The background is set on every bind so recycled cells never keep another item's checked
        // look.
        binding.rootContainer.background = if (item.isChecked) {
            ResourceUtil.getDrawable(R.drawable.gift_item_bg_checked)
        } else {
            ResourceUtil.getDrawable(R.drawable.gift_item_bg_default)
        }

    }
}
