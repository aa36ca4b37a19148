package app.gift.bitmap

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class TextMsgAdapter : ViewBindingAdapter<FlaggedMsgItem, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: FlaggedMsgItem) {
        if (item.flag){
            holder.binding.messageText.setTextColor(ResourceUtil.getColor(R.color.color_BDCEF0))
        }else{
            holder.binding.messageText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        }
        holder.binding.messageText.text = item.msg
    }
}
