/*
 * Shows one image post: the post id comes from the intent, DynamicViewModel loads the detail, and
 * the screen is built when the detail LiveData emits. It shows a ViewPager of images that advances
 * on its own, a page counter, user info, like, watch and comment counts, and the post text with a
 * tappable topic and inline emoji images. Taps on like, follow, more, avatar and live entry go
 * through throttled click handlers to the two view models or to navigation helpers. Their result
 * LiveData patch icons and counts in place, and AddDynamicCommentEvent on EventBus adjusts the
 * comment count. Shared state is currentPage, the adapter and the auto-scroll runnable pending on
 * the handler.
 */
package com.dl.show.ui.personal.dynamic.details

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ToastUtil
import app.util.UrlUtil
import app.common.core.widget.preview.bean.ImageInfo
import app.banner.RoomJumper
import app.im.ChatNavigator
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.ActivityImgDynamicDetailsBinding
import com.dl.show.ui.personal.dynamic.comment.AddDynamicCommentEvent
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.square.DynamicViewModel
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.bigpicture.ImagePreview
import com.hn.common.widget.bigpicture.ImagePreviewAdapter
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImgDynamicDetailsActivity : BaseActivity() {
    /**
     * Post id read in initArgs; stays 0 when the intent carries no "dynamicId" extra, and that 0
     * is still sent to loadDynamicDetail.
     */
    private var dynamicId = 0
    private lateinit var dynamicViewModel: DynamicViewModel
    private lateinit var butViewModel: UserButViewModel
    /**
     * Index of the image on screen, shared by the page listener, the auto-scroll runnable and the
     * counter; it persists across detail emissions, so a rebuilt pager reopens on the same image.
     */
    private var currentPage: Int = 0
    private var previewAdapter: ImagePreviewAdapter? = null
    private lateinit var binding: ActivityImgDynamicDetailsBinding
    /**
     * Replaced by a new list on every buildImageInfoList call.
     */
    private lateinit var imageInfoList: ArrayList<ImageInfo>
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so the runnable may touch views.
     */
    private val handler = Handler()
    /**
     * Must be assigned by startAutoScroll before stopAutoScroll reads it, or the lateinit access
     * throws.
     */
    private lateinit var runnable: Runnable

    /**
     * Span for the topic prefix of the post text: a tap opens SubjectTalkDynamicDetailsActivity
     * for topicId, and it draws in R.color.color_FF3059 with no underline.
     */
    class TopicClickableSpan(private val context: Context, private val topicId: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            SubjectTalkDynamicDetailsActivity.start(context, topicId)
        }

        override fun updateDrawState(paint: TextPaint) {
            paint.color = ContextCompat.getColor(context, R.color.color_FF3059)
            paint.isUnderlineText = false
        }

    }

    override fun initArgs() {
        this.dynamicId = intent.getIntExtra("dynamicId", 0)
        // statusBarDarkFont(false) keeps light status bar icons.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // ViewModelProvider(this) scopes both view models to this activity, so they outlive
        // configuration changes.
        dynamicViewModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
    }

    override fun initView() {
        // ImagePreview is a shared singleton; onResume applies the same two settings again each
        // time the screen returns to the front.
        ImagePreview.getInstance().setShowIndicator(false)
        ImagePreview.getInstance().setShowDownButton(false)
    }

    override fun bindEvents() {
        // userStart is the reply to loadUserStart from the more button; its is_black flag picks
        // the menu's blacklist label.
        butViewModel.userStart.observe(this) {
            showMoreMenu(it.is_black)
        }
        butViewModel.blacklistAddResult.observe(this) {
            ToastUtil.showToast(this,"拉黑成功！")
        }
        butViewModel.blacklistRemoveResult.observe(this) {
            ToastUtil.showToast(this,"取消拉黑成功！")
        }
        // Following succeeded, so the follow square and its word are hidden together.
        dynamicViewModel.followUserResult.observe(this) {
            ViewUtil.hide(binding.imgFollowState)
            binding.root.findViewById<View>(R.id.followWord).visibility = binding.imgFollowState.visibility
            ToastUtil.showToast(this,"关注成功！")
        }
        // is_like is set on the cached detail so the next tap offers unlike; the count is bumped
        // by parsing the label, e.g. "12" becomes "13", and toInt throws if the label is not a
        // plain integer.
        dynamicViewModel.likeResult.observe(this) {
            dynamicViewModel.dynamicDetail.value?.is_like = 1
            binding.imgLikePic.setImageResource(R.mipmap.icon_dongtaixiangqing_yidianzan_sl)
            binding.tvLikeNum.text = (binding.tvLikeNum.text.toString().toInt() + 1).toString()
        }
        dynamicViewModel.unlikeResult.observe(this) {
            dynamicViewModel.dynamicDetail.value?.is_like = 0
            binding.imgLikePic.setImageResource(R.mipmap.icon_dongtaixiangqing_weidianzan_sl)
            binding.tvLikeNum.text = (binding.tvLikeNum.text.toString().toInt() - 1).toString()
        }
        // Load failure swaps the content for the message view and shows the error's msg.
        dynamicViewModel.dynamicDetailError.observe(this) {
            ViewUtil.hide(binding.mLinImgDynamicRoot)
            ViewUtil.show(binding.mLinImgDynamicStart)
            ViewUtil.show(binding.tvImgDynamicDetailsMsg)
            binding.tvImgDynamicDetailsMsg.text = it.msg
        }
        // Main renderer for a loaded post; the whole body sits in try, so an exception in any step
        // is printed and the remaining steps for that emission are skipped.
        dynamicViewModel.dynamicDetail.observe(this) { dynamicDetailEntity ->
            try {
                // A deleted post (is_delete > 0) gets the same message view as a load error, with
                // a fixed text.
                if (dynamicDetailEntity.is_delete > 0){
                    ViewUtil.hide(binding.mLinImgDynamicRoot)
                    ViewUtil.show(binding.mLinImgDynamicStart)
                    ViewUtil.show(binding.tvImgDynamicDetailsMsg)
                    binding.tvImgDynamicDetailsMsg.text = "用户动态已删除"
                } else {
                    ViewUtil.show(binding.mLinImgDynamicRoot)
                    ViewUtil.hide(binding.mLinImgDynamicStart)
                    ViewUtil.hide(binding.tvImgDynamicDetailsMsg)
                    // Ids are compared as strings; on one's own post the more and follow squares
                    // are hidden.
                    if (UserManager.instance.getSafeUserId() == dynamicDetailEntity.user_id.toString()) {
                        ViewUtil.hide(binding.imgPopMore)
                        ViewUtil.hide(binding.imgFollowState)
                    } else {
                        ViewUtil.show(binding.imgPopMore)
                        // setGoneIf hides the follow square when is_follow is 1.
                        ViewUtil.setGoneIf(binding.imgFollowState) {
                            dynamicDetailEntity.is_follow == 1
                        }
                    }
                    // Each square's word (更多, 关注) shows and hides with it.
                    binding.root.findViewById<View>(R.id.moreWord).visibility = binding.imgPopMore.visibility
                    binding.root.findViewById<View>(R.id.followWord).visibility = binding.imgFollowState.visibility
                    ViewUtil.setVisibleIf(binding.imgOfficialLogo) {
                        dynamicDetailEntity.is_official == 1
                    }
                    // is_like of 0 or less shows the not-liked icon.
                    binding.imgLikePic.setImageResource(
                        if (dynamicDetailEntity.is_like <= 0) R.mipmap.icon_dongtaixiangqing_weidianzan_sl else R.mipmap.icon_dongtaixiangqing_yidianzan_sl
                    )
                    // The live badge and the enter-room button share one rule: user_type > 0 and
                    // live_status > 0.
                    ViewUtil.setVisibleIf(binding.imgLiveStatus) {
                        dynamicDetailEntity.user_type > 0 && dynamicDetailEntity.live_status > 0
                    }
                    ViewUtil.setVisibleIf(binding.mLinImgEnterLiveRoom) {
                        dynamicDetailEntity.user_type > 0 && dynamicDetailEntity.live_status > 0
                    }
                    binding.tvUserName.text = dynamicDetailEntity.user_name ?: ""
                    binding.tvWatchNum.text = dynamicDetailEntity.watch_num.toString()
                    binding.tvLikeNum.text = dynamicDetailEntity.like_num.toString()
                    binding.tvCommentNum.text = dynamicDetailEntity.comment_num.toString()

                    //加载头像
                    GlideUtil.loadAvatar(this, binding.imgUserPic, dynamicDetailEntity.user_image, 0)

                    //创建图片Info
                    binding.tvIndicator.text = String.format(
                        "%1\$s/%2\$s",
                        currentPage + 1,
                        "" + buildImageInfoList(dynamicDetailEntity.url).size
                    )
                    // The adapter and the counter each build their own list from the same URLs;
                    // with 3 URLs on page 0 the counter reads "1/3".
                    previewAdapter = ImagePreviewAdapter(this, buildImageInfoList(dynamicDetailEntity.url))
                    binding.viewPager.adapter = previewAdapter
                    // Restores the page kept in currentPage after the adapter is replaced.
                    binding.viewPager.currentItem = currentPage
                    // Forwards every callback to ImagePreview's listener when one is set, and ties
                    // auto-scroll to the drag state.
                    binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            if (ImagePreview.getInstance().getPageChangeListener() != null) {
                                ImagePreview.getInstance().getPageChangeListener().onPageScrollStateChanged(state)
                            }
                            // The runnable does not repost itself; the next advance is scheduled
                            // when the scroll it started settles back to idle, while a user drag
                            // stops the countdown.
                            if (state == ViewPager.SCROLL_STATE_IDLE) {
                                startAutoScroll()
                            } else {
                                stopAutoScroll()
                            }
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            if (ImagePreview.getInstance().getPageChangeListener() != null) {
                                ImagePreview.getInstance().getPageChangeListener().onPageScrolled(position, positionOffset, positionOffsetPixels)
                            }
                        }

                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Manual and automatic page changes both update currentPage, so the
                            // runnable resumes from the image now shown.
                            currentPage = position
                            if (ImagePreview.getInstance().getPageChangeListener() != null) {
                                ImagePreview.getInstance().getPageChangeListener().onPageSelected(position)
                            }
                            binding.tvIndicator.text = String.format(
                                "%1\$s/%2\$s",
                                currentPage + 1,
                                "" + buildImageInfoList(dynamicDetailEntity.url).size
                            )
                        }
                    })
                    // Drops the pending advance and posts a fresh one, restarting the three-second
                    // countdown for the new content.
                    stopAutoScroll()
                    startAutoScroll()
                    bindContent(this, binding.tvDynamicContent, dynamicDetailEntity.content, dynamicDetailEntity.topic, dynamicDetailEntity.topic_id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // The countdown starts before data arrives; if it fires while previewAdapter is null,
        // currentPage is unchanged and the pager is just set to it.
        startAutoScroll()

        // The result arrives through the dynamicDetail or dynamicDetailError observers set up in
        // bindEvents.
        dynamicViewModel.loadDynamicDetail(this, dynamicId, false)

        // Both toolbars close the screen.
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.binToolbarImg.setNavigationOnClickListener {
            finish()
        }

        //更多选项
        ViewUtil.throttleClicks(binding.imgPopMore) {
            // Fetches the author's blacklist state; the userStart observer then opens the menu.
            butViewModel.loadUserStart(this, dynamicViewModel.dynamicDetail.value?.user_id.toString(), false)
        }

        //关注用户
        ViewUtil.throttleClicks(binding.imgFollowState) {
            dynamicViewModel.followUser(this, dynamicViewModel.dynamicDetail.value?.user_id.toString(), true)
        }
        //用户头像
        ViewUtil.throttleClicks(binding.imgUserPic) {
            // Passes the author's live_status, or 0 before the detail loads, with the author's id.
            RoomJumper.jumpToLive(this, dynamicViewModel.dynamicDetail.value?.live_status ?: 0, 1, dynamicViewModel.dynamicDetail.value?.user_id ?: 0)
        }
        //进入直播间
        ViewUtil.throttleClicks(binding.mLinImgEnterLiveRoom) {
            // Passes 1 as the status, since this button is only visible while the author is live.
            RoomJumper.jumpToLive(this, 1, 1, dynamicViewModel.dynamicDetail.value?.user_id ?: 0)
        }
        //点赞或取消点赞
        ViewUtil.throttleClicks(binding.imgLikePic) {
            // Unliking needs confirmation through the dialog's second action, while liking is
            // immediate; the first action does nothing.
            if (dynamicViewModel.dynamicDetail.value?.is_like == 1) {
                CommonQuadraticConfirmDialogFragment(
                    this,
                    "确定取消点赞吗？",
                    "取消",
                    "确定",
                    {
                    },
                    {
                        dynamicViewModel.unlikeDynamic(this, dynamicId, 0, false)
                    }).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
            } else {
                dynamicViewModel.likeDynamic(this, dynamicId, 0, false)
            }
        }
        // Comments added or removed in the dialog come back as AddDynamicCommentEvent.
        ViewUtil.throttleClicks(binding.mLinDynamicComment) {
            DynamicCommentDialogFragment(this, dynamicId).show(supportFragmentManager, "DynamicCommentDialogFragment")
        }
    }

    /**
     * Maps each relative URL to an ImageInfo whose picUrl and thumbUrl are both the same URL after
     * addUrlPrefix with ConfigModelProvider.ossUrl; an empty list gives an empty result.
     */
    fun buildImageInfoList(imageList: ArrayList<String>): ArrayList<ImageInfo> {
        imageInfoList = ArrayList()
        imageInfoList.clear()
        for (i in imageList.indices) {
            val info = ImageInfo()
            info.picUrl = UrlUtil.addUrlPrefix(imageList[i], ConfigModelProvider.ossUrl)
            info.thumbUrl = UrlUtil.addUrlPrefix(imageList[i], ConfigModelProvider.ossUrl)
            imageInfoList.add(info)
        }
        return imageInfoList
    }

    /**
     * Builds the text as topic followed by content and makes the topic clickable at the index
     * where it is found. For topic "#Cat" and content "hi" the text is "#Cathi" and the span
     * covers 0 to 4. A null topic gives an empty prefix, index 0 and a zero-length span.
     */
    fun bindContent(ctx: Context, tvDynamicContent: TextView, content: String?, topic: String?, topicId: Int) {
        val originText = "${topic ?: ""}${content ?: ""}"
        val topicIndex = originText.indexOf(topic ?: "", startIndex = 0, ignoreCase = false)
        val spannableStringBuilder = SpannableStringBuilder(originText)
        spannableStringBuilder.setSpan(TopicClickableSpan(ctx, topicId), topicIndex, topicIndex + (topic?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //此处添加正则表达式
        val pattern = "\\[(\\S+?)\\]"
        //建立正则表达式
        val p = java.util.regex.Pattern.compile(pattern)
        //建立正则表达式搜索现有的文本
        val m = p.matcher(originText)
        //替换所有的表情图片
        while (m.find()) {
            // The lazy pattern matches each bracketed token without whitespace separately, so
            // "[a][b]" yields two tokens; tokens missing from FaceManager.drawableCache stay as
            // text.
            val tempText = m.group()
            val drawable = FaceManager.drawableCache.get(tempText)
            if (drawable != null) {
                spannableStringBuilder.setSpan(ImageSpan(ctx, drawable), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // Text longer than 35 characters goes to tvDynamicContent, and 35 or fewer to
        // tvDyImgNativeContent. Both get LinkMovementMethod so the topic span receives taps, plus
        // a transparent highlight so a tap leaves no colored block.
        if (originText.length > 35) {
            //超过35个字符的显示方式
            ViewUtil.show(binding.tvDynamicContent)
            ViewUtil.hide(binding.tvDyImgNativeContent)
            binding.tvDynamicContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvDynamicContent.highlightColor = Color.TRANSPARENT
            binding.tvDynamicContent.text = spannableStringBuilder
        } else {
            //normal
            ViewUtil.hide(binding.tvDynamicContent)
            ViewUtil.show(binding.tvDyImgNativeContent)
            binding.tvDyImgNativeContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvDyImgNativeContent.highlightColor = Color.TRANSPARENT
            binding.tvDyImgNativeContent.text = spannableStringBuilder
        }
    }

    private fun showMoreMenu(blackStatus: Int) {
        // Position 0 is report, position 1 toggles the blacklist, with its label chosen by
        // blackStatus.
        val menuItems = mutableListOf("举报", if (blackStatus == 1) "取消拉黑" else "拉黑")
        // On the JVM mutableListOf returns a java.util.ArrayList, so this cast succeeds.
        BottomPopWindowUtils.showPopWindow(this, menuItems as ArrayList<String>, object : BottomPopWindowUtils.OnPopItemSelectedListener {
            override fun onPopItemSelected(mPop: BottomPopWindowUtils, view: PopupWindow, position: Int) {
                when (position) {
                    0 -> {
                        ChatNavigator.openReportPage(dynamicViewModel.dynamicDetail.value?.user_id.toString(), dynamicViewModel.dynamicDetail.value?.user_name)
                    }
                    1 -> {
                        // Removal from the blacklist happens at once; adding goes through a
                        // confirmation dialog whose second action does the call.
                        if (blackStatus == 1) {
                            butViewModel.removeBlacklist(this@ImgDynamicDetailsActivity, UserManager.instance.safeUserId, dynamicViewModel.dynamicDetail.value?.user_id.toString(), false)
                        } else {
                            CommonQuadraticConfirmDialogFragment(
                                this@ImgDynamicDetailsActivity,
                                "拉黑后，TA不能进入你的直播间，不能互相关注、私信、评论、PK等",
                                "取消",
                                "拉黑",
                                {
                                },
                                {
                                    butViewModel.addBlacklist(this@ImgDynamicDetailsActivity, UserManager.instance.safeUserId, dynamicViewModel.dynamicDetail.value?.user_id.toString(), false)

                                }).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
                        }
                    }
                }
                // The popup closes after any choice, including when a confirmation dialog is still
                // open.
                view.dismiss()
            }
        })
    }

    /**
     * Runs on the main thread because it edits a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicCommentSuccessEvent(event: AddDynamicCommentEvent) {
        // A positive type counts as an added comment and anything else as a removed one, adjusting
        // the shown number by one.
        if (event.type > 0) {
            binding.tvCommentNum.text = (binding.tvCommentNum.text.toString().toInt() + 1).toString()
        } else {
            binding.tvCommentNum.text = (binding.tvCommentNum.text.toString().toInt() - 1).toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach the screen only while it
        // exists.
        EventBus.getDefault().register(this)
        binding = ActivityImgDynamicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * Each call replaces runnable, so stopAutoScroll removes only the one posted last.
     */
    private fun startAutoScroll() {
        runnable = Runnable {
            if (null != previewAdapter) {
                // Wraps at the end: with 3 images, page 2 steps to 3, which equals the count, so
                // it becomes 0.
                currentPage += 1
                val count: Int = previewAdapter!!.getCount()
                if (currentPage == count) {
                    currentPage = 0
                }
            }
            binding.viewPager.setCurrentItem(currentPage)
        }
        handler.postDelayed(runnable, 3000)
    }

    private fun stopAutoScroll() {
        handler.removeCallbacks(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending post so no scheduled advance touches the views after destruction.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // Reapplies the singleton preview settings in case they changed while this screen was in
        // the background.
        super.onResume()
        ImagePreview.getInstance().setShowIndicator(false)
        ImagePreview.getInstance().setShowDownButton(false)
    }

}
