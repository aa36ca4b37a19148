package com.dl.show.ui.personal.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.personal.banner.action.ActionListener
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.dynamic.details.WxVideoDynamicDetailsActivity
import com.dl.show.ui.square.DynamicViewModel
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDynamicDetailsActivity
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import app.banner.TimeUtils
import app.user.UserManager
import java.util.regex.Pattern

class UserDynamicAdapter(context: Context) : RecyclerArrayAdapter<DynamicDetailEntity>(context) {

    private lateinit var viewModel: DynamicViewModel
    private lateinit var dynamicListener: ActionListener

    fun setDynamicListener(butListener: ActionListener) {
        dynamicListener = butListener
    }

    fun setViewModel(dynamicViewModel: DynamicViewModel) {
        viewModel = dynamicViewModel
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when{
            viewType == textType -> TextPersonViewHolder(parent)
            viewType == videoType->VideoPersonViewHolder(parent)
            viewType == picOneType -> PicOnePersonViewHolder(parent)
            viewType == picTwoType || viewType == picFourType ->PicTwoPersonViewHolder(parent)
            else -> PicMultiplePersonViewHolder(parent)
        }
    }

    inner class TextPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_text) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinUserTxtRootView)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                ViewUtil.throttleClicks(rootLayout) {
                    if ((context) is AppCompatActivity) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        var dialog = DynamicCommentDialogFragment(context, data.id)
                        dialog.show(
                            (context as AppCompatActivity).supportFragmentManager, "DynamicCommentDialogFragment"
                        )
                    }
                }
                //头部
                setHeadDynamicData(context, headView, data, getDataPosition(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, getDataPosition(), dynamicListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var textType = 0 //文本
    private val picOneType = 1 //图片为一张
    private val picTwoType = 2 //两张图
    private val picThreeType = 3 //三张
    private val picFourType = 4 //四张图
    private val picMultipleType = 5 //多张图
    private val videoType = 6

    inner class PicOnePersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_one_img) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val imageView: RoundedImageView = `$`(R.id.imgDynamicOne)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, getDataPosition(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, getDataPosition(), dynamicListener)

                //图片
                if (data.url.size > 0) {
                    GlideUtil.loadVerticalImage(context, imageView, data.url[0])
                    ViewUtil.throttleClicks(imageView) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImage(data.url[0])
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setEnableUpDragClose(false)
                            .start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class PicTwoPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_img) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, getDataPosition(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, getDataPosition(), dynamicListener)
                //图片
                var gridManager = object : GridLayoutManager(context, 2) {
                    // 禁止嵌套recyclerview滑动
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                imageListView.layoutManager = gridManager
                var mAdapter = BigImgDynamicAdapter(context)
                mAdapter.replace(data.url)
                imageListView.adapter = mAdapter
                mAdapter.setOnItemClickedListener(object : BigImgDynamicAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setIndex(position)
                            .setImageList(data.url)
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setEnableUpDragClose(false)
                            .start()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class PicMultiplePersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_img) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, getDataPosition(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, getDataPosition(), dynamicListener)
                //图片
                var gridManager = object : GridLayoutManager(context, 3) {
                    // 禁止嵌套recyclerview滑动
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                imageListView.layoutManager = gridManager
                var mAdapter: RecyclerArrayAdapter<String> = ImgDynamicAdapter(context)
                mAdapter.addAll(data.url)
                imageListView.adapter = mAdapter
                mAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setIndex(position)
                            .setImageList(data.url)
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setEnableUpDragClose(false)
                            .start()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class VideoPersonViewHolder(group: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_video) {


        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val playerView: RoundedImageView = `$`(R.id.detail_player) as RoundedImageView


        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, getDataPosition(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, getDataPosition(), dynamicListener)
                if (data.url.size > 0) {

                    GlideUtil.loadVerticalImage(context, playerView, data.url[0])
                    ViewUtil.throttleClicks(playerView) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        WxVideoDynamicDetailsActivity.start(context, data.url[0], data.id)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getViewType(position: Int): Int {
        var type = getItem(position)
        if (type.url == null || type.url.isEmpty()) {
            return textType //仅文本
        } else if (type.type == 2) return videoType
        val i = type.url.size
        return when (i) {
            1 -> picOneType
            2 -> picTwoType
            4 -> picFourType
            else -> picMultipleType
        }
    }
}

fun setDynamicContent(
    ctx: Context,
    tvDynamicContent: TextView,
    content: String?,
    topic: String?,
    topicId: Int
) {
    // The topic goes first, so its span starts at 0. A null topic adds nothing to the text.
    val str: String = (topic ?: "") + (content ?: "")
    // indexOf("") returns 0, so with no topic the span below is zero-length at the start.
    val startPos = str.indexOf(topic ?: "")
    val spanableInfo = SpannableStringBuilder(str)


    // Only the topic characters open the topic page. EXCLUSIVE_EXCLUSIVE keeps text inserted at
    // either edge out of the span.
    spanableInfo.setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                SubjectTalkDynamicDetailsActivity.start(ctx, topicId)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(ctx, R.color.color_FF3059)
                ds.isUnderlineText = false
            }
        }, startPos, startPos + (topic?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    //把表情文字替换成图片
    val p = Pattern.compile("\\[(\\S+?)\\]")
    // Indices found in str match spanableInfo because the builder holds the same characters. The
    // lazy \S+? takes the shortest bracketed run, e.g. "[smile]".
    val m = p.matcher(str)
    while (m.find()) {
        val emote = m.group()
        // Only tokens present in the cache become images. Unknown bracketed text stays as plain
        // text.
        val bitmap = FaceManager.drawableCache[emote]
        if (bitmap != null) {
            val span = ImageSpan(ctx, bitmap)
            spanableInfo.setSpan(
                span, m.start(), m.end(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    // ClickableSpan gets no taps unless the TextView has a link movement method.
    tvDynamicContent.movementMethod = LinkMovementMethod.getInstance()
    // Tapping the topic would otherwise paint the default highlight behind it.
    tvDynamicContent.highlightColor = Color.TRANSPARENT
    tvDynamicContent.text = spanableInfo
}


fun setFootDynamicData(
    ctx: Context,
    footDynamic: View,
    data: DynamicDetailEntity,
    position: Int,
    listener: ActionListener
) {
    // Any exception while binding is printed, and the views after the failing step stay unbound.
    try {

        val tvDynamicZan = footDynamic.findViewById<TextView>(R.id.tvDynamicZan)
        val mLinGiveNum = footDynamic.findViewById<LinearLayout>(R.id.mLinGiveNum)
        val imgZanDynamic = footDynamic.findViewById<ImageView>(R.id.imgZanDynamic)
        val tvDynamicZanMsg = footDynamic.findViewById<TextView>(R.id.tvDynamicZanMsg)
        val tvCommentNumMsg = footDynamic.findViewById<TextView>(R.id.tvCommentNumMsg)
        val mLinCommentNum = footDynamic.findViewById<LinearLayout>(R.id.mLinCommentNum)

        //观看人数
        val tvWatchNum = footDynamic.findViewById<TextView>(R.id.tvWatchNum)

        val tvCommentNum = footDynamic.findViewById<TextView>(R.id.tvCommentNum)
        val imgDynamicMore = footDynamic.findViewById<ImageView>(R.id.imgDynamicMore)

        val mLinDeleteDynamic = footDynamic.findViewById<LinearLayout>(R.id.mLinDeleteDynamic)

        //处理点赞数
        if (data.like_num <= 0) {
            ViewUtil.hide(tvDynamicZan)
            ViewUtil.show(tvDynamicZanMsg)
        } else {
            ViewUtil.show(tvDynamicZan)
            ViewUtil.hide(tvDynamicZanMsg)
        }
        //处理评论数
        if (data.comment_num <= 0) {
            ViewUtil.hide(tvCommentNum)
            ViewUtil.show(tvCommentNumMsg)
        } else {
            ViewUtil.show(tvCommentNum)
            ViewUtil.hide(tvCommentNumMsg)
        }

        // Both counts are written even when hidden, so a later show displays current values.
        tvCommentNum.text = data.comment_num.toString()
        tvDynamicZan.text = data.like_num.toString()
        //点赞的状态
        if (data.is_like == 1) {
            imgZanDynamic.setImageResource(R.mipmap.icon_dongtai_dianzan_shuliang_dianliang)
        } else {
            imgZanDynamic.setImageResource(R.mipmap.jiaoyou_gc_dianzan_icon)
        }

        // For example, watch_num 12 shows "12人观看".
        tvWatchNum.text = data.watch_num.toString() + "人观看"

        // user_id is compared as a string against the logged-in id. The owner gets delete,
        // everyone else gets the more button.
        if (UserManager.getSafeUserId() == "${data.user_id}") {
            //自己的
            ViewUtil.show(mLinDeleteDynamic)
            ViewUtil.hide(imgDynamicMore)
        } else {
            //不是自己
            ViewUtil.hide(mLinDeleteDynamic)
            ViewUtil.show(imgDynamicMore)
        }
        footDynamic.findViewById<View>(R.id.moreWord).visibility = imgDynamicMore.visibility // its word 更多 with it

        // ActionListener callbacks are reused as item actions: more→onReset, like→onPlay,
        // comment→onStop, delete→onSeek. Each receives the row position.
        ViewUtil.throttleClicks(imgDynamicMore) {
            //更多的点击
            listener.onReset(position)
        }

        ViewUtil.throttleClicks(mLinGiveNum) {
            listener.onPlay(position)
        }

        ViewUtil.throttleClicks(mLinCommentNum) {
            listener.onStop(position)
        }

        ViewUtil.throttleClicks(mLinDeleteDynamic) {
            listener.onSeek(position)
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
    listener: ActionListener
) {
    try {
        val tvTimeSun = headDynamic.findViewById<TextView>(R.id.tvTimeSun)
        val tvTimeTheMoon = headDynamic.findViewById<TextView>(R.id.tvTimeTheMoon)

        val mLinSayHello = headDynamic.findViewById<ImageView>(R.id.mLinSayHello)

        val tvUserDynamicContent = headDynamic.findViewById<TextView>(R.id.tvUserDynamicContent)

        if (UserManager.getSafeUserId() == "${data.user_id}") {
            //自己的
            ViewUtil.hide(mLinSayHello)
        } else {
            //不是自己
            ViewUtil.show(mLinSayHello)
        }
        headDynamic.findViewById<View>(R.id.sayHelloWord).visibility = mLinSayHello.visibility // its word 打招呼 with it

        // created_at is split into day and month, e.g. "05" and "03月".
        tvTimeSun.text = TimeUtils.formatMillis(TimeUtils.parseDateTime(data.created_at), "dd")
        tvTimeTheMoon.text =
            TimeUtils.formatMillis(TimeUtils.parseDateTime(data.created_at), "MM") + "月"

        ViewUtil.throttleClicks(mLinSayHello) {
            //打招呼的点击
            listener.onPause(position)
        }



        // apply returns the non-null string, so the elvis branch runs only when content is null or
        // empty.
        data.content?.takeIf { it.isNotEmpty() }?.apply {
            ViewUtil.show(tvUserDynamicContent)
            setDynamicContent(
                ctx,
                tvUserDynamicContent,
                data.content,
                data.topic,
                data.topic_id
            )

            // Every branch calls favoriteDynamic(..., false) before opening its screen. Nothing
            // runs when url is empty or the context is not an AppCompatActivity.
            ViewUtil.throttleClicks(tvUserDynamicContent) {
                when (data.type) {
                    1 -> {
                        //图集
                        if (data.url.size > 0) {

                            dynamicViewModel.favoriteDynamic(ctx, data.id, false)

                            // Several images open as a list from index 0. A single image uses the
                            // one-URL call.
                            if (data.url.size > 1) {
                                //type == 1
                                ImagePreview.getInstance()
                                    .setContext(ctx)
                                    .setImageList(data.url)
                                    .setIndex(0)
                                    .setEnableClickClose(true)
                                    .setEnableDragClose(true)
                                    .setEnableUpDragClose(false)
                                    .start()
                            } else {
                                ImagePreview.getInstance()
                                    .setContext(ctx)
                                    .setImage(data.url[0])
                                    .setEnableClickClose(true)
                                    .setEnableDragClose(true)
                                    .setEnableUpDragClose(false)
                                    .start()
                            }

                        }
                    }
                    0 -> {
                        // The dialog needs supportFragmentManager, so other contexts skip both the
                        // favorite call and the dialog.
                        if (ctx is AppCompatActivity) {

                            dynamicViewModel.favoriteDynamic(ctx, data.id, false)

                            DynamicCommentDialogFragment(ctx, data.id).show(
                                ctx.supportFragmentManager,
                                "DynamicCommentDialogFragment"
                            )
                        }

                    }
                    else -> {
                        //视频
                        if (data.url.size > 0) {

                            dynamicViewModel.favoriteDynamic(ctx, data.id, false)

                            // Only the first URL is used as the video.
                            WxVideoDynamicDetailsActivity.start(ctx, data.url[0], data.id)
                        }
                    }
                }

            }
        } ?: ViewUtil.hide(tvUserDynamicContent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
