/*
 * Shows recommended streamers as rows built from an ItemMenuRecommendBinding, filling in each
 * anchor name and room image. Taps on the row root are throttled and go to a
 * MenuRecommendClickListener only when one is present. The Context used for image loading is not a
 * constructor argument, so the caller has to supply it.
 */
package com.dl.show.ui.live.rightmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import com.dl.show.databinding.ItemMenuRecommendBinding
import com.dl.show.network.model.MenuRecommendModel
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class MenuRecommendAdapter : ViewBindingBaseAdapter<MenuRecommendModel, ItemMenuRecommendBinding>() {

    /**
     * Must be assigned before the first bind: onBindViewHolder reads it for GlideUtil, and reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private var listener :MenuRecommendClickListener? = null

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemMenuRecommendBinding>,
        position: Int,
        binding: ItemMenuRecommendBinding,
        bean: MenuRecommendModel
    ) {
        val item = getItem(position)
        holder.binding.apply {
            liveName.text = item.anchor_name
            GlideUtil.loadVerticalImage(context,liveImage,item.room_image)
            // Uses a safe call, so the tap is dropped while listener is null. The position is the
            // one captured at bind time.
            binding.rootLayout.throttleClicks {
                listener?.onItemClick(item,position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemMenuRecommendBinding> {
        val inflate = ItemMenuRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(inflate)
    }

    interface MenuRecommendClickListener{
        fun onItemClick(item:MenuRecommendModel,position: Int)
    }
}
