package com.dl.show.ui.nativegame.shooting.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import viewbinding.ViewBindingAdapter
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemBsConfigureBinderBinding
import com.dl.show.ui.nativegame.shooting.ConfigureGameEntity
import com.hn.common.base.ViewBindingViewHolder

class ItemBsConfigureBinder(private val ctx: Context) : ViewBindingAdapter<ConfigureGameEntity, ItemBsConfigureBinderBinding>() {

    private var listener: OnConfigureSelectListener? = null

    override fun createBinding(parent: ViewGroup): ItemBsConfigureBinderBinding {
        return ItemBsConfigureBinderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemBsConfigureBinderBinding>,item: ConfigureGameEntity) {
        holder.binding.apply {
            tvQuantityNum.text = item.num.toString()
            tvQuantityNum.setBackgroundResource(if (item.is_default==1) R.mipmap.icon_baoshi_peizhi_xuanzhong else R.mipmap.icon_baoshi_peizhi_weixuanzhong)
            tvQuantityNum.throttleClicks {
                listener?.onConfigureSelected(item)
            }
        }
    }

    fun setListener(listener: OnConfigureSelectListener){
        this.listener = listener
    }

    interface OnConfigureSelectListener{
        fun onConfigureSelected(item: ConfigureGameEntity)
    }
}
