package app.gift.bitmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.gift.bitmap.layout.initVipGuard
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class StyledMsgAdapter(private val ctx: Context) : ViewBindingAdapter<BaseGiftWrapper, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    override fun bindItem(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: BaseGiftWrapper) {
        holder.binding.apply {
            initVipGuard(systemMsgText, ctx, item.model)
        }
    }
}
