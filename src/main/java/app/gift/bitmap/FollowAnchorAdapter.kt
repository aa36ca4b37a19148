/*
 * Shows a white "followed the anchor" line in a system-message row, with the follower's name in
 * F5C6FE and the fixed text after it, parsed as HTML.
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

class FollowAnchorAdapter(val context: Context) : ViewBindingAdapter<Im1007Holder, ItemRoomMsgSystemBinding>(){
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: Im1007Holder) {
        holder.binding.messageText.setTextColor(ResourceUtil.getColor(R.color.white))
        // When is_mysteryman is 1 the fixed name 神秘人 replaces the real one. Otherwise the real
        // name is HTML-escaped below, so a name containing < or & is shown literally instead of
        // being parsed as markup.
        val userName = if (item.model.is_mysteryman==1) "神秘人" else item.model.user_name
        holder.binding.messageText.text = Html.fromHtml("<FONT color=#F5C6FE>" + userName?.let { TextUtils.htmlEncode(it) } + "</FONT>" +" 关注了主播")
    }
}
