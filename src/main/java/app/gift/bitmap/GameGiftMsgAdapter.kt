/*
 * Builds a game-reward line for a chat row and fills in gift icons as Glide delivers them.
 * onBindViewHolder writes a template with a placeholder gN and a count marker SN per gift, shows
 * it, then starts one load per gift. Each IconTarget edits the same SpannableStringBuilder in
 * place and sets it again, in whatever order loads finish. pendingTargets lets a rebind cancel the
 * previous item's loads first.
 */
package app.gift.bitmap

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import app.crash.span.DrawableSpan
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper
import app.util.ResourceUtil
import app.util.UrlUtil
import viewbinding.ViewBindingAdapter

class GameGiftMsgAdapter(val context : Context) : ViewBindingAdapter<Gift5011Holder,ItemRoomMsgSystemBinding>(){
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    /**
     * Carries what one gift's callback needs: the shared builder, its placeholder gN, the count
     * text numKey (still containing SN), the gift name and its position.
     */
    private class IconTarget(private val ctx : Context,
                             val stringText: SpannableStringBuilder,
                             val key: String, val gift_name : String,
                             val numKey: String,
                             val index: Int,
                             val textView: TextView): CustomTarget<Drawable>(){
        /**
         * Sizes the icon as a square whose side comes from getSpacingTier, then puts it over the
         * placeholder. Positions are searched afresh because earlier callbacks may already have
         * shortened the text.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val dpValue1=ScreenSizeHelper.getSpacingTier(ctx)
            resource.setBounds(0, 0, dpValue1, dpValue1)
            val drawableSpan = DrawableSpan(resource)

            // Searching from giftStart keeps a gN inside the user name or game title from
            // matching.
            val index = stringText.indexOf(key, giftStart())
            stringText.setSpan(drawableSpan,index,index + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // numKey is coloured before its marker is stripped. With num 2 at position 0, 2个S0 is
            // matched here and only then becomes 2个, so two gifts with equal counts stay distinct.
            RichTextUtils.setRichTextNormal(stringText,ctx,stringText,gift_name,R.color.white,0)
            RichTextUtils.setRichTextNormal(stringText,ctx,stringText,numKey,R.color.white,0)
            // The local index above shadows the property, hence this.index.
            val marker = "S"+this.index
            val indexS = stringText.indexOf(marker, giftStart())
            stringText.replace(indexS, indexS + marker.length, "")
            textView.text = stringText
        }

        // The gift entries follow the fixed "】 获得 " that closes the game title.
        private fun giftStart() = stringText.lastIndexOf("】 获得 ")

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        /**
         * No icon or colour is applied here. For 2个S0Rose g0 the result is 2个Rose followed by two
         * spaces.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            //去掉礼物图标占位符
            val index = stringText.indexOf(key, giftStart())
            stringText.replace(index, index + key.length, "")
            val marker = "S"+this.index
            val indexS = stringText.indexOf(marker, giftStart())
            stringText.replace(indexS, indexS + marker.length, "")
            textView.text = stringText
        }
    }

    /**
     * Targets started for each TextView. An entry is removed only when that view is bound again.
     */
    private val pendingTargets = HashMap<TextView, MutableList<IconTarget>>()

    fun loadGiftIcon(ctx:Context,textView: TextView, stringText : SpannableStringBuilder,key: String, numKey : String,index : Int, url: String, gift_name : String){
        val target = IconTarget(ctx,stringText,key,gift_name,numKey,index,textView)
        pendingTargets.getOrPut(textView) { mutableListOf() }.add(target)
        Glide.with(textView)
            .asDrawable()
            .load(UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.getOssUrl()))
            .into(target)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>,
        item: Gift5011Holder
    ) {
        holder.binding.messageText.setTextColor(ResourceUtil.getColor(R.color.white))
        // Cancelling the old item's loads keeps a late callback from writing a stale message into
        // a reused view.
        pendingTargets.remove(holder.binding.messageText)?.forEach { Glide.with(holder.binding.messageText).clear(it) }
        val userName = if (item.model.theGiver.is_mysteryman==1) "神秘人" else item.model.theGiver.user_name
        val builder = StringBuilder().apply {
            append("恭喜")
            append(" ")
            append(userName)
            append(" ")
            append("玩")
            append(" ")
            append("【${item.model.gameName}】")
            append(" ")
            append("获得")
            append(" ")
            //g$i 为礼物图标占位符，S$i 用于区分数量文本，图标加载后移除
            for (i in 0 until item.model.gift.size){
                val giftModel = item.model.gift[i]
                // For gifts 2×Rose and 1×Car the loop appends "2个S0Rose g0 1个S1Car g1 ".
                append("${giftModel.num}个S$i")
                append(giftModel.name)
                append(" ")
                append("g$i")
                append(" ")
            }
        }
        val stringText = SpannableStringBuilder(builder.toString())
        RichTextUtils.setRichTextNormal(stringText,context,stringText,userName,com.dorberix.live.show.R.color.color_F5C6FE,0)
        RichTextUtils.setRichTextNormal(stringText,context,stringText,"【${item.model.gameName}】",com.dorberix.live.show.R.color.color_F5C6FE,0)
        // systemMsgText is set here first; each icon target then writes the updated text.
        holder.binding.messageText.text = stringText
        for (i in 0 until item.model.gift.size){
            val giftModel = item.model.gift[i]
            val num = "${giftModel.num}个S$i"
            loadGiftIcon(context,holder.binding.messageText,stringText, "g$i" ,num,i,giftModel.icon,giftModel.name)
        }
    }
}
