/*
 * Shows each string of the list as one large image row: onCreateViewHolder inflates the row
 * binding, and onBindViewHolder loads the string into its image through
 * GlideUtil.loadVerticalImage and attaches a throttled click that reports the row's position to an
 * optional listener.
 */
package com.dl.show.ui.personal.dynamic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import com.dl.show.databinding.ItemBigImgDynamicBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class BigImgDynamicAdapter(ctx:Context) : ViewBindingBaseAdapter<String, ItemBigImgDynamicBinding>() {

    private var itemClickListener: OnItemClickListener? = null
    private val context = ctx

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemBigImgDynamicBinding>,
        position: Int,
        binding: ItemBigImgDynamicBinding,
        bean: String
    ) {
        binding.image.throttleClicks {
            // The position is the one captured at bind time; with no listener set, the click does
            // nothing.
            itemClickListener?.onItemClick(position)
        }
        GlideUtil.loadVerticalImage(context, binding.image, bean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemBigImgDynamicBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemBigImgDynamicBinding.inflate(inflater, parent, false)
        return ViewBindingHolder(binding)
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        // Replaces any earlier listener, since only one is kept.
        this.itemClickListener = listener
    }

}
