package app.gift.bitmap

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class ColorMsgAdapter : ViewBindingAdapter<ColorTextItem, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: ColorTextItem) {
        try {
            holder.binding.messageText.setTextColor(Color.parseColor(item.colorTxt))
            holder.binding.messageText.text = item.msg
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
