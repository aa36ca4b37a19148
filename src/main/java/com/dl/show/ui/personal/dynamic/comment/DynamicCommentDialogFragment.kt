/*
 * Shows the comments of one dynamic in a bottom dialog, with paged loading, posting, like
 * toggling, deletion, reporting and an emoji panel. Every network action goes through
 * DynamicViewModel, and each result comes back through a LiveData observer that updates the
 * adapter, the count label and the page counter. The page field is shared between load-more, the
 * error observer and the page observer, which together decide whether a result replaces or extends
 * the list. setListener must run before observeViewModel and onResume, because it creates the
 * adapter those methods use.
 */
package com.dl.show.ui.personal.dynamic.comment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentDynamicCommentBinding
import com.dl.show.ui.square.DynamicViewModel
import com.hn.common.base.BaseDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.im.ChatNavigator
import app.user.UserManager
import app.personal.banner.single.SingleActionListener

import org.greenrobot.eventbus.EventBus

/**
 * 动态评论详情弹框
 */
class DynamicCommentDialogFragment(val ctx: Context, val dynamicId: Int) : BaseDialogFragment(), SingleActionListener {

    /**
     * Page last requested: load-more raises it, a failed later page lowers it, and a successful
     * post resets it to 1.
     */
    private var page = 1       //默认加载页码

    private lateinit var dynamicModel: DynamicViewModel
    private lateinit var commentAdapter: DynamicCommentAdapter
    private lateinit var binding: DialogFragmentDynamicCommentBinding

    override fun getPageName(): String =
        DynamicCommentDialogFragment::class.java.name

