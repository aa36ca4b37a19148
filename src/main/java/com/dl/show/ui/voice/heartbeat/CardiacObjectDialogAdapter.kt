/*
 * Binds one grid cell per seat entry for the guest-choosing dialog and reports taps on occupied
 * seats to a single registered listener. An entry with a user_id of zero or less is drawn as an
 * empty seat that ignores taps. Any other entry shows its name, seat number and avatar, and its
 * background reflects the selected flag, which the listener's owner flips before asking for a
 * redraw.
 */
package com.dl.show.ui.voice.heartbeat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemSelectExcitingGuestsBinding
import com.dl.show.ui.voice.heartbeat.entity.ExcitingGuestsEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class CardiacObjectDialogAdapter(private val ctx: Context): ViewBindingBaseAdapter<ExcitingGuestsEntity, ItemSelectExcitingGuestsBinding>() {

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSelectExcitingGuestsBinding>,
        position: Int,
        binding: ItemSelectExcitingGuestsBinding,
        bean: ExcitingGuestsEntity
    ) {
        val itemBinding = holder.binding
        // seat not taken: placeholder text and image, no click
        if (bean.user_id<=0){
            itemBinding.tvUserName.text = "未上座"
            itemBinding.tvNumPosition.text = bean.num.toString()
            itemBinding.liveImage.setImageResource(R.mipmap.icon_voice_hall_zhanweixi_item)
            itemBinding.root.setOnClickListener(null)
            itemBinding.root.background = null
        }else{
            itemBinding.tvUserName.text = bean.user_name ?: ""
            itemBinding.tvNumPosition.text = bean.num.toString()
            GlideUtil.loadAvatar(
                ctx,
                itemBinding.liveImage,
                bean.user_image
            )
            // The click passes the bound entry and its position. If no listener is registered, the
            // safe call drops the click.
            ViewUtil.throttleClicks(itemBinding.root) {
                listener?.onItemClick(bean,position)
            }
            itemBinding.root.setBackgroundResource(
                if (bean.selected) R.drawable.bg_choose_heartbeat_style
                else R.drawable.bg_exciting_guests_not_selected
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemSelectExcitingGuestsBinding> {
        val binding = ItemSelectExcitingGuestsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewBindingHolder(binding)
    }
    private var listener:ItemClickListener?=null

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    interface ItemClickListener{
        fun onItemClick(bean: ExcitingGuestsEntity,position:Int)
    }

}
