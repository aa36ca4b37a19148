/*
 * Queues incoming room events and plays them one at a time in a single marquee strip. The events
 * are gift, gift-box, prize, official notice, game-trigger and whole-mic reward models. enqueue
 * appends to pendingModels and starts work only when nothing else is queued. dispatchFirst then
 * picks a builder by the head's type; each builder clears marqueeLayout, inflates a row and builds
 * its coloured text from spans or HTML, and where needed loads gift icons with Glide into
 * placeholder tokens such as "g1". A row that gets shown runs createAnimation: it slides in from
 * the right edge, then starts a delayed scroll whose completion calls showNextMarquee to drop the
 * head and dispatch the next entry. The head of pendingModels therefore stays in the list for as
 * long as its row is loading or on screen.
 */
package com.dl.show.ui.voice.effect

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import app.common.core.AppConfig
import app.banner.RoomJumper
import app.span.RoundedDrawableSpan
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.setRichTextBold
import app.live.gift.layout.setRichTextNormal
import app.text.html.HtmlImageGetter
import app.ui.helper.ViewUtil
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.BaseIMBoxEventModel
import com.dl.show.ui.live.model.IM11002Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.entity.whole.WholeWheatInfoEntity
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.widget.MarqueeTextView
import com.hn.common.ConfigModelProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * The click handlers cast ctx to AppCompatActivity, so ctx must be an activity. binding supplies
 * recommendLayout, marqueeRootLayout and marqueeLayout, the three views this class toggles and
 * fills.
 */