    /**
     * Footer error handler that calls retry on the adapter as soon as the error footer is shown;
     * clicking the footer does nothing.
     */
    class ErrorFootRetryListener(private val mAdapter: DynamicCommentAdapter) : RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            mAdapter.retry()
        }

        override fun onErrorClick() {
        }
    }

    /**
     * The binding is inflated from ctx with no parent, and its root becomes the dialog content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentDynamicCommentBinding.inflate(LayoutInflater.from(ctx))
        // Scoped to this fragment, so the dialog gets its own DynamicViewModel.
        dynamicModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        return binding.root
    }

    override fun onResume() {
        // Needs commentAdapter, which setListener created earlier in onViewCreated.
        super.onResume()
        //重新设置评论监听
        commentAdapter.setDynamicListener(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
        // Dialog window settings: 0.70f height scale, 0.2f dim, transparent background and bottom
        // gravity.
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.70f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.2f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        //从第一页开始
        page = 1
        //加载动态评论数据
        dynamicModel.loadComments(ctx, dynamicId, page, 10, false)

        // The first load starts before the adapter exists; results reach it only through the
        // observers that observeViewModel registers next.
        commentAdapter = DynamicCommentAdapter(ctx)
        commentAdapter.setDynamicListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.recyclerView.adapter = commentAdapter

        binding.recyclerView.setProgressView(R.layout.base_loading_recy)

        //点击弹框区域隐藏输入法
        ViewUtil.throttleClicks(binding.layout) {
            hideSoftInput()
        }

        //发送评论
        ViewUtil.throttleClicks(binding.makeCommentView) {
            // Only a null or empty text is refused, so a comment of spaces alone is still sent.
            if (ViewUtil.textOrEmpty(binding.contentInput).isNullOrEmpty()) {
                ToastUtil.showToast(ctx, "不能发布空评论喔~")
                return@throttleClicks
            }
            // Success is handled by the commentPublishResult observer.
            dynamicModel.publishComment(ctx, dynamicId, ViewUtil.textOrEmpty(binding.contentInput), false)
        }

        //打开表情面板
        binding.emoticonButton.setOnClickListener {
            // emojiPanelClosed is toggled here and set back to closed when the panel is hidden.
            if (emojiPanelClosed) {
                // The flag is read and flipped here and reset to closed by hideEmojiPanel.
                emojiPanelClosed = false
                showEmojiPanel()
            } else {
                //如果开着，关闭面板并隐藏输入法
                emojiPanelClosed = true;
                // hideSoftInput also hides publishGroupsLayout, so this closes the panel as well.
                hideSoftInput()
            }
        }

        //点击输入框切换至键盘
        binding.contentInput.setOnTouchListener { v, event ->
            showKeyboard()
            // Returning false lets the EditText keep its own touch handling, such as cursor
            // placement.
            false
        }

        //评论字符数提示
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only warns and never cuts the text: at 50 characters and at every later change
                // the toast shows again.
                if (s.toString().length >= 50) {
                    ToastUtil.showToast(ctx, "评论太长了哦~")
                }
            }

        })

        //评论列表点击事件
        commentAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput()
            }

        })


        //忽略代码检查
        @SuppressLint("CheckResult")
        commentAdapter.setOnItemLongClickListener(object : RecyclerArrayAdapter.OnItemLongClickListener {
            override fun onItemLongClick(position: Int): Boolean {
                // The comment's user_id is compared as a string with the signed-in id to pick
                // between delete and report.
                if (UserManager.getSafeUserId() == commentAdapter.getItem(position).user_id.toString()) { //用户自己的评论可删除
                    CommonQuadraticConfirmDialogFragment(ctx,
                            "是否删除该评论？",
                            "取消",
                            "确定",
                            {},
                            {
                                // The confirm action passes the comment id and its position; the
                                // commentLikeResult observer then removes that row.
                                dynamicModel.likeComment(ctx, commentAdapter.getItem(position).id, position, false)
                            }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                } else { //他人评论可以进行举报
                    CommonQuadraticConfirmDialogFragment(ctx,
                            "是否举报该评论？",
                            "取消",
                            "确定",
                            { },
                            {
                                ChatNavigator.openReportPage(commentAdapter.getItem(position).user_id.toString(), commentAdapter.getItem(position).user_name)
                            }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }
                // Returns false on both branches.
                return false
            }

        })



        commentAdapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // Waits 1000 ms, then raises page and loads it; the commentPage observer appends
                // because page is above 1.
                binding.recyclerView.postDelayed({
                    page++
                    dynamicModel.loadComments(ctx, dynamicId, page, 10, false)
                }, 1000)
            }

            override fun onMoreClick() {

            }
        })
        // On a failed later page the error observer calls resumeMore, so load-more can run again.
        commentAdapter.setError(R.layout.view_error_foot, ErrorFootRetryListener(commentAdapter))
        commentAdapter.setNoMore(R.layout.view_nomore)

    }

    //显示输入法
    private fun showKeyboard() {
        // Hides the panel and marks it closed, so the next emoticon tap opens it again.
        hideEmojiPanel()
        binding.contentInput.requestFocus()
        val inputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.contentInput, 0)
    }


    /**
     * 隐藏输入法
     */
    fun hideSoftInput() {
        val inputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.contentInput.windowToken, 0)    //隐藏输入法
        binding.contentInput.clearFocus() //清除输入框焦点
        // Also hides the emoji panel container.
        binding.publishGroupsLayout.visibility = View.GONE
    }

    /**
     * 观察者
     */
    private fun observeViewModel() {
        dynamicModel.commentUnlikeResult.observe(this, Observer<Int> {
            // The emitted Int is the row position; for example like_num 4 becomes 5 and is_like
            // becomes 1, then only that row redraws.
            commentAdapter.getItem(it).is_like = 1
            commentAdapter.getItem(it).like_num = commentAdapter.getItem(it).like_num + 1
            commentAdapter.notifyItemChanged(it)
        })

        // The reverse of the observer above: is_like becomes 0 and like_num 5 becomes 4.
        dynamicModel.commentThumbResult.observe(this, Observer<Int> {
            commentAdapter.getItem(it).is_like = 0
            commentAdapter.getItem(it).like_num = commentAdapter.getItem(it).like_num - 1
            commentAdapter.notifyItemChanged(it)
        })


        dynamicModel.commentPublishResult.observe(this, Observer<Any> {
            // Page is reset before the reload so the commentPage observer replaces the list rather
            // than appending.
            page = 1
            hideSoftInput()
            binding.contentInput.setText(null)
            ToastUtil.showToast(ctx, "评论成功！")
            // Posts the event with 1 after a new comment; the delete path posts 0.
            EventBus.getDefault().post(AddDynamicCommentEvent(1, dynamicId))
            dynamicModel.loadComments(ctx, dynamicId, page, 10, false)
        })

        dynamicModel.commentLikeResult.observe(this, Observer<Int> {
            // Removes the row at the position sent with the delete request.
            commentAdapter.remove(it)
            commentAdapter.notifyItemChanged(it)
            ToastUtil.showToast(ctx, "评论已删除！")
            // Lowers the number already shown, which commentPage set from it.num; "12" becomes
            // "11".
            binding.commentCountView.text = Integer.parseInt(binding.commentCountView.text.toString()).minus(1).toString()
            EventBus.getDefault().post(AddDynamicCommentEvent(0, dynamicId))

            // The empty view appears once the last row has been deleted.
            if (commentAdapter.count <= 0) {
                binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(ctx, R.mipmap.icon_comment_zanweitu, "还没有人发布评论哦~"))
            }
        })

        dynamicModel.commentError.observe(this, Observer<NetWorkMsgEntity> {
            // An error on a later page keeps the shown pages and asks for that page again.
            if (page > 1) {
                // For example, if page 3 fails, page goes back to 2 and the next load-more asks
                // for 3 again.
                page--
                commentAdapter.resumeMore()
                return@Observer
            }
            // On a first-page failure the list is cleared and the server message is shown with "~"
            // added.
            commentAdapter.clear()
            binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(ctx, R.mipmap.icon_comment_zanweitu, "${it.msg}~"))
        })

        dynamicModel.commentPage.observe(this, Observer<DynamicCommentDataEntity> {
            //动态评论赋值
            binding.commentCountView.text = it.num.toString()

            // Page 1 replaces the list, and a null or empty list shows the empty view; later pages
            // are appended, with a null list treated as empty.
            if (page <= 1) {
                commentAdapter.clear()
                if (it.list.isNullOrEmpty()) {
                    binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(ctx, R.mipmap.icon_comment_zanweitu, "还没有人发布评论哦~"))
                } else {
                    commentAdapter.addAll(it.list ?: arrayListOf())
                }
            } else {
                commentAdapter.addAll(it.list ?: arrayListOf())
            }
        })
    }

    // 表情面板fragment
    private var faceFragment: FaceFragment? = null

    // 表情面板是否处于关闭状态
    private var emojiPanelClosed = true

    /**
     * 关闭表情面板
     */
    private fun hideEmojiPanel() {
        // Sets the flag read by the emoticon button and hides the panel container.
        emojiPanelClosed = true
        binding.publishGroupsLayout.visibility = View.GONE
    }

    private fun showEmojiPanel() {
        // 先显示表情列表
        if (faceFragment == null) {
            // Created once and reused each time the panel opens.
            faceFragment = FaceFragment()
        }
        // Must come before the next line, since hideSoftInput hides the container that is shown
        // next.
        hideSoftInput()
        binding.publishGroupsLayout.visibility = View.VISIBLE
        // Keeps the cursor in the input so inserts and deletes act at its position.
        binding.contentInput.requestFocus()
        faceFragment?.setListener(object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiDelete() {
                // Deletes back from the cursor: at index 0 nothing happens.
                val index: Int = binding.contentInput.getSelectionStart()
                val editable = binding.contentInput.getText()
                if (index <= 0) {
                    return
                }
                var isRemove = false
                // 遍历所有表情文字，匹配是否有可删除的
                if ((editable?.get(index - 1) ?: ' ') == ']') {
                    for (i in index - 2 downTo 0) {
                        if ((editable?.get(i) ?: ' ') == '[') {
                            if (FaceManager.isFaceChar(editable?.subSequence(i, index).toString())) {
                                editable?.delete(i, index)
                                isRemove = true
                            }
                            // The scan stops at the first '[' found, whether or not it matched.
                            break
                        }
                    }
                }
                // Also taken when no ']' precedes the cursor or no '[' was found.
                if (!isRemove) {
                    editable?.delete(index - 1, index)
                }
            }

            override fun onEmojiClick(emoji: Emoji) {
                try {
                    val index: Int = binding.contentInput.getSelectionStart()
                    val editable = binding.contentInput.getText()
                    // Inserts the emoji's filter text at the cursor, then has FaceManager process
                    // the whole text; any exception is printed and swallowed.
                    editable?.insert(index, emoji.filter)
                    FaceManager.handlerEmojiText(binding.contentInput, editable.toString(), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Custom faces are ignored.
            override fun onCustomFaceClick(group: Int, emoji: Emoji) {}
        })
        val transaction = childFragmentManager.beginTransaction()
        // Replaces the container content each time the panel opens, allowing state loss.
        transaction.replace(R.id.more_publish_groups, faceFragment!!).commitAllowingStateLoss()
    }


    /**
     * Called by the adapter through the listener set in setListener and onResume. A liked comment
     * needs a confirm, then thumbComment, handled by the commentThumbResult observer. Any other
     * comment calls unlikeComment at once, handled by the commentUnlikeResult observer.
     */
    override fun onSingleAction(position: Int) {
        //判断点赞
        if (commentAdapter.getItem(position).is_like == 1) {
            CommonQuadraticConfirmDialogFragment(ctx,
                    "确定取消点赞吗？",
                    "取消",
                    "确定",
                    {},
                    {
                        dynamicModel.thumbComment(ctx, commentAdapter.getItem(position).id, position, false)
                    }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
        } else {
            dynamicModel.unlikeComment(ctx, commentAdapter.getItem(position).id, position, false)
        }
    }
}
