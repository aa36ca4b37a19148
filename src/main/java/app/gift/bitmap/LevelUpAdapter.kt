/*
 * Shows a level-up notice as plain white text in a system-message row, with no spans or HTML,
 * built from the item's user_name and level_name.
 */
package app.gift.bitmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import app.util.ResourceUtil
import viewbinding.ViewBindingAdapter

class LevelUpAdapter(val context: Context) : ViewBindingAdapter<Im1013Holder, ItemRoomMsgSystemBinding>(){
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: Im1013Holder) {
        holder.binding.messageText.setTextColor(ResourceUtil.getColor(R.color.white))
        // For user_name A and level_name V5 the row reads "恭喜 A 升级至V5". Neither value is checked
        // for null.
        val result = "恭喜" + " " + item.model.user_name + " " + "升级至" + item.model.level_name
        holder.binding.messageText.text = result
    }
}
