/*
 * Binds each online-user avatar in a room header from a RoomTopHeadModel.ImageModel. Each item
 * shows a placeholder icon, a mysterious icon or a Glide-loaded avatar. A tap on any item goes to
 * one optional listener, which is told nothing about which item was tapped.
 */
package com.dl.show.ui.live

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRecyviewRoomFlowHeadBinding
import com.dl.show.network.model.RoomTopHeadModel
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class RoomHeadOnlineUsersAdapter(private val ctx: Context) :
    ViewBindingBaseAdapter<RoomTopHeadModel.ImageModel, ItemRecyviewRoomFlowHeadBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int

    ): ViewBindingHolder<ItemRecyviewRoomFlowHeadBinding> {
        val binding = ItemRecyviewRoomFlowHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemRecyviewRoomFlowHeadBinding>,
        position: Int,
        binding: ItemRecyviewRoomFlowHeadBinding,
        bean: RoomTopHeadModel.ImageModel
    ) {

        holder.binding.run {
            // Every avatar fires the same callback with no position or bean, so all taps lead to
            // the same action.
            ViewUtil.throttleClicks(rootContainer) {
                listener?.onItemClick()
            }
        }
        binding.run {
            // The checks run in a fixed order. An image value of "-1" gets the placeholder even
            // when is_secret is 1. Otherwise is_secret == 1 hides the real avatar behind the
            // mysterious icon, and any other case loads bean.image as an avatar.
            if (bean.image == "-1") {
                userHead.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.zhibojian_kw_icon))
            } else if (bean.is_secret == 1) {
                userHead.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_mysterious))
            } else {
                GlideUtil.loadAvatar(ctx, userHead, bean.image, 1)
            }
        }
    }

    private var listener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick()
    }

    fun setOnItemClickListener(lisi: OnItemClickListener) {
        listener = lisi
    }
}
