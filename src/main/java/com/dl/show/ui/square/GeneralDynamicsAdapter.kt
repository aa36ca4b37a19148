package com.dl.show.ui.square

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorberix.live.show.R
import com.dl.show.ui.personal.dynamic.BigImgDynamicAdapter
import com.dl.show.ui.personal.dynamic.ImgDynamicAdapter
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.dynamic.details.WxVideoDynamicDetailsActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.widget.state.StateListener
import app.ui.helper.ViewUtil
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDynamicDetailsActivity
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import app.banner.TimeUtils
import app.user.UserManager
import java.util.regex.Pattern

class GeneralDynamicsAdapter(context: Context) : RecyclerArrayAdapter<DynamicDetailEntity>(context) {

    private lateinit var viewModel: DynamicViewModel
    private lateinit var dynamicListener: StateListener
    private var displayMode = 0

    private val picOneType = 1
    private val picTwoType = 2
    private val picThreeType = 3
    private val picFourType = 4
    private val picManyType = 5
    private var textType = 0
    private val videoType = 6

    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }

    fun setSharedViewModel(dynamicViewModel: DynamicViewModel) {
        viewModel = dynamicViewModel
    }

    fun setDynamicListener(butListener: StateListener) {
        dynamicListener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == textType) {
            TextPersonViewHolder(parent)
        } else if (viewType == videoType) {
            VideoPersonViewHolder(parent)
        } else if (viewType == picOneType) {
            PicOnePersonViewHolder(parent)
        } else if (viewType == picTwoType || viewType == picFourType) {
            // two and four images share the two-column grid
            PicTwoPersonViewHolder(parent)
        } else {
            PicMultiplePersonViewHolder(parent)
        }
    }

    override fun getViewType(position: Int): Int {
        // items without images are shown as text
        if (getItem(position).url == null || getItem(position).url.isEmpty()) {
            return textType
        }
        if (getItem(position).type == 2) {
            return videoType
        }
        return when (getItem(position).url.size) {
            1 -> {
                picOneType
            }
            2 -> {
                picTwoType
            }
            4 -> {
                picFourType
            }
            else -> {
                picManyType
            }
        }
    }

    inner class PicTwoPersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_img) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                imageListView.layoutManager = object : GridLayoutManager(context, 2) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val adapter = BigImgDynamicAdapter(context)
                adapter.replace(data.url)
                imageListView.adapter = adapter
                adapter.setOnItemClickedListener(object : BigImgDynamicAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImageList(data.url)
                            .setIndex(position)
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .start()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class TextPersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_text) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinTxtRootView)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                ViewUtil.throttleClicks(contentLayout) {
                    if (context is AppCompatActivity) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        DynamicCommentDialogFragment(context, data.id).show((context as AppCompatActivity).supportFragmentManager, "DynamicCommentDialogFragment")
                    }
                }
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class VideoPersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_video) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val playerView: RoundedImageView = `$`(R.id.detail_player)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                if (data.url.isNotEmpty()) {
                    GlideUtil.loadVerticalImage(context, playerView, data.url[0])
                    ViewUtil.throttleClicks(contentLayout) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        WxVideoDynamicDetailsActivity.start(context, data.url[0], data.id)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class PicOnePersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_one_img) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val imageView: RoundedImageView = `$`(R.id.imgDynamicOne)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                if (data.url.isNotEmpty()) {
                    GlideUtil.loadVerticalImage(context, imageView, data.url[0])
                    ViewUtil.throttleClicks(contentLayout) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImage(data.url[0])
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class PicMultiplePersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_img) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                imageListView.layoutManager = object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val adapter: RecyclerArrayAdapter<String> = ImgDynamicAdapter(context)
                adapter.addAll(data.url)
                imageListView.adapter = adapter
                adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImageList(data.url)
                            .setIndex(position)
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .start()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}

