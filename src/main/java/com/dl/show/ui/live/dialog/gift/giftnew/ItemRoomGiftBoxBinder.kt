/*
 * Renders a gift box cell whose binding uses nothing from its RoomGiftBoxModel item, so every box
 * cell binds the same way. Each bind only attaches a throttled click on the root container, and
 * that click calls onBoxClicked on the current listener. The listener is read at click time, so
 * one set after binding still receives taps. With no listener set, taps do nothing.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ItemRoomGiftBoxPackBinding
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class ItemRoomGiftBoxBinder(val ctx: Context) :
    ViewBindingAdapter<RoomGiftBoxModel, ItemRoomGiftBoxPackBinding>() {

    interface OnGiftBoxClickListener {
        fun onBoxClicked()
    }

    var listener: OnGiftBoxClickListener? = null

    override fun createBinding(parent: ViewGroup): ItemRoomGiftBoxPackBinding {
        return ItemRoomGiftBoxPackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomGiftBoxPackBinding>,
        item: RoomGiftBoxModel
    ) {
        ViewUtil.throttleClicks(holder.binding.rootContainer) {
            listener?.onBoxClicked()
        }
    }

    fun setOnGiftBoxClickListener(listener: OnGiftBoxClickListener) {
        this.listener = listener
    }

}
