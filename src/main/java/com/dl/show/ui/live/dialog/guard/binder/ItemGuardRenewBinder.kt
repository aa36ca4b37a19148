/*
 * Binds one option in a guard renewal list: it shows the option name and icon and reports the
 * item's guardOrdinal to the listener on tap. An option whose checked flag is set gets the checked
 * background and color_FF656A text. The binder never changes checked itself, so a new selection
 * shows only after the rows are bound again. Clicks before setListener is called are ignored
 * because the listener starts as null.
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

class ItemGuardRenewBinder(private val ctx: Context) : ViewBindingAdapter<GuardGroupConfigModel.RennwGuardModel, ItemGuardSetmealBinding>() {

    override fun createBinding(parent: ViewGroup): ItemGuardSetmealBinding {
        return ItemGuardSetmealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Null until setListener; one listener serves every row this binder binds, and a later call
     * replaces it.
     */
    private var listener: OnGuardRenewSelectListener? = null

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGuardSetmealBinding>, item: GuardGroupConfigModel.RennwGuardModel) {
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
            // The value sent is guardOrdinal, which the interface receives under the name
            // guard_level.
            listener?.onSelect(item.guardOrdinal)
        }

    }

    fun setListener(listener: OnGuardRenewSelectListener) {
        this.listener = listener
    }


    interface OnGuardRenewSelectListener {
        fun onSelect(guard_level: Int)
    }
}
