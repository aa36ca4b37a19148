/*
 * Builds a wealth-level upgrade notice for a chat row from the item's model, draws the whole line
 * in FC4000 and passes the user name with the C67F31 colour to RichTextUtils before setting the
 * spanned text.
 */
package app.gift.bitmap

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomMsgAddNewBinding
import com.hn.common.base.ViewBindingViewHolder
import app.util.ResourceUtil
import app.live.gift.layout.RichTextUtils
import viewbinding.ViewBindingAdapter

class AddNewMsgAdapter(val context: Context): ViewBindingAdapter<IM1021Holder, ItemRoomMsgAddNewBinding>(){
    override fun createBinding(parent: ViewGroup): ItemRoomMsgAddNewBinding {
        return ItemRoomMsgAddNewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomMsgAddNewBinding>, item: IM1021Holder) {
        holder.binding.systemMessageText.setTextColor(ResourceUtil.getColor(R.color.color_FC4000))
        val name = item.model.userName
        val level = "从"+item.model.src_level_name
        // For userName A, src_level_name V1 and level_name V3 this yields "恭喜 A 财富等级从V1升级到V3".
        // This local shadows the constructor property, so the call below uses this.context.
        val context = "恭喜 "+ name +" "+"财富等级"+level+"升级到"+ item.model.level_name
        val spanText = SpannableStringBuilder(context)
        //给用户名着色
        RichTextUtils.setRichTextNormal(spanText, this.context, spanText, item.model.userName, R.color.color_C67F31, 0)
        //设置富文本
        holder.binding.systemMessageText.text = spanText
    }
}
