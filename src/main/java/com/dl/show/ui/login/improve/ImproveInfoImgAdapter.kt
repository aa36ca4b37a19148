/*
 * Binds avatar URL strings into rows and draws a colored border around the row at
 * selectedPosition. Throttled clicks on a picture are forwarded to an optional listener with that
 * row's position. Selection is plain state owned by the caller: setSelectedPosition only stores
 * the index, so borders change when rows are next bound.
 */
package com.dl.show.ui.login.improve

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemImproveInfoImgBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class ImproveInfoImgAdapter(ctx: Context) :
    ViewBindingBaseAdapter<String, ItemImproveInfoImgBinding>() {
    /**
     * Starts at 0, so the first row is bordered until the caller picks another.
     */
    private var selectedPosition = 0
    private var onItemClickedListener: OnItemClickedListener? = null
    var context: Context = ctx

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemImproveInfoImgBinding>,
        position: Int,
        binding: ItemImproveInfoImgBinding,
        bean: String
    ) {
        if (selectedPosition == position) {
            binding.userPic.setBorderWidth(2f)
            binding.userPic.setBorderColor(ResourceUtil.getColor(R.color.color_FF3059))
        } else {
            // Only the width is reset here, so the last color stays set but is unseen at zero
            // width.
            binding.userPic.setBorderWidth(0f)
        }
        ViewUtil.throttleClicks(binding.userPic) {
            // Passes the position captured at bind time, and does nothing while no listener is
            // set.
            onItemClickedListener?.onItemClicked(position)
        }
        GlideUtil.loadAvatar(context, binding.userPic, bean)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // Stores the index only; nothing here redraws rows.
        this.selectedPosition = selectedPosition
    }

    fun setOnItemClickedListener(listener: OnItemClickedListener) {
        this.onItemClickedListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemImproveInfoImgBinding> {
        return ViewBindingHolder(
            ItemImproveInfoImgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun interface OnItemClickedListener {
        fun onItemClicked(position: Int)
    }
}
