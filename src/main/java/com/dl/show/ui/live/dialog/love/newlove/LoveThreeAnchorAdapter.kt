/*
 * Binds VoiceJoinUserEntity items into rows showing name and avatar, and reports a tapped row's
 * position to one registered listener. onCreateViewHolder inflates each row, onBindViewHolder
 * fills it and attaches the click handler, and setOnItemClickedListener must be called for taps to
 * have any effect.
 */
package com.dl.show.ui.live.dialog.love.newlove

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import com.dl.show.databinding.ItemPopSelectGuardBinding
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class LoveThreeAnchorAdapter(private val ctx: Context) :
    ViewBindingBaseAdapter<VoiceJoinUserEntity, ItemPopSelectGuardBinding>() {

    /**
     * Holds a single listener. It stays null until set, and taps are ignored while it is null.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemPopSelectGuardBinding>,
        position: Int,
        binding: ItemPopSelectGuardBinding,
        bean: VoiceJoinUserEntity
    ) {
        holder.binding.apply {
            // A null name or image URL becomes "" before display.
            tvAnchorName.text = bean.user_name ?: ""
            GlideUtil.loadAvatar(
                ctx,
                holder.binding.imgUserPic,
                bean.image ?: ""
            )
            // The lambda captures the position from this bind, so the listener receives the index
            // the row had when it was last bound.
            holder.binding.llRoot.throttleClicks {
                listener?.onItemClick(position)
            }
        }

    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun getAppContext(): Context {
        return ctx
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemPopSelectGuardBinding> {

        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView attaches the view itself.
        return ViewBindingHolder(
            ItemPopSelectGuardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
