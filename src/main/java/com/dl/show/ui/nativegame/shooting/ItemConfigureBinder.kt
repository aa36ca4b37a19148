/*
 * Binds shooting-game configuration options (shot count and gem cost) into list rows for a
 * view-binding adapter. Each row's background depends on two things: the adapter's mode and
 * whether the item is flagged as the default. Row clicks go to a single optional
 * ItemClickListener.
 */
package com.dl.show.ui.nativegame.shooting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemConfigureShootingBinding
import com.hn.common.base.ViewBindingViewHolder

/**
 * mode picks the artwork family; 1 is one family and every other value the other.
 */
class ItemConfigureBinder(private val ctx: Context, private var mode: Int) :
    ViewBindingAdapter<ConfigureGameEntity, ItemConfigureShootingBinding>() {

    interface ItemClickListener{
        fun onItemClick(item: ConfigureGameEntity)
    }

    private var listener: ItemClickListener? = null

    /**
     * Only stores the value; rows already on screen keep their old background until they are bound
     * again.
     */
    public fun setMode(mode: Int) {
        this.mode = mode
    }


    public fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun createBinding(parent: ViewGroup): ItemConfigureShootingBinding {
        val binding: ItemConfigureShootingBinding = ItemConfigureShootingBinding.inflate(
            LayoutInflater.from(parent.context), parent,false)
        return binding
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemConfigureShootingBinding>,
        item: ConfigureGameEntity
    ) {

        holder.binding.apply {
            tvShootingNum.setText(item.num.toString() + "连发")
            tvShootingGold.setText(item.gold.toString() + "宝石")
            if (mode == 1) {
                // For mode 1, an item with is_default 1 gets the selected speed art; any other
                // is_default value gets the alternative background.
                mLinOneTorrent.setBackgroundResource(if (item.is_default==1) R.mipmap.icon_chujichang_xuanzhong_cisu else R.mipmap.icon_xin_sheji_xuanzhongmoshi)
            } else {
                mLinOneTorrent.setBackgroundResource(if (item.is_default==1) R.mipmap.icon_sheji_gaoji_xuanzhejici else R.mipmap.icon_gaoji_chakan_liwu_bb)
            }
            // The click handler is re-attached on every bind, so a recycled row always reports its
            // current item; nothing happens while no listener is set.
            root.throttleClicks { listener?.onItemClick(item)  }
        }



    }

}
