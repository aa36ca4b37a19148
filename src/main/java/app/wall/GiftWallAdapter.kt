package app.wall

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemInfoWallBinding
import com.dl.show.network.model.UserDetailModel
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import viewbinding.ViewBindingAdapter

class GiftWallAdapter(val ctx: Context) :
    ViewBindingAdapter<UserDetailModel.GiftListModel, ItemInfoWallBinding>() {
    override fun createBinding(parent: ViewGroup) =
        ItemInfoWallBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemInfoWallBinding>,
        item: UserDetailModel.GiftListModel
    ) {
        holder.binding.run {
            val imageView = image
            GlideUtil.loadVerticalImage(ctx, imageView, item.icon)
            imageView.alpha =
                if (item.is_have == "0") {
                    0.2f
                } else {
                    1f
                }
        }
    }
}
