/*
 * Queues live-room broadcast events of several model types and shows them one at a time as a
 * sliding, scrolling banner row inside the binding's marqueeLayout. addMarqueeEvent appends to the
 * shared list and starts playback only when nothing was queued before. play looks at the head
 * item's runtime type (and, for gift models, its gift.kind) and hands it to one show method. That
 * method inflates a row and builds styled text, either directly or after Glide delivers an icon
 * that replaces a placeholder marker such as "g1", then starts the slide-in. When the row's scroll
 * completes, or an icon fails to load, onInAnimationEnd pops the head and plays the next item or
 * hides the banner.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.BaseIMBoxEventModel
import com.dl.show.ui.live.model.IM11002Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.voice.entity.whole.WholeWheatInfoEntity
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.widget.MarqueeTextView
import com.hn.common.ConfigModelProvider

import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import app.util.UrlUtil
import app.span.RoundedDrawableSpan
import app.text.html.HtmlImageGetter
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper

import io.reactivex.disposables.CompositeDisposable

/**
 * ctx is used for inflation, screen metrics, colours and the Glide requests that do not pass a
 * view; binding supplies marqueeRootLayout, the area hidden when the queue drains, and
 * marqueeLayout, which holds the single row on screen.
 */
class DebutMarqueeControl(val ctx:Context, val binding:FragmentDebutLiveRoomBinding, private val compositeDisposable: CompositeDisposable) {
    /**
     * 消息队列
     */
    private var shareVideoList = ArrayList<Any>()

    /**
     * The root layout is made visible before queueing so the row can appear. Example: with an
     * empty list, adding makes the size 1 and playback starts at once. With one item already
     * showing, the size becomes 2 and the new item waits until onInAnimationEnd reaches it.
     */
    fun addMarqueeEvent(model:Any){
        ViewUtil.show(binding.marqueeRootLayout)
        shareVideoList.add(model)
        playIfIdle()
    }

