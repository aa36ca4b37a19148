package app.gift.bitmap

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.live.gift.layout.RichTextUtils.setRichTextNormal
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.dl.show.ui.live.model.IM6211Event
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class BoxWinMsgAdapter(private val ctx: Context) : ViewBindingAdapter<IM6211Event, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: IM6211Event) {

        holder.binding.messageText.setTextColor(Color.parseColor(""))

        val name = if (item.content.user.is_mysteryman == 1) {
            ""
        } else {
            item.content.user.user_name
        }

        val msg = "${""} $name ${""} ${if (item.type == "6211") "精装礼盒 成功!\n" else "限定礼盒 成功!\n"}${""} ${item.content.content}"
        val tvMsg = SpannableStringBuilder(msg)
        setRichTextNormal(
            tvMsg,
            ctx,
            tvMsg,
            name,
            R.color.color_FC656A,
            0
        )
        setRichTextNormal(
            tvMsg,
            ctx,
            tvMsg,
            if (item.type == "6211") "" else "",
            R.color.color_FC656A,
            0
        )
        setRichTextNormal(
            tvMsg,
            ctx,
            tvMsg,
            item.content.content,
            R.color.color_FC656A,
            0
        )

        holder.binding.messageText.text = tvMsg

    }
}
