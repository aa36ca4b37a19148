/*
 * Drives two banner rows over a live room: a fly-screen row for chat and gift items and an
 * activity row with a marquee, each fed by a queue whose head item is the one on screen. The add
 * methods enqueue a model and call the matching showNext method only when the queue was empty
 * before, so each row animates at most one item at a time. showNext binds the head model to the
 * row's views and attaches a slide-in TranslateAnimation. That animation's end posts delayed steps
 * on the shared handler that lead to a slide-out, and the slide-out's end pops the head and calls
 * showNext again. clearAll empties both queues and cancels the pending steps.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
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
import app.gift.bitmap.BubbleHelper
import app.text.html.HtmlImageGetter
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import app.util.log.LogHelper as LogUtil

/**
 * ctx supplies the screen width and resources, and is the context for toasts and web pages;
 * binding gives access to flyScreenLayout and flyActivityLayout, the two rows animated here.
 */
class DebutFlyScreenControl(private val ctx: Context, private val binding: FragmentDebutLiveRoomBinding) {


  // Pending items for each fly-screen row; the head item is the one currently shown.
  private var chatQueue = arrayListOf<Any>()
  private var activityQueue = arrayListOf<Any>()

  // Holds the delayed steps of both banners so that clearAll can cancel them.
  private val activityExitHandler = Handler(Looper.getMainLooper())


  fun getBinding(): FragmentDebutLiveRoomBinding {
    return binding
  }

  fun getContext(): Context {
    return ctx
  }


