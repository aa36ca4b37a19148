/*
 * Binds one option in a single-line guard package picker using its own layout, which shows only
 * the package name on a background chosen by item.checked. Unlike the other package binder, it
 * hands the whole GuardConfigModel to the listener on tap, so the receiver gets name, id and
 * checked state without a lookup. The listener stays null until setListener, and taps before that
 * are ignored.
 */
package com.dl.show.ui.live.dialog.guard.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorberix.live.show.R
import com.dl.show.databinding.ItemGuardSetmealRenewBinding
import com.dl.show.network.model.GuardGroupConfigModel
import com.hn.common.base.ViewBindingViewHolder

import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import viewbinding.ViewBindingAdapter

//弹出单条 选择守护套餐 弹窗
class ItemGuardSetmealRenewBinder(private val ctx: Context) : ViewBindingAdapter<GuardGroupConfigModel.GuardConfigModel, ItemGuardSetmealRenewBinding>() {
    override fun createBinding(parent: ViewGroup): ItemGuardSetmealRenewBinding {
        return ItemGuardSetmealRenewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Holds the one listener for all rows; a later setListener replaces it.
     */
    private var listener: OnSetmealRenewSelectListener? = null

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGuardSetmealRenewBinding>, item: GuardGroupConfigModel.GuardConfigModel) {
        val binding = holder.binding
        if(item.checked){
            // Selected and default rows differ only in this background; the text color is left to
            // the layout.
            binding.guardNameText.background = ResourceUtil.getDrawable2(R.drawable.guard_renew_select_bg)

        }else{
            binding.guardNameText.background = ResourceUtil.getDrawable2(R.drawable.guard_renew_default_bg)

        }
        binding.guardNameText.text =item.name
        binding.rootLayout.throttleClicks {
            listener?.onSelect(item)
        }


    }

    fun setListener(listener: OnSetmealRenewSelectListener) {
        this.listener = listener
    }

    interface OnSetmealRenewSelectListener {
        fun onSelect(item:GuardGroupConfigModel.GuardConfigModel)
    }
}
