/*
 * Shows a wealth-level upgrade notice as plain white text in a system-message row, hiding all
 * details for mystery users.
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

class UpgradeMsgAdapter(val context : Context) : ViewBindingAdapter<Im1005Holder, ItemRoomMsgSystemBinding>(){
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>, item: Im1005Holder) {
        holder.binding.messageText.setTextColor(ResourceUtil.getColor(R.color.white))
        // When is_mysteryman is 1 both the name and the level names are left out. Otherwise the
        // text reads, for A going from V1 to V3, "恭喜 A 财富等级从V1升级到V3".
        if (item.model.is_mysteryman == 1){
            holder.binding.messageText.text = "恭喜"  +" " + "神秘人升级"
        }else{
            holder.binding.messageText.text = "恭喜" +" " +item.model.userName +" "+ "财富等级从" + item.model.src_level_name +  "升级到" + item.model.level_name
        }
    }
}
