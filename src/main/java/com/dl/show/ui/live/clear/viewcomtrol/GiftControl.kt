/*
 * Presents gift, gift-box, vip/guard, love, major-event and whole-wheat announcements as banners
 * over a live room, one at a time. In major-event mode applyModel only shows the giver's avatar
 * with a countdown. Otherwise events wait in pendingEvents, and addBigViews renders the head as
 * two identical views, one per marquee container, with the cached isVideoType deciding which
 * container is visible. Each view slides in over five seconds: the animation's start launches the
 * single shared countdown, and its end calls dismissCurrent, which pops the head and shows the
 * next event. Banner text carries tokens that Glide callbacks replace with icons.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.BaseIMBoxEventModel
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.entity.whole.WholeWheatInfoEntity
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.widget.ScrollTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil

import app.common.core.AppConfig
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.UrlUtil
import app.banner.RoomJumper
import app.banner.TimeUtils
import app.span.RoundedDrawableSpan
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper

import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable

/**
 * Drives the banner queue for one live-room view binding. ctx must be an AppCompatActivity,
 * because the click handlers cast it before jumping to a room. Every countdown is added to
 * compositeDisposable, so disposing that composite stops the timer.
 */
class GiftControl(
    val ctx: Context,
    val binding: FragmentLiveRoomViewBinding,
    val compositeDisposable: CompositeDisposable
) {
    /**
     * Longest countdown, in seconds. It is also the default for events with no time, and the base
     * that startCountdown subtracts from to get the displayed count.
     */
    private val maxCountdown = 180
    /**
     * The countdown now running. startCountdown disposes it before subscribing a new one, so at
     * most one timer updates the views.
     */
    private var disposable: Disposable? = null
    /**
     * FIFO queue of the shown and waiting events; index 0 is the banner on screen. addBigViews and
     * showNextEvent recognise entries by four model classes, using is checks.
     */
    private val pendingEvents = ArrayList<Any>()
    /**
     * Read from the display metrics on each access, so it follows the current width.
     */
    private val screenWidth: Int
        get() = ctx.resources.displayMetrics.widthPixels

    /**
     * Built on first use, so its start offset is the screen width at that moment. The one instance
     * is given to every real-time view, both copies included. Its listener starts a full-length
     * countdown and calls dismissCurrent when the 5000 ms slide-in ends.
     */
    private val bigAnimationLazy = lazy {
        TranslateAnimation(screenWidth.toFloat(), 0f, 0f, 0f).apply {
            interpolator = LinearInterpolator()
            duration = 5000L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    compositeDisposable.add(startCountdown(maxCountdown))
                }

                override fun onAnimationEnd(animation: Animation) {
                    dismissCurrent()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    val bigAnimation: Animation
        get() = bigAnimationLazy.value

    /**
     * Major-event mode path: hides both marquee containers and shows the avatar row instead of
     * queuing. For each of the four model types it starts a countdown, then sets the avatar. The
     * countdown begins from the seconds TimeUtils.diffSeconds derives from model.time, or from
     * maxCountdown when time is null or empty. The checks are independent ifs, and an object of
     * any other type only changes visibility.
     */
    fun applyModel(model: Any) {
        ViewUtil.hide(binding.marqueeBigGift)
        ViewUtil.hide(binding.marqueeBigGiftFullScreen)
        ViewUtil.show(binding.mLinMajorEvents)
        if (model is BaseGiftEvent.BaseGiftModel) {
            if (!model.time.isNullOrEmpty()) { //显示剩余时间动画
                compositeDisposable.add(
                    startCountdown(
                        TimeUtils.diffSeconds(
                            model.time,
                            maxCountdown
                        )
                    )
                )
            } else {
                compositeDisposable.add(startCountdown(maxCountdown))
            }
            // Mystery givers show the fixed mysterious icon rather than their own image.
            if (model.theGiver.is_mysteryman == 1) {
                binding.imgMajorPic.setImageResource(com.dorberix.live.show.R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.theGiver.image)
            }
        }
        if (model is BaseIMBoxEventModel.GiftBoxModel) {
            if (!model.time.isNullOrEmpty()) { //显示剩余时间动画
                compositeDisposable.add(
                    startCountdown(
                        TimeUtils.diffSeconds(
                            model.time,
                            maxCountdown
                        )
                    )
                )
            } else {
                compositeDisposable.add(startCountdown(maxCountdown))
            }
            if (model.theGiver.is_mysteryman == 1) {
                binding.imgMajorPic.setImageResource(com.dorberix.live.show.R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.theGiver.image)
            }
        }
        if (model is IM6102Event.IM6102Model) {
            if (!model.time.isNullOrEmpty()) { //显示剩余时间动画
                compositeDisposable.add(
                    startCountdown(
                        TimeUtils.diffSeconds(
                            model.time,
                            maxCountdown
                        )
                    )
                )
            } else {
                compositeDisposable.add(startCountdown(maxCountdown))
            }
            // This model has no mystery flag, so the avatar always comes from its url.
            GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.url)
        }
        if (model is WholeWheatInfoEntity) {
            if (!model.time.isNullOrEmpty()) { //显示剩余时间动画
                compositeDisposable.add(
                    startCountdown(
                        TimeUtils.diffSeconds(
                            model.time,
                            maxCountdown
                        )
                    )
                )
            } else {
                compositeDisposable.add(startCountdown(maxCountdown))
            }
            // Whole-wheat events carry the giver in user_info rather than theGiver.
            if (model.user_info.is_mysteryman == 1) {
                binding.imgMajorPic.setImageResource(com.dorberix.live.show.R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.user_info.image)
            }
        }
    }


    /**
     * Starts the per-second countdown shown on the banners and returns its Disposable for the
     * caller to add to compositeDisposable. Any earlier countdown is disposed first, so a newer
     * event takes over the time display. The subscription is stored in disposable through also
     * before it is returned.
     */
    private fun startCountdown(seconds: Int): Disposable {
        // Clamps to 0..maxCountdown: 200 becomes 180 and -5 becomes 0. A zero-length countdown
        // still emits one tick.
        val safeSeconds = seconds.coerceIn(0, maxCountdown)
        // delete only removes the old timer from the composite; dispose is called separately.
        // Disposal does not run doOnTerminate, so a replaced countdown leaves the containers
        // visible.
        disposable?.let {
            it.dispose()
            compositeDisposable.delete(it)
        }
        // Seconds of the full range already elapsed; for safeSeconds 120 it is 60.
        val offset = maxCountdown - safeSeconds
        // Emits safeSeconds + 1 values, 0 through safeSeconds, the first at once and then one per
        // second. observeOn moves the ticks to the main thread because the handler writes to
        // views.
        return Flowable.intervalRange(0L, (safeSeconds + 1).toLong(), 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<Long> { tick ->
                if (AppConfig.isMajorEventMode()) {
                    binding.bigTimeTwo.text = TimeUtils.formatMinutesSeconds(safeSeconds - tick)
                } else {
                    // bigTime is kept hidden on every tick, even though its text still tracks the
                    // count.
                    ViewUtil.hide(binding.bigTime)
                    // Counts up toward maxCountdown: with safeSeconds 120 it runs 60, 61 … 180
                    // while the remaining time falls from 120 to 0.
                    val currentCount = (offset + tick).toInt()
                    binding.bigTime.text = currentCount.toString()
                    // Each container's first child is the banner whose tvNewTimeTwo shows the
                    // remaining time.
                    val fullScreenTimeText =
                        binding.marqueeBigGiftFullScreen.getChildAt(0)
                            .findViewById<TextView>(com.dorberix.live.show.R.id.tvNewTimeTwo)
                    fullScreenTimeText.text =
                        TimeUtils.formatMinutesSeconds(safeSeconds - tick)
                    // With a full 180-second countdown this is tick 179, one second before the
                    // last; with safeSeconds 120 it is tick 119. A fresh marquee animation then
                    // slides the first banner out, and its end handler removes that banner.
                    if (currentCount == 179) { //清除动画然后重新开始滚动
                        if (binding.marqueeBigGiftFullScreen.childCount > 0) {
                            val fullScreenView = binding.marqueeBigGiftFullScreen.getChildAt(0)
                            fullScreenView.clearAnimation()
                            fullScreenView.animation = createMarqueeAnimation()
                            fullScreenView.animation.startNow()
                        }
                    }
                    // Same time update and slide-out for the regular container's first banner.
                    val bigGiftTimeText = binding.marqueeBigGift.getChildAt(0)
                        .findViewById<TextView>(com.dorberix.live.show.R.id.tvNewTimeTwo)
                    bigGiftTimeText.text =
                        TimeUtils.formatMinutesSeconds(safeSeconds - tick)
                    if (currentCount == 179) { //清除动画然后重新开始滚动
                        if (binding.marqueeBigGift.childCount > 0) {
                            val bigGiftView = binding.marqueeBigGift.getChildAt(0)
                            bigGiftView.clearAnimation()
                            bigGiftView.animation = createMarqueeAnimation()
                            bigGiftView.animation.startNow()
                        }
                    }
                }
            }).doOnTerminate {
                ViewUtil.hide(binding.bigTime)
                ViewUtil.hide(binding.marqueeBigGift)
                ViewUtil.hide(binding.marqueeBigGiftFullScreen)
                ViewUtil.hide(binding.mLinMajorEvents)
            }
            .subscribe(TimerTickConsumer.instance, TimerErrorConsumer.instance)
            .also { disposable = it }
            ?: compositeDisposable
    }

    /**
     * Entry point for a new event. In major-event mode it goes straight to applyModel. Otherwise
     * the avatar row is hidden, the container matching the cached isVideoType is shown and the
     * event is queued.
     */
    fun enqueueEvent(model: Any) {
        if (AppConfig.isMajorEventMode()) {
            applyModel(model)
        } else {
            ViewUtil.hide(binding.mLinMajorEvents)
            // A missing cached value counts as 0. Positive values show the full-screen container
            // and hide the regular one; both still receive a banner view in addBigViews.
            val isVideoType =
                CacheUtil.getApiObject<Int>("isVideoType", Int::class.java)
            if ((isVideoType ?: 0) > 0) {
                ViewUtil.hide(binding.marqueeBigGift)
                ViewUtil.show(binding.marqueeBigGiftFullScreen)
            } else {
                ViewUtil.show(binding.marqueeBigGift)
                ViewUtil.hide(binding.marqueeBigGiftFullScreen)
            }
            pendingEvents.add(model)
            // Only the first queued event is shown from here. Later ones wait until dismissCurrent
            // removes the head and calls showNextEvent.
            if (pendingEvents.size <= 1) {
                showNextEvent()
            }
        }

    }

    /**
     * Same flow as enqueueEvent, except that the cached isVideoType is also written to the log at
     * error level.
     */
    fun enqueueEventWithLog(model: Any) {
        if (AppConfig.isMajorEventMode()) {
            applyModel(model)
        } else {
            ViewUtil.hide(binding.mLinMajorEvents)
            val isVideoType =
                CacheUtil.getApiObject<Int>("isVideoType", Int::class.java)
            Log.e("isVideoType", isVideoType.toString())
            if ((isVideoType ?: 0) > 0) {
                ViewUtil.hide(binding.marqueeBigGift)
                ViewUtil.show(binding.marqueeBigGiftFullScreen)
            } else {
                ViewUtil.show(binding.marqueeBigGift)
                ViewUtil.hide(binding.marqueeBigGiftFullScreen)
            }
            pendingEvents.add(model)
            if (pendingEvents.size <= 1) {
                showNextEvent()
            }
        }
    }

    /**
     * Builds the head event's banner and adds one copy to each container. Two separate views are
     * created because a View can have only one parent. pendingEvents must not be empty, since
     * index 0 is read directly. type is passed through to pick the animation.
     */
    fun addBigViews(type: Int) {
        if (pendingEvents[0] is BaseGiftEvent.BaseGiftModel) {
            val giftModel = pendingEvents[0] as BaseGiftEvent.BaseGiftModel
            // vip and guard share createVipGuardView, which branches on kind itself.
            when (giftModel.gift.kind) {
                "vip" -> {
                    binding.marqueeBigGift.addView(createVipGuardView(giftModel, type))
                    binding.marqueeBigGiftFullScreen.addView(
                        createVipGuardView(giftModel, type)
                    )
                }
                "gift" -> {
                    binding.marqueeBigGift.addView(createGiftView(giftModel, type))
                    binding.marqueeBigGiftFullScreen.addView(
                        createGiftView(giftModel, type)
                    )
                }
                "love" -> {
                    binding.marqueeBigGift.addView(createLoveView(giftModel, type))
                    binding.marqueeBigGiftFullScreen.addView(createLoveView(giftModel, type))
                }
                "guard" -> {
                    binding.marqueeBigGift.addView(
                        createVipGuardView(
                            giftModel,
                            type
                        )
                    )
                    binding.marqueeBigGiftFullScreen.addView(
                        createVipGuardView(
                            giftModel,
                            type
                        )
                    )
                }
                else -> {
                    // An unknown gift kind is dropped: dismissCurrent removes it and moves to the
                    // next event, and return skips the remaining type checks.
                    dismissCurrent()
                    return
                }
            }
        }
        // The remaining model types each get their own builder; an object matching none of the
        // checks adds no view.
        if (pendingEvents[0] is BaseIMBoxEventModel.GiftBoxModel) {
            val giftBoxModel = pendingEvents[0] as BaseIMBoxEventModel.GiftBoxModel
            binding.marqueeBigGift.addView(createGiftBoxView(giftBoxModel, type))
            binding.marqueeBigGiftFullScreen.addView(createGiftBoxView(giftBoxModel, type))
        }
        if (pendingEvents[0] is IM6102Event.IM6102Model) {
            val majorEventModel = pendingEvents[0] as IM6102Event.IM6102Model
            binding.marqueeBigGift.addView(createMajorEventView(majorEventModel, type))
            binding.marqueeBigGiftFullScreen.addView(
                createMajorEventView(majorEventModel, type)
            )
        }
        if (pendingEvents[0] is WholeWheatInfoEntity) {
            val wholeWheatInfoEntity = pendingEvents[0] as WholeWheatInfoEntity
            binding.marqueeBigGift.addView(
                createWholeWheatView(
                    wholeWheatInfoEntity,
                    type
                )
            )
            binding.marqueeBigGiftFullScreen.addView(
                createWholeWheatView(
                    wholeWheatInfoEntity,
                    type
                )
            )
        }
    }

    /**
     * Banner for an ordinary, game or custom-word gift. The text carries placeholder tokens: g1
     * for the gift icon, and g2 after a custom word. loadGiftIcon and loadWordIcon later cover
     * these with the icon drawable, and content's text is set only inside those callbacks.
     */
    fun createGiftView(model: BaseGiftEvent.BaseGiftModel, type: Int): View {
        val textString: String
        val gameMsg: String
        val v = LayoutInflater.from(ctx)
            .inflate(com.dorberix.live.show.R.layout.view_gift_big_view, null)
        val content = v.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        content.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        // Tapping jumps to the receiver's room only when the receiver has a group_id.
        ViewUtil.throttleClicks(v) {
            if (!model.beGiver.group_id.isNullOrEmpty())
                RoomJumper.jumpToUserId(
                    ctx as AppCompatActivity,
                    1,
                    1,
                    model.beGiver.user_id,
                    model.beGiver.user_name,
                    model.beGiver.group_id,
                    flag = 1
                )
        }
        // Mystery givers are shown under a fixed label instead of their user name.
        val name = if (model.theGiver.is_mysteryman == 1) {
            "神秘人"
        } else {
            model.theGiver.user_name
        }
        // The variant is chosen by gameName, then by word. For giver A, receiver B and 3 of gift R
        // with no gameName, the text is ' A 送给 B 3个R g1 '.
        textString = if (model.gameName.isNullOrEmpty()) { // 普通礼物
            val giftMsg = " " + name + " 送给 " + model.beGiver.user_name + " " + model.gift.num + "个" + model.gift.name + " g1 "
            giftMsg
        } else if (!model.word.isNullOrEmpty()) { // 自定义文字礼物
            gameMsg = " 【" + model.gameName + "】 恭喜" + name + "获得 " + model.gift.num + "个" + model.gift.name + " g1 " + model.word + "g2"
            gameMsg
        } else { // 游戏礼物
            gameMsg =
                " 【" + model.gameName + "】 恭喜" + name + "获得 " + model.gift.num + "个" + model.gift.name + " g1 "
            gameMsg

        }
        // The giver, receiver and game names are styled by text match through RichTextUtils: the
        // first two with color_FFBC3E and the game name with white.
        val builder = SpannableStringBuilder(textString)
        RichTextUtils.setRichTextNormal(
            builder,
            ctx,
            builder,
            name,
            com.dorberix.live.show.R.color.color_FFBC3E,
            0
        )
        model.beGiver.user_name?.let {
            RichTextUtils.setRichTextNormal(
                builder,
                ctx,
                builder,
                it,
                com.dorberix.live.show.R.color.color_FFBC3E,
                0
            )
        }
        model.gameName?.let {
            RichTextUtils.setRichTextNormal(
                builder,
                ctx,
                builder,
                it,
                com.dorberix.live.show.R.color.white,
                0
            )
        }
        // Both loaders share builder, and each sets it on content when its icon arrives, so the
        // later one shows both icon spans if both have been applied.
        loadGiftIcon(content, textString, builder, model)
        if (!model.word.isNullOrEmpty()) {
            loadWordIcon(content, textString, builder, model)
        }
        // Handler() binds to the calling thread's Looper, so this must run on the main thread.
        // Marquee scrolling starts after 5000 ms, when the slide-in has finished.
        Handler().postDelayed(
            BigGiftScrollTask(content),
            5000L
        )
        ViewUtil.show(v)
        // Real-time views share bigAnimation, whose countdown starts at maxCountdown. Other views
        // get a new slide-in whose countdown starts from the seconds left by model.time.
        if (type == 1) { // 实时消息
            v.animation = bigAnimation
            bigAnimation.startNow()
        } else {
            v.animation =
                createSlideInAnimation(TimeUtils.diffSeconds(model.time, maxCountdown))
            v.animation.startNow()
        }
        return v
    }

    /**
     * Banner for a gift box of several items. Each item contributes '<num>个S<i><name> g<i> ' to
     * the text. One GiftBoxIconTarget per item later turns g<i> into that item's icon, styles its
     * name and count, drops the S<i> marker and refreshes content.
     */
    fun createGiftBoxView(model: BaseIMBoxEventModel.GiftBoxModel, type: Int): View {
        val v = LayoutInflater.from(ctx)
            .inflate(com.dorberix.live.show.R.layout.view_gift_big_view, null)
        val content = v.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        content.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        ViewUtil.throttleClicks(v) {
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1,
                1,
                model.beGiver.user_id,
                model.beGiver.user_name,
                model.beGiver.group_id,
                flag = 1
            )
        }
        val theGiverName = if (model.theGiver.is_mysteryman == 1) "神秘人" else model.theGiver.userName
        // For items 2 of X and 1 of Y, the text becomes 'A 送给 B 打包盒(2个S0X g0 1个S1Y g1 )'.
        val giftBoxMsg = theGiverName + " 送给 " + model.beGiver.user_name + " 打包盒("
        val builder = StringBuilder(giftBoxMsg)
        for (index in model.gift.data.indices) {
            val item = model.gift.data[index]
            builder.append(item.num).append("个S" + index)
                .append(item.name).append(" ")
                .append("g" + index).append(" ")
        }
        builder.append(")")
        val textString: String = builder.toString()
        val str = SpannableStringBuilder(textString)
        // The giver and receiver names get color_FFBC3E and the fixed word 送给 gets white, by text
        // match.
        RichTextUtils.setRichTextNormal(
            str,
            ctx,
            str,
            theGiverName,
            com.dorberix.live.show.R.color.color_FFBC3E,
            0
        )
        RichTextUtils.setRichTextNormal(
            str,
            ctx,
            str,
            "送给",
            com.dorberix.live.show.R.color.white,
            0
        )
        RichTextUtils.setRichTextNormal(
            str,
            ctx,
            str,
            model.beGiver.user_name,
            com.dorberix.live.show.R.color.color_FFBC3E,
            0
        )
        for (index in model.gift.data.indices) {
            val item = model.gift.data[index]
            // The S<i> marker keeps each count key unique: two items of count 1 give '1个S0' and
            // '1个S1', so each target styles its own item.
            val replaceKey: String = "${item.num}个S$index"
            val iconKey: String = "g$index"
            val icon = item.icon
            val gift_name = item.name
            loadBoxItemIcon(
                ctx, content, str, iconKey, replaceKey, index, icon,
                gift_name
            )
        }
        // Same delayed marquee start as the other banners.
        Handler().postDelayed(
            BoxScrollTask(content),
            5000L
        )
        ViewUtil.show(v)
        if (type == 1) { // 实时消息
            v.animation = bigAnimation
            bigAnimation.startNow()
        } else { // 补发
            v.animation =
                createSlideInAnimation(TimeUtils.diffSeconds(model.time, maxCountdown))
            v.animation.startNow()
        }
        return v
    }

    /**
     * Banner for the love gift kind. It is built as HTML with FONT colour tags and set on content
     * at once, since it has no icon.
     */
    fun createLoveView(model: BaseGiftEvent.BaseGiftModel, type: Int): View {
        val v = LayoutInflater.from(ctx)
            .inflate(com.dorberix.live.show.R.layout.view_gift_big_view, null)
        val content = v.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        ViewUtil.throttleClicks(v) {
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1,
                1,
                model.beGiver.user_id,
                model.beGiver.user_name,
                model.beGiver.group_id,
                flag = 1
            )
        }
        // Names are escaped by htmlText, so a < or & in a name is shown as text rather than read
        // as markup.
        val sb = StringBuilder()
        sb.append(" ")
            .append("<FONT color=#FFFFFF>" + "恭喜" + "</FONT>")
            .append("<FONT color=#FFBC3E>" + htmlText(model.theGiver.userName) + "</FONT>")
            .append(" ")
            .append("<FONT color=#FFFFFF>" + "为" + "</FONT>")
            .append(" ").append("<FONT color=#FFBC3E>" + htmlText(model.beGiver.user_name) + "</FONT>")
            .append(" ").append("<FONT color=#FFFFFF>" + "开通了真爱" + "</FONT>")
        content.text = Html.fromHtml(sb.toString())
        Handler().postDelayed(
            LoveScrollTask(content),
            5000L
        )
        ViewUtil.show(v)
        if (type == 1) { // 实时消息
            v.animation = bigAnimation
            bigAnimation.startNow()
        } else {
            v.animation =
                createSlideInAnimation(TimeUtils.diffSeconds(model.time, maxCountdown))
            v.animation.startNow()
        }
        return v
    }

    /**
     * Banner for a major event whose message arrives as a list of coloured fragments.
     */
    fun createMajorEventView(model: IM6102Event.IM6102Model, type: Int): View {
        val v = LayoutInflater.from(ctx)
            .inflate(com.dorberix.live.show.R.layout.view_gift_big_view, null)
        val content = v.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        ViewUtil.throttleClicks(v) {
            // jump 1 opens the user's room when group_id is present. jump 2 opens the event's web
            // page when url is present. Any other value makes the tap do nothing.
            when (model.jump) {
                1 -> {  //房间号跳转
                    if (!model.group_id.isNullOrEmpty())
                        RoomJumper.jumpToUserId(
                            ctx as AppCompatActivity,
                            1,
                            1,
                            model.user_id,
                            "", model.group_id,
                            flag = 1
                        )
                }

                2 -> {
                    //H5跳转
                    if (!model.url.isNullOrEmpty()) {
                        // For url 'p' the address becomes '/p?aid=0&token=' followed by the
                        // current access token.
                        val urls =
                            StringBuffer("/").let {
                                it.append(model.url)
                                    .append("?aid=").append("0")
                                    .append("&token=")
                                    .append(
                                        UserManager.getAccessToken()
                                    ).toString()
                            }
                        BaseWebActivity.start(ctx, model.title ?: "", urls, 0)
                    }
                }
            }

        }
        // Each list entry becomes one FONT tag with its own color value and msg, concatenated in
        // list order.
        val sbf = StringBuilder()
        model.list.indices.forEach {
            sbf.append("<FONT color='")
                .append(model.list[it].color).append("'>")
                .append(model.list[it].msg).append("</FONT>")
        }
        content.text = Html.fromHtml(sbf.toString())
        Handler().postDelayed(
            MajorScrollTask(content),
            5000L
        )
        ViewUtil.show(v)
        if (type == 1) { // 实时消息
            v.animation = bigAnimation
            bigAnimation.startNow()
        } else {
            v.animation =
                createSlideInAnimation(TimeUtils.diffSeconds(model.time, maxCountdown))
            v.animation.startNow()
        }
        return v
    }

    /**
     * Banner for the vip and guard kinds. Only guard banners are clickable and name a receiver;
     * vip text names only the giver. Both end with the g1 token that loadGuardIcon covers with the
     * icon.
     */
    fun createVipGuardView(model: BaseGiftEvent.BaseGiftModel, type: Int): View {
        val v = LayoutInflater.from(ctx)
            .inflate(com.dorberix.live.show.R.layout.view_gift_big_view, null)
        val content = v.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        if (model.gift.kind == "guard") {
            ViewUtil.throttleClicks(v) {
                RoomJumper.jumpToUserId(
                    ctx as AppCompatActivity,
                    1,
                    1,
                    model.beGiver.user_id,
                    model.beGiver.user_name,
                    model.beGiver.group_id,
                    flag = 1
                )
            }
        }
        // Same mystery-label rule as the gift banner.
        val name = if (model.theGiver.is_mysteryman == 1) {
            "神秘人"
        } else {
            model.theGiver.user_name
        }
        val textString: String
        textString = if (model.gift.kind == "guard") {
            " 恭喜" + name + " 为 " + model.beGiver.user_name + " 开通了" + model.gift.name + " g1"
        } else {
            " 恭喜" + name + " 购买了" + model.gift.name + " g1"
        }
        val giftMsg = SpannableStringBuilder(textString)
        RichTextUtils.setRichTextNormal(
            giftMsg,
            ctx,
            giftMsg,
            "恭喜",
            com.dorberix.live.show.R.color.white,
            0
        )
        // Each fixed word and name is styled by text match, so the branch must match the wording
        // chosen above.
        if (model.gift.kind == "guard") {
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                name,
                com.dorberix.live.show.R.color.color_FFBC3E,
                0
            )
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                "为",
                com.dorberix.live.show.R.color.white,
                0
            )
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                model.beGiver.user_name,
                com.dorberix.live.show.R.color.color_FFBC3E,
                0
            )
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                "开通了",
                com.dorberix.live.show.R.color.white,
                0
            )
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                model.gift.name,
                com.dorberix.live.show.R.color.white,
                0
            )
        } else {
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                name,
                com.dorberix.live.show.R.color.color_FFBC3E,
                0
            )
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                "购买了",
                com.dorberix.live.show.R.color.white,
                0
            )
            RichTextUtils.setRichTextNormal(
                giftMsg,
                ctx,
                giftMsg,
                model.gift.name,
                com.dorberix.live.show.R.color.white,
                0
            )
        }
        // kind is passed as controlValue so the icon can be sized per kind.
        loadGuardIcon(
            content,
            textString,
            giftMsg,
            model,
            model.gift.kind
        )
        Handler().postDelayed(
            GuardScrollTask(content),
            5000L
        )
        ViewUtil.show(v)
        if (type == 1) { // 实时消息
            v.animation = bigAnimation
            bigAnimation.startNow()
        } else {
            v.animation =
                createSlideInAnimation(TimeUtils.diffSeconds(model.time, maxCountdown))
            v.animation.startNow()
        }
        return v

    }

    /**
     * Banner for a whole-wheat reward event. Tapping finishes the current activity, then opens the
     * voice hall for voice_id. The text is set only by WholeWheatIconTarget once the gift icon
     * loads.
     */
    fun createWholeWheatView(model: WholeWheatInfoEntity, type: Int): View {
        val v = LayoutInflater.from(ctx)
            .inflate(com.dorberix.live.show.R.layout.view_gift_big_view, null)
        val content = v.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        ViewUtil.throttleClicks(v) {
            (ctx as AppCompatActivity).finish()
            VoiceHallActivity.openVoiceHall(ctx, model.voice_id, "0", 0, "")
        }
        // The title is wrapped in 【】 brackets and later coloured by matching this exact string.
        val title = "【${model.title}】"
        val name = if (model.user_info.is_mysteryman == 1) {
            "神秘人"
        } else {
            model.user_info.user_name
        }
        val rewardTitle = "全麦打赏"
        val giftItem = "${model.gift.num}个${model.gift.name}"
        // For title T, name N and 2 of gift G, the text is '【T】 N 全麦打赏 2个Gg1'; the g1 token
        // directly follows the gift name.
        val textString = "$title $name $rewardTitle ${giftItem}g1"
        val giftMsg = SpannableStringBuilder(textString)
        // The target receives this control for its context, and type as its last value.
        Glide.with(ctx).
        asDrawable().load(UrlUtil.addUrlPrefix(model.gift.icon, ConfigModelProvider.getOssUrl()))
            .into(WholeWheatIconTarget(textString,giftMsg,title,name,rewardTitle,giftItem,content,this,model,type))
        Handler().postDelayed(
            WheatScrollTask(content),
            5000L
        )
        ViewUtil.show(v)
        if (type == 1) { // 实时消息
            v.animation = bigAnimation
            bigAnimation.startNow()
        } else {
            v.animation =
                createSlideInAnimation(TimeUtils.diffSeconds(model.time, maxCountdown))
            v.animation.startNow()
        }
        return v
    }

    /**
     * Escapes HTML special characters; a null value becomes the text 'null' through toString.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Slide-out used when a countdown nears its end: it moves the first banner one screen width to
     * the left over 2000 ms. A new instance is built for each use. When it ends, the first child
     * of each container, if any, is hidden and removed, leaving room for the next banner.
     */
    private fun createMarqueeAnimation(): TranslateAnimation {
        val animation =
            TranslateAnimation(
                0f, -screenWidth.toFloat(), 0f,
                0f
            )
        animation.interpolator = LinearInterpolator()
        animation.duration = 2000L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val fullScreenChildCount = binding.marqueeBigGiftFullScreen.childCount
                if (fullScreenChildCount >= 1) {
                    ViewUtil.hide(binding.marqueeBigGiftFullScreen.getChildAt(0))
                    binding.marqueeBigGiftFullScreen.removeViewAt(0)
                }
                val bigGiftChildCount = binding.marqueeBigGift.childCount
                if (bigGiftChildCount >= 1) {
                    ViewUtil.hide(binding.marqueeBigGift.getChildAt(0))
                    binding.marqueeBigGift.removeViewAt(0)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    /**
     * Slide-in for replayed events, five seconds from the right edge. Each view gets its own
     * instance. Its start launches a countdown of the given seconds, replacing any timer already
     * running, and its end calls dismissCurrent.
     */
    fun createSlideInAnimation(seconds: Int): TranslateAnimation {
        val animation = TranslateAnimation(screenWidth.toFloat(), 0f, 0f, 0f)
        animation.interpolator = LinearInterpolator()
        animation.duration = 5000L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                compositeDisposable.add(startCountdown(seconds))
            }

            override fun onAnimationEnd(animation: Animation) {
                dismissCurrent()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    /**
     * Starts the icon request for one gift-box item. The request is tied to textView, and
     * GiftBoxIconTarget does the text work on success or failure.
     */
    fun loadBoxItemIcon(
        ctx: Context,
        textView: TextView,
        stringText: SpannableStringBuilder,
        key: String,
        numKey: String,
        nowIndex: Int,
        url: String,
        gift_name: String
    ) {
        Glide.with(textView).asDrawable().load(UrlUtil.addUrlPrefix(url, ConfigModelProvider.getOssUrl()))
            .into(
                GiftBoxIconTarget(
                    stringText,
                    key,
                    ctx,
                    gift_name,
                    numKey,
                    nowIndex,
                    textView
                )
            )
    }

    /**
     * Loads the gift icon and, on success, spans it over the first g1 in the text. It then colours
     * the connecting words and the count-and-name white and sets the builder on contentText. A
     * failed or cleared load does nothing.
     */
    fun loadGiftIcon(
        contentText: ScrollTextView,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel
    ) {
        val ossUrl = ConfigModelProvider.getOssUrl()
        val giftUrl = UrlUtil.addUrlPrefix(model.gift.icon, ossUrl)
        Glide.with(ctx).asDrawable().load(giftUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Offsets come from str, the plain text the builder was created from.
                    val index = str.indexOf("g1")
                    val height = 60
                    val width = 60
                    drawable.setBounds(0, 0, width, height)
                    val roundedDrawableSpan = RoundedDrawableSpan(drawable)
                    string.setSpan(
                        roundedDrawableSpan,
                        index,
                        index + 2, //g1
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Game texts are recognised by 获得 or 玩, and those words are coloured white;
                    // other texts get 送给 coloured instead.
                    if (str.contains("获得") || str.contains("玩")) {
                        val playIndex = str.indexOf("玩")
                        if (playIndex != -1) {
                            val color: ForegroundColorSpan =
                                ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                            string.setSpan(
                                color,
                                playIndex,
                                playIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val gainIndex = str.indexOf("获得")
                        if (gainIndex != -1) {
                            val color: ForegroundColorSpan =
                                ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                            string.setSpan(
                                color,
                                gainIndex,
                                gainIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        val giveIndex = str.indexOf("送给")
                        if (giveIndex != -1) {
                            val color: ForegroundColorSpan =
                                ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                            string.setSpan(
                                color,
                                giveIndex,
                                giveIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // Count and name are matched as one string, e.g. '3个R', the same form the
                    // banner text was built with.
                    val giftText: String = "${model.gift.num}个${model.gift.name}"
                    val giftTextIndex = str.indexOf(giftText)
                    if (giftTextIndex != -1) {
                        RichTextUtils.setRichTextNormal(
                            string,
                            ctx,
                            string,
                            giftText,
                            com.dorberix.live.show.R.color.white,
                            0
                        )
                    }
                    contentText.text = string
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {}
            })
    }

    /**
     * Loads the vip or guard icon, spans it over the first g1 and sets the builder on contentText.
     * Guard icons use a size tier from ScreenSizeHelper, while vip icons use their intrinsic size
     * scaled for the screen. Failure does nothing.
     */
    fun loadGuardIcon(
        contentText: ScrollTextView, str: String, string: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel, controlValue: String
    ) {
        Glide.with(ctx).asDrawable().load(UrlUtil.addUrlPrefix(model.gift.icon, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val index = str.indexOf("g1")
                    if (controlValue == "guard") {
                        // Width is the tier plus 10, so a tier of 40 gives 50 × 40 bounds.
                        val h = ScreenSizeHelper.getSizeTier(ctx)
                        val w = h + 10
                        drawable.setBounds(0, 0, w, h)
                    } else {
                        drawable.setBounds(
                            0,
                            0,
                            ScreenSizeHelper.scaleForScreen(drawable.intrinsicWidth, ctx),
                            ScreenSizeHelper.scaleForScreen(drawable.intrinsicHeight, ctx)
                        )
                    }
                    val roundedDrawableSpan = RoundedDrawableSpan(drawable)
                    string.setSpan(
                        roundedDrawableSpan,
                        index,
                        index + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    contentText.text = string
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {}
            })
    }

    /**
     * Second icon pass for custom-word gifts. The same gift icon is spanned over g2 when that
     * token exists. The game words, the custom word and the count-and-name are coloured, and the
     * builder is set on contentText.
     */
    fun loadWordIcon(
        contentText: ScrollTextView,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftEvent.BaseGiftModel
    ) {
        val ossUrl = ConfigModelProvider.getOssUrl()
        val giftUrl = UrlUtil.addUrlPrefix(model.gift.icon, ossUrl)
        Glide.with(ctx).asDrawable().load(giftUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val index = str.indexOf("g2")
                    val height = 60
                    val width = 60
                    drawable.setBounds(0, 0, width, height)
                    val roundedDrawableSpan = RoundedDrawableSpan(drawable)
                    // Texts without g2 keep only the colouring from this pass.
                    if (index != -1) {
                        string.setSpan(
                            roundedDrawableSpan,
                            index,
                            index + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (str.contains("获得") || str.contains("玩")) {
                        val playIndex = str.indexOf("玩")
                        if (playIndex != -1) {
                            val color: ForegroundColorSpan =
                                ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                            string.setSpan(
                                color,
                                playIndex,
                                playIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val gainIndex = str.indexOf("获得")
                        if (gainIndex != -1) {
                            val color: ForegroundColorSpan =
                                ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                            string.setSpan(
                                color,
                                gainIndex,
                                gainIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // When word is empty, a fixed fallback label is searched for instead.
                        val message =
                            if (model.word.isNullOrEmpty()) "系统赠送" else model.word
                        val wordIndex = str.indexOf(message)
                        val color: ForegroundColorSpan =
                            ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                        string.setSpan(
                            color,
                            wordIndex,
                            wordIndex + message.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        val giveIndex = str.indexOf("送给")
                        if (giveIndex != -1) {
                            val color: ForegroundColorSpan =
                                ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                            string.setSpan(
                                color,
                                giveIndex,
                                giveIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    //礼物名称和数量设置白色
                    val giftMsg: String = "${model.gift.num}个${model.gift.name}"
                    val giftTextIndex = str.indexOf(giftMsg)
                    if (giftTextIndex != -1) {
                        RichTextUtils.setRichTextNormal(
                            string,
                            ctx,
                            string,
                            giftMsg,
                            com.dorberix.live.show.R.color.white,
                            0
                        )
                    }
                    contentText.text = string
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {}
            })
    }
    /**
     * Ends the head event: removes it from the queue and stops animations on every banner in both
     * containers. It then drops the oldest banner when a newer one exists and shows the next
     * queued event.
     */
    fun dismissCurrent() {
        if (pendingEvents.size > 0) {
            pendingEvents.removeAt(0)
        }
        for (i in 0 until binding.marqueeBigGiftFullScreen.childCount) {
            binding.marqueeBigGiftFullScreen.getChildAt(i).clearAnimation()
        }
        // A banner is removed here only when there are at least two, so the last one stays on
        // screen. The first dismissal finds one child and keeps it. Once the next event adds a
        // second, the following dismissal removes the older one.
        if (binding.marqueeBigGiftFullScreen.childCount > 1) {
            ViewUtil.hide(binding.marqueeBigGiftFullScreen.getChildAt(0))
            binding.marqueeBigGiftFullScreen.removeViewAt(0)
        }
        for (i in 0 until binding.marqueeBigGift.childCount) {
            binding.marqueeBigGift.getChildAt(i).clearAnimation()
        }
        if (binding.marqueeBigGift.childCount > 1) {
            ViewUtil.hide(binding.marqueeBigGift.getChildAt(0))
            binding.marqueeBigGift.removeViewAt(0)
        }
        // This call uses the default type, so the next event takes the real-time path.
        if (pendingEvents.size > 0) {
            showNextEvent()
        }
    }

    /**
     * Shows the head of the queue if there is one. For a type other than 1, the head's remaining
     * seconds are checked first, and an expired head is dismissed instead of shown.
     */
    fun showNextEvent(type: Int = 1) {
        if (pendingEvents.size > 0) {//type=1 实时信息
            if (type != 1) {
                // Stays 0 for unrecognised types, so they pass the check below.
                var nowTime=0
                if (pendingEvents[0] is BaseGiftEvent.BaseGiftModel) {
                    val giftModel = pendingEvents[0] as BaseGiftEvent.BaseGiftModel
                   nowTime= TimeUtils.diffSeconds(giftModel.time,maxCountdown)
                }
                if (pendingEvents[0] is BaseIMBoxEventModel.GiftBoxModel) {
                    val giftBoxModel = pendingEvents[0] as BaseIMBoxEventModel.GiftBoxModel
                    nowTime= TimeUtils.diffSeconds(giftBoxModel.time,maxCountdown)
                }
                if (pendingEvents[0] is IM6102Event.IM6102Model) {
                    val majorEventModel = pendingEvents[0] as IM6102Event.IM6102Model
                    nowTime= TimeUtils.diffSeconds(majorEventModel.time,maxCountdown)
                }
                if (pendingEvents[0] is WholeWheatInfoEntity) {
                    val wholeWheatInfoEntity = pendingEvents[0] as WholeWheatInfoEntity
                    nowTime= TimeUtils.diffSeconds(wholeWheatInfoEntity.time,maxCountdown)
                }
                //说明时间已经过了
                if(nowTime<0){
                    // dismissCurrent removes the expired event and continues with the next one
                    // through the default type.
                    dismissCurrent()
                    return
                }
            }
                // Type 1 reaches here without the time check.
                addBigViews(type)

        }
    }
}
