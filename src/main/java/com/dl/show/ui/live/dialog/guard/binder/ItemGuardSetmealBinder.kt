/*
 * Binds one guard package option in the ItemGuardSetmealBinding layout, the same layout the
 * renewal binder uses. It shows the name and icon, with a checked or default background and
 * matching text color taken from item.checked. A tap passes the package's id to the listener set
 * with setListener; until then the listener is null and taps do nothing. Checked is only read
 * here, so the highlighted option changes when the caller updates the items and the list rebinds.
 */
package com.dl.show.ui.live.dialog.guard.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorberix.live.show.R
import com.dl.show.databinding.ItemGuardSetmealBinding
import com.dl.show.network.model.GuardGroupConfigModel
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil

import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import viewbinding.ViewBindingAdapter

//守护套餐
class ItemGuardSetmealBinder(private val ctx: Context) : ViewBindingAdapter<GuardGroupConfigModel.GuardConfigModel, ItemGuardSetmealBinding>() {


    override fun createBinding(parent: ViewGroup): ItemGuardSetmealBinding {
        return ItemGuardSetmealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Shared by all rows; each setListener call replaces it rather than adding another.
     */
    private var listener: OnGuardSetmealSelectListener? = null

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGuardSetmealBinding>, item: GuardGroupConfigModel.GuardConfigModel) {

        val binding = holder.binding
        binding.guardText.text = item.name
        if (item.checked) {
            binding.rootLayout.background = ResourceUtil.getDrawable2(R.mipmap.icon_buy_guard_checked)
            binding.guardText.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))

        } else {
            binding.rootLayout.background = ResourceUtil.getDrawable2(R.mipmap.icon_buy_guard_default)
            binding.guardText.setTextColor(ResourceUtil.getColor(R.color.color_191919))
        }
        GlideUtil.loadVerticalImage(ctx, binding.guardImage, item.icon)
        binding.rootLayout.throttleClicks {
            // Sends item.id, whereas the renewal binder sends guardOrdinal from its own model.
            listener?.onSelect(item.id)
        }

    }

    fun setListener(listener: OnGuardSetmealSelectListener) {
        this.listener = listener
    }


    interface OnGuardSetmealSelectListener {
        fun onSelect(id: Int)
    }
}
