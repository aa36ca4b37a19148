/*
 * Binds each VideoAnchorInfoEntity to a row showing a shortened name and an avatar, and reports
 * taps by adapter position to a single listener. The dialog uses that position to fetch the item
 * back through getItem.
 */
package com.dl.show.ui.debut.fightlandlords

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemSelectCharacterModelBinding
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil
import app.crash.StringTruncator
import app.ui.helper.ViewUtil

class SelectCharacterModelAdapter(ctx: Context) :
    ViewBindingBaseAdapter<VideoAnchorInfoEntity, ItemSelectCharacterModelBinding>() {
    /**
     * Holds only one listener, and a later call replaces it. While it is null, taps are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var context: Context = ctx

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSelectCharacterModelBinding>,
        position: Int,
        binding: ItemSelectCharacterModelBinding,
        bean: VideoAnchorInfoEntity
    ) {
        // The handler captures the position given at bind time, and the next bind of this holder
        // registers a new one.
        ViewUtil.throttleClicks(holder.binding.root) {
            onItemClickListener?.onItemClick(position)
        }
        // Names are cut by StringTruncator with a limit of 4, the same limit the dialog uses for
        // its slots.
        holder.binding.tvAnchorName.text =
            StringTruncator.truncate(bean.user_name, 4)
        GlideUtil.loadAvatar(
            context,
            holder.binding.imgAnchorIcon,
            bean.image
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemSelectCharacterModelBinding> {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return ViewBindingHolder(
            ItemSelectCharacterModelBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
