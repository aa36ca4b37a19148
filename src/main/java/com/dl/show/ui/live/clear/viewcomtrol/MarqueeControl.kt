/*
 * Queues live-room announcements of several event types and plays them one at a time as a banner
 * row that slides in from the right edge and then scrolls as a marquee. enqueue appends an item,
 * and dispatchHead runs only when that item is alone in the queue. dispatchHead picks the add*
 * builder that matches the head's type. Each builder clears marqueeLayout, inflates a row, and
 * builds coloured text, often with gift icons loaded through Glide. It then adds the row and
 * starts createSlideAnimation. When the marquee completes or an icon load fails, finishCurrent
 * drops the head and dispatches the next item, or hides the banner area once the queue is empty.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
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
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import app.banner.RoomJumper
import app.span.RoundedDrawableSpan
import app.text.html.HtmlImageGetter
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.setRichTextBold
import app.live.gift.layout.setRichTextNormal
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds no lock. The queue and the views are touched by callers, by animation listeners and by
 * Glide callbacks, so all of them must run on the main thread for the view calls to be valid. At
 * most one row sits in marqueeLayout at a time, and it belongs to the item at the head of the
 * queue.
 */
class MarqueeControl(
    val context: Context,
    val binding: FragmentLiveRoomViewBinding,
    private val disposables: CompositeDisposable
) {
    /**
     * Index 0 is the item currently loading or on screen. It stays in the list until finishCurrent
     * removes it, which is how showIfFirst tells that something is already playing.
     */
    private val queue = ArrayList<Any>()

    /**
     * Both layouts are shown before the item is added. With an empty queue the new item makes the
     * size 1 and is dispatched at once. A second enqueue makes the size 2, so that item only waits
     * until finishCurrent reaches it.
     */
    fun enqueue(model: Any) {
        binding.recommendLayout.show()
        binding.marqueeRootLayout.show()
        queue.add(model)
        showIfFirst()
    }

    fun addGameMarquee(event: IM11002Event) {
        // Removes any leftover row so marqueeLayout holds only the row for the current head. Every
        // builder below starts the same way.
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        // The row is inflated with a null parent, so when it is added to marqueeLayout it gets
        // that layout's default params instead of the params of the XML root.
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_vip_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
            // A tap opens the room of the user named in the event. The context must be an
            // AppCompatActivity, or this cast throws ClassCastException.
            RoomJumper.jumpToUserId(context as AppCompatActivity, 1, 1, event.content.user_id, event.content.user_name,
                event.content.group_id, flag = 1)
        }
        val str = "${event.content.user_name}直播间套圈圈游戏触发 幸福时刻，快来围观!"
        val stringBuilder = SpannableStringBuilder(str)
        // setRichTextNormal receives the text to colour and a colour resource. Here the user name
        // and the two fixed phrases get their own colours over the view's default colour.
        stringBuilder.setRichTextNormal(context, stringBuilder, event.content.user_name, R.color.color_F7C934, 0)
        stringBuilder.setRichTextNormal(context, stringBuilder, "套圈圈", R.color.color_FC656A, 0)
        stringBuilder.setRichTextNormal(context, stringBuilder, "幸福时刻，", R.color.color_FC656A, 0)
        myMarqueeTextView.text = stringBuilder
        // The row stays hidden until the slide animation's onAnimationStart shows it, so it never
        // appears at its laid-out position before moving in from the right.
        animationView.hide()
        binding.marqueeLayout.addView(animationView)
        // Attaching the animation and calling startNow starts it on the next draw. Its end
        // listener is what eventually calls finishCurrent and moves the queue on.
        animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
        animationView.animation.startNow()
    }


    /**
     * A gift-box item lists several gifts, each with a count and an icon. The row is added and
     * starts sliding straight away with the marker text visible. Each gift's icon arrives later
     * through addNumberedGiftIcon, which rewrites the text in place.
     */
    fun addGiftBoxMarquee(model: BaseIMBoxEventModel.GiftBoxModel) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
            // If the recipient has no room id, a tap does nothing.
            if (model.beGiver.group_id.isNullOrEmpty()) return@throttleClicks
            RoomJumper.jumpToUserId(context as AppCompatActivity, 1, 1, model.beGiver.user_id, model.beGiver.user_name,
                model.beGiver.group_id, flag = 1)
        }
        myMarqueeTextView.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
        val nameText = model.theGiver.userName
        // "S<index>" keeps each count text unique and "g<index>" marks where the gift icon goes
        val marqueeText = StringBuilder(nameText).apply {
            append(" ")
            append("送给").append(" ")
            append(model.beGiver.user_name).append(" ")
            append("打包盒").append("(")
            // For gifts (2, "Rose") and (1, "Ring") this loop appends "2个S0Rose g0 1个S1Ring g1 ".
            // The full text becomes "<giver> 送给 <recipient> 打包盒(2个S0Rose g0 1个S1Ring g1 )".
            for ((index, giftModel) in model.gift.data.withIndex()) {
                append(giftModel.num.toString() + "个S$index")
                append(giftModel.name).append(" ")
                append("g$index").append(" ")
            }
            append(")")
        }.toString()
        val stringBuilder = SpannableStringBuilder(marqueeText)
        stringBuilder.setRichTextNormal(context, stringBuilder, model.theGiver.userName, R.color.color_F7C934, 0)
        stringBuilder.setRichTextNormal(context, stringBuilder, "送给", com.dorberix.live.show.R.color.white, 0)
        stringBuilder.setRichTextNormal(context, stringBuilder, model.beGiver.user_name, R.color.color_F7C934, 0)
        // Starts one asynchronous load per gift. The loads may finish in any order, so each
        // callback finds its own markers by searching the builder's current text. A load that
        // finished earlier may already have removed its "S" marker and shifted the offsets.
        for ((index, giftModel) in model.gift.data.withIndex()) {
            val countText = giftModel.num.toString() + "个S$index"
            val iconMarker = "g$index"
            val icon = giftModel.icon
            val giftName = giftModel.name
            addNumberedGiftIcon(
                context, myMarqueeTextView, stringBuilder, iconMarker, countText, index,
                icon, giftName, animationView
            )
        }
        // The text is set before any icon arrives. Each completed icon load sets the same builder
        // on the view again.
        myMarqueeTextView.text = stringBuilder
        animationView.hide()
        binding.marqueeLayout.addView(animationView)
        animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
        animationView.animation.startNow()
    }


    /**
     * Uses HTML colouring instead of spans and needs no image, so the row is added and starts
     * sliding at once.
     */
    fun addLoveMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
            if (model.beGiver.group_id.isNullOrEmpty()) return@throttleClicks
            RoomJumper.jumpToUserId(context as AppCompatActivity, 1, 1, model.beGiver.user_id, model.beGiver.user_name,
                model.beGiver.group_id, flag = 1)
        }
        myMarqueeTextView.setTextColor(ResourceUtil.getColor(R.color.color_F7C934))
        // user names are escaped so they cannot inject markup into the HTML text
        val nameText = TextUtils.htmlEncode("${model.theGiver.userName}")
        val beGiverName = TextUtils.htmlEncode("${model.beGiver.user_name}")
        // For giver "A" and recipient "B" this renders " A 为 B 开通了真爱". The two names keep the view
        // colour set just above, and the FONT tags colour the fixed words.
        val marqueeHtml =
            " " + nameText + " <FONT color=#FFFFFF>为</FONT> " + beGiverName + " <FONT color=#FF656A>开通了真爱</FONT>"
        myMarqueeTextView.text = Html.fromHtml(marqueeHtml)
        animationView.hide()
        binding.marqueeLayout.addView(animationView)
        animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
        animationView.animation.startNow()
    }

    /**
     * Shows a plain server message in a server-supplied colour. The click handler is empty, so a
     * tap does nothing.
     */
    fun addOfficerMarquee(model: IM6101Event.IM6101Model) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
        }
        myMarqueeTextView.text = model.msg
        // A null colour falls back to "#FFFFFF". A string that Color.parseColor rejects, such as
        // "red1", throws IllegalArgumentException, and runCatching turns that into white as well.
        myMarqueeTextView.setTextColor(runCatching { Color.parseColor(model.color ?: "#FFFFFF") }.getOrDefault(Color.WHITE))
        animationView.hide()
        binding.marqueeLayout.addView(animationView)
        animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
        animationView.animation.startNow()
    }

    fun addOfficerLinkMarquee(model: IM6102Event.IM6102Model) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
            // jump 1 opens a room and jump 2 opens a web page. Any other value leaves the tap
            // without effect.
            when (model.jump) {
                1 -> {
                    if (model.group_id.isNullOrEmpty()) return@throttleClicks
                    RoomJumper.jumpToUserId(context as AppCompatActivity, 1, 1, model.user_id, "", model.group_id, flag = 1)
                }

                2 -> {
                    if (model.url.isNullOrEmpty())
                        return@throttleClicks
                    // Builds a relative path with aid fixed at 0 and the current access token. For
                    // example, url "a/b" gives "/a/b?aid=0&token=<token>".
                    val mUrl = StringBuffer().append("/").append(model.url)
                        .append("?aid=").append("0")
                        .append("&token=").append(UserManager.getAccessToken())
                        .toString()
                    BaseWebActivity.startWeb(context, model.title ?: "", mUrl, 0)
                }
            }
        }
        // Each list entry becomes its own FONT element, so one banner can mix colours. Two entries
        // give "<FONT color='c1'>m1</FONT><FONT color='c2'>m2</FONT>".
        val str = StringBuilder().apply {
            for (listModel in model.list) {
                append("<FONT color='").append(listModel.color).append("'>").append(listModel.msg).append("</FONT>")
            }
        }
        // Both branches add the row and start the slide at once. The icon branch also appends an
        // img tag and passes an image getter so Html.fromHtml can resolve it.
        if (model.icon.isNullOrEmpty()) {
            myMarqueeTextView.text = Html.fromHtml(str.toString())
            animationView.hide()
            binding.marqueeLayout.addView(animationView)
            animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
            animationView.animation.startNow()
        } else {
            val text = str.append("<img src='")
                .append(ConfigModelProvider.ossUrl + model.icon).append("'/>")
                .toString()
            // The getter receives the same absolute URL as the img tag: the OSS base from
            // ConfigModelProvider followed by the icon path.
            val imageGetter = HtmlImageGetter(myMarqueeTextView, ConfigModelProvider.ossUrl + model.icon)
            myMarqueeTextView.text = Html.fromHtml(text, imageGetter, null)
            animationView.hide()
            binding.marqueeLayout.addView(animationView)
            animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
            animationView.animation.startNow()
        }

    }

    /**
     * Unlike most builders, this one does not add the row here. addAwardIconSpan adds and animates
     * it only after the gift icon loads. If that load fails, the item is dropped through
     * finishCurrent.
     */
    fun addAwardMarquee(model: IM7001Event.Gift7001Model) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
            if (model.group_id.isNullOrEmpty()) return@throttleClicks
            RoomJumper.jumpToUserId(context as AppCompatActivity, 1, 1, model.user_id, "", model.group_id, flag = 1)
        }
        val nameText = "发奖大使"
        val giftText = model.num.toString() + "个" + model.gift.name
        // With anchor "B", num 3 and gift "Rose", the text is " 发奖大使 送给 B 3个Rose g1". "g1" is the
        // placeholder that the icon span later covers.
        val str = " " + nameText + " 送给 " + model.userAnchorName + " " + giftText + " g1"
        val stringBuilder = SpannableStringBuilder(str)
        addAwardIconSpan(myMarqueeTextView, str, stringBuilder, model, nameText, giftText, animationView)
    }

    /**
     * Builds one of three text shapes: a plain gift, a game reward, or a game reward followed by a
     * word and a second icon. The shape decides which span helpers run and when the row appears.
     */
    fun addGiftMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
            if (model.beGiver.group_id.isNullOrEmpty()) return@throttleClicks
            RoomJumper.jumpToUserId(context as AppCompatActivity, 1, 1, model.beGiver.user_id, model.beGiver.user_name,
                model.beGiver.group_id, flag = 1)
        }
        val theGiver = model.theGiver
        // When is_mysteryman is 1, a fixed label replaces the sender's real name.
        val nameText = if (theGiver.is_mysteryman == 1) "神秘人" else theGiver.user_name
        val giftText = model.gift.num.toString() + "个" + model.gift.name
        var str: String
        // Example shapes: " A 送给 B 2个Rose g1", " A 玩 G 获得2个Rose g1", and, with a word W, " A 玩 G
        // 获得2个Rose g1Wg2".
        if (model.gameName.isNullOrEmpty()) {
            str = " " + nameText + " 送给 " + model.beGiver.user_name + " " + giftText + " g1"
        } else {
            str = if (!model.word.isNullOrEmpty()) {
                " " + nameText + " 玩 " + model.gameName + " 获得" + giftText + " g1" + model.word + "g2"
            } else {
                " " + nameText + " 玩 " + model.gameName + " 获得" + giftText + " g1"
            }
        }
        val stringBuilder = SpannableStringBuilder(str)

        // Without a word, only the gift icon is needed, and the row waits for it inside
        // addGiftIconSpan. With a word, two loads run in parallel while the row is added and
        // slides in at once. Each load sets the text again when it lands.
        if (model.word.isNullOrEmpty()) {
            addGiftIconSpan(
                myMarqueeTextView, str, stringBuilder, model, nameText, giftText,
                animationView
            )
        } else {
            addGiftWordSpan(
                myMarqueeTextView, model.gift.icon, str, stringBuilder, model, nameText, giftText,
                animationView
            )
            // Both loads mutate the same builder. Their spans cover different ranges, "g1" and
            // "g2", so the order in which they finish does not matter. A failure in either load
            // goes through finishOnce on this row.
            addWordIconSpan(
                myMarqueeTextView, model.word_icon, str, stringBuilder, model, nameText, giftText,
                animationView
            )
            myMarqueeTextView.text = stringBuilder
            animationView.hide()
            binding.marqueeLayout.addView(animationView)
            animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
            animationView.animation.startNow()
        }
    }


    /**
     * dispatchHead routes both "guard" and "vip" kinds here. Only guard rows get a click handler.
     * In both branches the row is added and animated by addGiftIconMarquee after the icon loads.
     */
    fun addVipMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_vip_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        if (model.gift.kind.equals("guard")) {
            animationView.throttleClicks {
                RoomJumper.jumpToUserId(context as AppCompatActivity, 1, 1, model.beGiver.user_id, model.beGiver.user_name,
                    model.beGiver.group_id, flag = 1)
            }
            val theGiver = model.theGiver
            // For giver "A", recipient "B" and gift "G", the text is " A 为 B 开通了 G g1".
            val marqueeText = " " + theGiver.userName + " 为 " + model.beGiver.user_name + " 开通了 " + model.gift.name + " g1"
            val stringBuilder = SpannableStringBuilder(marqueeText)
            stringBuilder.setRichTextNormal(context, stringBuilder, model.theGiver.userName, R.color.color_F7C934, 0)
            stringBuilder.setRichTextNormal(context, stringBuilder, model.beGiver.user_name, R.color.color_F7C934, 0)
            stringBuilder.setRichTextNormal(context, stringBuilder, model.gift.name, R.color.color_FC656A, 0)
            // Adds and animates the row only once the icon has loaded. A failed load drops the
            // item through finishCurrent.
            addGiftIconMarquee(myMarqueeTextView, marqueeText, stringBuilder, model, animationView)
        }
        if (model.gift.kind.equals("vip")) {
            val theGiver = model.theGiver
            // For buyer "A" and gift "G", the text is " A 购买了 G g1". There is no recipient and no
            // click target.
            val marqueeText = " " + theGiver.userName + " 购买了 " + model.gift.name + " g1"
            val stringBuilder = SpannableStringBuilder(marqueeText)
            stringBuilder.setRichTextNormal(context, stringBuilder, model.theGiver.userName, R.color.color_F7C934, 0)
            stringBuilder.setRichTextNormal(context, stringBuilder, model.gift.name, R.color.color_FC656A, 0)
            addGiftIconMarquee(myMarqueeTextView, marqueeText, stringBuilder, model, animationView)
        }
    }

    /**
     * Builds the whole-mic reward banner. As with the award banner, the row is added and starts
     * sliding only after the gift icon loads. A failed load moves straight to the next item.
     */
    fun addWholeWheatMarquee(entity: WholeWheatInfoEntity) {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()

        val animationView = LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView = animationView.findViewById<MarqueeTextView>(R.id.myMarqueeTextView)
        animationView.throttleClicks {
            (context as AppCompatActivity).finish()
            VoiceHallActivity.openVoiceHall(context, entity.voice_id, "0", 0, "")
        }
        val titleText = "【${entity.title}】"
        val rewardText = "全麦打赏"
        val nameText = entity.user_info.let {
            if (it.is_mysteryman == 1) "神秘人" else it.user_name
        }
        val giftText = entity.gift.num.toString() + "个" + entity.gift.name
        // "g1" is attached directly to the gift text, with no space. For example, "【T】 A 全麦打赏
        // 2个Roseg1".
        val str = titleText + " " + nameText + " " + rewardText + " " + giftText + "g1"
        val stringBuilder = SpannableStringBuilder(str)
        Glide.with(context).asDrawable()
            .load(UrlUtil.addUrlPrefix(entity.gift.icon, ConfigModelProvider.ossUrl))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    finishCurrent()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // These spans use offsets found in str. They match the builder because nothing
                    // is inserted into or removed from it in this callback.
                    val startIn = str.indexOf("g1")
                    val width = 50
                    val height = 50
                    resource.setBounds(0, 0, width, height)
                    val span = RoundedDrawableSpan(resource)
                    stringBuilder.setSpan(span, startIn, startIn + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The title, name and reward label each get their own colour span, found by
                    // the first occurrence of that text in str.
                    val startTitle = str.indexOf(titleText)
                    // 设置颜色
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                    stringBuilder.setSpan(colorSpan, startTitle, startTitle + titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val startName = str.indexOf(nameText)
                    // 设置颜色
                    val nameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        nameColorSpan,
                        startName,
                        startName + nameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val startRich = str.indexOf(rewardText)
                    // 设置颜色
                    val richColorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                    stringBuilder.setSpan(
                        richColorSpan,
                        startRich,
                        startRich + rewardText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val startCount = str.indexOf(giftText)
                    // 设置颜色
                    val countColorSpan = ForegroundColorSpan(Color.parseColor("#FC656A"))
                    stringBuilder.setSpan(
                        countColorSpan,
                        startCount,
                        startCount + giftText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // giftText ends up with two styles: the colour span set just above, and then
                    // setRichTextBold with its own colour resource and bold style.
                    stringBuilder.setRichTextBold(
                        context,
                        stringBuilder,
                        giftText,
                        R.color.color_FF656A,
                        0
                    )

                    myMarqueeTextView.text = stringBuilder
                    animationView.hide()
                    binding.marqueeLayout.addView(animationView)
                    animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
                    animationView.animation.startNow()
                }
            })
    }


    /**
     * A size of 1 means the item just enqueued is alone, so nothing else is playing. At size 0,
     * dispatchHead's direct queue[0] read throws IndexOutOfBoundsException, so callers need a
     * non-empty queue.
     */
    fun showIfFirst() {
        if (queue.size <= 1) {
            dispatchHead()
        }
    }

    /**
     * The caller must ensure the queue is not empty, because the first check reads queue[0]
     * directly. Gift kinds "gift", "love", "vip" and "guard" go to their builders. An unknown kind
     * drops the item through finishCurrent. That call already dispatches the next head itself, so
     * the return stops this call from checking the new head a second time.
     */
    fun dispatchHead() {
        // the head is read again for each check, since a synchronous finishCurrent() may have advanced the queue
        if (queue[0] is BaseGiftEvent.BaseGiftModel) {
            val model = queue[0] as BaseGiftEvent.BaseGiftModel
            when (model.gift.kind) {
                "gift" -> addGiftMarquee(model)
                "love" -> addLoveMarquee(model)
                "vip" -> addVipMarquee(model)
                "guard" -> addVipMarquee(model)
                else -> { finishCurrent(); return }
            }
        }
        // getOrNull gives null on an empty list, so these checks come out false instead of
        // throwing when finishCurrent has emptied the queue.
        if (queue.getOrNull(0) is BaseIMBoxEventModel.GiftBoxModel) addGiftBoxMarquee(queue[0] as BaseIMBoxEventModel.GiftBoxModel)
        if (queue.getOrNull(0) is IM11002Event) addGameMarquee(queue[0] as IM11002Event)
        if (queue.getOrNull(0) is IM7001Event.Gift7001Model) addAwardMarquee(queue[0] as IM7001Event.Gift7001Model)
        if (queue.getOrNull(0) is IM6101Event.IM6101Model) addOfficerMarquee(queue[0] as IM6101Event.IM6101Model)
        if (queue.getOrNull(0) is IM6102Event.IM6102Model) addOfficerLinkMarquee(queue[0] as IM6102Event.IM6102Model)
        if (queue.getOrNull(0) is WholeWheatInfoEntity) addWholeWheatMarquee(queue[0] as WholeWheatInfoEntity)

    }

    /**
     * Only empties the list. A row already on screen keeps running. When its marquee completes,
     * finishCurrent finds an empty queue and hides the banner area.
     */
    fun clearQueue() {
        queue.clear()
    }


    /**
     * Display width in pixels, used as the slide's starting offset.
     */
    fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Moves the row from one screen width to the right back to its own position, over 2000 ms at
     * constant speed. On a display 1080 pixels wide, fromXDelta is 1080f.
     */
    fun createSlideAnimation(animationView: View, myMarqueeTextView: MarqueeTextView): TranslateAnimation {
        val screenWidth = getScreenWidth()
        val animation = TranslateAnimation(screenWidth.toFloat(), 0f, 0f, 0f)
        animation.interpolator = LinearInterpolator()
        animation.duration = 2000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animationView.show()
            }

            override fun onAnimationEnd(animation: Animation) {
                // The completion listener is registered only after the slide ends. This means the
                // marquee finishing its scroll, not the slide, is what advances the queue.
                myMarqueeTextView.setOnMarqueeCompleteListener { // 执行 Marquee 完成后需要执行的操作
                    animationView.hide()
                    finishCurrent()
                }
                // Handler() binds to the Looper of the calling thread, which is the main thread
                // for animation callbacks. reset() runs one second after the slide ends.
                Handler().postDelayed({
                    myMarqueeTextView.reset()
                }, 1000L)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }


    /**
     * Puts one gift's icon over its "g<index>" marker, colours that gift's name and count, and
     * then deletes the "S<index>" marker. Glide is bound to the text view, so the request follows
     * the lifecycle of that view's host.
     */
    fun addNumberedGiftIcon(
        context: Context,
        myMarqueeTextView: MarqueeTextView,
        stringBuilder: SpannableStringBuilder,
        iconMarker: String,
        countText: String,
        index: Int,
        icon: String,
        giftName: String,
        animationView: View
    ) {
        Glide.with(myMarqueeTextView).asDrawable()
            .load(
                UrlUtil.addUrlPrefix(
                    icon, ConfigModelProvider.ossUrl
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val width = 50
                    val height = 50
                    resource.setBounds(0, 0, width, height)
                    val span = RoundedDrawableSpan(resource)
                    // Searches the builder's current text, not the original string. After index 0
                    // finishes, "2个S0Rose g0" has become "2个Rose g0", which moves every later
                    // marker two characters left.
                    val startIn = stringBuilder.indexOf(iconMarker)
                    stringBuilder.setSpan(span, startIn, startIn + iconMarker.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The count is coloured while it still contains "S<index>", so countText
                    // matches exactly one place in the text.
                    stringBuilder.setRichTextNormal(context, stringBuilder, giftName, R.color.color_FF656A, 0)
                    stringBuilder.setRichTextNormal(context, stringBuilder, countText, R.color.color_FF656A, 0)
                    // remove the "S<index>" marker now that the count text is colored
                    val indexOf = stringBuilder.indexOf("S$index")
                    // Deleting the marker shrinks the count span along with the text. "2个S0"
                    // becomes "2个" and keeps its colour.
                    stringBuilder.replace(indexOf, indexOf + "S$index".length, "")
                    myMarqueeTextView.text = stringBuilder
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Every gift load shares this row. finishOnce makes sure that only the first
                    // failure advances the queue.
                    finishOnce(animationView)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Sets the award icon and the colour spans. Only then does it add the row and start the slide,
     * so the banner appears already complete.
     */
    fun addAwardIconSpan(
        myMarqueeTextView: MarqueeTextView, str: String, stringBuilder: SpannableStringBuilder,
        model: IM7001Event.Gift7001Model, nameText: String, giftText: String, animationView: View
    ) {
        Glide.with(context).asDrawable()
            .load(
                UrlUtil.addUrlPrefix(
                    model.gift.icon,
                    ConfigModelProvider.ossUrl
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                    // The icon span covers exactly the two characters of "g1", so the image
                    // replaces the placeholder on screen.
                    val startIn = str.indexOf("g1")
                    val width = 50
                    val height = 50
                    resource.setBounds(0, 0, width, height)
                    val span = RoundedDrawableSpan(resource)
                    stringBuilder.setSpan(span, startIn, startIn + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val startName = str.indexOf(nameText)
                    // 设置颜色
                    val nameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        nameColorSpan,
                        startName,
                        startName + nameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The anchor name is found and coloured the same way as the sender label.
                    val startAnchorName =
                        str.indexOf(model.userAnchorName)
                    // 设置颜色
                    val anchorNameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        anchorNameColorSpan,
                        startAnchorName,
                        startAnchorName + model.userAnchorName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    stringBuilder.setRichTextBold(context, stringBuilder, giftText, R.color.color_FF656A, 0)

                    myMarqueeTextView.text = stringBuilder
                    animationView.hide()
                    binding.marqueeLayout.addView(animationView)
                    animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
                    animationView.animation.startNow()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure, the row was never added, so finishCurrent removes the head and
                    // either shows the next item or hides the banner.
                    finishCurrent()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Used for gifts without a word. It sets the icon and colours, then adds and animates the row,
     * so nothing appears until the icon has loaded.
     */
    fun addGiftIconSpan(
        myMarqueeTextView: MarqueeTextView,
        str: String,
        stringBuilder: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel,
        nameText: String,
        giftText: String,
        animationView: View
    ) {
        Glide.with(context).asDrawable()
            .load(
                UrlUtil.addUrlPrefix(
                    model.gift.icon,
                    ConfigModelProvider.ossUrl
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val startIn = str.indexOf("g1")
                    val width = 50
                    val height = 50
                    resource.setBounds(0, 0, width, height)
                    val span = RoundedDrawableSpan(resource)
                    stringBuilder.setSpan(span, startIn, startIn + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val startName = str.indexOf(nameText)
                    // 设置颜色
                    val nameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        nameColorSpan,
                        startName,
                        startName + nameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The second highlighted name is the recipient for a plain gift and the game
                    // name for a game reward, matching whichever of the two str contains.
                    val beGiverNameText = if (model.gameName.isNullOrEmpty()) model.beGiver.user_name
                    else model.gameName
                    val beGiverStartName = str.indexOf(beGiverNameText)
                    // 设置颜色
                    val beGiverNameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        beGiverNameColorSpan,
                        beGiverStartName,
                        beGiverStartName + beGiverNameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    stringBuilder.setRichTextBold(context, stringBuilder, giftText, R.color.color_FF656A, 0)

                    myMarqueeTextView.text = stringBuilder
                    animationView.hide()
                    binding.marqueeLayout.addView(animationView)
                    animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
                    animationView.animation.startNow()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    finishCurrent()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Puts the gift icon over "g1" and colours the sender, the game or recipient, the word and the
     * gift text. It does not add the row, because addGiftMarquee has already added and started it.
     */
    fun addGiftWordSpan(
        myMarqueeTextView: MarqueeTextView, iconUrl: String,
        str: String, stringBuilder: SpannableStringBuilder, model: BaseGiftEvent.BaseGiftModel,
        nameText: String, giftText: String, animationView: View
    ) {
        Glide.with(context).asDrawable()
            .load(
                UrlUtil.addUrlPrefix(
                    iconUrl,
                    ConfigModelProvider.ossUrl
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val startIn = str.indexOf("g1")
                    val width = 50
                    val height = 50
                    resource.setBounds(0, 0, width, height)
                    val span = RoundedDrawableSpan(resource)
                    stringBuilder.setSpan(span, startIn, startIn + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val startName = str.indexOf(nameText)
                    // 设置颜色
                    val nameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        nameColorSpan,
                        startName,
                        startName + nameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val beGiverNameText = if (model.gameName.isNullOrEmpty()) model.beGiver.user_name
                    else model.gameName
                    val beGiverStartName = str.indexOf(beGiverNameText)
                    // 设置颜色
                    val beGiverNameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        beGiverNameColorSpan,
                        beGiverStartName,
                        beGiverStartName + beGiverNameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // If the word is empty, the recipient's name is coloured instead.
                    val wordName = if (model.word.isNullOrEmpty()) model.beGiver.user_name
                    else model.word
                    val wordStart = str.indexOf(wordName)
                    // 设置颜色
                    val wordColorSpan = ForegroundColorSpan(Color.parseColor("#FF656A"))
                    stringBuilder.setSpan(
                        wordColorSpan,
                        wordStart,
                        wordStart + wordName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    stringBuilder.setRichTextBold(context, stringBuilder, giftText, R.color.color_FF656A, 0)
                    myMarqueeTextView.text = stringBuilder
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Shares finishOnce with addWordIconSpan on the same row, so two failed loads
                    // advance the queue only once.
                    finishOnce(animationView)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Places the vip or guard icon over "g1" and then adds and animates the row.
     */
    fun addGiftIconMarquee(
        myMarqueeTextView: MarqueeTextView,
        str: String,
        stringBuilder: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel,
        animationView: View
    ) {
        Glide.with(context).asDrawable()
            .load(
                UrlUtil.addUrlPrefix(
                    model.gift.icon,
                    ConfigModelProvider.ossUrl
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val startIn = str.indexOf("g1")
                    // A guard icon is drawn as a fixed square sized by the screen tier. Other
                    // icons are sized from their own width and height, each scaled for the screen
                    // separately.
                    if (model.gift.kind.equals("guard")) {
                        val sizeTier = ScreenSizeHelper.getSmallSizeTier(context)
                        resource.setBounds(0, 0, sizeTier, sizeTier)
                    } else {
                        val sizeTier = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, context)
                        val sizeTier2 = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, context)
                        resource.setBounds(0, 0, sizeTier, sizeTier2)
                    }
                    val span = RoundedDrawableSpan(resource)
                    stringBuilder.setSpan(span, startIn, startIn + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    myMarqueeTextView.text = stringBuilder
                    animationView.hide()
                    binding.marqueeLayout.addView(animationView)
                    animationView.animation = createSlideAnimation(animationView, myMarqueeTextView)
                    animationView.animation.startNow()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    finishCurrent()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Places the second icon over the "g2" placeholder, which only the word variant of the gift
     * text contains. It also applies the same colouring as addGiftWordSpan.
     */
    fun addWordIconSpan(
        myMarqueeTextView: MarqueeTextView,
        iconUrl: String,
        str: String,
        stringBuilder: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel,
        nameText: String,
        giftText: String,
        animationView: View
    ) {
        Glide.with(context).asDrawable()
            .load(
                UrlUtil.addUrlPrefix(
                    iconUrl,
                    ConfigModelProvider.ossUrl
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val startIn = str.indexOf("g2")
                    val width = 50
                    val height = 50
                    resource.setBounds(0, 0, width, height)
                    val span = RoundedDrawableSpan(resource)
                    stringBuilder.setSpan(span, startIn, startIn + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val startName = str.indexOf(nameText)
                    // 设置颜色
                    val nameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        nameColorSpan,
                        startName,
                        startName + nameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val beGiverNameText = if (model.gameName.isNullOrEmpty()) model.beGiver.user_name
                    else model.gameName
                    val beGiverStartName = str.indexOf(beGiverNameText)
                    // 设置颜色
                    val beGiverNameColorSpan = ForegroundColorSpan(Color.parseColor("#F7C934"))
                    stringBuilder.setSpan(
                        beGiverNameColorSpan,
                        beGiverStartName,
                        beGiverStartName + beGiverNameText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // If the word is empty, the text "平台赠送" is searched for and coloured instead.
                    val wordName = if (model.word.isNullOrEmpty()) "平台赠送" else model.word
                    val wordStart = str.indexOf(wordName)
                    // 设置颜色
                    val wordColorSpan = ForegroundColorSpan(Color.parseColor("#FF656A"))
                    stringBuilder.setSpan(
                        wordColorSpan,
                        wordStart,
                        wordStart + wordName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    stringBuilder.setRichTextBold(context, stringBuilder, giftText, R.color.color_FF656A, 0)
                    myMarqueeTextView.text = stringBuilder
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The word icon shares the row with the gift icon, so a failure here also goes
                    // through finishOnce.
                    finishOnce(animationView)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The flag lives in a view tag keyed by the text view's id, on the row itself. Each item
     * inflates a new row, so the flag starts unset for every item.
     */
    private fun finishOnce(animationView: View) {
        if (animationView.getTag(R.id.myMarqueeTextView) == true) return
        animationView.setTag(R.id.myMarqueeTextView, true)
        finishCurrent()
    }

    /**
     * With queue [A, B], this removes A and dispatches B. With [A], it removes A, hides the
     * marquee area and shows the recommendation layout. With an empty queue, nothing is removed
     * and only the layouts change.
     */
    fun finishCurrent() {
        if (binding.marqueeLayout.childCount > 0) binding.marqueeLayout.removeAllViews()
        if (queue.size > 0) queue.removeAt(0)
        // dispatchHead is reached only when the queue is not empty here, which is the precondition
        // it needs.
        if (queue.size > 0) {
            dispatchHead()
        } else {
            binding.marqueeRootLayout.hide()
            binding.recommendLayout.show()
        }
    }
}
