/*
 * Shows each ImgArrayEntity as a row whose image is loaded from the entity's data with GlideUtil.
 * Tapping any row opens the personal page for the single uid given to the constructor, not an id
 * taken from the item, so every image in one list leads to the same user.
 */
package com.dl.show.ui.live.dialog.info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.im.ChatNavigator
import app.ui.helper.throttleClicks
import viewbinding.ViewBindingAdapter
import com.dl.show.databinding.ItemUserBgImgBinding
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.image.ImgArrayEntity

class ItemImgBinder(
    private val ctx: Context,
    val uid: String,
) :
    ViewBindingAdapter<ImgArrayEntity, ItemUserBgImgBinding>() {
    override fun createBinding(parent: ViewGroup): ItemUserBgImgBinding {
        // Inflated with attachToParent false because the RecyclerView adds the row view itself.
        return ItemUserBgImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemUserBgImgBinding>,
        item: ImgArrayEntity,
    ) {
        val binding = holder.binding
        binding.bgContainer.throttleClicks {
            ChatNavigator.openPersonalPage(uid, 2)
        }
        GlideUtil.loadVerticalImage(ctx, binding.imgUserBg, item.data)
    }
}
