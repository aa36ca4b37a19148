/*
 * Binds gift-pack send messages, which show the sender's name, the row background and the text "送给
 * <receiver> 打包盒(...)". That text lists each gift with its count, a unique "S<index>" tag and a
 * "g<index>" icon placeholder. The text is set on the view at once with its markers. Then one
 * Glide request per gift feeds a GiftSendImageTarget, and all of these edit the same builder and
 * reassign it to the view. pendingTargets tracks each view's outstanding targets, so that a rebind
 * clears them before starting new ones.
 */
package app.gift.bitmap

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.LiveSpanUtils.initLiveUserImageSpan
import app.live.gift.layout.LiveSpanUtils.initMysteryman
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.dl.show.databinding.ItemRoomMsgSendBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import viewbinding.ViewBindingAdapter

class GiftSendMsgAdapter(ctx: Context) :
    ViewBindingAdapter<GiftBoxHolder, ItemRoomMsgSendBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomMsgSendBinding {
        return ItemRoomMsgSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private val context = ctx

    /**
     * Holds, for each message view, the targets started by its latest bind. The list is removed
     * and each target cleared at the start of the next bind of that view.
     */
    private val pendingTargets = HashMap<TextView, MutableList<GiftSendImageTarget>>()

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgSendBinding>,
        item: GiftBoxHolder
    ) {
        val holder_binding = holder.binding

        holder_binding.messageText
            .setTextColor(ResourceUtil.getColor(R.color.white))

        // Mystery givers get a fixed label, with "(我)" added when the giver is the current user,
        // plus a fixed name colour and the ordinary background.
        if (item.model.theGiver.is_mysteryman == 1) {
            //用户名
            initMysteryman(
                holder_binding.nameText, context, if (UserManager.instance.safeUserId
                    == item.model.theGiver.user_id
                ) "神秘人(我) smr" else "神秘人 smr",
            )

            holder_binding.nameText
                .setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_F5C6FE))

            holder_binding.root
                .background = ResourceUtil.getDrawable2(com.dorberix.live.show.R.drawable.room_msg_user_ordinary)

        } else {

            // Other givers take both the background bubble and the name colour from BubbleHelper,
            // based on the giver.
            BubbleHelper.applyBubble(holder_binding.root, item.model.theGiver)

            holder_binding.nameText.setTextColor(BubbleHelper.getBubbleColor(item.model.theGiver))

            initLiveUserImageSpan(
                holder_binding.nameText, context, item.model.theGiver, 1
            )
        }


        // A mystery receiver is shown as "神秘人", and a null user_name becomes an empty string.
        val userName = if (item.model.beGiver.is_mysteryman == 1) "神秘人" else item.model.beGiver.user_name ?: ""
        val builder = StringBuilder()
            .append("送给").append(" ")
            .append(userName).append(" ")
            .append("打包盒").append("(")
        // For receiver Bob and gifts 2×A and 1×B, this builds "送给 Bob 打包盒(2个S0A g0 1个S1B g1 )".
        // The index in "S<index>" keeps each count marker unique even when counts repeat.
        for (index in item.model.gift.data.indices) {
            val gift = item.model.gift.data[index]
            builder.append("${gift.num}个S$index").append(gift.name).append(" ")
                .append("g$index").append(" ")
        }
        builder.append(")")

        val spanned = SpannableStringBuilder(builder.toString())
        RichTextUtils.setRichTextNormal(
            spanned, context, spanned, "送了", R.color.white, 0
        )

        val user_name =
            if (item.model.beGiver.is_mysteryman == 1) "神秘人" else item.model.beGiver.user_name ?: ""
        // Colours the receiver name with color_F5C6FE.
        RichTextUtils.setRichTextNormal(
            spanned,
            context,
            spanned,
            user_name,
            com.dorberix.live.show.R.color.color_F5C6FE,
            0
        )
        // The text with its markers is shown at once, and each target replaces its own markers
        // when its load ends.
        holder_binding.messageText.text = spanned
        // Clearing the previous bind's requests stops an old target from later writing an older
        // builder into this recycled view. The onLoadCleared method of these targets does nothing.
        pendingTargets.remove(holder_binding.messageText)?.forEach { Glide.with(holder_binding.messageText).clear(it) }

        // Loads may finish in any order, so targets locate their own markers by search rather than
        // by fixed offsets.
        for (index in item.model.gift.data.indices) {
            val gift = item.model.gift.data[index]
            loadGiftImage(
                context, holder_binding.messageText,
                spanned, "g$index",
                "${gift.num}个S$index",
                index,
                gift.icon, gift.name
            )
        }
    }

    /**
     * Prefixes the icon URL with the configured OSS base and creates the target. The target is
     * registered under the view before the load starts, so the next bind can clear it.
     */
    fun loadGiftImage(
        ctx: Context,
        textView: TextView,
        stringText: SpannableStringBuilder,
        key: String,
        numKey: String,
        index: Int,
        url: String,
        gift_name: String
    ) {
        //礼物图标
        val iconUrl = UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.ossUrl)
        val target = GiftSendImageTarget(ctx, stringText, key, gift_name, numKey, index, textView)
        pendingTargets.getOrPut(textView) { mutableListOf() }.add(target)
        Glide.with(textView)
            .asDrawable()
            .load(iconUrl)
            .into(target)
    }

}
