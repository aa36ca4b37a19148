/*
 * Binds recharge packages as fixed 105x55 dp cells in a row. Only the first cell gets a 15 dp left
 * margin, and only the cell at spanCount - 1 gets a 15 dp right margin. Each bind restyles the
 * cell from the item's checked flag and fills in the gold and price text. It also installs a
 * throttled click that reports the item and its position to the listener. The caller must set
 * spanCount to the item count, or the last cell gets no right margin.
 */
package com.dl.show.ui.live.dialog.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import viewbinding.ViewBindingAdapter
import app.ui.helper.throttleClicks as clickNoRepeat
import app.util.FormatUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRechargeBinding
import com.dl.show.ui.mine.wallet.entity.VoucherCenterItemEntity
import com.hn.common.base.ViewBindingViewHolder
import org.jetbrains.anko.dip

class RechargeBinder : ViewBindingAdapter<VoucherCenterItemEntity, ItemRechargeBinding>() {

    /**
     * Defaults to 0, so the last-item branch compares against -1.
     */
    var spanCount : Int = 0

    var listener: OnRechargeClickListener? = null

    interface OnRechargeClickListener {
        fun onItemClick(item: VoucherCenterItemEntity, position: Int)
    }

    fun setOnRechargeClickListener(listener: OnRechargeClickListener) {
        this.listener = listener
    }

    override fun createBinding(parent: ViewGroup): ItemRechargeBinding {
        return ItemRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRechargeBinding>, item: VoucherCenterItemEntity) {
        val binding = holder.binding
        // Captured at bind time, so the click reports the position as of the last bind.
        val position = holder.adapterPosition
        val spanCount = spanCount

        val layoutParams = LinearLayout.LayoutParams(
            binding.root.context.dip(105),
            binding.root.context.dip(55)
        )

        // 首个 item 左边距 15dp，最后一个 item 右边距 15dp
        if(position == 0){
            // Example with spanCount 4: position 0 gets a left margin, position 3 a right margin,
            // and positions 1 and 2 none. With a single item, this first branch wins, so only the
            // left margin applies.
            layoutParams.setMargins(
                binding.root.context.dip(15),
                0,
                0,
                0)
        }else if(position == spanCount - 1){
            layoutParams.setMargins(
                0,
                0,
                binding.root.context.dip(15),
                0)
        }else{
            layoutParams.setMargins(
                0,
                0,
                0,
                0)
        }

        binding.root.layoutParams = layoutParams

        val checked = item.isChecked
        // Both branches set both text colours and the background, so a recycled cell never keeps
        // its previous selection style.
        if (checked) {
            binding.gold.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
            binding.price.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
            binding.root.background = ResourceUtil.getDrawable2(R.mipmap.icon_recharge_checked)
        } else {
            binding.gold.setTextColor(ResourceUtil.getColor(R.color.color_191919))
            binding.price.setTextColor(ResourceUtil.getColor(R.color.color_909192))
            binding.root.background = ResourceUtil.getDrawable2(R.drawable.rechaage_defalue)
        }


        // The gold amount is formatted by FormatUtil and then followed by the currency word.
        binding.gold.text = "${FormatUtil.formatNumber(item.gold)}可币"
        binding.price.text = "¥${item.price}"
        // Taps are throttled; with no listener set, a tap does nothing.
        binding.root.clickNoRepeat {
            listener?.onItemClick(item, position)
        }
    }
}
