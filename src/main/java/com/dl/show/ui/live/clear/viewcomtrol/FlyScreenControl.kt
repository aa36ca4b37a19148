/*
 * Runs two independent fly-in banners on a live room screen: a chat strip for chat and gift
 * messages, and an activity strip for three kinds of activity message. Each add method appends to
 * its queue and starts the matching show method only when the queue was empty. The show method
 * fills the layout from the head item and attaches a slide-in animation. Its end listener posts
 * delayed steps on activityOutHandler that start the matching slide-out, whose end listener hides
 * the layout, drops the head and calls the show method again, so items run one at a time until the
 * queue is empty. clearAll empties both queues and cancels pending steps.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AppCompatActivity

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.live.model.BaseChatEvent.BaseChatModel
import com.dl.show.ui.live.model.IM6101Event.IM6101Model
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM6102Event.IM6102Model
import com.dl.show.ui.live.model.IM7001Event.Gift7001Model
import com.dl.show.ui.live.model.IM9012Event.IM9012Model
import com.dl.show.ui.live.model.LiveRoomMsgModel.BaseUserInfoModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

import app.user.UserManager
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.banner.RoomJumper
import app.text.html.HtmlImageGetter
import app.gift.bitmap.BubbleHelper
import timber.log.Timber

class FlyScreenControl(val ctx: Context,val binding:FragmentLiveRoomViewBinding) {

    /**
     * Holds BaseChatModel and Gift7001Model items for the chat strip. The head at index 0 is the
     * item on screen, and it stays in the queue until chatOutAnimation ends and removes it.
     */
    private var chatQueue= ArrayList<Any>()
    /**
     * Holds IM6101Model, IM6102Model and IM9012Model items for the activity strip, with the same
     * rule: the head is on screen until activityOutAnimation ends and removes it.
     */
    private var activityQueue= ArrayList<Any>()
    // Holds the delayed steps of both banners so that clearAll can cancel them.
    private val activityOutHandler = Handler(ctx.mainLooper)

    fun addIm6101Message(model: IM6101Model){
        activityQueue.add(model)
        // A size of 1 after the add means the queue was empty and nothing is showing, so display
        // starts at once. At size 2 or more, the current banner's out-animation end reaches this
        // item in turn.
        if (activityQueue.size<=1){
            showActivityMessage()
        }
    }

    fun addIm6102Message(model : IM6102Model){
        activityQueue.add(model)
        // Same queue-then-start rule as addIm6101Message, on the same activity queue.
        if (activityQueue.size<=1){
            showActivityMessage()
        }
    }

    fun addIm9012Message(model: IM9012Model){
        activityQueue.add(model)
        // Same rule again, so all three activity kinds wait in one line, in arrival order.
        if (activityQueue.size<=1){
            showActivityMessage()
        }
    }

    fun addChatMessage(model: BaseChatModel,anchoGroupId:String){
        Timber.d("addFlyScrenn=" + model.userInfo.user_name + "image=" + model.msg)
        // The group id is stored on the model because the click handler set in showChatMessage
        // reads it when the user taps the strip.
        model.anchoGroupId = anchoGroupId
        chatQueue.add(model)
        if (chatQueue.size<=1){
            showChatMessage()
        }
    }

    fun addGiftMessage(model: Gift7001Model){
        // Gifts share chatQueue with chat messages, so a gift waits behind any chat message
        // already queued, and the reverse.
        chatQueue.add(model)
        if (chatQueue.size<=1){
            showChatMessage()
        }
    }

    fun clearAll(){
        // With the queues emptied, any out-animation end that still fires finds size 0, skips
        // removeAt, and showChatMessage or showActivityMessage then shows nothing.
        chatQueue.clear()
        activityQueue.clear()
        ViewUtil.hide(binding.flyActivityLayout.layout)
        binding.flyActivityLayout.layout.clearAnimation()
        ViewUtil.hide(binding.flyScreenLayout.layout)
        binding.flyScreenLayout.layout.clearAnimation()
        // A null token drops every runnable posted on this handler, including the delayed starts
        // of both slide-outs and the marquee scrolls.
        activityOutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Slide-in for chat messages: moves the layout from one screen width to the right back to its
     * place over 3000 ms at constant speed. One instance is reused for every chat message, so its
     * listener runs each time.
     */
    val chatInAnimation: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(),
                0f,
                0f,
                0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    ViewUtil.show(binding.flyScreenLayout.layout)
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // After arrival the strip waits 1500 ms, then the scroll view jumps to its
                    // right end so the tail of a long message is seen. After another 1500 ms the
                    // slide-out starts, for a full cycle of 3000 + 3000 + 1000 = 7000 ms.
                    activityOutHandler.postDelayed({
                        binding.flyScreenLayout.flyScreenScrollView.fullScroll(View.FOCUS_RIGHT)
                        activityOutHandler.postDelayed({
                            // The finished slide-in is detached before the shared out-animation is
                            // attached and started at once.
                            binding.flyScreenLayout.layout.clearAnimation()
                            binding.flyScreenLayout.layout.animation = chatOutAnimation
                            binding.flyScreenLayout.layout.animation.startNow()
                        }, 1500)
                    }, 1500)
                }
            })
        }
        return@lazy translateAnimation
    }


    /**
     * Slide-out shared by both chat paths: moves the layout one screen width to the left over 1000
     * ms.
     */
    val chatOutAnimation: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                0f,
                -screenWidth.toFloat(),
                0f,
                0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
                override fun onAnimationEnd(animation: Animation?) {
                    ViewUtil.hide(binding.flyScreenLayout.layout)
                    binding.flyScreenLayout.layout.clearAnimation()
                    // Resets the scroll view to its left end so the next chat message starts from
                    // its first characters.
                    binding.flyScreenLayout.flyScreenScrollView.fullScroll(View.FOCUS_LEFT)
                    // The size check covers a queue already emptied by clearAll, in which case
                    // showChatMessage finds nothing and the strip stays hidden.
                    if (chatQueue.size>0){
                        chatQueue.removeAt(0)
                    }
                    showChatMessage()
                }
            })
        }
        return@lazy translateAnimation
    }

    /**
     * Slide-in with the same 3000 ms path as the chat one. Its end listener is empty, so it
     * schedules no slide-out itself.
     */
    val activityInAnimation: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(),
                0f,
                0f,
                0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    ViewUtil.show(binding.flyActivityLayout.layout)
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                }
            })
        }
        return@lazy translateAnimation
    }

    /**
     * Slide-out for the activity strip, 1000 ms to the left. Its end removes the head of
     * activityQueue and shows the next item, which keeps the strip cycling.
     */
    val activityOutAnimation: Animation by lazy {
        val translateAnimation = TranslateAnimation(
                0f,
                -screenWidth.toFloat(),
                0f,
                0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
                override fun onAnimationEnd(animation: Animation?) {
                    ViewUtil.hide(binding.flyActivityLayout.layout)
                    binding.flyActivityLayout.layout.clearAnimation()
                    if (activityQueue.size>0){
                        activityQueue.removeAt(0)
                    }
                    showActivityMessage()
                }
            })
        }
        return@lazy translateAnimation
    }

    /**
     * Read from the display metrics on each access. The lazy animations read it only once, on
     * first use, so they keep the width from that moment.
     */
    val screenWidth: Int get() = ctx.resources.displayMetrics.widthPixels

    /**
     * Builds a fresh slide-in for a gift on each call, unlike the shared chatInAnimation. After
     * the 3000 ms arrival, the marquee starts scrolling 1000 ms later and the shared
     * chatOutAnimation starts 4500 ms later, so one gift takes 3000 + 4500 + 1000 = 8500 ms.
     */
    fun buildChatTranslateAnimation():TranslateAnimation{
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(),
                0f,
                0f,
                0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    ViewUtil.show(binding.flyScreenLayout.layout)
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    activityOutHandler.postDelayed({
                        binding.flyScreenLayout.layout.clearAnimation()
                        binding.flyScreenLayout.layout.animation = chatOutAnimation
                        binding.flyScreenLayout.layout.animation.startNow()
                    }, 4500)
                    activityOutHandler.postDelayed({
                        binding.flyScreenLayout.myMarqueeTextView.startScroll()
                    },1000)
                }
            })
        }
        return translateAnimation
    }

    /**
     * Same schedule as buildChatTranslateAnimation, applied to the activity layout and ending with
     * activityOutAnimation, which advances activityQueue.
     */
    fun buildActivityTranslateAnimation():TranslateAnimation{
        val translateAnimation = TranslateAnimation(
                screenWidth.toFloat(),
                0f,
                0f,
                0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    ViewUtil.show(binding.flyActivityLayout.layout)
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    activityOutHandler.postDelayed({
                        binding.flyActivityLayout.layout.clearAnimation()
                        binding.flyActivityLayout.layout.animation = activityOutAnimation
                        binding.flyActivityLayout.layout.animation.startNow()
                    }, 4500)
                    activityOutHandler.postDelayed({
                        binding.flyActivityLayout.myMarqueeTextView.startScroll()
                    },1000)
                }
            })
        }
        return translateAnimation
    }

    /**
     * Shows the head of activityQueue, and does nothing when the queue is empty, which is how the
     * cycle stops. Each branch tests the head's type on its own, fills the shared marquee view and
     * attaches a newly built slide-in.
     */
    fun showActivityMessage(){
        if (activityQueue.size>0){
            if (activityQueue[0] is IM9012Model){
                val itemModel = activityQueue[0] as IM9012Model
                ViewUtil.show(binding.flyActivityLayout.layout)
                binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
                binding.flyActivityLayout.myMarqueeTextView.text = itemModel.msg
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so this branch needs a valid color. The IM6101 branch instead skips null or
                // empty colors.
                binding.flyActivityLayout.myMarqueeTextView.setTextColor(Color.parseColor(itemModel.color))
                // A cate of 1 picks one background image, and every other value, including 0,
                // picks the other.
                binding.flyActivityLayout.myMarqueeTextView.setBackgroundResource(if (itemModel.cate==1) R.mipmap.icon_activity_legou_bg else R.mipmap.icon_activity_legou_qixi_bg)
                binding.flyActivityLayout.layout.animation = buildActivityTranslateAnimation()
                activityInAnimation.startNow()
            }
            if (activityQueue[0] is IM6101Model) {
                val itemModel = activityQueue[0] as IM6101Model
                ViewUtil.show(binding.flyActivityLayout.layout)
                binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
                binding.flyActivityLayout.myMarqueeTextView.text = itemModel.msg?: ""
                // A null or empty color leaves the text color set by the previous banner on this
                // reused view.
                if (!itemModel.color.isNullOrEmpty()) binding.flyActivityLayout.myMarqueeTextView.setTextColor(Color.parseColor(itemModel.color))
                val background_img = itemModel.background_img
                if (background_img != null && background_img.isNotEmpty()) {
                    // background_img is a comma-separated list, so "a.png,b.png" becomes two
                    // entries, and the result of MallTabUtils.findNinePatchUrl on that list goes
                    // to BubbleHelper.
                    val imageList = java.util.ArrayList(background_img.split(","))
                    BubbleHelper.loadBubbleImage(binding.flyActivityLayout.myMarqueeTextView, MallTabUtils.findNinePatchUrl(imageList))
                }
                // The click handler is set again for each banner, so a tap acts on the item being
                // shown. ctx must be an AppCompatActivity, or the cast for the jump throws
                // ClassCastException.
                ViewUtil.throttleClicks(binding.flyActivityLayout.myMarqueeTextView) {
                    itemModel.jump.run {
                        // A jump of 1 opens the room of user_id, a jump of 2 opens url in the web
                        // activity, and any other value makes the tap do nothing.
                        when (this) {
                            1 -> {
                                RoomJumper.jumpToUserId((ctx as AppCompatActivity), 1, 1, itemModel.user_id.toString(), "", "", flag = 1)
                            }
                            2 -> {
                                if (itemModel.url?.isNotEmpty() == true) {
                                    //拼接aid和token
                                    val sb = StringBuffer()
                                    // For a url of "page", the path becomes "/page?aid=0&token="
                                    // followed by the current access token. If the url is null or
                                    // empty, nothing opens.
                                    sb.append("/").append(itemModel.url).apply {
                                        append("?aid=").append("0")
                                        append("&token=").append(UserManager.getAccessToken())
                                    }
                                    BaseWebActivity.start(ctx, itemModel.title?: "", sb.toString(), 0)
                                }
                            }
                            else->{
                            }
                        }
                    }
                }
                binding.flyActivityLayout.layout.animation = buildActivityTranslateAnimation()
                activityInAnimation.startNow()
            }

            // Builds a multi-colored line: each list entry becomes one FONT span, so color
            // "#FF0000" with msg "Hi" gives <FONT color='#FF0000'>Hi</FONT>, and the entries are
            // joined in list order.
            if (activityQueue[0] is IM6102Event.IM6102Model) {
                val itemModel = activityQueue[0] as IM6102Event.IM6102Model
                ViewUtil.show(binding.flyActivityLayout.layout)
                val builder =
                    StringBuilder()
                (0 until itemModel.list.size).forEach {
                    val item = itemModel.list[it]
                    builder.append("<FONT color='").append(item.color).append("'>").append(item.msg).append("</FONT>")
                }
                binding.flyActivityLayout.myMarqueeTextView.visibility = View.VISIBLE
                // With an icon, an img tag for the ConfigModelProvider.getOssUrl() URL plus the
                // icon is appended after the text. HtmlImageGetter gets the same URL so
                // Html.fromHtml can draw the image inline. Without an icon, the text is parsed
                // with no image getter.
                if (itemModel.icon?.isNotEmpty() == true) {
                    builder.append("<img src='${ConfigModelProvider.getOssUrl() + itemModel.icon}").append("'>")
                    val imageGetter = HtmlImageGetter(
                        binding.flyActivityLayout.myMarqueeTextView,
                        ConfigModelProvider.getOssUrl() + itemModel.icon
                    )
                    binding.flyActivityLayout.myMarqueeTextView.text =
                        Html.fromHtml(builder.toString(), imageGetter, null)
                } else {
                    binding.flyActivityLayout.myMarqueeTextView.text = Html.fromHtml(
                        builder.toString()
                    )
                }
                itemModel.background_img?.run {
                    if (isNotEmpty()) {
                        val list =
                            ArrayList(this.split(","))
                        BubbleHelper.loadBubbleImage(
                            binding.flyActivityLayout.myMarqueeTextView,
                            MallTabUtils.findNinePatchUrl(list)
                        )
                    }
                }
                ViewUtil.throttleClicks(binding.flyActivityLayout.myMarqueeTextView) {
                    itemModel.jump.run {
                        // Unlike the IM6101 branch, user_id and url are both checked for null or
                        // empty before jumping, and any other jump value is ignored.
                        when (itemModel.jump) {
                            1 -> {
                                itemModel.user_id?.run {
                                    if (isNotEmpty()) {
                                        RoomJumper.jumpToUserId(
                                            (ctx as AppCompatActivity),
                                            1,
                                            1,
                                            itemModel.user_id.toString(), "", "",
                                            flag = 1)
                                    }
                                }
                            }
                            2 -> {
                                itemModel.url?.run {
                                    if (isNotEmpty()) {
                                        val sb = StringBuffer()
                                        sb.append("/").append(itemModel.url).apply {
                                            append("?aid=").append("0")
                                            append("&token=").append(UserManager.getAccessToken())
                                        }
                                        BaseWebActivity.start(ctx, itemModel.title?: "", sb.toString(), 0)
                                    }
                                }
                            }
                        }

                    }
                }
                binding.flyActivityLayout.layout.animation = buildActivityTranslateAnimation()
                activityInAnimation.startNow()
            }
        }
    }

    /**
     * Shows the head of chatQueue in the chat strip. A chat message uses the scroll view with
     * avatar, name and emoji text plus the shared chatInAnimation. A gift hides the scroll view
     * and shows white marquee text with a newly built animation.
     */
    fun showChatMessage(){
        if (chatQueue.size>0){
            if (chatQueue[0] is BaseChatModel){
                val itemModel = chatQueue[0] as BaseChatModel
                ViewUtil.show(binding.flyScreenLayout.layout)
                binding.flyScreenLayout.myMarqueeTextView.visibility = View.GONE
                binding.flyScreenLayout.flyScreenScrollView.visibility = View.VISIBLE
                // When is_mysteryman is 1, a fixed icon replaces the avatar and a fixed name
                // replaces user_name.
                if (itemModel.userInfo.is_mysteryman==1){
                    binding.flyScreenLayout.headImage.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_mysterious))
                }else{
                    GlideUtil.loadAvatar(ctx, binding.flyScreenLayout.headImage, itemModel.userInfo.image)
                }
                val userInfo: BaseUserInfoModel = itemModel.userInfo
                val user_name = (if (userInfo.is_mysteryman == 1) "神秘人" else userInfo.user_name)
                binding.flyScreenLayout.name.text = "$user_name："
                // Five spaces are appended to the message. A null msg would become the text "null"
                // through toString.
                val message = itemModel.msg.toString() + "     "
                // FaceManager turns emoji codes in the text into images inside content.
                FaceManager.handlerEmojiText(binding.flyScreenLayout.content, message, false)
                ViewUtil.throttleClicks(binding.flyScreenLayout.layout) {
                    // A tap opens the anchor's room, using the group id stored by addChatMessage.
                    RoomJumper.jumpToUserId(ctx as AppCompatActivity, 1, 1, itemModel.anchor_user_id, "", itemModel.anchoGroupId, flag = 1)
                }
                // Attaches the single shared chatInAnimation, whose end listener drives the
                // scroll-right and slide-out steps.
                binding.flyScreenLayout.layout.animation = chatInAnimation
                chatInAnimation.startNow()
            }

            if (chatQueue[0] is Gift7001Model){
                val itemModel = chatQueue[0] as Gift7001Model
                ViewUtil.show(binding.flyScreenLayout.layout)
                // A gift uses the marquee text instead of the scroll view, and its timing comes
                // from the animation built by buildChatTranslateAnimation.
                binding.flyScreenLayout.flyScreenScrollView.visibility = View.GONE
                binding.flyScreenLayout.myMarqueeTextView.visibility = View.VISIBLE
                binding.flyScreenLayout.myMarqueeTextView.text = itemModel.text
                val textColor =
                    ResourceUtil.getColor(R.color.colorWhite)
                binding.flyScreenLayout.myMarqueeTextView.setTextColor(textColor)
                binding.flyScreenLayout.layout.animation = buildChatTranslateAnimation()
                chatInAnimation.startNow()
            }
        }
    }
}
