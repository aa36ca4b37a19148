package app.gift.bitmap

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import viewbinding.ViewBindingAdapter

class GiftHtmlMsgAdapter(private val ctx: Context) : ViewBindingAdapter<BaseGiftHolder, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: BaseGiftHolder) {
        holder.binding.apply {
            messageText.setTextColor(ResourceUtil.getColor(R.color.white))
            val nameTheirs = TextUtils.htmlEncode(item.model.theGiver.userName ?: "")
            val nameOneself = TextUtils.htmlEncode(item.model.beGiver.user_name ?: "")
            messageText.text = Html.fromHtml("${""}$nameTheirs${""}$nameOneself${""}")
        }
    }
}