class VoiceMarqueeControl(
    val ctx: Context,
    val binding: FragmentVoiceRoomViewBinding,
    private val compositeDisposable: CompositeDisposable
) {

    /**
     * Entries waiting to be shown, in arrival order, typed Any and told apart only by the type
     * checks in dispatchFirst. Index 0 is the entry whose row is loading or on screen; only
     * showNextMarquee removes it, so a size above 1 means the strip is busy. Adding the same
     * object twice shows it twice.
     */
    private val pendingModels = mutableListOf<Any>()

    // 入队
    fun enqueue(model: Any) {
        // Swaps the recommend area for the marquee strip on every call; showNextMarquee hides both
        // once the list runs empty.
        ViewUtil.hide(binding.recommendLayout)
        ViewUtil.show(binding.marqueeRootLayout)
        // The add must come before startQueueIfIdle: a size of exactly 1 after it means nothing
        // was playing, so the new entry is dispatched at once; otherwise it waits for the current
        // row to finish.
        pendingModels.add(model)
        startQueueIfIdle()
    }

    private fun showTriggerMarquee(event: IM11002Event) {
        // Every builder starts by clearing marqueeLayout, so the new row replaces whatever the
        // strip held, including a row whose animation has not ended.
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        // Inflated with a null parent; the row is attached to marqueeLayout further down with
        // addView.
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_vip_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)

        // Unlike the gift and prize rows, this jump runs without checking group_id first.
        inflate.throttleClicks {
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1, 1,
                event.content.user_id,
                "", event.content.group_id, 0, null, 1
            )
        }
        // 套圈圈游戏
        val str = "${event.content.user_name}直播间套圈圈游戏触发 幸福时刻，快来围观!"

        // Each setRichTextNormal call below is given the builder, a substring that occurs in str
        // and a colour resource. The substrings are the user name and the two fixed phrases
        // written into str above.
        val string = SpannableStringBuilder(str)

        // 设置nikeName颜色
        string.setRichTextNormal(
            ctx,
            string,
            event.content.user_name,
            R.color.color_F7C934,
            0
        )

        // 套圈圈
        string.setRichTextNormal(
            ctx,
            string,
            "套圈圈",
            R.color.color_FC656A,
            0
        )

        // 幸福时刻
        string.setRichTextNormal(
            ctx,
            string,
            "幸福时刻，",
            R.color.color_FC656A,
            0
        )
        // 设置消息
        contentText.text = string
        // The row is attached hidden; createAnimation shows it when the slide starts, so it first
        // appears at the right edge.
        ViewUtil.hide(inflate)
        binding.marqueeLayout.addView(inflate)
        val animation = createAnimation(inflate, contentText)
        // Assigning View.animation and calling startNow starts the slide for the attached row. The
        // row stays in marqueeLayout until the next builder or showNextMarquee clears it.
        inflate.animation = animation
        animation.startNow()
    }

    // 礼箱
    private fun showGiftBoxMarquee(model: BaseIMBoxEventModel.GiftBoxModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }

        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)

        inflate.throttleClicks {
            // A receiver with no group_id leaves the row inert: the click returns before
            // RoomJumper is reached.
            if(model.beGiver.group_id.isNullOrEmpty()){
                return@throttleClicks
            }
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1,
                1,
                model.beGiver.user_id,
                model.beGiver.user_name, model.beGiver.group_id, 0, null, 1
            )
        }
        // 设置消息内容
        contentText.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
        // Built as one plain string so the spans below, and appendGiftIcon later, can locate each
        // part by searching for its text.
        val str = StringBuilder(model.theGiver.userName)
            .append(" ")
            .append("送给")
            .append(" ")
            .append(model.beGiver.user_name)
            .append(" ")
            .append("打包盒")
            .append("(")
            .apply {
                model.gift.data.forEachIndexed { index, item ->
                    append(item.num + "个S" + index)
                    append(item.name)
                    append(" ")
                    append("g" + index)
                    append(" ")
                }
            }
            .append(")")
            .toString()

        val string = SpannableStringBuilder(str)

        // 设置Nick颜色
        string.setRichTextNormal(
            ctx,
            string,
            model.theGiver.userName,
            R.color.color_F7C934,
            0
        )

        // 送给
        string.setRichTextNormal(
            ctx,
            string,
            "送给",
            com.dorberix.live.show.R.color.white,
            0
        )

        // 设置userName颜色
        string.setRichTextNormal(
            ctx,
            string,
            model.beGiver.user_name,
            R.color.color_F7C934,
            0
        )

        // Starts one asynchronous icon load per item. The row is attached and animated right after
        // this loop, so the slide begins before any icon is in place, and each load updates the
        // text when it completes.
        model.gift.data.forEachIndexed { index, item ->
            val num = item.num + "个S" + index
            val icon = "g" + index

            appendGiftIcon(ctx, contentText, string, icon, num, index, item.icon, item.name, inflate)

        }
        // Sets the text built so far. appendGiftIcon edits this same builder and then reassigns
        // contentText.text, so each icon shows up as it arrives.
        contentText.text = string
        ViewUtil.hide(inflate)
        binding.marqueeLayout.addView(inflate)
        val animation = createAnimation(inflate, contentText)
        inflate.animation = animation
        animation.startNow()
    }

    // 开通真爱
    private fun showLoveMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        inflate.throttleClicks {
            if(model.beGiver.group_id.isNullOrEmpty()){
                return@throttleClicks
            }
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1,
                1,
                model.beGiver.user_id,
                model.beGiver.user_name, model.beGiver.group_id, 0, null, 1
            )
        }
        // 设置消息内容
        contentText.setTextColor(ResourceUtil.getColor(R.color.color_F7C934))
        // Both names pass through TextUtils.htmlEncode, with null becoming empty, so characters
        // such as < or & in a name are shown as text instead of being read as markup by
        // Html.fromHtml. The two FONT tags colour the fixed words; everything else takes the
        // yellow set on the line above.
        val str = StringBuilder()
            .append(" ")
            .append(TextUtils.htmlEncode(model.theGiver.userName ?: ""))
            .append(" ")
            .append("<FONT color=#FFFFFF>为</FONT>")
            .append(" ")
            .append(TextUtils.htmlEncode(model.beGiver.user_name ?: ""))
            .append(" ")
            .append("<FONT color=#FF656A>开通了真爱</FONT>")
            .toString()

        contentText.text = Html.fromHtml(str)
        ViewUtil.hide(inflate)
        binding.marqueeLayout.addView(inflate)
        val animation = createAnimation(inflate, contentText)
        inflate.animation = animation
        animation.startNow()
    }

    // 官方播报
    private fun showOfficerMarquee(model: IM6101Event.IM6101Model) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        // An empty throttled handler: no action runs when this row is clicked.
        inflate.throttleClicks {
        }
        // 设置消息内容
        contentText.text = model.msg
        // A null colour falls back to white; the value goes straight to Color.parseColor, which
        // takes forms such as #RRGGBB.
        contentText.setTextColor(
            Color.parseColor(
                model.color ?: "#FFFFFF"
            )
        )
        ViewUtil.hide(inflate)
        binding.marqueeLayout.addView(inflate)
        val animation = createAnimation(inflate, contentText)
        inflate.animation = animation
        animation.startNow()
    }


    // 官方播报链接
    private fun showOfficerLinkMarquee(model: IM6102Event.IM6102Model) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)

        // jump selects the click action. A value of 1 opens the user's room when group_id is set,
        // 2 opens model.url in BaseWebActivity when it is set, and any other value does nothing.
        inflate.throttleClicks {
            when (model.jump) {
                1 -> {
                    if (model.group_id.isNullOrEmpty()) {
                        return@throttleClicks
                    }
                    RoomJumper.jumpToUserId(
                        ctx as AppCompatActivity,
                        1,
                        1,
                        model.user_id,
                        "", model.group_id, 0, null, 1
                    )
                }
                2 -> {
                    if (model.url.isNullOrEmpty()) {
                        return@throttleClicks
                    }
                    // The page path is "/" + url followed by aid=0 and the current access token.
                    // Example: url "a/b" gives "/a/b?aid=0&token=" followed by the token.
                    val url = StringBuffer("/")
                        .append(model.url)
                        .append("?aid=")
                        .append("0")
                        .append("&token=")
                        .append(UserManager.instance.getAccessToken())
                        .toString()
                    BaseWebActivity.start(
                        ctx,
                        model.title ?: "",
                        url,
                        0
                    )
                }
            }
        }
        // 设置消息内容
        val builder = StringBuilder()
        // Each list entry becomes one FONT tag carrying its own colour. The entries are joined
        // with no separator, so any spacing between them must come from the msg values.
        for (i in 0 until model.list.size) {
            builder.append("<FONT color='")
                .append(model.list[i].color)
                .append("'>")
                .append(model.list[i].msg)
                .append("</FONT>")
        }
        // The three branches differ only in the text. A non-empty icon appends an img tag and
        // passes an HtmlImageGetter built for the same OSS-prefixed URL; a null or empty icon
        // renders the plain HTML. All three then attach and animate the row in the same way.
        model.icon?.let {
            if (it.isNotEmpty()) {
                builder.append("<img src='")
                    .append(ConfigModelProvider.instance.getOssUrl() + model.icon)
                    .append("'/>")
                val imageGetter = HtmlImageGetter(
                    contentText,
                    ConfigModelProvider.instance.getOssUrl() + model.icon
                )
                // Html.fromHtml asks the getter for the img tag's source while parsing; the getter
                // was given contentText and the very URL written into src.
                contentText.text = Html.fromHtml(builder.toString(), imageGetter, null)
                ViewUtil.hide(inflate)
                binding.marqueeLayout.addView(inflate)
                val animation = createAnimation(inflate, contentText)
                inflate.animation = animation
                animation.startNow()

            } else {
                contentText.text = Html.fromHtml(builder.toString())
                ViewUtil.hide(inflate)
                binding.marqueeLayout.addView(inflate)
                val animation = createAnimation(inflate, contentText)
                inflate.animation = animation
                animation.startNow()
            }
        } ?: kotlin.run {
            contentText.text = Html.fromHtml(builder.toString())
            ViewUtil.hide(inflate)
            binding.marqueeLayout.addView(inflate)
            val animation = createAnimation(inflate, contentText)
            inflate.animation = animation
            animation.startNow()
        }
    }

    // 中奖
    private fun showPrizeMarquee(model: IM7001Event.Gift7001Model) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        inflate.throttleClicks {
            if(model.group_id.isNullOrEmpty()){
                return@throttleClicks
            }
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1,
                1,
                model.user_id,
                model.userAnchorName, model.group_id, 0, null, 1
            )
        }
        // numName joins the count and the gift name. Example: num 3 and name "Rose" give "3个Rose";
        // applyPrizeIcon later finds this text in str and makes it bold.
        val numName = model.num.toString() + "个" + model.gift.name
        // 设置消息内容
        val str =
            " 发奖大使 送给 ${model.userAnchorName} $numName g1"

        // Example text: anchor "Lee" gives " 发奖大使 送给 Lee 3个Rose g1", where the trailing g1 is the
        // slot for the gift icon.
        val string = SpannableStringBuilder(str)

        // Nothing is attached here. applyPrizeIcon adds and animates the row only after the icon
        // loads, and a failed load skips to the next entry.
        applyPrizeIcon(contentText, str, string, model, "发奖大使", numName, inflate)
    }

    /**
     * Builds either a plain gift row or, when gameName is set, a game-reward row. A sender with
     * is_mysteryman == 1 is shown under a fixed label, and that label is then the text coloured as
     * the name.
     */
    private fun showGiftMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)

        inflate.throttleClicks {
            if(model.beGiver.group_id.isNullOrEmpty()){
                return@throttleClicks
            }
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1,
                1,
                model.beGiver.user_id,
                model.beGiver.user_name, model.beGiver.group_id, 0, null, 1
            )
        }
        val nickName =
            if (model.theGiver.is_mysteryman == 1) "神秘人" else model.theGiver.user_name
        val numName = model.gift.num + "个" + model.gift.name
        // There are three shapes; take sender A, receiver B and numName 3个Rose. With no gameName
        // the text is " A 送给 B 3个Rose g1". With gameName "Dice" and no word it is " A 玩 Dice
        // 获得3个Rose g1". Adding word "Lucky" gives " A 玩 Dice 获得3个Rose g1Luckyg2", with g2 as a
        // second icon slot.
        val str: String = model.gameName.let {
            if (model.gameName.isNullOrEmpty()) {
                " ${nickName} 送给 ${model.beGiver.user_name} $numName g1"
            } else {
                model.word.let {
                    if (model.word.isNullOrEmpty()) {
                        " ${nickName} 玩 ${model.gameName} 获得$numName g1"
                    } else {
                        " ${nickName} 玩 ${model.gameName} 获得$numName g1${model.word}g2"
                    }
                }
            }
        }
        val string = SpannableStringBuilder(str)

        // This branches on word only. With an empty word, attaching the row is left to
        // applyGiftNameIcon once the icon loads. Otherwise two icon loads start on the same
        // builder and the row is attached right away.
        model.word.let {
            if (model.word.isNullOrEmpty()) {
                applyGiftNameIcon(contentText, str, string, model, nickName, numName, inflate)
            } else {
                // Loads model.gift.icon into the g1 slot and colours the sender, the game or
                // receiver name and the word.
                applyGiftWordIcon(
                    contentText,
                    model.gift.icon,
                    str,
                    string,
                    model,
                    nickName,
                    numName,
                    inflate
                )

                // 礼物平台加载图
                applyPlatformWordIcon(
                    contentText,
                    model.word_icon,
                    str,
                    string,
                    model,
                    nickName,
                    numName,
                    inflate
                )

                // Attached before either load completes. Each load callback reassigns
                // contentText.text from the shared builder, so the two icons appear in whichever
                // order they arrive.
                contentText.text = string
                ViewUtil.hide(inflate)
                binding.marqueeLayout.addView(inflate)
                val animation = createAnimation(inflate, contentText)
                inflate.animation = animation
                animation.startNow()
            }
        }
    }

    // VIP 会员礼物滚动
    private fun showVipMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val inflate =
            LayoutInflater.from(ctx).inflate(R.layout.item_marquee_vip_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)

        // 守护
        if (model.gift.kind == "guard") {
            // Guard rows jump to the receiver's room without the group_id check the gift rows
            // make.
            inflate.throttleClicks {
                RoomJumper.jumpToUserId(
                    ctx as AppCompatActivity,
                    1,
                    1,
                    model.beGiver.user_id,
                    model.beGiver.user_name, model.beGiver.group_id, 0, null, 1
                )
            }
            // Example: sender A, receiver B and gift "Knight" give " A 为 B 开通了 Knight g1". The
            // three calls below style A, B and the gift name.
            val str = " ${model.theGiver.userName} 为 ${model.beGiver.user_name} 开通了 ${model.gift.name} g1"
            val string = SpannableStringBuilder(str)

            // Nick
            string.setRichTextNormal(
                ctx,
                string,
                model.theGiver.userName,
                R.color.color_F7C934,
                0
            )

            // userName
            string.setRichTextNormal(
                ctx,
                string,
                model.beGiver.user_name,
                R.color.color_F7C934,
                0
            )
            // 守护内容
            string.setRichTextNormal(
                ctx,
                string,
                model.gift.name,
                R.color.color_FC656A,
                0
            )

            // applyGiftIcon attaches and animates the row once the icon loads; a failed load skips
            // the entry.
            applyGiftIcon(contentText, str, string, model, inflate)
        }

        // VIP
        if (model.gift.kind == "vip") {

            // VIP rows get no click handler, and their text names only the buyer and the item.
            // Example: " A 购买了 Gold g1".
            val str = " ${model.theGiver.userName} 购买了 ${model.gift.name} g1"
            val string = SpannableStringBuilder(str)


            // VIP Name
            string.setRichTextNormal(
                ctx,
                string,
                model.theGiver.userName,
                R.color.color_F7C934,
                0
            )

            // VIP 内容
            string.setRichTextNormal(
                ctx,
                string,
                model.gift.name,
                R.color.color_FC656A,
                0
            )

            applyGiftIcon(contentText, str, string, model, inflate)
        }
    }


    // 全麦打赏
    private fun showWholeWheatMarquee(entity: WholeWheatInfoEntity) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val contentText = inflate.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        // Reads the voice-room id cached under voiceIdCacheKey and compares it with the entry's
        // room. To switch rooms the current activity is finished first and the hall then opened;
        // finish only schedules the close, so ctx can still start the new activity.
        inflate.throttleClicks {
            val voiceId = CacheUtil.instance.getUserObject<String>(
                AppConfig.serverUrls.voiceIdCacheKey,
                String::class.java
            )
            // 已在该语音房内则不跳转
            if (voiceId == entity.voice_id) return@throttleClicks
            (ctx as AppCompatActivity).finish()
            VoiceHallActivity.openVoiceHall(ctx, entity.voice_id, "0", 0, "")
        }
        // Example: title "Fun", sender A and 3 × Rose give "【Fun】 A 全麦打赏 3个Roseg1". g1 follows the
        // gift with no space, and the icon span covers exactly those two characters.
        val roomName = "【" + entity.title + "】"
        val actionName = "全麦打赏"
        val nickName =
            if (entity.user_info.is_mysteryman == 1) "神秘人" else entity.user_info.user_name
        val gift = entity.gift.num + "个" + entity.gift.name
        val str = "$roomName $nickName $actionName $gift" + "g1"
        val string = SpannableStringBuilder(str)
        // Nothing is attached until the icon loads. onResourceReady colours the parts and starts
        // the row, onLoadFailed moves straight to the next entry, and onLoadCleared does nothing.
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    entity.gift.icon,
                    ConfigModelProvider.instance.getOssUrl()
                )
            ).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 图标占位符的位置
                    val imgIndex = str.indexOf("g1")
                    // Bounds are fixed at 50 × 50 pixels here, whereas applyGiftIcon sizes the
                    // icon from the image's own dimensions.
                    resource.setBounds(0, 0, 50, 50)
                    //绘制一个图片
                    val span = RoundedDrawableSpan(resource)
                    // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge does not
                    // join the span.
                    string.setSpan(span, imgIndex, imgIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //房间名称颜色
                    val roomNameStart = str.indexOf(roomName)
                    val roomNameColor =
                        ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                    string.setSpan(
                        roomNameColor,
                        roomNameStart,
                        roomNameStart + roomName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    //Nickname 颜色
                    val nickNameStart = str.indexOf(nickName)
                    val nickNameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        nickNameColor,
                        nickNameStart,
                        nickNameStart + nickName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //全麦打赏颜色
                    val actionNameStart = str.indexOf(actionName)
                    val actionNameColor =
                        ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                    string.setSpan(
                        actionNameColor,
                        actionNameStart,
                        actionNameStart + actionName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //num颜色
                    val giftStart = str.indexOf(gift)
                    val giftColor =
                        ForegroundColorSpan(Color.parseColor("#FC656A"))
                    string.setSpan(
                        giftColor,
                        giftStart,
                        giftStart + gift.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The gift text already carries a #FC656A span from above; setRichTextBold is
                    // then called on the same text with color_FF656A.
                    string.setRichTextBold(ctx, string, gift, R.color.color_FF656A, 0)
                    contentText.text = string
                    ViewUtil.hide(inflate)
                    binding.marqueeLayout.addView(inflate)
                    val animation = createAnimation(inflate, contentText)
                    inflate.animation = animation
                    animation.startNow()
                }

                // A failed icon load skips this entry instead of showing it without the icon.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showNextMarquee()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    }

    /**
     * Dispatches only when the new entry is the only one in the list. With two or more queued, a
     * row is already loading or playing, and showNextMarquee will reach the new entry in turn.
     */
    private fun startQueueIfIdle() {
        if (pendingModels.size > 1) return
        dispatchFirst()
    }

    /**
     * The head is checked against each entry type in turn. A gift model is routed by gift.kind:
     * "love", "guard", "vip" and "gift" each have a layout, and any other kind is skipped.
     */
    private fun dispatchFirst() {
        // The head is re-read from pendingModels[0] in every check below, so a change to the list
        // during a builder call changes what the later checks see.
        if (pendingModels[0] is BaseGiftEvent.BaseGiftModel) {
            val model = pendingModels[0] as BaseGiftEvent.BaseGiftModel
            when (model.gift.kind) {
                "love" -> {
                    // 开通真爱
                    showLoveMarquee(pendingModels[0] as BaseGiftEvent.BaseGiftModel)
                }

                "guard", "vip" -> {
                    // 守护、VIP
                    showVipMarquee(pendingModels[0] as BaseGiftEvent.BaseGiftModel)
                }

                "gift" -> {
                    showGiftMarquee(pendingModels[0] as BaseGiftEvent.BaseGiftModel)
                }

                else -> {
                    // showNextMarquee has already dropped this head and dispatched the next one.
                    // The return keeps the type checks below from running again in this call.
                    showNextMarquee()
                    return
                }
            }
        }
        // 礼箱
        if (pendingModels[0] is BaseIMBoxEventModel.GiftBoxModel) {
            val model = pendingModels[0] as BaseIMBoxEventModel.GiftBoxModel
            showGiftBoxMarquee(model)
        }

        // 套圈圈游戏触发
        if (pendingModels[0] is IM11002Event) {
            val model = pendingModels[0] as IM11002Event
            showTriggerMarquee(model)
        }

        // 中奖公告
        if (pendingModels[0] is IM7001Event.Gift7001Model) {
            val model = pendingModels[0] as IM7001Event.Gift7001Model
            showPrizeMarquee(model)
        }

        // 官方播报
        if (pendingModels[0] is IM6101Event.IM6101Model) {
            val model = pendingModels[0] as IM6101Event.IM6101Model
            showOfficerMarquee(model)
        }

        // 官方播报链接
        if (pendingModels[0] is IM6102Event.IM6102Model) {
            val model = pendingModels[0] as IM6102Event.IM6102Model
            showOfficerLinkMarquee(model)
        }

        // 全麦
        if (pendingModels[0] is WholeWheatInfoEntity) {
            val model = pendingModels[0] as WholeWheatInfoEntity
            showWholeWheatMarquee(model)
        }

    }

    /**
     * Empties the list, including the head whose row may still be on screen. That row keeps
     * running; if nothing is enqueued meanwhile, its completion reaches showNextMarquee with an
     * empty list, which hides the strip.
     */
    fun clearQueue() {
        pendingModels.clear()
    }

    /**
     * Width in pixels of the current display metrics, which follows the current orientation;
     * createAnimation uses it as the slide's starting offset.
     */
    private fun getScreenWidth(): Int {
        val displayMetrics = ctx.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * Builds the per-row animation that drives the queue forward. The row slides from X = screen
     * width to 0 over 2000 ms at constant speed. At the end a completion listener is set on the
     * MarqueeTextView and, 1000 ms later, its scroll starts. When the scroll reports completion
     * the row is hidden and showNextMarquee advances, so each entry lasts at least 3 s plus its
     * scroll time.
     */
    private fun createAnimation(
        inflate: View,
        marqueeText: MarqueeTextView
    ): TranslateAnimation {
        val translateAnimation = TranslateAnimation(
            getScreenWidth().toFloat(),
            0f,
            0f,
            0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // Showing the row here rather than when it is attached keeps it from appearing
                    // at its resting place before the slide.
                    ViewUtil.show(inflate)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    marqueeText.setOnMarqueeCompleteListener(object :
                        MarqueeTextView.OnMarqueeCompleteListener {
                        override fun onMarqueeComplete() {
                            ViewUtil.hide(inflate)
                            showNextMarquee()
                        }
                    })
                    // Handler() binds to the looper of the thread running this callback, so
                    // startScroll runs on that thread after the 1000 ms pause.
                    val handler = Handler()
                    handler.postDelayed({ marqueeText.startScroll() }, 1000)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
        return translateAnimation
    }

    /**
     * Fills in one gift-box item once its icon loads. The icon span replaces that item's token,
     * the name and the count text are coloured, and then the S marker is cut out. All searches run
     * on the live builder rather than a fixed string, because earlier callbacks may already have
     * removed their markers and shifted later positions. Example: in "2个S0Rose g0 5个S1Lily g1",
     * item 1 looks for "g1" from "5个S1" onward.
     */
    fun appendGiftIcon(
        ctx: Context,
        contentText: MarqueeTextView,
        string: SpannableStringBuilder,
        key: String,
        numKey: String,
        index: Int,
        url: String,
        gift_name: String,
        view: View,
    ) {
        Glide
            .with(contentText)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    url,
                    ConfigModelProvider.instance.getOssUrl()
                )
            ).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    resource.setBounds(0, 0, 50, 50)
                    //绘制一个图片
                    val span = RoundedDrawableSpan(resource)


                    // 找到要改变颜色的内容的起始位置，终点位置
                    val firstGIndex = string.indexOf(key, string.indexOf(numKey))
                    string.setSpan(span, firstGIndex, firstGIndex + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 礼物名称
                    string.setRichTextNormal(
                        ctx,
                        string,
                        gift_name,
                        R.color.color_FF656A,
                        0
                    )

                    // 个数
                    string.setRichTextNormal(
                        ctx,
                        string,
                        numKey,
                        R.color.color_FF656A,
                        0
                    )

                    // 个数编号
                    val secondSIndex = string.indexOf("S$index", string.indexOf(numKey))
                    // Deletes "S" + index after the count, so "5个S1" becomes "5个". The builder
                    // shifts later text and spans, which is why items that load afterwards search
                    // again instead of reusing earlier positions.
                    string.replace(secondSIndex, secondSIndex + "S$index".length, "")


                    // Reassigning the text makes the view show the edited builder.
                    contentText.text = string
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The entry is already on screen and keeps running without this icon.
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Finishes a prize row once the gift icon loads. The icon takes the g1 slot, the fixed sender
     * label and the anchor name turn #F7C934, and colorStr is made bold. Only then is view
     * attached and animated. Here colorStr is the count-and-name text, not a colour. A failed load
     * skips to the next entry without showing this one.
     */
    fun applyPrizeIcon(
        contentText: MarqueeTextView,
        str: String,
        string: SpannableStringBuilder,
        model: IM7001Event.Gift7001Model,
        nameText: String,
        colorStr: String,
        view: View,
    ) {
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance
                    .addUrlPrefix(
                        model.gift.icon,
                        ConfigModelProvider.instance.getOssUrl()
                    )
            ).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 图标占位符的位置
                    val imgIndex = str.indexOf("g1")
                    // Every position in this callback comes from str, which still matches the
                    // builder because no text is inserted or removed.
                    resource.setBounds(0, 0, 50, 50)

                    val span = RoundedDrawableSpan(resource)

                    string.setSpan(span, imgIndex, imgIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val nameStart = str.indexOf(nameText)
                    // 设置颜色
                    val nameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        nameColor,
                        nameStart,
                        nameStart + nameText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val anchorNameStart = str.indexOf(model.userAnchorName)
                    // 设置颜色
                    val anchorNameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        anchorNameColor,
                        anchorNameStart,
                        anchorNameStart + model.userAnchorName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 个数
                    string.setRichTextBold(
                        ctx,
                        string,
                        colorStr,
                        R.color.color_FF656A,
                        0
                    )

                    contentText.text = string
                    ViewUtil.hide(view)
                    binding.marqueeLayout.addView(view)
                    val animation = createAnimation(view, contentText)
                    view.animation = animation
                    animation.startNow()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showNextMarquee()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    /**
     * Completes a gift row that has no word. It places the icon at g1, colours the sender and
     * either the receiver or the game name, bolds colorStr, and then attaches and animates the
     * view. A failed load drops the entry through showNextMarquee.
     */
    fun applyGiftNameIcon(
        contentText: MarqueeTextView,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel,
        nameText: String,
        colorStr: String,
        view: View,
    ) {
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance
                    .addUrlPrefix(
                        model.gift.icon,
                        ConfigModelProvider.instance.getOssUrl()
                    )
            ).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 图标占位符的位置
                    val imgIndex = str.indexOf("g1")
                    resource.setBounds(0, 0, 50, 50)

                    val span = RoundedDrawableSpan(resource)

                    string.setSpan(span, imgIndex, imgIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val nameStart = str.indexOf(nameText)
                    // 设置颜色
                    val nameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        nameColor,
                        nameStart,
                        nameStart + nameText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val hostName = if (model.gameName.isNullOrEmpty()) {
                        // hostName follows the same gameName test used when str was built, so it
                        // names the text that actually follows 送给 or 玩.
                        model.beGiver.user_name
                    } else {
                        model.gameName
                    }
                    val hostNameStart = str.indexOf(hostName)
                    // 设置颜色
                    val hostNameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        hostNameColor,
                        hostNameStart,
                        hostNameStart + hostName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 个数
                    string.setRichTextBold(
                        ctx,
                        string,
                        colorStr,
                        R.color.color_FF656A,
                        0
                    )

                    contentText.text = string
                    ViewUtil.hide(view)
                    binding.marqueeLayout.addView(view)
                    val animation = createAnimation(view, contentText)
                    view.animation = animation
                    animation.startNow()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showNextMarquee()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Used when word is set, while the row is already running, so it only decorates. g1 gets the
     * gift icon, the sender and the game or receiver name turn #F7C934, the word turns #FF656A and
     * colorStr is bolded. It then reassigns the text.
     */
    fun applyGiftWordIcon(
        contentText: MarqueeTextView,
        giftIcon: String,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel,
        nameText: String,
        colorStr: String,
        view: View,
    ) {
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    giftIcon,
                    ConfigModelProvider.instance.getOssUrl()
                )
            ).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 图标占位符的位置
                    val imgIndex = str.indexOf("g1")
                    resource.setBounds(0, 0, 50, 50)

                    val span = RoundedDrawableSpan(resource)

                    string.setSpan(span, imgIndex, imgIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val nameStart = str.indexOf(nameText)
                    // 设置颜色
                    val nameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        nameColor,
                        nameStart,
                        nameStart + nameText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // gameName
                    // 设置颜色
                    val hostNameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))

                    // With an empty gameName, str holds the receiver after 送给, so the receiver
                    // name is coloured instead.
                    val hostName = if (model.gameName.isNullOrEmpty()) {
                        model.beGiver.user_name
                    } else {
                        model.gameName
                    }
                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val hostNameStart = str.indexOf(hostName)
                    string.setSpan(
                        hostNameColor,
                        hostNameStart,
                        hostNameStart + hostName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // word
                    // 设置颜色
                    val wordColor =
                        ForegroundColorSpan(Color.parseColor("#FF656A"))

                    // When word is set, wordName is the word itself, coloured #FF656A.
                    val wordName = if (model.word.isNullOrEmpty()) {
                        model.beGiver.user_name
                    } else {
                        model.word
                    }
                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val wordStart = str.indexOf(wordName)
                    string.setSpan(
                        wordColor,
                        wordStart,
                        wordStart + wordName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 个数
                    string.setRichTextBold(
                        ctx,
                        string,
                        colorStr,
                        R.color.color_FF656A,
                        0
                    )
                    contentText.text = string
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The entry is already on screen and keeps running without this icon.
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Completes guard and VIP rows. The only span added here is the icon at g1; showVipMarquee
     * applied the text colours before the load started. Guard icons get square bounds from
     * ScreenSizeHelper.getSmallSizeTier; other icons get each intrinsic side passed through
     * ScreenSizeHelper.scaleForScreen.
     */
    private fun applyGiftIcon(
        contentText: MarqueeTextView,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel,
        inflate: View,
    ) {
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    model.gift.icon,
                    ConfigModelProvider.instance.getOssUrl()
                )
            ).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 图标占位符的位置
                    val imgIndex = str.indexOf("g1")
                    if (model.gift.kind == "guard") {
                        val smallSize = ScreenSizeHelper.getSmallSizeTier(ctx)
                        resource.setBounds(0, 0, smallSize, smallSize)
                    } else {
                        val scaledWidth =
                            ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx)
                        val scaledHeight =
                            ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx)
                        resource.setBounds(0, 0, scaledWidth, scaledHeight)
                    }

                    //绘制一个图片
                    val span = RoundedDrawableSpan(resource)

                    // The span covers exactly the two characters of g1, so the token itself is not
                    // drawn once the icon is in.
                    string.setSpan(span, imgIndex, imgIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    contentText.text = string
                    ViewUtil.hide(inflate)
                    binding.marqueeLayout.addView(inflate)
                    val animation = createAnimation(inflate, contentText)
                    inflate.animation = animation
                    animation.startNow()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showNextMarquee()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Second decorator for a worded gift row. It loads word_icon into the g2 slot after the word,
     * applies the same name, host and word colouring as applyGiftWordIcon, and reassigns the text.
     * The two callbacks may run in either order on the same builder.
     */
    fun applyPlatformWordIcon(
        contentText: MarqueeTextView,
        giftIcon: String,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel,
        nameText: String,
        colorStr: String,
        view: View,
    ) {
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    giftIcon,
                    ConfigModelProvider.instance.getOssUrl()
                )
            ).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 图标占位符的位置
                    val imgIndex = str.indexOf("g2")
                    resource.setBounds(0, 0, 50, 50)

                    val span = RoundedDrawableSpan(resource)

                    string.setSpan(span, imgIndex, imgIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val nameStart = str.indexOf(nameText)
                    // 设置颜色
                    val nameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        nameColor,
                        nameStart,
                        nameStart + nameText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val hostName = model.gameName.let {
                        if (model.gameName.isNullOrEmpty()) {
                            model.beGiver.user_name
                        } else {
                            model.gameName
                        }
                    }
                    val hostNameStart = str.indexOf(hostName)
                    // 设置颜色
                    val hostNameColor =
                        ForegroundColorSpan(Color.parseColor("#F7C934"))
                    string.setSpan(
                        hostNameColor,
                        hostNameStart,
                        hostNameStart + hostName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // word name
                    // 再找到要改变颜色的内容的起始位置，终点位置
                    val wordName = model.word.let {
                        if (model.word.isNullOrEmpty()) {
                            "平台赠送"
                        } else {
                            model.word
                        }
                    }

                    val wordStart = str.indexOf(wordName)
                    // 设置颜色
                    val wordColor =
                        ForegroundColorSpan(Color.parseColor("#FF656A"))
                    string.setSpan(
                        wordColor,
                        wordStart,
                        wordStart + wordName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 个数
                    string.setRichTextBold(
                        ctx,
                        string,
                        colorStr,
                        R.color.color_FF656A,
                        0
                    )

                    contentText.text = string
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The entry is already on screen and keeps running without this icon.
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    /**
     * Advances the queue. It clears the strip, removes the head (the entry just finished or
     * skipped) and dispatches the new head, or hides the strip when none is left. It is called
     * from the scroll-complete listener, from failed icon loads and from dispatchFirst for unknown
     * gift kinds.
     */
    fun showNextMarquee() {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        // The size check lets a call with an empty list, for example after clearQueue, skip the
        // removal instead of throwing.
        if (pendingModels.size > 0) {
            pendingModels.removeAt(0)
        }
        if (pendingModels.size > 0) {
            dispatchFirst()
        } else {
            ViewUtil.hide(binding.marqueeRootLayout)
            // recommendLayout was hidden by enqueue and is hidden again here, so emptying the
            // queue leaves both areas hidden.
            ViewUtil.hide(binding.recommendLayout)
        }
    }
}