  /**
   * Slide-in for chat messages, built once on first use, so the screen width is read at that
   * moment; with a width of 1080 px it moves the row from x=1080 to 0 in 3000 ms at constant
   * speed.
   */
  private val chatEnterAnimation by lazy {
    val translateAnimation = TranslateAnimation(getScreenWidth().toFloat(), 0f, 0f, 0f)
    translateAnimation.interpolator = LinearInterpolator()
    translateAnimation.duration = 3000
    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      // After the slide-in it waits 1500 ms and scrolls the content to its right end, then waits
      // another 1500 ms and starts the exit, so a chat message stays about 3 s after arriving.
      override fun onAnimationEnd(animation: Animation?) {
        activityExitHandler.postDelayed({
          binding.flyScreenLayout.flyScreenScrollView.fullScroll(View.FOCUS_RIGHT)
          activityExitHandler.postDelayed({
            binding.flyScreenLayout.layout.clearAnimation()
            binding.flyScreenLayout.layout.animation = chatExitAnimation
            binding.flyScreenLayout.layout.animation.startNow()
          }, 1500)
        }, 1500)


      }

      override fun onAnimationStart(animation: Animation?) {
        ViewUtil.show(binding.flyScreenLayout.layout)
      }

    })
    translateAnimation

  }
  /**
   * Slide-out shared by chat and gift items, moving from 0 to minus one screen width in 1000 ms.
   */
  private val chatExitAnimation by lazy {
    val translateAnimation =
        TranslateAnimation(0f, -getScreenWidth().toFloat(), 0f, 0f)
    translateAnimation.interpolator = LinearInterpolator()

    translateAnimation.duration = 1000
    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      // Ends the cycle for the head item: hides the row, resets the scroll to the left edge for
      // the next item, removes the item just shown and starts the next one; the size check keeps
      // removeAt from throwing on a queue that clearAll has already emptied.
      override fun onAnimationEnd(animation: Animation?) {
        ViewUtil.hide(binding.flyScreenLayout.layout)
        binding.flyScreenLayout.layout.clearAnimation()
        binding.flyScreenLayout.flyScreenScrollView.fullScroll(View.FOCUS_LEFT)
        if (chatQueue.size > 0) {
          chatQueue.removeAt(0)
        }
        showNextChat()

      }

      override fun onAnimationStart(animation: Animation?) {
      }

    })
    translateAnimation
  }


  /**
   * Cached activity slide-in whose listener only makes the row visible at start; the delayed exit
   * steps live in createActivityEnterAnimation.
   */
  private val activityEnterAnimation by lazy {
    val translateAnimation = TranslateAnimation(getScreenWidth().toFloat(), 0f, 0f, 0f)
    translateAnimation.interpolator = LinearInterpolator()
    translateAnimation.duration = 3000

    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
      }

      override fun onAnimationStart(animation: Animation?) {
        ViewUtil.show(binding.flyActivityLayout.layout)
      }

    })
    translateAnimation
  }
  private val activityExitAnimation by lazy {
    val translateAnimation =
        TranslateAnimation(0f, -getScreenWidth().toFloat(), 0f, 0f)
    translateAnimation.interpolator = LinearInterpolator()
    translateAnimation.duration = 1000

    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      // Pops the activity just shown and moves on, with the same empty-queue guard as the chat
      // exit; with nothing left, showNextActivity does nothing and the row stays hidden.
      override fun onAnimationEnd(animation: Animation?) {
        ViewUtil.hide(binding.flyActivityLayout.layout)
        binding.flyActivityLayout.layout.clearAnimation()


        if (activityQueue.size > 0) {
          activityQueue.removeAt(0)
        }
        showNextActivity()

      }

      override fun onAnimationStart(animation: Animation?) {

      }

    })

    translateAnimation
  }

  /**
   * Tags the model with the group id, then enqueues it; a size of 1 or less after adding means the
   * queue was empty and nothing is on screen, so the item is shown at once, while later items wait
   * for the exit of the one ahead.
   */
  fun addChatMessage(model: BaseChatEvent.BaseChatModel, anchoGroupId: String) {
    LogUtil.log("addFlyScrenn=" + model.userInfo.user_name + "image=" + model.msg)
    model.anchoGroupId = anchoGroupId
    chatQueue.add(model)
    if (chatQueue.size <= 1) {
      showNextChat()
    }
  }

  /**
   * Gifts share the chat queue, so they take turns with chat messages in arrival order.
   */
  fun addGiftMessage(model: IM7001Event.Gift7001Model) {
    chatQueue.add(model)
    if (chatQueue.size <= 1) {
      showNextChat()
    }
  }

  /**
   * The three activity adders differ only in model type; all feed one queue whose order sets the
   * display order.
   */
  fun addActivityText(model: IM6101Event.IM6101Model) {
    activityQueue.add(model)
    if (activityQueue.size <= 1) {
      showNextActivity()
    }
  }

  fun addActivityList(model: IM6102Event.IM6102Model) {
    activityQueue.add(model)
    if (activityQueue.size <= 1) {
      showNextActivity()
    }
  }

  fun addActivityPromo(model: IM9012Event.IM9012Model) {
    activityQueue.add(model)
    if (activityQueue.size <= 1) {
      showNextActivity()
    }
  }


  /**
   * Binds the head of activityQueue to the activity row by its model type and starts the slide-in;
   * an empty queue leaves the row untouched.
   */
  private fun showNextActivity() {
    if (activityQueue.size > 0) {
      // The color string goes straight to Color.parseColor, for example "#FF0000"; a cate of 1
      // picks one background, and any other value picks the other.
      if (activityQueue[0] is IM9012Event.IM9012Model) {
        val activityMarqueeEvent = activityQueue[0] as IM9012Event.IM9012Model
        ViewUtil.show(binding.flyActivityLayout.layout)
        binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
        binding.flyActivityLayout.myMarqueeTextView.text = activityMarqueeEvent.msg
        binding.flyActivityLayout.myMarqueeTextView.setTextColor(
            Color.parseColor(
                activityMarqueeEvent.color
            )
        )
        if (activityMarqueeEvent.cate == 1) {
          binding.flyActivityLayout.myMarqueeTextView.setBackgroundResource(R.mipmap.icon_activity_legou_bg)
        } else {
          binding.flyActivityLayout.myMarqueeTextView.setBackgroundResource(R.mipmap.icon_activity_legou_qixi_bg)
        }
        binding.flyActivityLayout.layout.animation =
            createActivityEnterAnimation()
        activityEnterAnimation.startNow()
      }
      if (activityQueue[0] is IM6101Event.IM6101Model) {
        val activityMarqueeEvent = activityQueue[0] as IM6101Event.IM6101Model
        ViewUtil.show(binding.flyActivityLayout.layout)
        binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
        binding.flyActivityLayout.myMarqueeTextView.text = activityMarqueeEvent.msg ?: ""
        // The color is applied only when the string is non-empty; otherwise the text keeps
        // whatever color the previous item left.
        if (!TextUtils.isEmpty(activityMarqueeEvent.color)) {
          binding.flyActivityLayout.myMarqueeTextView.setTextColor(
              Color.parseColor(
                  activityMarqueeEvent.color ?: ""
              )
          )
        }
        // background_img is a comma-separated list, split into an ArrayList and passed to
        // findNinePatchUrl; the returned URL is loaded as the bubble background.
        if (!TextUtils.isEmpty(activityMarqueeEvent.background_img)) {
          BubbleHelper.loadBubbleImage(
              binding.flyActivityLayout.myMarqueeTextView,
              MallTabUtils.findNinePatchUrl(ArrayList(activityMarqueeEvent.background_img.split(",")))
          )
        }

        binding.flyActivityLayout.layout.animation =
            createActivityEnterAnimation()
        activityEnterAnimation.startNow()
      }


      if (activityQueue[0] is IM6102Event.IM6102Model) {
        val activityMarqueeEvent = activityQueue[0] as IM6102Event.IM6102Model
        ViewUtil.show(binding.flyActivityLayout.layout)


        // Builds HTML with one FONT span per list entry; for example, entries (#FFD700, "A") and
        // (#FFFFFF, "B") give <FONT color='#FFD700'>A</FONT><FONT color='#FFFFFF'>B</FONT>, and an
        // empty list gives empty text.
        val builder = StringBuilder()
        for (i in 0 until activityMarqueeEvent.list.size) {
          builder.append("<FONT color='").append(activityMarqueeEvent.list[i].color).append("'>")
              .append(activityMarqueeEvent.list[i].msg).append("</FONT>")
        }
        binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
        // With an icon, an img tag pointing at ossUrl plus the icon path is appended, and
        // HtmlImageGetter, given the same URL, supplies the drawable; without one, the HTML is
        // parsed with no image getter.
        if (!TextUtils.isEmpty(activityMarqueeEvent.icon)) {

          builder.append("<img src='").append(ConfigModelProvider.ossUrl + activityMarqueeEvent.icon)
              .append("'>")
          val html = Html.fromHtml(
              builder.toString(),
              HtmlImageGetter(
                  binding.flyActivityLayout.myMarqueeTextView,
                  ConfigModelProvider.ossUrl + activityMarqueeEvent.icon

              ),
              null
          )
          binding.flyActivityLayout.myMarqueeTextView.text = (html ?: "")
        } else {
          val html = Html.fromHtml(builder.toString())
          binding.flyActivityLayout.myMarqueeTextView.text = (html ?: "")
        }

        if (!TextUtils.isEmpty(activityMarqueeEvent.background_img)) {
          BubbleHelper.loadBubbleImage(
              binding.flyActivityLayout.myMarqueeTextView,
              MallTabUtils.findNinePatchUrl(ArrayList(activityMarqueeEvent.background_img.split(",")))
          )
        }


        // The click action depends on jump: 1 shows a fixed toast, 2 opens url in BaseWebActivity
        // when url is non-empty, and any other value does nothing.
        ViewUtil.throttleClicks(binding.flyActivityLayout.myMarqueeTextView) {
          var jump = activityMarqueeEvent.jump
          if (jump == 1) {
            ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
          } else if (jump == 2) {
            if (!TextUtils.isEmpty(activityMarqueeEvent.url)) {
              // Prefixes a slash and adds aid=0 and the access token, choosing & when url already
              // has a query; for example, "act/page?x=1" becomes "/act/page?x=1&aid=0&token=T".
              val url = StringBuffer().append("/").append(activityMarqueeEvent.url)
                  .append(if (activityMarqueeEvent.url.contains("?")) "&aid=" else "?aid=").append("0")
                  .append("&token=").append(UserManager.getAccessToken()).toString()
              BaseWebActivity.start(
                  ctx,
                  activityMarqueeEvent.title ?: "",
                  url,
                  0
              )
            }
          }

        }
        binding.flyActivityLayout.layout.animation =
            createActivityEnterAnimation()
        activityEnterAnimation.startNow()

      }

    }
  }

  /**
   * Binds the head of chatQueue to the fly-screen row; chat messages use the avatar, name and
   * scrollable content views, while gifts use the marquee text view instead.
   */
  private fun showNextChat() {
    if (chatQueue.size > 0) {
      if (chatQueue[0] is BaseChatEvent.BaseChatModel) {

        val chatModel = chatQueue[0] as BaseChatEvent.BaseChatModel
        ViewUtil.show(binding.flyScreenLayout.layout)
        binding.flyScreenLayout.myMarqueeTextView.visibility = View.GONE
        binding.flyScreenLayout.flyScreenScrollView.visibility = View.VISIBLE
        // An is_mysteryman value of 1 replaces both the avatar and the name with fixed values, so
        // the user's image and user_name are not shown.
        if (chatModel.userInfo.is_mysteryman == 1) {
          binding.flyScreenLayout.headImage.setImageDrawable(
              ResourceUtil.getDrawable2(
                  R.mipmap.icon_mysterious
              )
          )
        } else {
          GlideUtil.loadAvatar(ctx, binding.flyScreenLayout.headImage, chatModel.userInfo.image)
        }
        val textName = if (chatModel.userInfo.is_mysteryman == 1) {
          "神秘人"
        } else {
          chatModel.userInfo.user_name
        }
        binding.flyScreenLayout.name.setText(textName + "：")
        FaceManager.handlerEmojiText(
            binding.flyScreenLayout.content,
            chatModel.msg.toString() + "     ",
            false
        )
        // Every click on a chat row shows the same fixed toast.
        ViewUtil.throttleClicks(binding.flyScreenLayout.layout) {
          ToastUtil.showToast(ctx, "正在直播中，不可进直播间！")
        }

        // Chat messages reuse the cached chatEnterAnimation, whose end path scrolls the content
        // rather than running the marquee.
        binding.flyScreenLayout.layout.animation =
            chatEnterAnimation
        chatEnterAnimation.startNow()

      }
      // Gift text is shown in white in the marquee view, with the scroll view hidden, so only one
      // of the two content views is visible.
      if (chatQueue[0] is IM7001Event.Gift7001Model) {
        val chatModel = chatQueue[0] as IM7001Event.Gift7001Model
        ViewUtil.show(binding.flyScreenLayout.layout)
        binding.flyScreenLayout.flyScreenScrollView.visibility = View.GONE
        binding.flyScreenLayout.myMarqueeTextView.visibility = View.VISIBLE
        binding.flyScreenLayout.myMarqueeTextView.text = chatModel.text
        binding.flyScreenLayout.myMarqueeTextView.setTextColor(
            ResourceUtil.getColor(
                R.color.colorWhite
            )
        )
        binding.flyScreenLayout.layout.animation =
            createChatEnterAnimation()
        chatEnterAnimation.startNow()

      }

    }
  }


  /**
   * Builds a new activity slide-in on each call, reading the current screen width.
   */
  private fun createActivityEnterAnimation(): TranslateAnimation {
    val translateAnimation = TranslateAnimation(getScreenWidth().toFloat(), 0f, 0f, 0f)
    translateAnimation.interpolator = LinearInterpolator()
    translateAnimation.duration = 3000

    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      // Once the row is in place, the marquee starts scrolling after 1000 ms and the exit starts
      // at 4500 ms; both delays count from the same moment, so the text scrolls for about 3.5 s
      // before the row leaves.
      override fun onAnimationEnd(animation: Animation?) {
        // This delayed exit is cancelled by clearAll.
        activityExitHandler.postDelayed({
          binding.flyActivityLayout.layout.clearAnimation()
          binding.flyActivityLayout.layout.animation =
              activityExitAnimation
          binding.flyActivityLayout.layout.animation.startNow()
        }, 4500)
        activityExitHandler.postDelayed({
          binding.flyActivityLayout.myMarqueeTextView.startScroll()
        }, 1000)

      }

      override fun onAnimationStart(animation: Animation?) {
        ViewUtil.show(binding.flyActivityLayout.layout)
      }

    })
    return translateAnimation
  }

  /**
   * Chat-row counterpart of createActivityEnterAnimation, used for gifts: the marquee starts at
   * 1000 ms and the exit at 4500 ms, through the shared chatExitAnimation.
   */
  private fun createChatEnterAnimation(): TranslateAnimation {
    val translateAnimation = TranslateAnimation(getScreenWidth().toFloat(), 0f, 0f, 0f)
    translateAnimation.interpolator = LinearInterpolator()
    translateAnimation.duration = 3000

    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
        activityExitHandler.postDelayed({
          binding.flyScreenLayout.layout.clearAnimation()
          binding.flyScreenLayout.layout.animation =
              chatExitAnimation
          binding.flyScreenLayout.layout.animation.startNow()
        }, 4500)
        activityExitHandler.postDelayed({
          binding.flyScreenLayout.myMarqueeTextView.startScroll()
        }, 1000)

      }

      override fun onAnimationStart(animation: Animation?) {
        ViewUtil.show(binding.flyScreenLayout.layout)
      }

    })
    return translateAnimation
  }

  /**
   * Width in pixels from the current display metrics, used as the off-screen start and end offset
   * of every slide.
   */
  private fun getScreenWidth(): Int {
    return ctx.resources.displayMetrics.widthPixels
  }

  fun clearAll() {
    // The queues are emptied before the views are reset, so any exit-end callback or showNext call
    // that follows finds nothing to show.
    chatQueue.clear()
    activityQueue.clear()
    ViewUtil.hide(binding.flyActivityLayout.layout)
    binding.flyActivityLayout.layout.clearAnimation()

    ViewUtil.hide(binding.flyScreenLayout.layout)
    binding.flyScreenLayout.layout.clearAnimation()
    activityExitHandler.removeCallbacksAndMessages(null)
  }


}
