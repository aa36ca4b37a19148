/*
 * Binds plain-text system messages. Each row shows item.model.text unchanged in color_BDCEF0, with
 * no spans, markers or image loading.
 */
package app.gift.bitmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class TextSystemMsgAdapter(ctx: Context) :
    ViewBindingAdapter<Gift7001Holder, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private val context = ctx

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>,
        item: Gift7001Holder
    ) {
        val holder_binding = holder.binding

        // The colour is set on every bind, so a recycled view always gets this colour.
        holder_binding.messageText
            .setTextColor(ResourceUtil.getColor(R.color.color_BDCEF0))

        // No image requests are made, so there is nothing to clear on rebind.
        holder_binding.messageText.text = item.model.text
    }
}
