/*
 * Binds a Voice31008Entity straight into a system-message row, putting its content in the message
 * view as white text.
 */
package app.gift.bitmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.dl.show.ui.voice.entity.Voice31008Entity
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import app.util.ResourceUtil
import viewbinding.ViewBindingAdapter

class VoiceSystemMsgAdapter(val context : Context) : ViewBindingAdapter<Voice31008Entity, ItemRoomMsgSystemBinding>(){
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>,
        item: Voice31008Entity
    ) {
        with(holder.binding){
            messageText.setTextColor(ResourceUtil.getColor(R.color.white))
            // The content is shown verbatim as plain text, with no HTML parsing, spans or prefix
            // added.
            messageText.text = item.content
        }
    }


}
