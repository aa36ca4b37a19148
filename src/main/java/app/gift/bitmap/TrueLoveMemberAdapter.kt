/*
 * Shows a white notice that a user joined an anchor's fan group, built as HTML text from the
 * item's user and anchor names.
 */
package app.gift.bitmap

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import app.util.ResourceUtil
import viewbinding.ViewBindingAdapter

class TrueLoveMemberAdapter(val context: Context) :
    ViewBindingAdapter<Im1006Holder, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>,
        item: Im1006Holder
    ) {
        holder.binding.messageText.setTextColor(ResourceUtil.getColor(R.color.white))
        val userName = if (item.model.is_mysteryman==1) "神秘人" else item.model.user_name
        // Both names are HTML-escaped so only the fixed text is interpreted. A null
        // anchor_user_name becomes an empty string before escaping, which leaves just the fixed
        // suffix after 成为.
        holder.binding.messageText.text = Html.fromHtml(
            "恭喜" + " " + userName?.let { TextUtils.htmlEncode(it) } + " " + "成为" +" "  + TextUtils.htmlEncode(item.model.anchor_user_name ?: "") + "主播真爱团成员！")
    }
}
