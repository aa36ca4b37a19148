/*
 * Shows followed streamers as rows built from an ItemMenuFollowBinding: a new binding is inflated
 * per holder, and each bind fills in the user name, the watch count and the cover image. Taps on
 * the row root are throttled and passed to the listener set through setOnItemClickListener,
 * together with the item and its position.
 */
package com.dl.show.ui.live.rightmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import com.dl.show.databinding.ItemMenuFollowBinding
import com.dl.show.network.model.MenuFollowModel
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class MenuFollowAdapter(ctx: Context) : ViewBindingBaseAdapter<MenuFollowModel, ItemMenuFollowBinding>() {

    /**
     * Kept from the constructor because GlideUtil needs a Context to load each cover image.
     */
    private val context: Context
    private var listener :MenuFollowClickListener? = null

    init {
        context = ctx
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemMenuFollowBinding>,
        position: Int,
        binding: ItemMenuFollowBinding,
        bean: MenuFollowModel
    ) {
        val item = getItem(position)
        holder.binding.apply {
            userName.text = item.user_name
            // The count is followed by a fixed suffix, so a watch_people_num of 120 shows as
            // "120观看".
            userNum.text = "${item.watch_people_num}观看"
            GlideUtil.loadVerticalImage(context,liveImage,item.image)
            // If no listener has been set, taps do nothing. The position passed on is the one
            // captured when this row was last bound.
            binding.rootLayout.throttleClicks {
                listener?.onItemClick(item,position)
            }
        }
    }

    fun setOnItemClickListener(listener: MenuFollowClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemMenuFollowBinding> {
        val inflate = ItemMenuFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(inflate)
    }

    interface MenuFollowClickListener{
        fun onItemClick(item:MenuFollowModel,position: Int)
    }
}