    /**
     * Builds plain text from the user name and a fixed phrase, then colours three substrings
     * through RichTextUtils. There is no icon, so the row is added and animated synchronously. A
     * click only shows a toast.
     */
    fun showEnterMarquee(model: IM11002Event) {
        // Clearing first keeps at most one banner row in marqueeLayout. This is the same pattern
        // every show method starts with.
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_vip_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        ViewUtil.setOnClick(view) {
            ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
        }
        val userName = model.content.user_name + "直播间套圈圈游戏触发 幸福时刻，快来围观!"
        val spannableString = SpannableStringBuilder(userName)
        RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, model.content.user_name, R.color.color_F7C934, 0)
        RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, "套圈圈", R.color.color_FC656A, 0)
        RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, "幸福时刻，", R.color.color_FC656A, 0)
        myMarqueeTextView.text = spannableString
        // The row is hidden before it is attached so it does not flash at its resting position.
        // The animation's onAnimationStart makes it visible again.
        ViewUtil.hide(view)
        binding.marqueeLayout.addView(view)
        // Assigning view.animation and calling startNow starts the chain from
        // createMarqueeAnimation: slide in, pause, scroll, then onInAnimationEnd.
        view.animation = createMarqueeAnimation(view, myMarqueeTextView)
        view.animation.startNow()
    }

    /**
     * Builds text with per-gift markers. Each gift i contributes "num个S{i}name g{i} ", for example
     * "A 送给 B 打包盒(3个S0Rose g0 1个S1Car g1 )". The row is shown right away. Each gift's icon arrives
     * later through showGiftIconInline, which edits the same SpannableStringBuilder and reassigns
     * the text.
     */
    fun showGiftBoxMarquee(model:BaseIMBoxEventModel.GiftBoxModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        ViewUtil.setOnClick(view) {
            // When the receiver has no group id, the click does nothing.
            if (model.beGiver.group_id.isNullOrEmpty()) {
                return@setOnClick
            }
            ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
        }
        myMarqueeTextView.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
        val giverName = model.theGiver.userName

        val builder = StringBuilder(giverName);
        builder.append(" ");
        builder.append("送给");
        builder.append(" ");
        builder.append(model.beGiver.user_name);
        builder.append(" ");
        builder.append("打包盒");
        builder.append("(");
        // The "S{i}" marker makes each count string unique. Two gifts both sent as "1个" then still
        // give different search keys, "1个S0" and "1个S1".
        for (i in model.gift.data.indices){
            val giftModel = model.gift.data[i]
            builder.append("${giftModel.num}个S$i")
            builder.append(giftModel.name)
            builder.append(" ");
            builder.append("g" + i)
            builder.append(" ");
        }
        builder.append(")")
        val marqueeText =builder.toString()
        val spannableString = SpannableStringBuilder(marqueeText)
        RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, giverName, R.color.color_F7C934, 0)
        RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, "送给", com.dorberix.live.show.R.color.white, 0)
        RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, model.beGiver.user_name, R.color.color_F7C934, 0)

        // This starts one Glide request per gift, and their completion order is not fixed. That is
        // why each callback finds its position by searching the text for its markers instead of
        // using stored offsets.
        for (i in model.gift.data.indices){
            val giftModel = model.gift.data[i]
            val countText = "${giftModel.num}个S$i"
            val iconMarker = "g" + i
            showGiftIconInline(ctx, myMarqueeTextView, spannableString, iconMarker, countText, i,giftModel.icon,giftModel.name,view)
        }
        // The text is set before any icon is ready, so the "S{i}" and "g{i}" markers show as
        // literal text until each load finishes.
        myMarqueeTextView.text = spannableString
        ViewUtil.hide(view)
        binding.marqueeLayout.addView(view)
        view.animation = createMarqueeAnimation(view, myMarqueeTextView)
        view.animation.startNow()
    }

    /**
     * Builds HTML. The base text colour set below applies to both user names, and the FONT tags
     * override it for the connecting words. There is no icon, so the row is shown synchronously.
     */
    fun showLoveMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        ViewUtil.setOnClick(view) {
            if (model.beGiver.group_id.isNullOrEmpty()) {
                return@setOnClick
            }
            ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
        }
        myMarqueeTextView.setTextColor(ResourceUtil.getColor(R.color.color_F7C934))
        var marqueeHtml = StringBuilder(" ")
            .append(model.theGiver.userName)
            .append(" <FONT color=#FFFFFF>为</FONT> ")
            .append(model.beGiver.user_name)
            .append(" <FONT color=#FF656A>开通了真爱</FONT>")
            .toString()
        myMarqueeTextView.text = Html.fromHtml(marqueeHtml)
        ViewUtil.hide(view)
        binding.marqueeLayout.addView(view)
        view.animation = createMarqueeAnimation(view, myMarqueeTextView)
        view.animation.startNow()
    }
 /**
  * Shows model.msg as-is, in a colour parsed from model.color.
  */
 fun showOfficerMarquee(model: IM6101Event.IM6101Model) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        // The click handler is empty, so tapping this row does nothing.
        ViewUtil.setOnClick(view) {
            //官方消息单击事件
        }
        myMarqueeTextView.text = model.msg
        // A null colour falls back to "#FFFFFF". A string Color.parseColor rejects, such as "abc",
        // throws inside runCatching, and the colour becomes Color.WHITE.
        val parseColor = runCatching { Color.parseColor(model.color ?: "#FFFFFF") }.getOrDefault(Color.WHITE)
        myMarqueeTextView.setTextColor(parseColor)
        ViewUtil.hide(view)
        binding.marqueeLayout.addView(view)
        view.animation = createMarqueeAnimation(view, myMarqueeTextView)
        view.animation.startNow()
    }


    /**
     * The click depends on jump. With 1, a toast shows only when group_id is set. With 2, a web
     * page opens when url is set. Any other value does nothing. The text joins every list entry as
     * a coloured FONT segment, and an img tag is appended when icon is present.
     */
    fun showOfficerLinkMarquee(model: IM6102Event.IM6102Model) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        ViewUtil.setOnClick(view) {
            //跳转类型 1：直播间 2：web
            when(model.jump){
                1->{//直播间
                    if (!model.group_id.isNullOrEmpty()) {
                        ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
                    }

                }
                2->{

                    if(!model.url.isNullOrEmpty()) {
                        // Builds a path starting with "/", picking "&" or "?" depending on whether
                        // the url already has a query. Example: "page?x=1" becomes
                        // "/page?x=1&aid=0&token=<access token>", and "page" becomes
                        // "/page?aid=0&token=<access token>".
                        val data = StringBuffer("/").append(model.url).append(if (model.url.contains("?")) "&aid=" else "?aid=").append("0").append("&token=").append(UserManager.getAccessToken())
                        BaseWebActivity.start(ctx, model.title?:"", data.toString(),0)
                    }
                }
            }
        }

        var data = StringBuilder()
        // Each segment's colour and msg are inserted into the markup verbatim.
        for (i in model.list.indices){//拼接全部字符串
            data.append("<FONT color='").append(model.list[i].color).append("'>").append(model.list[i].msg).append("</FONT>")
        }

        // Without an icon, the HTML is rendered with no image getter and the row is shown at once.
        if (model.icon.isNullOrEmpty()){//无图片时
            myMarqueeTextView.text = Html.fromHtml(data.toString())
            ViewUtil.hide(view)
            binding.marqueeLayout.addView(view)
            view.animation = createMarqueeAnimation(view, myMarqueeTextView)
            view.animation.startNow()
        }else{//有图片时
            // The img src is the OSS base URL plus icon. HtmlImageGetter receives the same full
            // URL and supplies the drawable when Html.fromHtml meets the tag.
            data.append("<img src=")
            data.append("'")
            data.append(ConfigModelProvider.getOssUrl()+model.icon)
            data.append("'")
            data.append("/>")

            val fromHtml = Html.fromHtml(data.toString(),
                HtmlImageGetter(myMarqueeTextView, ConfigModelProvider.getOssUrl()+model.icon),  null)
            myMarqueeTextView.text = fromHtml
            ViewUtil.hide(view)
            binding.marqueeLayout.addView(view)
            view.animation = createMarqueeAnimation(view, myMarqueeTextView)
            view.animation.startNow()
        }
    }


     /**
      * The text ends in a "g1" marker. Adding and animating the row are deferred to
      * loadOfficerGiftIcon, so nothing appears until the icon loads, and a failed load skips this
      * item.
      */
     fun showOfficerGiftMarquee(model: IM7001Event.Gift7001Model) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        ViewUtil.setOnClick(view) {
            if (model.group_id.isNullOrEmpty()) {
                return@setOnClick
            }
            ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
        }
        // Example: num 3 with gift name "Rose" gives "3个Rose". This same string is later made bold
        // and red by its exact text.
        val giftText = "${model.num}个${model.gift.name}"
        val nickName = "发奖大使"
        val sendGiverText= " $nickName 送给 ${model.userAnchorName} $giftText g1"
        val spannableString = SpannableStringBuilder(sendGiverText)
        loadOfficerGiftIcon(myMarqueeTextView, sendGiverText, spannableString, model,nickName,giftText,view)
    }


    /**
     * Chooses one of three texts. Without gameName it reads "sender 送给 receiver gift g1". With
     * gameName it reads "sender 玩 game 获得gift g1". With gameName and word it adds "{word}g2". An
     * empty word uses one load that also shows the row. A non-empty word starts two loads, one
     * icon per marker, and shows the row immediately.
     */
    fun showGiftMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        ViewUtil.setOnClick(view) {
            if (model.beGiver.group_id.isNullOrEmpty()) {
                return@setOnClick
            }
            ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
        }
        // When is_mysteryman is 1, a fixed anonymous label replaces the sender's name, both in the
        // text and in the search that colours it.
        var userName = if (model.theGiver.is_mysteryman == 1) {
            "神秘人"
        } else {
            model.theGiver.user_name
        }
        val coins = model.gift.num
        val giftText = coins.toString() + "个" + model.gift.name
        var sendGiverText = ""
        if (model.gameName.isNullOrEmpty()) {
            sendGiverText = " $userName 送给 ${model.beGiver.user_name} $giftText g1"
        } else {
            if (model.word.isNullOrEmpty()) {
                sendGiverText = " $userName 玩 ${model.gameName} 获得$giftText g1"
            } else {
                sendGiverText = " $userName 玩 ${model.gameName} 获得$giftText g1${model.word}g2"
            }
        }
        val spannableString = SpannableStringBuilder(sendGiverText)
        // 无文字时只加载礼物图标
        if (model.word.isNullOrEmpty()) {
            loadGiftIconMarquee(myMarqueeTextView, sendGiverText, spannableString, model,userName,giftText,view)
        } else {
            // The gift icon replaces "g1" and the word icon replaces "g2". Both callbacks colour
            // the same ranges and reassign the text, so whichever finishes last sets the final
            // content. Their failure handlers advance the queue only while this row is still
            // attached.
            loadGiftIconAndWord(myMarqueeTextView, model.gift.icon, sendGiverText, spannableString, model,userName,giftText,view)
            loadGiftIconAndPlatformWord(myMarqueeTextView, model.word_icon, sendGiverText, spannableString, model,userName,giftText,view)
            myMarqueeTextView.text = spannableString
            ViewUtil.hide(view)
            binding.marqueeLayout.addView(view)
            view.animation = createMarqueeAnimation(view, myMarqueeTextView )
            view.animation.startNow()
        }
    }

    /**
     * Handles two gift kinds. "guard" yields "sender 为 receiver 开通了 gift g1" with a click toast.
     * "vip" yields "sender 购买了 gift g1" with no click handler. Names are coloured now, while the
     * icon load in loadGiftIconSimple also adds and animates the row. Any other kind builds
     * nothing.
     */
    fun showVipGiftMarquee(model: BaseGiftEvent.BaseGiftModel) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        //vip消息
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_vip_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)
        //守护消息
        if (model.gift.kind == "guard"){
            //守护消息单击事件
            ViewUtil.setOnClick(view) {
                ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
            }
            val sendGiverText = " ${model.theGiver.userName} 为 ${model.beGiver.user_name} 开通了 ${model.gift.name} g1"
            val spannableString = SpannableStringBuilder(sendGiverText)
            //渲染成金黄色的UserName1
            RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, model.theGiver.userName, R.color.color_F7C934, 0)
            //渲染成金黄色的UserName2
            RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, model.beGiver.user_name, R.color.color_F7C934, 0)
            //渲染成红色的礼物名字
            RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, model.gift.name, R.color.color_FC656A, 0)
            //加载Icon
            loadGiftIconSimple(myMarqueeTextView, sendGiverText, spannableString, model,view)
        }
        //vip消息
        if (model.gift.kind == "vip") {
            val sendGiverText = " ${model.theGiver.userName} 购买了 ${model.gift.name} g1"
            val spannableString = SpannableStringBuilder(sendGiverText)
            //渲染成金黄色的UserName
            RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, model.theGiver.userName, R.color.color_F7C934, 0)
            //渲染成红色的礼物名字
            RichTextUtils.setRichTextNormal(spannableString, ctx, spannableString, model.gift.name, R.color.color_FC656A, 0)
            //加载Icon
            loadGiftIconSimple(myMarqueeTextView, sendGiverText, spannableString, model,view)
        }
    }

    /**
     * Builds "【title】 name label giftText" followed by "g1". A mystery sender shows the anonymous
     * label instead of the name. Colouring, adding and animating all happen after the gift icon
     * loads, so nothing shows until then.
     */
    fun showWholeWheatMarquee(mod: WholeWheatInfoEntity) {
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        //全麦打赏打赏消息
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_marquee_text, null)
        val myMarqueeTextView: MarqueeTextView = view.findViewById(R.id.myMarqueeTextView)

        ViewUtil.setOnClick(view) {
            ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
        }

        val title = "【${mod.title}】"
        val giveName = "全麦打赏"

        val userName = if (mod.user_info.is_mysteryman == 1) {
            "神秘人"
        } else {
            mod.user_info.user_name
        }
        val coins = mod.gift.num
        val giftText = coins.toString() + "个" + mod.gift.name
        val sendGiverText = "$title $userName $giveName $giftText" + "g1"
        val spannableString = SpannableStringBuilder(sendGiverText)

        Glide.with(ctx).asDrawable()
            .load(UrlUtil.addUrlPrefix(mod.gift.icon, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Offsets come from indexOf on the plain string. They are valid for the
                    // builder because it was created from that string and nothing edits it before
                    // these spans are set.
                    val iconIndex = sendGiverText.indexOf("g1")
                    //设置礼物icon
                    resource.setBounds(0, 0, 50, 50)
                    val alignCenterSpan = RoundedDrawableSpan(resource)
                    spannableString.setSpan(alignCenterSpan, iconIndex, iconIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //标题颜色
                    val titleIndex = sendGiverText.indexOf(title)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                        titleIndex, titleIndex + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    //用户name颜色
                    val userNameIndex = sendGiverText.indexOf(userName)
                    spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F7C934")),
                            userNameIndex, userNameIndex + userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    //赠送内容颜色
                    val giveNameIndex = sendGiverText.indexOf(giveName)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                        giveNameIndex, giveNameIndex + giveName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    //礼物名字颜色
                    val giftNameIndex = sendGiverText.indexOf(giftText)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FC656A")),
                        giftNameIndex, giftNameIndex + giftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Makes the gift text bold over the red foreground span set just above.
                    RichTextUtils.setRichTextBold(spannableString, ctx, spannableString, giftText,R.color.color_FF656A, 0)
                    myMarqueeTextView.text = spannableString
                    ViewUtil.hide(view)
                    binding.marqueeLayout.addView(view)
                    view.animation = createMarqueeAnimation(view, myMarqueeTextView)
                    view.animation.startNow()
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
                // A failed icon load drops this item and moves on, so the queue keeps advancing.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onInAnimationEnd()
                }
            })
    }

    /**
     * A size of at most 1 after an add means the list was empty before, so nothing is on screen.
     * Any larger size means a row is already showing, and its completion will call play again.
     */
    private fun playIfIdle() {
        if (shareVideoList.size <= 1) {
            play()
        }
    }

    /**
     * Dispatches the head item. Gift models route by kind: "vip" and "guard" go to
     * showVipGiftMarquee, "gift" to showGiftMarquee, and "love" to showLoveMarquee. The remaining
     * model classes are matched by separate type checks.
     */
    private fun play() {
        if (shareVideoList[0] is BaseGiftEvent.BaseGiftModel) { //vip|普通礼物|个人游戏中奖|守护
            val anchorData = shareVideoList[0] as BaseGiftEvent.BaseGiftModel
            val giftKind = anchorData.gift.kind
            when (giftKind) {
                "vip" -> {//vip
                    showVipGiftMarquee(anchorData)
                }
                "gift" -> {
                    showGiftMarquee(anchorData)
                }
                "love" -> {
                    showLoveMarquee(anchorData)
                }
                "guard" -> {
                    showVipGiftMarquee(anchorData)
                }
                else -> {
                    // An unknown kind is popped and the next item played. The return is needed
                    // because shareVideoList[0] is then a different item, or the list is empty,
                    // and the checks below must not run against it.
                    onInAnimationEnd()
                    return
                }
            }
        }
        if (shareVideoList[0] is BaseIMBoxEventModel.GiftBoxModel){
            showGiftBoxMarquee(shareVideoList[0] as BaseIMBoxEventModel.GiftBoxModel)
        }
        if (shareVideoList[0] is IM11002Event) {
            showEnterMarquee(shareVideoList[0] as IM11002Event) //套圈圈游戏消息
        }
        if (shareVideoList[0] is IM7001Event.Gift7001Model) {//礼物消息(发奖大使)
            showOfficerGiftMarquee(shareVideoList[0] as IM7001Event.Gift7001Model)
        }
        if (shareVideoList[0] is IM6101Event.IM6101Model) {//官方通知
            showOfficerMarquee(shareVideoList[0] as IM6101Event.IM6101Model) //官方通知
        }
        if (shareVideoList[0] is IM6102Event.IM6102Model) {//官方引导
            showOfficerLinkMarquee(shareVideoList[0] as IM6102Event.IM6102Model) //官方引导
        }
        if (shareVideoList[0] is WholeWheatInfoEntity) {//全麦打赏
            showWholeWheatMarquee(shareVideoList[0] as WholeWheatInfoEntity)
        }
    }

    /**
     * This only empties the list. A row already scrolling still finishes. Its onInAnimationEnd
     * then finds the list empty, skips removeAt and hides the root layout.
     */
    fun clearMarqueeQueue() {
        shareVideoList.clear()
    }

    /**
     * Per item, the row slides linearly from one screen width to the right into place over 2000
     * ms. It becomes visible when the slide starts, and the text begins scrolling 1000 ms after
     * the slide ends. When MarqueeTextView reports completion, the row is hidden and
     * onInAnimationEnd advances the queue.
     */
    private fun createMarqueeAnimation(view: View, myMarqueeTextView: MarqueeTextView): TranslateAnimation {
        // The start X offset is the display width in pixels, so the row begins just past the right
        // edge and ends at its layout position.
        val animation = TranslateAnimation(getScreenWidth().toFloat(), 0f, 0f, 0f)
        animation.interpolator = LinearInterpolator()
        animation.duration = 2000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                ViewUtil.show(view)
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The completion listener is registered before the scroll is posted, so it is in
                // place when scrolling starts.
                myMarqueeTextView.setOnMarqueeCompleteListener(object : MarqueeTextView.OnMarqueeCompleteListener {
                    override fun onMarqueeComplete() {
                        ViewUtil.hide(view)
                        onInAnimationEnd()
                    }
                })
                // The no-argument Handler binds to the calling thread's looper. That is the UI
                // thread here, because view animation callbacks run during drawing.
                Handler().postDelayed({
                    myMarqueeTextView.startScroll()
                }, 1000)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        return animation
    }

    private fun getScreenWidth(): Int {
        val resources: Resources = ctx.resources
        // This is the width in pixels of the current display metrics of ctx's resources.
        return resources.displayMetrics.widthPixels!!
    }

    /**
     * 当前跑马灯结束后移出队列并播放下一条
     */
    fun onInAnimationEnd() {
        // This is reached from scroll completion, from icon load failures, and from play for an
        // unknown gift kind. It removes the current row, pops the head item and either plays the
        // new head or hides the banner when nothing is left.
        if (binding.marqueeLayout.childCount > 0) {
            binding.marqueeLayout.removeAllViews()
        }
        // This guard covers an empty list, for example after clearMarqueeQueue.
        if (shareVideoList.size > 0) {
            shareVideoList.removeAt(0)
        }
        if (shareVideoList.size > 0) {
            play()
        } else {
            //队列为空时隐藏
            ViewUtil.hide(binding.marqueeRootLayout)
        }
    }

    /**
     * Splices one gift-box icon into the shared builder. Example for index 0 with numKey "3个S0":
     * it finds "g0" searching from "3个S0", so an earlier "g0" such as inside a user name is
     * skipped. It sets the icon span there, colours the name and count red, then deletes "S0", so
     * the text reads "3个Rose" followed by the icon.
     */
    private fun showGiftIconInline(ctx: Context, contentText: MarqueeTextView, string: SpannableStringBuilder, key: String, numKey: String, index: Int, url: String, giftName: String, view: View) {
        Glide.with(contentText).asDrawable()
            .load(UrlUtil.addUrlPrefix(url, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.setBounds(0, 0, 50, 50)//设置礼物icon大小，如果不设置显示不出来
                    val alignCenterSpan = RoundedDrawableSpan(resource)
                    // The search starts at this gift's unique count text, so each callback finds
                    // its own marker however many other gifts have already been processed.
                    val keyIndex = string.indexOf(key, string.indexOf(numKey))
                    string.setSpan(alignCenterSpan, keyIndex, keyIndex + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//要在g1下面设置
                    RichTextUtils.setRichTextNormal(string, ctx, string, giftName, R.color.color_FF656A, 0)
                    RichTextUtils.setRichTextNormal(string, ctx, string, numKey, R.color.color_FF656A, 0)
                    var numParent = "S$index"
                    val start = string.indexOf(numParent, string.indexOf(numKey))
                    val end = start + numParent.length
                    // Deleting the marker shifts every later offset. This is harmless because the
                    // other callbacks search the text again instead of caching positions.
                    string.replace(start, end, "")
                    contentText.text = string
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // Any one gift's icon failing ends the whole gift-box banner. The parent check
                // means a callback arriving after its row was replaced does not pop the item now
                // showing.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //如果加载失败，则直接跳过动画播放
                    if (view.parent === binding.marqueeLayout) onInAnimationEnd()
                }
            })
    }

    /**
     * On success this puts the icon on "g1", colours the fixed sender label and the anchor name
     * gold and the gift text bold red, then adds and animates the row. On failure it skips the
     * item.
     */
    private fun loadOfficerGiftIcon(contentText: MarqueeTextView, str: String, string: SpannableStringBuilder, gift: IM7001Event.Gift7001Model, userNameText: String, giftName: String,view: View) {
        Glide.with(ctx).asDrawable()
            .load(UrlUtil.addUrlPrefix(gift.gift.icon, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val index = str.indexOf("g1")
                    resource.setBounds(0, 0, 50, 50)
                    val alignCenterSpan = RoundedDrawableSpan(resource)
                    string.setSpan(alignCenterSpan, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val userNameIndex = str.indexOf(userNameText)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), userNameIndex, userNameIndex + userNameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val anchorNameIndex = str.indexOf(gift.userAnchorName)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), anchorNameIndex, anchorNameIndex + gift.userAnchorName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    RichTextUtils.setRichTextBold(string, ctx, string, giftName, R.color.color_FF656A, 0)

                    contentText.text = string

                    ViewUtil.hide(view)
                    binding.marqueeLayout.addView(view)
                    view.animation = createMarqueeAnimation(view, contentText)
                    view.animation.startNow()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //如果加载失败，则直接跳过动画播放
                    onInAnimationEnd()
                }
            })
    }

    /**
     * The second gold name is the receiver, or the game name when gameName is set, matching
     * whichever text form showGiftMarquee built. Unlike the two-icon path, this callback also adds
     * the row and starts its animation.
     */
    private fun loadGiftIconMarquee(contentText: MarqueeTextView, str: String, string: SpannableStringBuilder, bean: BaseGiftEvent.BaseGiftModel, userNameText: String, giftName: String,view: View) {
        Glide.with(ctx).asDrawable()
            .load(UrlUtil.addUrlPrefix(bean.gift.icon, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val index = str.indexOf("g1")
                    //设置礼物icon大小，如果不设置显示不出来
                    resource.setBounds(0, 0, 50, 50)
                    val alignCenterSpan = RoundedDrawableSpan(resource)
                    string.setSpan(alignCenterSpan, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //要在g1下面设置
                    val userNameIndex = str.indexOf(userNameText)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), userNameIndex, userNameIndex + userNameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    var beGiverName: String = if (bean.gameName.isNullOrEmpty()) {
                        bean.beGiver.user_name
                    } else {
                        bean.gameName
                    }
                    val beGiverNameIndex = str.indexOf(beGiverName)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), beGiverNameIndex, beGiverNameIndex + beGiverName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    RichTextUtils.setRichTextBold(string, ctx, string, giftName, R.color.color_FF656A, 0)
                    contentText.text = string
                    ViewUtil.hide(view)
                    binding.marqueeLayout.addView(view)
                    view.animation = createMarqueeAnimation(view, contentText)
                    view.animation.startNow()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //如果加载失败，则直接跳过动画播放
                    onInAnimationEnd()
                }
            })
    }

    /**
     * Puts the gift icon on "g1" and colours the names and the word, but it neither adds nor
     * animates the row, because showGiftMarquee has already done that. It is only called when word
     * is non-empty, so wordName resolves to the word.
     */
    private fun loadGiftIconAndWord(contentText: MarqueeTextView, iconUrl: String, str: String, string: SpannableStringBuilder, gift: BaseGiftEvent.BaseGiftModel, userNameText: String, giftName: String,view: View) {
        Glide.with(ctx).asDrawable()
            .load(UrlUtil.addUrlPrefix(iconUrl, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val index = str.indexOf("g1")
                    resource.setBounds(0, 0, 50, 50)//设置礼物icon大小，如果不设置显示不出来
                    val alignCenterSpan = RoundedDrawableSpan(resource)
                    string.setSpan(alignCenterSpan, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //要在g1下面设置
                    val userNameIndex = str.indexOf(userNameText)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), userNameIndex, userNameIndex + userNameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val beGiverName: String = if (gift.gameName.isNullOrEmpty()) {
                        gift.beGiver.user_name
                    } else {
                        gift.gameName
                    }
                    val beGiverNameIndex = str.indexOf(beGiverName)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), beGiverNameIndex, beGiverNameIndex + beGiverName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val wordName: String = if (gift.word.isNullOrEmpty()) {
                        gift.beGiver.user_name
                    } else {
                        gift.word
                    }
                    var wordIndex = str.indexOf(wordName)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#FF656A")), wordIndex, wordIndex + wordName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    RichTextUtils.setRichTextBold(string, ctx, string, giftName, R.color.color_FF656A, 0)

                    contentText.text = string

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //如果加载失败，则直接跳过动画播放
                    if (view.parent === binding.marqueeLayout) onInAnimationEnd()
                }
            })
    }

    /**
     * For "guard", the icon is a square sized by ScreenSizeHelper.getSmallSizeTier. For other
     * kinds, its intrinsic width and height are each scaled by scaleForScreen. Either way it
     * replaces "g1", and then the row is added and animated.
     */
    private fun loadGiftIconSimple(contentText: MarqueeTextView, str: String, string: SpannableStringBuilder, bean: BaseGiftEvent.BaseGiftModel,view: View) {
        Glide.with(ctx).asDrawable()
            .load(UrlUtil.addUrlPrefix(bean.gift.icon, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val index = str.indexOf("g1")
                    if (bean.gift.kind == "guard") {
                        val iconSize = ScreenSizeHelper.getSmallSizeTier(ctx)
                        resource.setBounds(0, 0, iconSize, iconSize)
                    } else {
                        resource.setBounds(0, 0, ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx), ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx))
                    }
                    val alignCenterSpan = RoundedDrawableSpan(resource)
                    string.setSpan(alignCenterSpan, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//要在g1下面设置
                    contentText.text = string
                    ViewUtil.hide(view)
                    binding.marqueeLayout.addView(view)
                    view.animation = createMarqueeAnimation(view, contentText)
                    view.animation.startNow()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //如果加载失败，则直接跳过动画播放
                    onInAnimationEnd()
                }
            })
    }

    /**
     * Puts word_icon on the "g2" marker and repeats the same colouring as loadGiftIconAndWord, so
     * either callback leaves the text fully styled. It only reassigns the text, and the row is
     * already on screen.
     */
    private fun loadGiftIconAndPlatformWord(contentText: MarqueeTextView, iconUrl: String, str: String, string: SpannableStringBuilder, gift: BaseGiftEvent.BaseGiftModel, userNameText: String, giftName: String,view: View) {
        Glide.with(ctx).asDrawable()
            .load(UrlUtil.addUrlPrefix(iconUrl, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val index = str.indexOf("g2")
                    resource.setBounds(0, 0, 50, 50)//设置礼物icon大小，如果不设置显示不出来
                    val alignCenterSpan = RoundedDrawableSpan(resource)
                    string.setSpan(alignCenterSpan, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val userNameIndex = str.indexOf(userNameText)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), userNameIndex, userNameIndex + userNameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    var beGiverName: String = if (gift.gameName.isNullOrEmpty()) {
                        gift.beGiver.user_name
                    } else {
                        gift.gameName
                    }
                    var beGiverNameIndex = str.indexOf(beGiverName)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7C934")), beGiverNameIndex, beGiverNameIndex + beGiverName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // With an empty word, a fixed fallback label is searched for instead.
                    val wordName = if (gift.word.isNullOrEmpty()) {
                        "平台赠送"
                    } else {
                        gift.word
                    }
                    var wordIndex = str.indexOf(wordName)
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#FF656A")), wordIndex, wordIndex + wordName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    RichTextUtils.setRichTextBold(string, ctx, string, giftName, R.color.color_FF656A, 0)
                    contentText.text = string

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // The failure advances the queue only while this row is still the one attached to
                // marqueeLayout.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //如果加载失败，则直接跳过动画播放
                    if (view.parent === binding.marqueeLayout) onInAnimationEnd()
                }
            })
    }
}