fun setDynamicContent(
    ctx: Context,
    tvDynamicContent: TextView,
    content: String?,
    topic: String?,
    topicId: Int,
    currentPosition: Int
) {
    val string = "${topic ?: ""}${content ?: ""}"
    // The topic is the prefix, so start is 0 when a topic is present. For topic "#Cats#" and
    // content "hi [smile]", the string is "#Cats#hi [smile]" and the span covers 0..6. With a null
    // topic, indexOf("") returns 0 and the span is empty.
    val start = string.indexOf(topic ?: "", 0)
    val spannable = SpannableStringBuilder(string)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clicking the topic does nothing when currentPosition equals topicId, so the detail
            // page for that topic is not opened again from inside itself.
            if (currentPosition == topicId) return // 防止递归
            //点击话题跳转到详情
            SubjectTalkDynamicDetailsActivity
                .start(ctx, topicId)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(ctx, R.color.color_FF3059)
            ds.isUnderlineText = false
        }
    }, start, start + (topic?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The lazy match turns "[a][b]" into two tokens, "[a]" and "[b]". Brackets that contain
    // whitespace never match. The whole string is scanned, including the topic.
    val p = Pattern.compile("\\[(\\S+?)\\]")
    val m = p.matcher(string)
    while (m.find()) {
        val char = m.group()
        val bitmap = FaceManager.drawableCache
            .get(char)
        // Only tokens found in FaceManager's cache become images. Unknown tokens stay as plain
        // text.
        if (bitmap != null) spannable
            .setSpan(
                ImageSpan(ctx, bitmap),
                m.start(),
                m.end(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
    }
    // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent highlight
    // hides the press colour on the topic.
    tvDynamicContent.movementMethod = LinkMovementMethod.getInstance()
    tvDynamicContent.highlightColor = Color.TRANSPARENT
    tvDynamicContent.text = spannable
}


fun setFootDynamicData(
    ctx: Context,
    footDynamic: View,
    data: DynamicDetailEntity,
    position: Int,
    listener: StateListener
) {
//动态底部视图处理
    try {
        // Any exception in this block, such as a view id missing from the layout, is printed and
        // the remaining bindings are skipped.
        val tvDynamicZan =
            footDynamic.findViewById<TextView>(R.id.tvDynamicZan)
        val mLinGiveNum =
            footDynamic.findViewById<LinearLayout>(R.id.mLinGiveNum)
        val imgZanDynamic =
            footDynamic.findViewById<ImageView>(R.id.imgZanDynamic)
        val tvDynamicZanMsg =
            footDynamic.findViewById<TextView>(R.id.tvDynamicZanMsg)
        val tvCommentNumMsg =
            footDynamic.findViewById<TextView>(R.id.tvCommentNumMsg)
        val mLinCommentNum =
            footDynamic.findViewById<LinearLayout>(R.id.mLinCommentNum)
        val tvWatchNum =
            footDynamic.findViewById<TextView>(R.id.tvWatchNum)
        val tvCommentNum =
            footDynamic.findViewById<TextView>(R.id.tvCommentNum)
        val imgDynamicMore =
            footDynamic.findViewById<ImageView>(R.id.imgDynamicMore)
        val imgDeleteDynamic =
            footDynamic.findViewById<ImageView>(R.id.imgDeleteDynamic)
        val mLinDeleteDynamic =
            footDynamic.findViewById<LinearLayout>(R.id.mLinDeleteDynamic)
        // A count of zero or less shows the placeholder message instead of the number.
        if (data.like_num <= 0) {
            ViewUtil.hide(tvDynamicZan)
            ViewUtil.show(tvDynamicZanMsg)
        } else {
            ViewUtil.show(tvDynamicZan)
            ViewUtil.hide(tvDynamicZanMsg)
        }
        if (data.comment_num <= 0) {
            ViewUtil.hide(tvCommentNum)
            ViewUtil.show(tvCommentNumMsg)
        } else {
            ViewUtil.show(tvCommentNum)
            ViewUtil.hide(tvCommentNumMsg)
        }
        // The numbers are written even when their views are hidden, so the text is current if the
        // view is shown later.
        tvDynamicZan.text = data.like_num.toString()
        tvCommentNum.text = data.comment_num.toString()
        tvWatchNum.text = data.watch_num.toString()
        imgZanDynamic.setImageResource(if (data.is_like == 1) R.mipmap.icon_dongtai_dianzan_shuliang_dianliang else R.mipmap.jiaoyou_gc_dianzan_icon)
        // The owner of the post gets the delete entry and other users get the more button. The ids
        // are compared as strings.
        if (UserManager.safeUserId == data.user_id.toString()) {
            ViewUtil.hide(imgDynamicMore)
            ViewUtil.show(mLinDeleteDynamic)
        } else {
            ViewUtil.hide(mLinDeleteDynamic)
            ViewUtil.show(imgDynamicMore)
        }
        footDynamic.findViewById<View>(R.id.moreWord).visibility = imgDynamicMore.visibility // its word 更多 with it
        // Clicks map to callbacks by position: more to onError, like area to onOpen, comment area
        // to onLoad, delete to onReady.
        ViewUtil
            .throttleClicks(imgDynamicMore) {
                listener
                    .onError(position)
            }
        ViewUtil
            .throttleClicks(mLinGiveNum) {
                listener
                    .onOpen(position)
            }
        ViewUtil
            .throttleClicks(mLinCommentNum) {
                listener
                    .onLoad(position)
            }
        ViewUtil
            .throttleClicks(mLinDeleteDynamic) {
                listener
                    .onReady(position)
            }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun setHeadDynamicData(
    ctx: Context,
    headDynamic: View,
    data: DynamicDetailEntity,
    position: Int,
    dynamicViewModel: DynamicViewModel,
    listener: StateListener,
    currentPosition: Int
) {
//动态头部视图处理
    try {
        // Any failure here is printed and the rest of the header binding is skipped.
        val mLinDynamicHead =
            headDynamic.findViewById<RelativeLayout>(R.id.mLinDynamicHead)
        val imgUserPic =
            headDynamic.findViewById<RoundedImageView>(R.id.imgUserPic)
        val mLinSayHello =
            headDynamic.findViewById<ImageView>(R.id.mLinSayHello)
        val imgOfficialLogo =
            headDynamic.findViewById<ImageView>(R.id.imgOfficialLogo)
        val tvUserName =
            headDynamic.findViewById<TextView>(R.id.tvUserName)
        val tvHeadCreateTime =
            headDynamic.findViewById<TextView>(R.id.tvHeadCreateTime)
        val imgDebutBg =
            headDynamic.findViewById<ImageView>(R.id.imgDebutBg)
        val imgLiveStart =
            headDynamic.findViewById<ImageView>(R.id.imgLiveStart)
        val tvDynamicContent =
            headDynamic.findViewById<TextView>(R.id.tvDynamicContent)
        // The say-hello button is hidden on the user's own post.
        if (UserManager.safeUserId == data.user_id.toString()) {
            ViewUtil.hide(mLinSayHello)
        } else {
            ViewUtil.show(mLinSayHello)
        }
        headDynamic.findViewById<View>(R.id.sayHelloWord).visibility = mLinSayHello.visibility // its word 打招呼 with it
        // The header click goes to onDismiss and the say-hello click goes to onClose, both with
        // this position.
        ViewUtil
            .throttleClicks(mLinDynamicHead) {
                listener
                    .onDismiss(position)
            }
        ViewUtil
            .throttleClicks(mLinSayHello) {
                listener
                    .onClose(position)
            }
        tvUserName.text = data.user_name ?: ""
        // live_status == 1 shows both the debut background and the live indicator.
        ViewUtil.setVisibleIf(imgDebutBg) { data.live_status == 1 }
        ViewUtil.setVisibleIf(imgLiveStart) { data.live_status == 1 }
        ViewUtil.setVisibleIf(imgOfficialLogo) { data.is_official == 1 }
        // 直播中动态
        GlideUtil
            .loadGifResource(ctx, imgLiveStart, R.mipmap.icon_watch_h)
        // The GIF is loaded even when imgLiveStart is hidden.
        GlideUtil
            .loadAvatar(
                ctx,
                imgUserPic,
                data.user_image,
                0
            )
        // A null created_at is parsed as "0".
        tvHeadCreateTime.text = TimeUtils.friendlyTime(
            TimeUtils.parseDateTime(data.created_at ?: "0")
        )

        //动态内容
        if (data.content.isNullOrEmpty()) {
            ViewUtil.hide(tvDynamicContent)
        } else {
            ViewUtil.show(tvDynamicContent)
            // The spannable and its click span are rebuilt on every bind, so the view never keeps
            // a previous item's topic.
            setDynamicContent(ctx, tvDynamicContent, data.content, data.topic, data.topic_id, currentPosition)
            //点击动态事件
            ViewUtil
                .throttleClicks(tvDynamicContent) {
                    // Every branch calls favoriteDynamic(ctx, id, false) before opening its
                    // target. Type 0 opens comments, 1 opens images, and any other value opens
                    // video.
                    when (data.type) {
                        0
                        -> {
                            // The comment dialog needs supportFragmentManager. With a
                            // non-AppCompatActivity context, nothing happens at all, and
                            // favoriteDynamic is not called either.
                            if (ctx is AppCompatActivity) {
                                dynamicViewModel
                                    .favoriteDynamic(
                                    ctx, data.id, false
                                )
                                // 跳到评论页
                                DynamicCommentDialogFragment(
                                    ctx, data.id
                                )
                                    .show(
                                        ctx
                                            .supportFragmentManager,
                                        "DynamicCommentDialogFragment"
                                    )
                            }
                        }
                        1
                        -> {
                            // An empty url list makes the click do nothing.
                            if (data.url.size > 0) {
                                dynamicViewModel
                                    .favoriteDynamic(
                                    ctx, data.id, false
                                )
                                // Several images open as a list starting at index 0. A single
                                // image uses setImage instead.
                                if (data.url.size > 1) {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(
                                            ctx
                                        )
                                        .setImageList(
                                            data.url
                                        )
                                        .setIndex(0)
                                        .setEnableClickClose(
                                            true
                                        )
                                        .setEnableDragClose(
                                            true
                                        )
                                        .setShowDownButton(
                                            false
                                        )
                                        .start()
                                } else {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(
                                            ctx
                                        )
                                        .setImage(
                                            data.url[0]
                                        )
                                        .setEnableClickClose(
                                            true
                                        )
                                        .setEnableDragClose(
                                            true
                                        )
                                        .setShowDownButton(
                                            false
                                        )
                                        .start()
                                }
                            }
                        }
                        else
                        -> {
                            // 跳到视频页面
                            if (data.url.size > 0) {
                                dynamicViewModel
                                    .favoriteDynamic(
                                    ctx, data.id, false
                                )
                                // Only the first url is passed to the video page.
                                WxVideoDynamicDetailsActivity
                                    .start(
                                        ctx,
                                        data.url[0],
                                        data.id
                                    )
                            }
                        }
                    }
                }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
