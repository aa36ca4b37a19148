/*
 * Binds each VoiceJoinUserEntity to a row that shows its user name and avatar, and reports a tap
 * on a row to the listener set through setOnItemClickedListener. onCreateViewHolder inflates the
 * row layout, and onBindViewHolder fills it and attaches the click handler. The handler reads the
 * listener only when the row is tapped, so a listener set after binding still gets later taps;
 * with no listener set, taps do nothing.
 */
package com.dl.show.ui.live.dialog.newtowguard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ItemChooseObstaclesGuardBinding
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

/**
 * 选择
 */
class ChooseObstaclesGuardAdapter(ctx:Context) : ViewBindingBaseAdapter<VoiceJoinUserEntity,ItemChooseObstaclesGuardBinding>(){
    val context:Context = ctx

    private var onItemClickListener:OnItemClickListener?= null

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemChooseObstaclesGuardBinding>,
        position: Int,
        binding: ItemChooseObstaclesGuardBinding,
        bean: VoiceJoinUserEntity,
    ) {
        // A null user name shows as empty text, and a null image is passed on as an empty string.
        holder.binding.tvAnchorName.text = bean.user_name?:""
        GlideUtil.loadAvatar(context,holder.binding.imgUserPic,bean.image?:"")

        ViewUtil.throttleClicks(holder.binding.llItemMainBg) {
            // The position is the one captured when the row was bound, not read again when the tap
            // happens.
            onItemClickListener?.onItemClick(position)
        }

    }


    fun setOnItemClickedListener(listener: OnItemClickListener){
        this.onItemClickListener = listener
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemChooseObstaclesGuardBinding> {
        val binding = ItemChooseObstaclesGuardBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewBindingHolder<ItemChooseObstaclesGuardBinding>(binding)
    }
}
