/*
 * Binds game-win system messages of the form "恭喜 <user> 玩 【<game>】 获得 <num>个S<name> g " and
 * colours the user and game names. It then loads the prize icon into a SystemMsgImageTarget, which
 * swaps the "g" marker for the icon, drops the "S" tag and sets the text on the view. imageTargets
 * remembers the latest target per TextView, so a rebind clears the previous request. Because it is
 * a WeakHashMap, it does not keep the views reachable.
 */
package app.gift.bitmap

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.live.gift.layout.RichTextUtils
import app.util.ResourceUtil
import app.util.UrlUtil
import com.bumptech.glide.Glide
import java.util.WeakHashMap
import com.dl.show.databinding.ItemRoomMsgSystemBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import viewbinding.ViewBindingAdapter

class RoomSystemMsgAdapter(ctx: Context) :
    ViewBindingAdapter<GiftInfoHolder, ItemRoomMsgSystemBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSystemBinding {
        return ItemRoomMsgSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private val context = ctx

    private val imageTargets = WeakHashMap<TextView, SystemMsgImageTarget>()

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSystemBinding>,
        item: GiftInfoHolder
    ) {
        val holder_binding = holder.binding

        holder_binding.messageText.setTextColor(ResourceUtil.getColor(R.color.white))

        // A mystery user is shown as "神秘人"; otherwise model.userName is used unchanged.
        val userName =
            if (item.model.is_mysteryman == 1) "神秘人" else item.model.userName
        // For user Ann, game Dice and 2 of Star, this gives "恭喜 Ann 玩 【Dice】 获得 2个SStar g ". The
        // "S" after the count makes "2个S" a findable marker.
        val builder = StringBuilder()
            .append("恭喜").append(" ")
            .append(userName).append(" ")
            .append("玩").append(" ")
            .append("【${item.model.gameName}】").append(" ")
            .append("获得").append(" ")
            .append("${item.model.num}个S").append(item.model.name).append(" ")
            .append("g").append(" ")
        val spanned = SpannableStringBuilder(builder.toString())
        RichTextUtils.setRichTextNormal(
            spanned,
            context,
            spanned,
            userName,
            com.dorberix.live.show.R.color.color_F5C6FE,
            0
        )

        // The game name is coloured with its brackets included, matching how it was appended.
        RichTextUtils.setRichTextNormal(
            spanned,
            context,
            spanned,
            "【${item.model.gameName}】",
            com.dorberix.live.show.R.color.color_F5C6FE,
            0
        )

        // numKey must match the "<num>个S" text appended above, character for character.
        loadGiftImage(
            context, holder_binding.messageText, spanned, "g",
            "${item.model.num}个S",
            item.model.icon, item.model.name
        )
    }

    /**
     * Prefixes the icon URL with the configured OSS base and starts the Glide load into a new
     * target.
     */
    fun loadGiftImage(
        ctx: Context,
        textView: TextView,
        stringText: SpannableStringBuilder,
        key: String,
        numKey: String,
        url: String,
        gift_name: String
    ) {
        //礼物图标
        val iconUrl = UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.ossUrl)
        val target = SystemMsgImageTarget(ctx, stringText, key, gift_name, numKey, textView)
        // put returns the target from this view's previous bind, and that target is cleared before
        // the new load starts.
        imageTargets.put(textView, target)?.let { Glide.with(textView).clear(it) }
        Glide.with(textView)
            .asDrawable()
            .load(iconUrl)
            .into(target)
    }

}
