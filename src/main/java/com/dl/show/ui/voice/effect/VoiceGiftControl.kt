/*
 * Drives the room's big-gift and major-event banner, in one of two modes. In single-banner mode a
 * model goes straight to the fixed mLinMajorEvents strip. Otherwise models wait in a FIFO list and
 * are shown one at a time as rows in marqueeBigGift, each row built with styled text and
 * Glide-loaded icons and slid in from the right over 5 s. A slide-in's start launches the shared
 * countdown and its end pops the head and builds the next row. The countdown, held in
 * timerDisposable, updates the timer text, slides the oldest row out when one second is left, and
 * hides the banner views when it completes.
 */
package com.dl.show.ui.voice.effect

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
import app.common.core.AppConfig.ServerUrls
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.UrlUtil
import app.banner.RoomJumper
import app.banner.TimeUtils
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper
import app.crash.span.DrawableSpan
import app.span.RoundedDrawableSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.model.BaseGiftEvent.BaseGiftModel
import com.dl.show.ui.live.model.BaseIMBoxEventModel.GiftBoxModel
import com.dl.show.ui.live.model.IM6102Event.IM6102Model
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.entity.whole.WholeWheatInfoEntity
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.widget.ScrollTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

//队列管理器
class VoiceGiftControl(
    val ctx: Context,
    val binding: FragmentVoiceRoomViewBinding,
    val compositeDisposable: CompositeDisposable,
) {
    /**
     * Pending banner models, with index 0 being the model whose row is being built or slid in.
     * Entries are removed only by removeQueueHead, and the show logic reads only index 0, so the
     * list behaves as a FIFO queue.
     */
    var queue = ArrayList<Any>()
    /**
     * Slide-in shared by every row built with type 1. It moves from one screen width to the right
     * to 0 over 5000 ms at linear speed, starts a full 180-second countdown when it begins and
     * advances the queue when it ends. Being lazy, it is created on first use, after construction
     * has already initialized totalDuration even though that property is declared further down.
     */
    val giftBigAnimationIn: Animation by lazy {
        val screenWidth = getScreenWidth() * 1f// 屏幕宽度（像素）
        val translate = TranslateAnimation(screenWidth, 0f, 0f, 0f)
        translate.interpolator = LinearInterpolator()
        translate.duration = 5000
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                compositeDisposable.add(startCountdown(totalDuration))
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Pops the model that has just arrived and builds the next row, so while the queue
                // is non-empty rows follow each other every 5 s.
                removeQueueHead()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        translate
    }

    /**
     * Handle of the single running countdown. startCountdown disposes the previous one before
     * starting another, so only the most recently started countdown writes to the views.
     */
    var timerDisposable: Disposable? = null


    /**
     * Entry point for models shown with the full-length slide-in (type 1). The head is shown here
     * only when the list was empty before this add; otherwise the model waits until
     * removeQueueHead reaches it.
     */
    fun addToQueue(model: Any) {
        if (ServerUrls.isSingleBannerMode()) {
            showModel(model)
        } else {
            // Both modes share these two containers, so the static strip is hidden and the marquee
            // shown before queuing.
            ViewUtil.hide(binding.mLinMajorEvents)
            ViewUtil.show(binding.marqueeBigGift)
            queue.add(model)
            // A size of 1 means the queue was empty, so no pending slide-in exists whose end would
            // show this model; it has to be started here.
            if (queue.size <= 1) showQueueHead()
        }
    }


    /**
     * Same as addToQueue except that the head is shown with type 2. That means it is dropped if
     * TimeUtils.diffSeconds on its time is negative, and its countdown starts from that value
     * instead of 180. Only a model that becomes head here gets type 2; models queued behind it are
     * later shown by removeQueueHead with the default type 1.
     */
    fun addAndPlay(model: Any) {
        if (ServerUrls.isSingleBannerMode()) {
            showModel(model)
        } else {
            ViewUtil.hide(binding.mLinMajorEvents)
            ViewUtil.show(binding.marqueeBigGift)

            queue.add(model)
            if (queue.size <= 1) showQueueHead(2)
        }
    }


    /**
     * Slide distance for both the in and out animations, in pixels.
     */
    private fun getScreenWidth(): Int {
        return ctx.resources.displayMetrics.widthPixels
    }

    //倒计时总时长
    private val totalDuration = 3 * 60


    //启动倒计时
    private fun startCountdown(seconds: Int): Disposable {
        // Clamps the request to 0..180 seconds: negative values become 0 and anything above 180
        // becomes 180.
        var count = seconds.coerceAtLeast(0)
        Log.e("当前倒计时总时间", count.toString())
        if (count > 3 * 60) {
            count = 3 * 60
        }

        // Stops the previous countdown so two timers never write to the same views. delete only
        // detaches it from the composite without disposing again. Disposing does not run
        // doOnTerminate, so a restart leaves the banner views visible.
        if (timerDisposable != null) {
            timerDisposable?.dispose()
            compositeDisposable.delete(timerDisposable!!)
        }
        val countdown = count
        // current is how many of the 180 seconds had already elapsed, so current + tick counts
        // elapsed time on the full 180 scale. Example: seconds = 60 gives current = 120; ticks run
        // 0..60, temp runs 120..180 and reaches 179 at tick 59, when the shown remaining time is
        // 1.
        val current = totalDuration - count
        // intervalRange emits countdown + 1 values, 0 through countdown, the first at once and
        // then one per second. The display therefore goes from countdown down to 0 before
        // completing. Values are observed on the main thread because every step touches views.
        timerDisposable =
            Flowable.intervalRange(0L, (countdown + 1).toLong(), 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { secondsRemaining ->
                    val temp = (current + secondsRemaining).toInt()
                    // In single-banner mode only the static strip's timer text changes and no row
                    // ever slides out.
                    if (ServerUrls.isSingleBannerMode()) {
                        binding.bigTimeTwo.setText(TimeUtils.formatMinutesSeconds(countdown - secondsRemaining))
                    } else {
                        // bigTime stays hidden and only carries the elapsed count as text. The
                        // visible remaining time goes into tvNewTimeTwo of the oldest row, child
                        // 0.
                        ViewUtil.hide(binding.bigTime)
                        binding.bigTime.setText(temp.toString())
                        val view =
                            binding.marqueeBigGift.getChildAt(0)
                                .findViewById<TextView>(R.id.tvNewTimeTwo)
                        view.setText(
                            TimeUtils.formatMinutesSeconds(
                                countdown - secondsRemaining
                            )
                        )
                        //剩余1秒时滑出
                        if (temp == (totalDuration - 1) && binding.marqueeBigGift.childCount > 0) {
                            // The slide-in is cleared first so the slide-out replaces it on child
                            // 0; the slide-out's end listener then removes that child.
                            binding.marqueeBigGift.getChildAt(0).clearAnimation()
                            val animation = createBigAnimationOut()
                            binding.marqueeBigGift.getChildAt(0).setAnimation(animation)
                            animation.startNow()
                        }
                    }


                }.doOnTerminate {
                    ViewUtil.hide(binding.bigTime)
                    ViewUtil.hide(binding.marqueeBigGift)
                    ViewUtil.hide(binding.mLinMajorEvents)


                }.subscribe(
                    Consumer<Long> { },
                    Consumer<Throwable> { },
                )
        return timerDisposable as Disposable
    }

    /**
     * Per-row slide-in used for type 2. It has the same 5 s right-to-left motion as
     * giftBigAnimationIn, but its countdown starts from the given seconds. A new instance is
     * created per call so each row can carry its own start value; its end also advances the queue.
     */
    fun createSlideInAnimation(seconds: Int): TranslateAnimation {
        val screenWidth = getScreenWidth() * 1f// 屏幕宽度（像素）
        val translate = TranslateAnimation(screenWidth, 0f, 0f, 0f)
        translate.interpolator = LinearInterpolator()
        translate.duration = 5000
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                compositeDisposable.add(startCountdown(seconds))
            }

            override fun onAnimationEnd(animation: Animation?) {
                removeQueueHead()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        return translate
    }

    /**
     * Single-banner path. Nothing is queued: the model appears at once in mLinMajorEvents and
     * restarts the countdown. For each of the four model types, an empty or null time gives the
     * full 180 seconds, and otherwise the value TimeUtils.diffSeconds derives from time and
     * totalDuration, clamped later by startCountdown. The avatar is the mysterious-person icon
     * when is_mysteryman is 1, otherwise the loaded image. IM6102Model always loads its url. A
     * model of any other type only switches container visibility.
     */
    fun showModel(model: Any) {
        ViewUtil.hide(binding.marqueeBigGift)
        ViewUtil.show(binding.mLinMajorEvents)
        if (model is BaseGiftModel) {
            if (model.time.isNullOrEmpty()) {
                compositeDisposable.add(startCountdown(totalDuration))
            } else {
                compositeDisposable.add(startCountdown(TimeUtils.diffSeconds(model.time, totalDuration)))
            }
            if (model.theGiver.is_mysteryman == 1) {
                binding.imgMajorPic.setImageResource(R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.theGiver.image)
            }
        }

        if (model is GiftBoxModel) {
            if (model.time.isNullOrEmpty()) {
                compositeDisposable.add(startCountdown(totalDuration))
            } else {
                compositeDisposable.add(startCountdown(TimeUtils.diffSeconds(model.time, totalDuration)))
            }
            if (model.theGiver.is_mysteryman == 1) {
                binding.imgMajorPic.setImageResource(R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.theGiver.image)
            }
        }

        if (model is IM6102Model) {
            if (model.time.isNullOrEmpty()) {
                compositeDisposable.add(startCountdown(totalDuration))
            } else {
                compositeDisposable.add(startCountdown(TimeUtils.diffSeconds(model.time, totalDuration)))
            }
            GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.url)
        }

        if (model is WholeWheatInfoEntity) {
            if (model.time.isNullOrEmpty()) {
                compositeDisposable.add(startCountdown(totalDuration))
            } else {
                compositeDisposable.add(startCountdown(TimeUtils.diffSeconds(model.time, totalDuration)))
            }
            if (model.user_info.is_mysteryman == 1) {
                binding.imgMajorPic.setImageResource(R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(ctx, binding.imgMajorPic, model.user_info.image)
            }
        }
    }


    /**
     * Drops the model that just finished sliding in and shows the next one. Animations on all rows
     * are cleared first. With two or more rows, the oldest (child 0) is hidden and removed, so the
     * row that just arrived becomes child 0 and receives the countdown text. A single remaining
     * row stays on screen until the countdown slides it out.
     */
    fun removeQueueHead() {

        if (queue.size > 0) {
            queue.removeAt(0)
        }

        for (i in 0 until binding.marqueeBigGift.childCount) {
            binding.marqueeBigGift.getChildAt(i).clearAnimation()
        }
        if (binding.marqueeBigGift.childCount > 1) {
            ViewUtil.hide(binding.marqueeBigGift.getChildAt(0))
            binding.marqueeBigGift.removeViewAt(0)
        }
        // Calls showQueueHead with the default type 1, so every model after the first in a run
        // gets the shared slide-in and a full 180-second countdown.
        if (queue.size > 0) showQueueHead()
    }


    /**
     * Type 1 shows the head unconditionally. Any other type first computes TimeUtils.diffSeconds
     * for the head's time; a negative result drops it through removeQueueHead, which then tries
     * the next model with type 1. A head of none of the four types leaves time at 0 and is shown.
     * An empty queue does nothing.
     */
    fun showQueueHead(type: Int = 1) {

        if (queue.size > 0) {
            if (type != 1) {
                var time = 0
                if (queue[0] is BaseGiftModel) {
                    time = TimeUtils.diffSeconds(
                        (queue[0] as BaseGiftModel).time,
                        totalDuration
                    )
                }
                if (queue[0] is GiftBoxModel) {
                    time = TimeUtils.diffSeconds(
                        (queue[0] as GiftBoxModel).time,
                        totalDuration
                    )
                }
                if (queue[0] is IM6102Model) {
                    time =
                        TimeUtils.diffSeconds((queue[0] as IM6102Model).time, totalDuration)
                }
                if (queue[0] is WholeWheatInfoEntity) {
                    time =
                        TimeUtils.diffSeconds(
                            (queue[0] as WholeWheatInfoEntity).time,
                            totalDuration
                        )
                }
                //第一个就过期了，继续显示下一个
                if (time < 0) {
                    removeQueueHead();
                } else {
                    addViewForHead(type)
                }
            } else {
                addViewForHead(type)
            }
        }
    }

    /**
     * Picks the row builder by model type and appends the returned view to marqueeBigGift. The
     * builder starts the slide-in whose end later pops this model. BaseGiftModel is split further
     * by gift.kind: love, guard and vip (which share one builder), and gift.
     */
    fun addViewForHead(type: Int) {
        if (queue[0] is BaseGiftModel) {
            val model = (queue[0] as BaseGiftModel)
            when (model.gift.kind) {
                "love" -> binding.marqueeBigGift.addView(getLoveView(model, type))
                "guard" -> binding.marqueeBigGift.addView(getVipGuardBigView(model, type))
                "vip" -> binding.marqueeBigGift.addView(getVipGuardBigView(model, type))
                "gift" -> binding.marqueeBigGift.addView(getBigView(model, type))
                else -> {
                    // An unknown kind is skipped at once. The return is required because
                    // removeQueueHead has already shifted the queue and may have added the next
                    // row. Without it, the checks below would read the new head, or index into an
                    // empty list, and could add a second row.
                    removeQueueHead()
                    return
                }
            }
        }
        if (queue[0] is GiftBoxModel) {
            val model = (queue[0] as GiftBoxModel)
            binding.marqueeBigGift.addView(getBoxView(model, type))
        }
        if (queue[0] is IM6102Model) {
            val model = (queue[0] as IM6102Model)
            binding.marqueeBigGift.addView(getMajorEventsBigView(model, type))
        }
        if (queue[0] is WholeWheatInfoEntity) {
            binding.marqueeBigGift.addView(getWholeWheatEventsBigView(queue[0] as WholeWheatInfoEntity, type))
        }
    }

    /**
     * Builds a row for a whole-mic reward event. The text is '【title】 giver 全麦打赏 N个gift' followed
     * by the g1 placeholder, which the gift icon replaces once Glide delivers it.
     */
    fun getWholeWheatEventsBigView(model: WholeWheatInfoEntity, type: Int): View {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_big_view, null)
        val contentText = view.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        ViewUtil.throttleClicks(view) {
            val voiceId =
                CacheUtil.instance.getUserObject(ServerUrls.currentVoiceIdKey(), String::class.java) as String?
            if (voiceId == model.voice_id) {
                return@throttleClicks;
            }
            (ctx as AppCompatActivity).finish();
            // The current activity is finished before the new room starts. ctx must be an
            // AppCompatActivity, or the cast throws.
            VoiceHallActivity.startVoiceHall(ctx, model.voice_id, "0", 0, "")
        }
        // Two-character placeholder that the icon span covers. indexOf returns its first
        // occurrence, so the title and names must not contain g1.
        val tag = "g1"
        val theRoomName = "【" + model.title + "】"
        val theGiverName =
            if (model.user_info.is_mysteryman == 1) "神秘人" else model.user_info.user_name
        val theNum =
            model.gift.num.toString() +
                    "个" + model.gift.name
        val theWhole = "全麦打赏"
        val str = "$theRoomName $theGiverName $theWhole $theNum$tag"
        val string = SpannableStringBuilder(str)

        // The icon path and ConfigModelProvider's OSS URL are passed to UrlUtil.addUrlPrefix to
        // form the load address.
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    model.gift.icon,
                    ConfigModelProvider.instance.getOssUrl()
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    // Offsets are taken from str, which matches string character for character
                    // because nothing has been inserted or removed yet. Exclusive spans do not
                    // grow to absorb text inserted at their edges.
                    val indexOfTag = str.indexOf(tag)
                    val lengthOfTag = tag.length
                    val imageWidth = 50
                    val imageHeight = 50
                    // This icon gets explicit bounds of 50 x 50 px, smaller than the 60 x 60 used
                    // by the gift-row loaders.
                    resource.setBounds(
                        0, 0, imageWidth, imageHeight
                    )
                    val drawableSpan = RoundedDrawableSpan(resource)
                    string.setSpan(
                        drawableSpan,
                        indexOfTag,
                        indexOfTag + lengthOfTag,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    // Each segment is colored by searching for its own text in str, so it is
                    // matched at its first occurrence.
                    val roomNameIndex =
                        str.indexOf(theRoomName)
                    val roomNameLength =
                        theRoomName.length
                    string.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFF")
                        ), roomNameIndex, roomNameIndex + roomNameLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    val giverNameIndex =
                        str.indexOf(theGiverName)
                    val giverNameLength =
                        theGiverName.length
                    string.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFBC3E")
                        ), giverNameIndex, giverNameIndex + giverNameLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    val wholeIndex = str.indexOf(theWhole)
                    val wholeLength = theWhole.length
                    string.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFF")
                        ), wholeIndex, wholeIndex + wholeLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    val numIndex = str.indexOf(theNum)
                    val numLength = theNum.length
                    string.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFF")
                        ), numIndex, numIndex + numLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    RichTextUtils.setRichTextNormal(
                        string,
                        ctx,
                        string,
                        "$theNum",
                        com.dorberix.live.show.R.color.white,
                        0
                    )
                    // The text reaches the row only here, after the icon has loaded.
                    contentText.text = string
                }


                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
        // Marquee scrolling is enabled 5000 ms later, matching the slide-in duration, so the text
        // starts moving once the row has arrived. Handler() posts to the looper of the thread that
        // builds the row.
        Handler().postDelayed({
            contentText.enableMarquee()
        }, 5000)
        ViewUtil.show(view)
        // Type 1 attaches the shared giftBigAnimationIn with its full 180-second countdown. Any
        // other type gets a fresh slide-in whose countdown starts at TimeUtils.diffSeconds of the
        // model's time. startNow begins it right away, and it plays once the returned view is
        // attached and drawn.
        if (type == 1) {
            view.animation = giftBigAnimationIn
            giftBigAnimationIn.startNow()
        } else {
            view.animation =
                createSlideInAnimation(
                    TimeUtils.diffSeconds(
                        model.time,
                        totalDuration
                    )
                )
            view.animation.startNow()
        }
        return view
    }

    //创建大礼物动画
    fun getBigView(model: BaseGiftModel, type: Int): View {
        // Builds a row for an ordinary gift; clicking it jumps to the receiver through RoomJumper.
        // Without gameName the text reads ' giver 送给 receiver N个gift g1 '. With gameName it reads
        // ' 【game】 恭喜giver获得 N个gift g1 ', followed by word and g2 when word is set. Names are
        // passed to RichTextUtils with their colors, then the icon loaders fill g1 and g2
        // asynchronously.
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_big_view, null)
        val contentText = view.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        // White is set as the base text color, and the colored runs are applied on top of it.
        contentText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        ViewUtil.throttleClicks(view) {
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
        val isAnonymous = model.theGiver.is_mysteryman == 1
        val tag = "g1"
        val tag2 = "g2"
        val theGiver =
            if (isAnonymous) "神秘人" else model.theGiver.user_name
        val theGiverName =
            if (isAnonymous) "神秘人" else model.theGiver.user_name
        val theBeGiverName = model.beGiver.user_name
        // Example: num 3 and name Rose give '3个Rose'. setGiftIconIntoText and setWordIcon later
        // search for exactly this text.
        val theNum = model.gift.num.toString() + "个" + model.gift.name
        val str: String
        if (model.gameName.isNullOrEmpty()) {
            str =
                " $theGiver 送给 $theBeGiverName $theNum $tag "
        } else if (!model.word.isNullOrEmpty()) {
            str =
                " 【" + model.gameName + "】 恭喜" + theGiver + "获得 $theNum $tag " + model.word + tag2
        } else {
            str =
                " 【" + model.gameName + "】 恭喜" + theGiver + "获得 $theNum $tag "
        }
        val string = SpannableStringBuilder(str)
        RichTextUtils.setRichTextNormal(
            string,
            ctx,
            string,
            theGiverName,
            R.color.color_FFBC3E,
            0
        )
        if (model.beGiver.user_name != null) {
            RichTextUtils.setRichTextNormal(
                string,
                ctx,
                string,
                model.beGiver.user_name,
                R.color.color_FFBC3E,
                0
            )
        }

        if (model.gameName != null) {
            RichTextUtils.setRichTextNormal(
                string,
                ctx,
                string,
                model.gameName,
                com.dorberix.live.show.R.color.white,
                0
            )
        }
        // Both loaders edit the same builder and each sets it on contentText when its icon
        // arrives, so the last one to finish shows every span already applied. str is passed so
        // offsets can be taken from the unmodified text.
        setGiftIconIntoText(contentText, str, string, model)
        if (!model.word.isNullOrEmpty()) {
            setWordIcon(contentText, str, string, model)

        }

        Handler().postDelayed({
            contentText.enableMarquee()
        }, 5000)
        ViewUtil.show(view)
        if (type == 1) {
            view.animation = giftBigAnimationIn
            giftBigAnimationIn.startNow()
        } else {
            view.animation =
                createSlideInAnimation(
                    TimeUtils.diffSeconds(
                        model.time,
                        totalDuration
                    )
                )
            view.animation.startNow()
        }
        return view
    }


    /**
     * Builds a row announcing that the giver opened 真爱 for the receiver, as HTML FONT runs in
     * white and #FFBC3E. Both names are HTML-escaped so characters such as < or & stay literal
     * text. No icon is loaded, so the text is set at once. Clicking jumps to the receiver.
     */
    fun getLoveView(model: BaseGiftModel, type: Int): View {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_big_view, null)
        val contentText = view.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        ViewUtil.throttleClicks(view) {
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
        val desc =
            (" <FONT color=#FFFFFF>恭喜</FONT><FONT color=" +
                    "#FFBC3E>" +
                    TextUtils.htmlEncode("" + model.theGiver.userName) +
                    "</FONT> " +
                    "<FONT color=" +
                    "#FFFFFF>为</FONT> <FONT color=#FFBC3E>" +
                    TextUtils.htmlEncode("" + model.beGiver.user_name) + "</FONT> <FONT color=#FFFFFF>开通了" + "真爱</" +
                    "FONT>")
        contentText.text = Html.fromHtml(desc)

        Handler().postDelayed({
            contentText.enableMarquee()
        }, 5000)
        ViewUtil.show(view)
        if (type == 1) {
            view.animation = giftBigAnimationIn
            giftBigAnimationIn.startNow()
        } else {
            view.animation =
                createSlideInAnimation(
                    TimeUtils.diffSeconds(
                        model.time,
                        totalDuration
                    )
                )
            view.animation.startNow()
        }
        return view
    }


    /**
     * Builds a row for guard and vip purchases. Only guard rows are clickable and name a receiver:
     * ' 恭喜giver 为 receiver 开通了gift g1'. Other kinds read ' 恭喜giver 购买了gift g1'. Each fixed word
     * and name is passed to RichTextUtils with its color, and setGuardIcon replaces g1 with the
     * icon.
     */
    fun getVipGuardBigView(model: BaseGiftModel, type: Int): View {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_big_view, null)
        val contentText = view.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        if (model.gift.kind == "guard") {
            ViewUtil.throttleClicks(view) {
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


        val isAnonymous = model.theGiver.is_mysteryman == 1
        val theUserName = if (isAnonymous) "神秘人" else model.theGiver.user_name
        val desc2: String
        if (model.gift.kind == "guard") {
            desc2 =
                " 恭喜" + theUserName + " 为 " + model.beGiver.user_name + " 开通了" + model.gift.name + " g1"
        } else {
            desc2 = " 恭喜" + theUserName + " 购买了" + model.gift.name + " g1"
        }
        val string2 = SpannableStringBuilder(desc2)
        RichTextUtils.setRichTextNormal(
            string2,
            ctx,
            string2,
            "恭喜",
            com.dorberix.live.show.R.color.white,
            0
        )
        if (model.gift.kind == "guard") {
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "$theUserName",
                R.color.color_FFBC3E,
                0
            )
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "为",
                com.dorberix.live.show.R.color.white,
                0
            )
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "" + model.beGiver.user_name,
                R.color.color_FFBC3E,
                0
            )
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "开通了",
                com.dorberix.live.show.R.color.white,
                0
            )
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "${model.gift.name}",
                com.dorberix.live.show.R.color.white,
                0
            )
        } else {
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "$theUserName",
                R.color.color_FFBC3E,
                0
            )
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "购买了",
                com.dorberix.live.show.R.color.white,
                0
            )
            RichTextUtils.setRichTextNormal(
                string2,
                ctx,
                string2,
                "${model.gift.name}",
                com.dorberix.live.show.R.color.white,
                0
            )
        }
        setGuardIcon(contentText, desc2, string2, model, model.gift.kind)
        Handler().postDelayed({
            contentText.enableMarquee()
        }, 5000)
        ViewUtil.show(view)
        if (type == 1) {
            view.animation = giftBigAnimationIn
            giftBigAnimationIn.startNow()
        } else {
            view.animation =
                createSlideInAnimation(
                    TimeUtils.diffSeconds(
                        model.time,
                        totalDuration
                    )
                )
            view.animation.startNow()
        }
        return view
    }


    /**
     * Builds a row for a gift box: 'giver 送给 receiver 打包盒(' then one entry per item, then ')'.
     * Each entry is 'N个S{i}name g{i} ', where S{i} makes the count text unique per item and g{i}
     * is that item's icon placeholder. Two items of count 1 give '1个S0A g0 1个S1B g1 '.
     * loadGiftIcon fills each placeholder and strips its marker, so the final text reads '1个A'.
     */
    fun getBoxView(model: GiftBoxModel, type: Int): View {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_big_view, null)
        val contentText = view.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        contentText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        ViewUtil.throttleClicks(view) {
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
        val theGiverName =
            if (model.theGiver.is_mysteryman == 1) "神秘人" else model.theGiver.userName
        val stringBuilder = StringBuilder(theGiverName)
        stringBuilder.append(" ")
            .append("送给").append(" ")
            .append(model.beGiver.user_name).append(" ")
            .append("打包盒").append("(")
        var idx = 0
        // idx here and index below must count the same way, because loadGiftIcon searches for the
        // markers written here.
        model.gift.data.forEach {
            stringBuilder.append(it.num.toString() + "个" + "" + "S$idx").append(it.name)
                .append(" ")
                .append("g" + idx).append(" ")
            idx++
        }
        stringBuilder.append(")")
        val str: String = stringBuilder.toString()
        val string = SpannableStringBuilder(str)
        RichTextUtils.setRichTextNormal(
            string,
            ctx,
            string,
            theGiverName,
            R.color.color_FFBC3E,
            0
        )
        RichTextUtils.setRichTextNormal(
            string,
            ctx,
            string,
            "送给",
            com.dorberix.live.show.R.color.white,
            0
        )
        RichTextUtils.setRichTextNormal(
            string,
            ctx,
            string,
            model.beGiver.user_name,
            R.color.color_FFBC3E,
            0
        )
        // Each item starts its own icon load, and the loads may finish in any order; every one
        // re-searches the shared builder.
        var index = 0
        model.gift.data.forEach {
            loadGiftIcon(
                ctx,
                contentText,
                string,
                "g${index}",
                ("" + it.num.toString() + "个" + "" + "S$index"),
                index,
                url = it.icon,
                gift_name = it.name
            )
            index++
        }

        Handler().postDelayed({
            contentText.enableMarquee()
        }, 5000)
        ViewUtil.show(view)
        if (type == 1) {
            view.animation = giftBigAnimationIn
            giftBigAnimationIn.startNow()
        } else {
            view.animation =
                createSlideInAnimation(
                    TimeUtils.diffSeconds(
                        model.time,
                        totalDuration
                    )
                )
            view.animation.startNow()
        }
        return view
    }

    /**
     * Loads one box item's icon and patches the shared builder in place. The placeholder key is
     * searched from where numKey starts, so g{i} matches after that item's own count rather than
     * anywhere earlier in the text. Glide.with(textView) ties the request to that view's
     * lifecycle.
     */
    fun loadGiftIcon(
        ctx: Context,
        textView: TextView,
        stringText: SpannableStringBuilder,
        key: String,
        numKey: String,
        index: Int,
        url: String,
        gift_name: String,
    ) {
        Glide.with(textView)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    url,
                    ConfigModelProvider.instance.getOssUrl()
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    val imageWidth = 60
                    val imageHeight = 60
                    resource.setBounds(
                        0, 0, imageWidth, imageHeight
                    )
                    val drawableSpan = DrawableSpan(resource)
                    // If numKey is absent, indexOf yields -1 and the key search starts from the
                    // beginning of the text.
                    val iconIndex = stringText.indexOf(key, stringText.indexOf(numKey))
                    val iconLength = key.length
                    stringText.setSpan(
                        drawableSpan,
                        iconIndex,
                        iconIndex + iconLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The count must be colored through numKey before the marker is removed,
                    // because numKey no longer occurs in the text afterward.
                    RichTextUtils.setRichTextNormal(
                        stringText,
                        ctx,
                        stringText,
                        gift_name,
                        com.dorberix.live.show.R.color.white,
                        0
                    )
                    RichTextUtils.setRichTextNormal(
                        stringText,
                        ctx,
                        stringText,
                        numKey,
                        com.dorberix.live.show.R.color.white,
                        0
                    )
                    //去掉用于区分数量文本的S标记
                    val markerIndex = stringText.indexOf("S${index}", stringText.indexOf(numKey))
                    val markerLength = "S${index}".length

                    // Removing the marker shifts later text left. The icon span set above moves
                    // with its text, and later items re-search the builder, so their offsets stay
                    // correct. For example, '3个S0' becomes '3个'.
                    stringText.replace(
                        markerIndex,
                        markerIndex + markerLength,
                        ""
                    )
                    textView.text = stringText
                }

                // On failure the text is still shown, with this item's S marker and g placeholder
                // left as plain text.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    textView.text = stringText
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }

    /**
     * Builds a row from model.list. Each entry becomes a FONT run using its color and msg; the
     * runs are joined without separators and parsed with Html.fromHtml, and an empty list gives
     * empty text. Clicking depends on jump: 1 opens the user's room, 2 opens url in a web page
     * with aid 0 and the current access token appended, and any other value does nothing.
     */
    fun getMajorEventsBigView(model: IM6102Model, type: Int): View {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_big_view, null)
        val contentText = view.findViewById<ScrollTextView>(com.dorberix.live.show.R.id.content)
        ViewUtil.throttleClicks(view) {
            when (model.jump) {
                1 -> {
                    RoomJumper.jumpToUserId(
                        ctx as AppCompatActivity,
                        1,
                        1,
                        model.user_id,
                        "",
                        model.group_id,
                        flag = 1
                    )
                }

                2 -> {
                    // jump 2 with a null or empty url is ignored.
                    if (model.url != null && model.url.isNotEmpty()) {
                        val url = StringBuffer("/").append(model.url)
                            .append("?aid=")
                            .append("0")
                            .append("&token=")
                            .append(UserManager.instance.accessToken).toString()
                        val desc = model.title ?: ""
                        BaseWebActivity.start(ctx, desc, url, 0)
                    }
                }
            }
        }
        val desc2 = StringBuilder()
        var index = 0;
        var total: Int = model.list.size - 1
        while (index <= total) {
            desc2.append("<FONT color='" + model.list[index].color + "'>")
                .append(model.list[index].msg + "</FONT>");
            index++;
        }

        contentText.text = Html.fromHtml(desc2.toString())
        Handler().postDelayed({
            contentText.enableMarquee()
        }, 5000)
        ViewUtil.show(view)
        if (type == 1) {
            view.animation = giftBigAnimationIn
            giftBigAnimationIn.startNow()
        } else {
            view.animation =
                createSlideInAnimation(
                    TimeUtils.diffSeconds(
                        model.time,
                        totalDuration
                    )
                )
            view.animation.startNow()
        }
        return view
    }

    /**
     * Fills the g1 placeholder of a getBigView text with a 60 x 60 px rounded icon span, then
     * colors the connecting words. The game form (str contains 获得 or 玩) tints 玩 and 获得 white; the
     * plain form tints 送给. Offsets come from str, which must still match string character for
     * character.
     */
    fun setGiftIconIntoText(
        contentText: ScrollTextView,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftModel,
    ) {
        val url = UrlUtil.instance.addUrlPrefix(
            model.gift.icon,
            ConfigModelProvider.instance.getOssUrl()
        )
        Glide.with(ctx)
            .asDrawable()
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    val indexOfTag = str.indexOf("g1")
                    val lengthOfTag = "g1".length
                    val imageWidth = 60
                    val imageHeight = 60
                    resource.setBounds(
                        0, 0, imageWidth, imageHeight
                    )
                    val drawableSpan = RoundedDrawableSpan(resource)
                    string.setSpan(
                        drawableSpan,
                        indexOfTag,
                        indexOfTag + lengthOfTag,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (str.contains("获得") || str.contains("玩")) {
                        val playIndex =
                            str.indexOf("玩")
                        if (playIndex != -1) {
                            string.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor("#FFFFFF")
                                ), playIndex, playIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val gainIndex =
                            str.indexOf("获得")
                        if (gainIndex != -1) {
                            string.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor("#FFFFFF")
                                ), gainIndex, gainIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {//送给
                        val giveIndex =
                            str.indexOf("送给")
                        if (giveIndex != -1) {
                            string.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor("#FFFFFF")
                                ), giveIndex, giveIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // The count-and-name text, for example '3个Rose', is passed to RichTextUtils
                    // only when it actually occurs in str.
                    val giftTextIndex =
                        str.indexOf("" + model.gift.num.toString() + "个" + "" + model.gift.name)
                    if (giftTextIndex != -1) {
                        //礼物名称
                        RichTextUtils.setRichTextNormal(
                            string,
                            ctx,
                            string,
                            "" + model.gift.num.toString() + "个" + "" + model.gift.name,
                            com.dorberix.live.show.R.color.white,
                            0
                        )
                    }
                    contentText.text = string
                }


                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
    }

    /**
     * Fills g1 in a getVipGuardBigView text with the gift icon. Guard icons are sized from
     * ScreenSizeHelper.getSizeTier, 10 px wider than tall: tier 40 gives 50 x 40. Other kinds keep
     * their intrinsic proportions, with each side passed through ScreenSizeHelper.scaleForScreen.
     * The builder is shown only after the icon loads.
     */
    fun setGuardIcon(
        contentText: ScrollTextView,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftModel,
        kind: String,
    ) {
        Glide.with(ctx)
            .asDrawable()
            .load(
                UrlUtil.instance.addUrlPrefix(
                    model.gift.icon,
                    ConfigModelProvider.instance.getOssUrl()
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    val indexOfTag = str.indexOf("g1")
                    val lengthOfTag = "g1".length
                    if (kind == "guard") {
                        val tier =
                            ScreenSizeHelper.getSizeTier(ctx)
                        val imageWidth = tier + 10
                        val imageHeight = tier
                        resource.setBounds(
                            0, 0, imageWidth, imageHeight
                        )
                    } else {
                        resource.setBounds(
                            0, 0, ScreenSizeHelper.scaleForScreen(
                                resource.intrinsicWidth,
                                ctx
                            ), ScreenSizeHelper.scaleForScreen(
                                resource.intrinsicHeight,
                                ctx
                            )
                        )
                    }


                    val drawableSpan = RoundedDrawableSpan(resource)
                    string.setSpan(
                        drawableSpan,
                        indexOfTag,
                        indexOfTag + lengthOfTag,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    contentText.text = string
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
    }


    /**
     * Fills the g2 placeholder after model.word with a 60 x 60 px rounded span, loading the same
     * gift icon as setGiftIconIntoText. It repeats that method's coloring and also tints the word
     * itself white. An empty word falls back to a fixed default text, although getBigView calls
     * this only when word is set.
     */
    fun setWordIcon(
        contentText: ScrollTextView,
        str: String,
        string: SpannableStringBuilder,
        model: BaseGiftModel,
    ) {
        val url = UrlUtil.instance.addUrlPrefix(
            model.gift.icon,
            ConfigModelProvider.instance.getOssUrl()
        )
        Glide.with(ctx)
            .asDrawable()
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    val indexOfTag = str.indexOf("g2")
                    val lengthOfTag = "g2".length
                    val imageWidth = 60
                    val imageHeight = 60
                    resource.setBounds(
                        0, 0, imageWidth, imageHeight
                    )
                    val drawableSpan = RoundedDrawableSpan(resource)
                    string.setSpan(
                        drawableSpan,
                        indexOfTag,
                        indexOfTag + lengthOfTag,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (str.contains("获得") || str.contains("玩")) {
                        val playIndex = str.indexOf("玩")
                        if (playIndex != -1) {
                            string.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor("#FFFFFF")
                                ), playIndex, playIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val gainIndex = str.indexOf("获得")
                        if (gainIndex != -1) {
                            string.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor("#FFFFFF")
                                ), gainIndex, gainIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val word = if (model.word.isNullOrEmpty()) "系统赠送" else model.word
                        val wordLength = word!!.length
                        val wordIndex =
                            str.indexOf(word)
                        string.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor("#FFFFFF")
                            ), wordIndex, wordIndex + wordLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        val giveWord = "送给"
                        val giveIndex = str.indexOf(giveWord)
                        if (giveIndex != -1) {
                            string.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor("#FFFFFF")
                                ), giveIndex, giveIndex + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    val giftTextIndex =
                        str.indexOf("" + model.gift.num.toString() + "个" + "" + model.gift.name)
                    if (giftTextIndex != -1) {
                        //礼物名称
                        RichTextUtils.setRichTextNormal(
                            string,
                            ctx,
                            string,
                            "" + model.gift.num.toString() + "个" + "" + model.gift.name,
                            com.dorberix.live.show.R.color.white,
                            0
                        )
                    }



                    contentText.text =
                        string
                }


                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
    }


    /**
     * Slide-out started by the countdown one second before it ends. It moves child 0 from its
     * place one screen width to the left over 2000 ms. When it ends, the first child of
     * marqueeBigGift, if there is one, is hidden and removed.
     */
    private fun createBigAnimationOut(): TranslateAnimation {
        val screenWidth = getScreenWidth() * 1f// 屏幕宽度（像素）
        val translate = TranslateAnimation(0f, -screenWidth, 0f, 0f)
        translate.interpolator = LinearInterpolator()
        translate.duration = 2000
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (binding.marqueeBigGift.childCount >= 1) {
                    ViewUtil.hide(binding.marqueeBigGift.getChildAt(0))
                    binding.marqueeBigGift.removeViewAt(0)
                }
            }
        })
        return translate
    }


}
