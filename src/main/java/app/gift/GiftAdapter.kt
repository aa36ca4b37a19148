/*
 * Binds each ShootingGameEntity into a gift item row, showing its count, name and icon, with the
 * pair of background images chosen by displayMode.
 */
package app.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemViewGiftsBinding
import com.dl.show.ui.nativegame.shooting.ShootingGameEntity
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import viewbinding.ViewBindingAdapter

class GiftAdapter constructor(val context: Context, var displayMode: Int) :
    ViewBindingAdapter<ShootingGameEntity, ItemViewGiftsBinding>() {
    override fun createBinding(parent: ViewGroup): ItemViewGiftsBinding {
        return ItemViewGiftsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemViewGiftsBinding>, item: ShootingGameEntity) {
        val binding = holder.binding;
        binding.tvGiftNum.text = "${item.num}";
        // Values above 1, e.g. 2, pick the gaoji count background and item background; 1, 0 or any
        // negative value picks the chuji pair.
        if (displayMode > 1) {
            binding.imgGiftBg.setImageResource(R.mipmap.icon_chakan_liwu_item_bg)
            binding.tvGiftNum.setBackgroundResource(R.mipmap.icon_liwushuliang_gaoji)
        } else {
            binding.imgGiftBg.setImageResource(R.mipmap.icon_chakan_liwu_chujichang)
            binding.tvGiftNum.setBackgroundResource(R.mipmap.icon_liwushuliang_chuji)
        }
        // A null name shows as empty text rather than the word null.
        binding.tvViewGiftsName.text = item.name ?: ""
        // The icon loads through GlideUtil with the adapter's own context, not the parent view's.
        GlideUtil.loadImage(context, binding.imgViewGiftsIcon, item.icon);
    }
}
