/*
 * Shows one video post: it reads the post id from the intent and asks DynamicViewModel to load the
 * post. It then shows one of two layouts: the post with an autoplaying video, or a message panel
 * when loading fails or the post is deleted. LiveData observers registered in bindEvents make
 * every screen update. Click handlers wired in loadData send like, unlike, follow, blacklist and
 * navigation requests through DynamicViewModel and UserButViewModel. Like and comment counters are
 * then adjusted locally from their displayed text instead of reloading, and the page stays
 * registered on EventBus from onCreate until onDestroy.
 */
package com.dl.show.ui.personal.dynamic.details

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.statusbar.core.StatusBarConfig
import app.ui.helper.hide
import app.ui.helper.setGoneIf
import app.ui.helper.setVisibleIf
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.common.base.ui.widget.tick.FileUtils as FileUtil
import app.user.UserManager
import app.util.ToastUtil
import app.util.UrlUtil
import app.im.ChatNavigator
import app.banner.RoomJumper
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.ActivityVideoDynamicDetailsBinding
import com.dl.show.ui.personal.dynamic.comment.AddDynamicCommentEvent
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.square.DynamicViewModel
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.autoscrolltextview.ReadMoreTextView
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDynamicDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoDynamicDetailsBinding

    /**
     * Defaults to 0 when the intent carries no "dynamicId" extra; the same id is used to load the
     * post, like it, unlike it and open the comment dialog.
     */
    private var dynamicId: Int = 0

    private lateinit var dynamicViewModel: DynamicViewModel

    private lateinit var butViewModel: UserButViewModel

    /**
     * Reads binding, so it must run after onCreate has inflated the layout; the view models are
     * scoped to this activity, so they survive configuration changes.
     */
    override fun initArgs() {
        clearCache(this)
        binding.jcVideo.backButton.hide()
        binding.jcVideo.tinyBackImageView.hide()
        binding.jcVideo.fullscreenButton.hide()

        dynamicId = intent.getIntExtra("dynamicId", 0)
        StatusBarConfig.with(this).fitsStatusBar(false).init()
        dynamicViewModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun bindEvents() {

        // Second half of the more-menu flow: an imgPopMore tap calls loadUserStart, and its result
        // opens the menu, whose blacklist label is chosen by is_black.
        butViewModel.userStart.observe(this, {

            showPopWindowMore(it.is_black)

        })

        butViewModel.blacklistAddResult.observe(this, {

            ToastUtil.showToast(this, "拉黑成功！")

        })

        butViewModel.blacklistRemoveResult.observe(this, {

            ToastUtil.showToast(this, "取消拉黑成功！")

        })

        dynamicViewModel.followUserResult.observe(this, {

            // Hiding the follow button after success keeps the same follow request from being sent
            // twice.
            binding.imgFollowState.hide()
            ToastUtil.showToast(this, "关注成功！")

        })

        dynamicViewModel.likeResult.observe(this, {

            // Updating the cached detail lets the next like tap take the unlike branch without
            // reloading; the counter moves by one from its shown text, e.g. "12" becomes "13".
            dynamicViewModel.dynamicDetail.value?.is_like = 1
            binding.imgVideoLikePic.setImageResource(R.mipmap.icon_dongtaixiangqing_yidianzan_sl)
            binding.tvLikeNum.text = (binding.tvLikeNum.text.toString().toInt() + 1).toString()

        })

        dynamicViewModel.unlikeResult.observe(this, {

            dynamicViewModel.dynamicDetail.value?.is_like = 0
            binding.imgVideoLikePic.setImageResource(R.mipmap.icon_dongtaixiangqing_weidianzan_sl)
            binding.tvLikeNum.text = (binding.tvLikeNum.text.toString().toInt() - 1).toString()

        })

        // Two observers are registered on dynamicDetailError and both run on each error: this one
        // shows a toast, and the next swaps to the message panel with the same text.
        dynamicViewModel.dynamicDetailError.observe(this, {

            ToastUtil.showToast(this, it.msg)

        })

        dynamicViewModel.dynamicDetailError.observe(this, {

            binding.mLinVideoDynamicRoot.hide()
            binding.mLinVideoDynamicStart.show()

            binding.tvVideoDynamicDetailsMsg.text = it.msg

        })

        dynamicViewModel.dynamicDetail.observe(this, {

            // A deleted post shows only the message panel, whatever its other fields hold.
            if (it.is_delete > 0) {

                binding.mLinVideoDynamicRoot.hide()
                binding.mLinVideoDynamicStart.show()

                binding.tvVideoDynamicDetailsMsg.text = "用户动态已删除"
            } else {

                binding.mLinVideoDynamicRoot.show()
                binding.mLinVideoDynamicStart.hide()
                binding.tvVideoDynamicDetailsMsg.hide()

                // User ids are compared as strings; on one's own post the more-menu and follow
                // button are hidden, since blacklisting or following oneself makes no sense.
                if (UserManager.instance.safeUserId == it.user_id.toString()) {

                    binding.imgPopMore.hide()
                    binding.imgFollowState.hide()

                } else {

                    binding.imgPopMore.show()
                    // The follow button is gone when is_follow is 1.
                    binding.imgFollowState.setGoneIf { it.is_follow == 1 }

                }
                binding.imgOfficialLogo.setVisibleIf { it.is_official == 1 }

                binding.imgVideoLikePic.setImageResource(
                    if (it.is_like <= 0) R.mipmap.icon_dongtaixiangqing_weidianzan_sl
                    else R.mipmap.icon_dongtaixiangqing_yidianzan_sl)

                // The live badge and the enter-room row appear only when both user_type and
                // live_status are positive.
                binding.imgVideoLiveStatus.setVisibleIf { (it.user_type > 0 && it.live_status > 0) }
                binding.mLinVideoEnterLiveRoom.setVisibleIf { (it.user_type > 0 && it.live_status > 0) }

                binding.tvUserName.text = it.user_name ?: ""

                binding.tvWatchNum.text = it.watch_num.toString()

                binding.tvLikeNum.text = it.like_num.toString()
                binding.tvCommentNum.text = it.comment_num.toString()

                GlideUtil.loadAvatar(this, binding.imgUserPic, it.user_image, 0)

                // Only the first url is played; releasing all players before setUp keeps a single
                // video active, and the thumbnail is loaded from the same prefixed address.
                if (it.url.size > 0) {

                    JCVideoPlayer.releaseAllVideos()
                    binding.jcVideo.setUp(UrlUtil.instance.addUrlPrefix(it.url[0], ConfigModelProvider.instance.ossUrl), 0, "")
                    GlideUtil.loadFirstFrame(this, binding.jcVideo.thumbImageView, UrlUtil.instance.addUrlPrefix(it.url[0], ConfigModelProvider.instance.ossUrl))
                    binding.jcVideo.startVideo()

                }

                setDynamicContent(this, binding.tvDynamicContent, it.content, it.topic, it.topic_id)

            }

        })

    }

    /**
     * Starts the load and then wires the click handlers; each handler reads dynamicDetail.value
     * when tapped, so it sees the latest loaded post.
     */
    override fun loadData() {

        dynamicViewModel.loadDynamicDetail(this, dynamicId, false)

        binding.binToolbar.setNavigationOnClickListener {

            finish()

        }

        binding.binToolbarVideo.setNavigationOnClickListener {

            finish()

        }

        binding.imgPopMore.throttleClicks {

            butViewModel.loadUserStart(this, dynamicViewModel.dynamicDetail.value?.user_id.toString(), false)

        }

        binding.imgFollowState.throttleClicks {

            dynamicViewModel.followUser(this, dynamicViewModel.dynamicDetail.value?.user_id.toString(), true)

        }

        binding.imgUserPic.throttleClicks {

            // The avatar passes the post's current live_status (0 before loading), while the
            // enter-room row below always passes 1 because it is visible only when the user is
            // live.
            RoomJumper.jumpToLive(this, dynamicViewModel.dynamicDetail.value?.live_status ?: 0, 1, dynamicViewModel.dynamicDetail.value?.user_id ?: 0)

        }

        binding.mLinVideoEnterLiveRoom.throttleClicks {

            RoomJumper.jumpToLive(this, 1, 1, dynamicViewModel.dynamicDetail.value?.user_id ?: 0)

        }

        binding.imgVideoLikePic.throttleClicks {

            // Unliking asks for confirmation first, while liking is sent at once; only is_like
            // equal to 1 counts as liked here.
            if (dynamicViewModel.dynamicDetail.value?.is_like == 1) {

                CommonQuadraticConfirmDialogFragment(
                    this,
                    "确定取消点赞吗？",
                    "取消",
                    "确定",
                    {},
                    {

                        dynamicViewModel.unlikeDynamic(this, dynamicId, 0, false)

                    }
                ).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")

            } else {

                dynamicViewModel.likeDynamic(this, dynamicId, 0, false)

            }

        }

        binding.mLinDynamicComment.throttleClicks {
            DynamicCommentDialogFragment(this, dynamicId).show(supportFragmentManager, "DynamicCommentDialogFragment")
        }

    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicCommentSuccessEvent(event: AddDynamicCommentEvent) {
        // A positive type adds one comment and any other type removes one, e.g. "5" becomes "6"
        // for type 1 and "4" for type 0.
        if (event.type > 0) {
            binding.tvCommentNum.text = (binding.tvCommentNum.text.toString().toInt() + 1).toString()
        } else {
            binding.tvCommentNum.text = (binding.tvCommentNum.text.toString().toInt() - 1).toString()
        }
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the layout is built, and unregistered in onDestroy, so comment events
        // can reach dynamicCommentSuccessEvent for the whole life of the page.
        EventBus.getDefault().register(this)
        binding = ActivityVideoDynamicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page for good goes through JCVideoPlayer.releaseAllVideos(), the same call onDestroy makes;
        // a plain pause takes the other branch so the player is kept.
        if (isFinishing) {
            JCVideoPlayer.releaseAllVideos()
        } else {
            binding.jcVideo.pauseVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        JCVideoPlayer.releaseAllVideos()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Deletes the app cache directory and clears Glide's caches. Glide's disk cache must be
     * cleared off the main thread, hence the worker thread. Its memory cache must be cleared on
     * the main thread, which the Looper check guards.
     */
    fun clearCache(context: Context) {
        runOnUiThread(Runnable {
            FileUtil.deleteDir(context.cacheDir)
            Thread {
                Glide.get(this).clearDiskCache()
            }.start()
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) { //判断当前代码是否运行在主线程
                    Glide.get(this).clearMemory()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun setDynamicContent(
        ctx: Context,
        tvDynamicContent: ReadMoreTextView,
        content: String?,
        topic: String?,
        topicId: Int
    ) {
        // The topic is placed in front of the content, and nulls become empty text, e.g. topic
        // "#a#" and content "hi" give "#a#hi".
        val mContent = (topic ?: "") + (content ?: "")
        // Because the topic is a prefix, this returns 0, so the span covers 0 to 3 in the example;
        // an empty topic gives a zero-length span.
        val topicStart = mContent.indexOf(topic ?: "", 0, false)
        val mSpanBuilder = SpannableStringBuilder(mContent)
        // The topic text is drawn in the accent colour without underline, and tapping it opens
        // SubjectTalkDynamicDetailsActivity for topicId.
        val topicClick = object : ClickableSpan() {
            override fun updateDrawState(paint: TextPaint) {
                paint.color = ContextCompat.getColor(ctx, R.color.color_FF3059)
                paint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                SubjectTalkDynamicDetailsActivity.start(ctx, topicId)
            }
        }
        mSpanBuilder.setSpan(
            topicClick,
            topicStart,
            topicStart + (topic?.length ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        //匹配表情
        val pattern = Pattern.compile("\\[(\\S+?)\\]")
        // Matches the shortest bracketed run without whitespace, such as "[smile]", across the
        // whole text including the topic; the brackets are part of the cache key, and keys with no
        // cached drawable stay as plain text.
        val matcher = pattern.matcher(mContent)
        while (matcher.find()) {
            val key = matcher.group()
            val bitmap = FaceManager.drawableCache[key]
            if (bitmap != null) {
                val span = ImageSpan(ctx, bitmap)
                val start = matcher.start()
                val end = matcher.end()
                mSpanBuilder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // Text longer than 35 characters goes to the ReadMoreTextView; for example, a 6-character
        // topic plus 30 characters of content makes 36. It writes to binding's views rather than
        // the tvDynamicContent parameter.
        if (mContent.length > 35) {
            binding.tvDynamicContent.show()
            binding.tvDyVideoNativeContent.hide()
            // LinkMovementMethod is needed for the topic's ClickableSpan to get taps, and a
            // highlightColor of 0 removes the tint shown on press.
            binding.tvDynamicContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvDynamicContent.highlightColor = 0
            binding.tvDynamicContent.text = mSpanBuilder
        } else {
            binding.tvDynamicContent.hide()
            binding.tvDyVideoNativeContent.show()
            binding.tvDyVideoNativeContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvDyVideoNativeContent.highlightColor = 0
            binding.tvDyVideoNativeContent.text = mSpanBuilder
        }


    }

    /**
     * Item 0 opens the report page and item 1 toggles the blacklist: removal is sent at once,
     * while adding first asks for confirmation.
     */
    private fun showPopWindowMore(isBlack: Int) {

        BottomPopWindowUtils.showPopWindow(
            this,
            arrayListOf(
                "举报",
                if (isBlack == 1) "取消拉黑" else "拉黑"
            ),
            object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(
                    mPop: BottomPopWindowUtils,
                    view: PopupWindow,
                    position: Int
                ) {
                    when (position) {
                        0 -> {
                            ChatNavigator.openReportPage(
                                dynamicViewModel.dynamicDetail.value?.user_id.toString(),
                                dynamicViewModel.dynamicDetail.value?.user_name
                            )
                        }
                        1 -> {
                            if (isBlack == 1) {
                                butViewModel.removeBlacklist(this@VideoDynamicDetailsActivity,
                                    UserManager.instance.safeUserId,
                                    dynamicViewModel.dynamicDetail.value?.user_id.toString(),
                                    false
                                )
                            } else {
                                CommonQuadraticConfirmDialogFragment(
                                    this@VideoDynamicDetailsActivity,
                                    "拉黑后，TA不能进入你的直播间，不能互相关注、私信、评论、PK等",
                                    "取消",
                                    "拉黑",
                                    {},
                                    {
                                        butViewModel.addBlacklist(
                                            this@VideoDynamicDetailsActivity,
                                            UserManager.instance.safeUserId,
                                            dynamicViewModel.dynamicDetail.value?.user_id.toString(),
                                            false
                                        )
                                    }
                                ).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
                            }
                        }
                    }
                    // The popup closes after any choice; the confirm dialog, if any, is shown on
                    // its own through supportFragmentManager.
                    view.dismiss()
                }
            }
        )
    }

    companion object

}
