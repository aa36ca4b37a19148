/*
 * Runs two separate banners in a voice room. The first, flyScreenLayout, shows chat and gift
 * messages, and the second, flyActivityLayout, shows activity notices. Each add method appends to
 * a first-in-first-out queue and starts display only when that queue was idle, so index 0 is the
 * item being shown. A slide-in from the right edge ends by scheduling, on the main-thread handler,
 * a marquee or scroll step and then a one-second slide-out. The slide-out's end listener removes
 * the head and shows the next item. reset empties both queues, hides both banners and cancels all
 * pending steps.
 */
package com.dl.show.ui.voice.effect

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import app.util.ResourceUtil
import app.user.UserManager
import app.ui.helper.ViewUtil
import app.banner.RoomJumper
import app.text.html.HtmlImageGetter
import app.gift.bitmap.BubbleHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.model.BaseChatEvent
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.live.model.IM9012Event
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import timber.log.Timber

/**
 * Every method changes views, so calls must come on the main thread. A jump-type 1 notice click
 * casts ctx to AppCompatActivity, so the context must be one.
 */
class VoiceFlyScreenControl constructor(
        val ctx: Context, val binding: FragmentVoiceRoomViewBinding) {
    /**
     * Holds BaseChatModel and Gift7001Model items in arrival order; the head is removed only by
     * outAnimation3s's end listener (or by reset).
     */
    private val flyScreenQueue = ArrayList<Any>()
    /**
     * Holds IM6101, IM6102 and IM9012 models; the head is removed only when outActivityAnimation3s
     * ends (or by reset).
     */
    private val activityQueue = ArrayList<Any>()
    /**
     * All delayed marquee and slide-out steps go through this one main-looper handler, so reset
     * can cancel every one with a single call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read on each access, so the create*InAnimation builders use the current width, while the
     * lazy animations keep the width seen on first access.
     */
    private val screenWidth: Int
        get() {
            val dm = ctx.resources.displayMetrics
            return dm.widthPixels
        }

    /**
     * A size of 1 after adding means nothing was playing, so display starts now; otherwise the
     * model waits until the current notice slides out.
     */
    fun addIm6101Message(model: IM6101Event.IM6101Model) {
        activityQueue.add(model)
        if (activityQueue.size > 1) {
        } else {
            showActivityFlyScreen()
        }
    }

    /**
     * Shares activityQueue with 6101 and 9012 notices, so all three kinds play one after another
     * in arrival order.
     */
    fun addIm6102Message(model: IM6102Event.IM6102Model) {
        activityQueue.add(model)
        if (activityQueue.size > 1) {
        } else {
            showActivityFlyScreen()
        }
    }

    /**
     * Example: adding while a 6101 notice is on screen makes the size 2, so this model waits for
     * that notice's slide-out to call showActivityFlyScreen.
     */
    fun addIm9012Message(model: IM9012Event.IM9012Model) {
        activityQueue.add(model)
        if (activityQueue.size > 1) {
        } else {
            showActivityFlyScreen()
        }
    }

    /**
     * The group id is stored on the model before queueing; chat and gift items share
     * flyScreenQueue and the single flyScreenLayout banner.
     */
    fun addChatMessage(model: BaseChatEvent.BaseChatModel, anchoGroupId: String) {
        Timber.d(StringBuilder("addFlyScrenn=" + model.userInfo.user_name).append("image=" + model.msg).toString())
        model.anchoGroupId = anchoGroupId
        flyScreenQueue.add(model)
        if (flyScreenQueue.size > 1) {

        } else {
            showFlyScreen()
        }
    }

    /**
     * A gift waits behind any chat items already queued, since both kinds go through the same
     * queue.
     */
    fun addGiftMessage(model: IM7001Event.Gift7001Model) {
        flyScreenQueue.add(model)
        if (flyScreenQueue.size > 1) {

        } else {
            showFlyScreen()
        }

    }

    /**
     * Queues are cleared before animations so any end listener that runs sees an empty queue and
     * shows nothing. Clearing the handler last also drops callbacks an end listener may post while
     * the animations are cleared.
     */
    fun reset() {
        flyScreenQueue.clear()
        activityQueue.clear()
        ViewUtil.hide(binding.flyActivityLayout.layout)
        binding.flyActivityLayout.layout.clearAnimation()
        ViewUtil.hide(binding.flyScreenLayout.layout)
        binding.flyScreenLayout.layout.clearAnimation()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Builds a new 3-second slide from one screen width to the right into place. When it ends, the
     * marquee starts 1000 ms later and outActivityAnimation3s 4500 ms later, so a notice takes
     * 3000 + 4500 + 1000 = 8500 ms in all.
     */
    private fun createActivityInAnimation(): TranslateAnimation {
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(), 0f, 0f, 0f)
        translateAnimation.interpolator = LinearInterpolator()
        // set duration
        translateAnimation.duration = 3000
        //set animation listener
        translateAnimation.setAnimationListener(object : AnimationListener {

            override fun onAnimationStart(animation: Animation) {
                ViewUtil.show(binding.flyActivityLayout.layout)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                handler.postDelayed({
                    // The finished slide-in is cleared first so the slide-out becomes the view's
                    // current animation.
                    binding.flyActivityLayout.layout.clearAnimation()
                    binding.flyActivityLayout.layout.animation = outActivityAnimation3s
                    binding.flyActivityLayout.layout.animation.startNow()
                }, 4500)

                handler.postDelayed(
                        {
                            binding.flyActivityLayout.myMarqueeTextView.startScroll()
                        }, 1000)
            }
        })
        return translateAnimation
    }

    /**
     * Same timing as createActivityInAnimation, but on flyScreenLayout, and it hands off to
     * outAnimation3s, which removes the head of flyScreenQueue.
     */
    private fun createFlyInAnimation(): TranslateAnimation {
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(), 0f, 0f, 0f)
        translateAnimation.interpolator = LinearInterpolator()
        // set duration
        translateAnimation.duration = 3000
        //set animation listener
        translateAnimation.setAnimationListener(object : AnimationListener {

            override fun onAnimationStart(animation: Animation) {
                ViewUtil.show(binding.flyScreenLayout.layout)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                handler.postDelayed({
                    binding.flyScreenLayout.layout.clearAnimation()
                    binding.flyScreenLayout.layout.animation = outAnimation3s
                    binding.flyScreenLayout.layout.animation.startNow()
                }, 4500)

                handler.postDelayed(
                        {
                            binding.flyScreenLayout.myMarqueeTextView.startScroll()
                        }, 1000)
            }
        })
        return translateAnimation
    }

    /**
     * Checks the type of the activityQueue head against the three notice models. An empty queue
     * does nothing, which ends the chain driven by outActivityAnimation3s.
     */
    private fun showActivityFlyScreen() {
        if (activityQueue.size > 0) {
            if (activityQueue[0] is IM9012Event.IM9012Model) {
                val model = activityQueue[0] as IM9012Event.IM9012Model

                ViewUtil.show(binding.flyActivityLayout.layout)
                binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
                binding.flyActivityLayout.myMarqueeTextView.text = model.msg
                binding.flyActivityLayout.myMarqueeTextView.setTextColor(Color.parseColor(model.color))
                if (model.cate == 1) {
                    binding.flyActivityLayout.myMarqueeTextView.setBackgroundResource(R.mipmap.icon_activity_legou_bg)
                } else {
                    binding.flyActivityLayout.myMarqueeTextView.setBackgroundResource(R.mipmap.icon_activity_legou_qixi_bg)
                }
                // The new slide-in carries the end listener that schedules this notice's marquee
                // and slide-out.
                binding.flyActivityLayout.layout.animation = createActivityInAnimation()
                translateActivityAnimation3s.startNow()

            }
            if (activityQueue[0] is IM6101Event.IM6101Model) {
                val model = activityQueue[0] as IM6101Event.IM6101Model
                ViewUtil.show(binding.flyActivityLayout.layout)
                binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
                // A null message shows as empty text, and a null or empty color falls back to
                // white.
                binding.flyActivityLayout.myMarqueeTextView.text = model.msg ?: ""
                val color = model.color
                binding.flyActivityLayout.myMarqueeTextView.setTextColor(if (color.isNullOrEmpty()) ResourceUtil.getColor(R.color.colorWhite) else Color.parseColor(color))

                val background_img_url = model.background_img
                if (!background_img_url.isNullOrEmpty()) {
                    // background_img holds comma-separated values; the parts go to
                    // MallTabUtils.findNinePatchUrl, and its result goes to BubbleHelper as the
                    // banner's bubble image.
                    val array = background_img_url.split(",")
                    val list: ArrayList<String> = ArrayList(array)
                    BubbleHelper.loadBubbleImage(binding.flyActivityLayout.myMarqueeTextView, MallTabUtils.findNinePatchUrl(list))
                }
                // jump 1 opens the user's room through RoomJumper, jump 2 opens model.url in
                // BaseWebActivity when it is set, and any other value does nothing on click.
                ViewUtil.throttleClicks(binding.flyActivityLayout.myMarqueeTextView) {
                    when (model.jump) {
                        1 -> {
                            RoomJumper.jumpToUserId(ctx as AppCompatActivity, 1, 1, model.user_id.toString(), "", "", 0, null, 1)
                        }
                        2 -> {
                            if (!model.url.isNullOrEmpty()) {
                                // Example: url "act/page" gives "/act/page?aid=0&token=" followed
                                // by the current access token.
                                val path = StringBuffer()
                                        .append("/").append(model.url)
                                        .append("?aid=").append("0")
                                        .append("&token=").append(UserManager.instance.getAccessToken())
                                        .toString()
                                BaseWebActivity.start(ctx, model.title ?: "", path, 0)
                            }
                        }
                    }
                }
                binding.flyActivityLayout.layout.animation = createActivityInAnimation()
                translateActivityAnimation3s.startNow()
            }
            if (activityQueue[0] is IM6102Event.IM6102Model) {
                val model = activityQueue[0] as IM6102Event.IM6102Model
                ViewUtil.show(binding.flyActivityLayout.layout)
                val str = StringBuilder()
                // Each list entry becomes one FONT span. Example: entries (#FF0000, "A") and
                // (#FFFFFF, "B") give "<FONT color='#FF0000'>A</FONT><FONT
                // color='#FFFFFF'>B</FONT>".
                for (i in 0 until model.list.size) {
                    str.append("<FONT color='")
                            .append(model.list[i].color)
                            .append("'>")
                            .append(model.list[i].msg)
                            .append("</FONT>")
                }
                binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
                if (!model.icon.isNullOrEmpty()) {
                    // The img tag's src and the URL given to HtmlImageGetter are the same, the OSS
                    // base plus icon; Html.fromHtml asks the getter for the drawable of each img
                    // tag.
                    str.append("<img src='").append(ConfigModelProvider.ossUrl + model.icon).append("'>")
                    val imageGetter = HtmlImageGetter(binding.flyActivityLayout.myMarqueeTextView, ConfigModelProvider.ossUrl + model.icon)
                    val temp = Html.fromHtml(str.toString(), imageGetter, null)
                    binding.flyActivityLayout.myMarqueeTextView.text = temp ?: ""
                } else {
                    val temp = Html.fromHtml(str.toString())
                    binding.flyActivityLayout.myMarqueeTextView.text = temp ?: ""
                }
                val background_img_url = model.background_img
                if (!background_img_url.isNullOrEmpty()) {
                    val array = background_img_url.split(",")
                    val list: ArrayList<String> = ArrayList(array)
                    BubbleHelper.loadBubbleImage(binding.flyActivityLayout.myMarqueeTextView, MallTabUtils.findNinePatchUrl(list))
                }

                ViewUtil.throttleClicks(binding.flyActivityLayout.myMarqueeTextView) {
                    when (model.jump) {
                        1 -> {
                            val userId = model.user_id
                            // This model's user_id is a string, and a null or empty id skips the
                            // jump.
                            if (!userId.isNullOrEmpty()) {
                                RoomJumper.jumpToUserId(ctx as AppCompatActivity, 1, 1, userId, "", "", 0, null, 1)
                            }
                        }
                        2 -> {
                            if (!model.url.isNullOrEmpty()) {
                                val path = StringBuffer()
                                        .append("/").append(model.url)
                                        .append("?aid=").append("0")
                                        .append("&token=")
                                        .append(UserManager.instance.getAccessToken())
                                        .toString()
                                BaseWebActivity.start(ctx, model.title ?: "", path, 0)
                            }
                        }
                    }
                }
                binding.flyActivityLayout.layout.animation = createActivityInAnimation()
                translateActivityAnimation3s.startNow()
            }

        }
    }

    /**
     * show fly screen
     */
    private fun showFlyScreen() {
        // Chat items use the scroll view with avatar, name and content, while gift items use the
        // marquee text, so each branch hides the other's view.
        if (flyScreenQueue.size > 0) {
            if (flyScreenQueue[0] is BaseChatEvent.BaseChatModel) {
                val model = flyScreenQueue[0] as BaseChatEvent.BaseChatModel

                ViewUtil.show(binding.flyScreenLayout.layout)
                binding.flyScreenLayout.myMarqueeTextView.visibility = View.GONE
                binding.flyScreenLayout.flyScreenScrollView.visibility = View.VISIBLE
                // is_mysteryman 1 replaces the avatar with a fixed icon and the name with a fixed
                // label.
                if (model.userInfo.is_mysteryman == 1) {
                    binding.flyScreenLayout.headImage.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_mysterious))
                } else {
                    GlideUtil.loadAvatar(ctx, binding.flyScreenLayout.headImage, model.userInfo.image)
                }

                val userName = if (model.userInfo.is_mysteryman == 1) {
                    "神秘人"
                } else {
                    model.userInfo.user_name
                }
                binding.flyScreenLayout.name.text = "$userName："
                FaceManager.handlerEmojiText(binding.flyScreenLayout.content,
                        model.msg.toString() + "     ", false)
                ViewUtil.throttleClicks(binding.flyScreenLayout.layout) {
                    // no action on click
                }
                // Chat uses the shared lazy translateAnimation3s, whose end listener scrolls the
                // message and then starts outAnimation3s.
                binding.flyScreenLayout.layout.animation = translateAnimation3s
                translateAnimation3s.startNow()

            }
            if (flyScreenQueue[0] is IM7001Event.Gift7001Model) {
                val model = flyScreenQueue[0] as IM7001Event.Gift7001Model

                ViewUtil.show(binding.flyScreenLayout.layout)
                binding.flyScreenLayout.flyScreenScrollView.visibility = View.GONE
                binding.flyScreenLayout.myMarqueeTextView.visibility = View.VISIBLE

                binding.flyScreenLayout.myMarqueeTextView.text = model.text

                binding.flyScreenLayout.myMarqueeTextView.setTextColor(ResourceUtil.getColor(R.color.colorWhite))

                // The gift's marquee (after 1000 ms) and slide-out (after 4500 ms) are scheduled
                // by createFlyInAnimation's end listener.
                binding.flyScreenLayout.layout.animation = createFlyInAnimation()
                translateAnimation3s.startNow()
            }
        }
    }

    /**
     * Built once, on first access, and reused for every chat item. After the 3-second slide-in it
     * waits 1500 ms and scrolls the message to its right end so a long line shows its tail. It
     * waits another 1500 ms before the slide-out, so a chat item takes 3000 + 1500 + 1500 + 1000 =
     * 7000 ms.
     */
    val translateAnimation3s: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(), 0f, 0f, 0f)
        translateAnimation.interpolator = LinearInterpolator()
        // set duration
        translateAnimation.duration = 3000
        //set animation listener
        translateAnimation.setAnimationListener(object : AnimationListener {

            override fun onAnimationStart(animation: Animation) {
                ViewUtil.show(binding.flyScreenLayout.layout)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                handler.postDelayed({
                    binding.flyScreenLayout.flyScreenScrollView.fullScroll(View.FOCUS_RIGHT)
                    handler.postDelayed({
                        binding.flyScreenLayout.layout.clearAnimation()
                        binding.flyScreenLayout.layout.animation = outAnimation3s
                        binding.flyScreenLayout.layout.animation.startNow()
                    }, 1500)
                }, 1500)

            }
        })
        translateAnimation
    }

    /**
     * One-second exit to the left by one screen width, shared by chat and gift items.
     */
    val outAnimation3s: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                0f, -screenWidth.toFloat(), 0f, 0f)
        translateAnimation.interpolator = LinearInterpolator()
        // set duration
        translateAnimation.duration = 1000
        //set animation listener
        translateAnimation.setAnimationListener(object : AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            // The banner is hidden, cleared and scrolled back to its left edge before the head is
            // removed, so the next item starts from that state.
            override fun onAnimationEnd(animation: Animation) {
                ViewUtil.hide(binding.flyScreenLayout.layout)
                binding.flyScreenLayout.layout.clearAnimation()
                binding.flyScreenLayout.flyScreenScrollView.fullScroll(View.FOCUS_LEFT)
                // removeAt(0) on an empty list throws IndexOutOfBoundsException, which this check
                // avoids after reset has cleared the queue.
                if (flyScreenQueue.size > 0) {
                    flyScreenQueue.removeAt(0)
                }
                // Calling showFlyScreen again is what moves the queue forward; with an empty queue
                // it returns without showing anything.
                showFlyScreen()

            }
        })
        translateAnimation
    }

    /**
     * Its end listener does nothing, so starting this animation by itself schedules no marquee or
     * slide-out.
     */
    val translateActivityAnimation3s: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(), 0f, 0f, 0f)
        translateAnimation.interpolator = LinearInterpolator()
        // set duration
        translateAnimation.duration = 3000
        //set animation listener
        translateAnimation.setAnimationListener(object : AnimationListener {

            override fun onAnimationStart(animation: Animation) {
                ViewUtil.show(binding.flyActivityLayout.layout)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }
        })
        translateAnimation
    }

    /**
     * One-second left exit for the activity banner. Its end listener removes the head of
     * activityQueue and shows the next notice, as outAnimation3s does for flyScreenQueue.
     */
    val outActivityAnimation3s: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                0f, -screenWidth.toFloat(), 0f, 0f)
        translateAnimation.interpolator = LinearInterpolator()
        // set duration
        translateAnimation.duration = 1000
        //set animation listener
        translateAnimation.setAnimationListener(object : AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                ViewUtil.hide(binding.flyActivityLayout.layout)
                binding.flyActivityLayout.layout.clearAnimation()
                // Keeps removeAt from throwing when reset has already emptied the queue.
                if (activityQueue.size > 0) {
                    activityQueue.removeAt(0)
                }
                showActivityFlyScreen()

            }

        })
        translateAnimation
    }
}
