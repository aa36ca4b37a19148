package app.gift.bitmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.live.gift.layout.initVipGuard
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class StyledMsgAdapter(private val ctx: Context) : ViewBindingAdapter<BaseGiftWrapper, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: BaseGiftWrapper) {
        holder.binding.apply {
            messageText.initVipGuard(ctx, item.model)
        }
    }
}
