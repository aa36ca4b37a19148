/*
 * Shows a chat conversation in an activity whose outer area closes it, and adds a user menu for
 * following, blocking and reporting the other party. onCreate inflates the binding and calls
 * setupPage, which leads into initView, bindEvents and setListener. Menu taps call
 * UserButViewModel, and each request's result comes back through a LiveData observer in bindEvents
 * that shows a toast and, for follow changes, posts an EventBus event. A failed message is resent
 * in two steps: onRewireMesClick stores it and starts a block check, and the blackCheckResult
 * observer then resends it. Image-click and dialog listeners are static, so they are set in
 * onResume and cleared in onPause.
 */
package com.dl.module.im.ui.bottom

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.module.im.databinding.ActivityChatMesBottomBinding
import com.dl.module.im.ui.UserButViewModel
import com.dl.module.im.ui.chat.ChatMessageViewModel
import com.dl.module.im.ui.chat.ChatPopMoreActivity
import com.hn.common.base.BaseActivity
import com.hn.common.event.EventItemEntity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.widget.bigpicture.ImagePreview
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageImageHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.KeyboardUtils
import app.util.ResourceUtil as ResourceUtils
import app.util.ToastUtil as ToastUtils
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.dialog.listener.DialogCancelListener
import lib.common.core.widget.chat.message.image.ImageClickListener
import app.im.ChatNavigator
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 底部弹出的聊天界面
 */
class ChatMesBottomActivity : BaseActivity(), ImageClickListener, DialogLifecycleListener, DialogCancelListener {
    /**
     * Assigned in initView; every observer and menu action goes through this one instance.
     */
    lateinit var butViewModel: UserButViewModel

    private lateinit var binding: ActivityChatMesBottomBinding

    /**
     * Holds the last message whose resend was tapped; each new tap overwrites it, so only the
     * newest one is resent.
     */
    private var rewireMessage: MessageInfo? = null

    override fun bindEvents() {
        //关注
        butViewModel.followResult.observe(this) {
            // The chat id becomes an Int for the event: "1024" gives 1024, and both "" and null
            // give 0. An id that is not a number makes toInt throw.
            EventBus.getDefault().post(EventItemEntity(
                binding.chatLayout.chatInfo.id
                    ?.ifEmpty { 0 }?.toString()?.toInt() ?: 0, 0
            )
            )
            ToastUtils.showToast(this, "关注成功！")
        }
        //取消关注
        butViewModel.unfollowResult.observe(this) {
            // Posts the same event as a follow, so a subscriber cannot tell follow from unfollow
            // by the event alone.
            EventBus.getDefault().post(EventItemEntity(
                binding.chatLayout.chatInfo.id
                    ?.ifEmpty { 0 }?.toString()?.toInt() ?: 0, 0
            )
            )
            ToastUtils.showToast(this, "取消关注成功！")
        }
        //拉黑
        butViewModel.blacklistAddResult.observe(this) {
            ToastUtils.showToast(this, "拉黑成功！")
        }
        //取消拉黑
        butViewModel.blacklistRemoveResult.observe(this) {
            ToastUtils.showToast(this, "移除拉黑成功！")
        }
        //举报
        butViewModel.reportResult.observe(this) {
            ToastUtils.showToast(this, "举报成功！")
        }
        //错误提示
        butViewModel.errorMessage.observe(this) {
            // One error stream serves every request of the view model, so the raw message is shown
            // whichever call failed.
            ToastUtils.showErrorToast(this, it)
        }
        //重新发送
        butViewModel.blackCheckResult.observe(this) {
            // Resends the message stored by onRewireMesClick, so rewireMessage must be set before
            // checkBlackUser is called; it stays null until a resend is tapped.
            sendMessage(rewireMessage, true)
        }
        //用户状态
        butViewModel.userStart.observe(this) {
            // The order of labels fixes the positions used in onItemClick below. The follow and
            // block labels toggle only on a value of exactly 1; any other value counts as not
            // following or not blocked.
            val ss = arrayOf(
                if (it.is_follow == 1) "取消关注" else "关注",
                "查看个人主页",
                "举报",
                if (it.is_black == 1) "移除拉黑" else "拉黑"
            )
            // The menu callback captures this user state, so its toggles act on the state as it
            // was when the menu opened.
            ChatPopMoreActivity.launch(this, arrayListOf(*ss),
                object : ChatPopMoreActivity.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        when (position) {
                            0 -> {
                                //是否关注
                                if (it.is_follow == 1) {
                                    butViewModel.unfollowUser(this@ChatMesBottomActivity, binding.chatLayout.chatInfo.id, true)
                                } else {
                                    butViewModel.followUser(this@ChatMesBottomActivity, binding.chatLayout.chatInfo.id, true)
                                }
                            }
                            1 -> {
                                //查看个人主页
                                ChatNavigator.openPersonalPage(binding.chatLayout.chatInfo.id, 1)
                            }
                            // Only loads the reasons; the reportUserList observer opens the second
                            // menu once they arrive.
                            2 -> butViewModel.loadReportUserList(this@ChatMesBottomActivity, true)//举报类型
                            3 -> {
                                //是否拉黑
                                if (it.is_black == 1) {
                                    butViewModel.removeBlacklist(
                                        this@ChatMesBottomActivity,
                                        UserManager.getUserId(),
                                        binding.chatLayout.chatInfo.id,
                                        true
                                    )
                                } else {
                                    // Blocking is not sent straight away. The confirm button calls
                                    // back into onDialogCreate, which issues the block request.
                                    CommentDialogUtils.showCommentDialog(
                                        this@ChatMesBottomActivity,
                                        "提示",
                                        "拉黑后，他不能进入你的直播间，也不能关注、评论、私信、PK你",
                                        "取消", "拉黑"
                                    )
                                }
                            }
                        }
                    }

                })
        }
        //举报类型
        butViewModel.reportUserList.observe(this) {
            val list = arrayListOf<String>()
            list.clear()
            // Labels are added in list order, so a tapped position indexes straight back into the
            // same list.
            for (i in 0 until it.size) {
                list.add(it[i].name)
            }
            ChatPopMoreActivity.launch(this, list, object : ChatPopMoreActivity.ItemClickListener {
                override fun onItemClick(position: Int) {
                    // An entry whose value is "Extortion" opens the feedback page and sends no
                    // report. A null or empty value falls through to a report, which sends the
                    // entry's name, not its value.
                    if (!it[position].value.isNullOrEmpty() && it[position].value == "Extortion") {
                        ARouter.getInstance()
                            .build("/dllive/app/ui/mine/feedback/FeedbackActivity")
                            .navigation()
                    } else {
                        butViewModel.reportUser(
                            this@ChatMesBottomActivity,
                            binding.chatLayout.chatInfo.id,
                            UserManager.getUserId(), it[position].name, true
                        )
                    }
                }
            })
        }
    }


    override fun initArgs() {
        // Dark status-bar icons are set before the page is drawn.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun setListener() {
        // A tap on the root view, the area around the chat, closes the activity.
        ViewUtil.throttleClicks(binding.rootDialog) { finish() }
        binding.chatLayout.apply {
            // The page is finished first and the soft keyboard is hidden afterwards.
            titleBar.setOnLeftClickListener {
                finish()
                KeyboardUtils.hideSoftInput(this@ChatMesBottomActivity)
            }
            ViewUtil.throttleClicks(
                titleBar.rightIcon
            ) {
                //获取用户状态
                butViewModel.loadUserStart(this@ChatMesBottomActivity, chatInfo.id, true)
            }
            messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
                //长按事件
                override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                    // Only MSG_TYPE_TEXT gets a third "copy" item, so index 2 can only be chosen for
                    // those messages.
                    val ss =
                        if (messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT) arrayOf("删除", "撤回", "复制") else arrayOf("删除", "撤回")
                    // For a text message the copy option adds a third item, so the menu then shows
                    // three items.
                    ChatPopMoreActivity.launch(this@ChatMesBottomActivity,
                        arrayListOf(*ss),
                        object : ChatPopMoreActivity.ItemClickListener {
                            override fun onItemClick(itemIndex: Int) {
                                when (itemIndex) {
                                    // Delete and revoke both get the list position minus one along
                                    // with the message itself.
                                    0 -> chatManager.deleteMessage(position - 1, messageInfo)//删除
                                    1 -> chatManager.revokeMessage(position - 1, messageInfo)//撤回
                                    2 -> copyMessageText(messageInfo)
                                }
                            }

                        })
                }

                //重新发送事件
                override fun onRewireMesClick(view: View?, position: Int, messageInfo: MessageInfo) {
                    // The message is kept so that the blackCheckResult observer can resend it once
                    // the check passes.
                    rewireMessage = messageInfo
                    // Nothing is resent here; the blackCheckResult observer resends the stored
                    // message once the check returns.
                    butViewModel.checkBlackUser(this@ChatMesBottomActivity, chatInfo.id, false)
                }

                override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                    //查看个人主页
                    ChatNavigator.openPersonalPage(messageInfo.fromUser, 1)
                }
            })

        }
    }

    /**
     * 复制消息文本
     */
    private fun copyMessageText(info: MessageInfo) {
        // The message type is checked again here, so a non-text message does nothing and shows no
        // toast.
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        //创建普通字符型ClipData
        if (info.msgType == MessageInfo.MSG_TYPE_TEXT) {
            // The copied text comes from the text element of the underlying IM message.
            val mClipData = ClipData.newPlainText("message", info.timMessage.textElem.text)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showToast(this, "复制内容成功！")
        }
    }

    /**
     * 消息发送
     */
    private fun sendMessage(message: MessageInfo?, isResend: Boolean) {
        // Used for resends only. The scroll is posted through BackgroundTasks so that it runs on
        // the UI thread, whatever thread the callback arrives on.
        binding.chatLayout.chatManager.sendMessage(message, isResend, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                BackgroundTasks.getInstance().runOnUiThread {
                    binding.chatLayout.scrollToEnd()
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                // The empty-message check runs before the code switch. For example, code 20007
                // with a non-empty message shows the blocked toast, but with an empty message it
                // shows the network toast.
                if (errMsg.isEmpty()) {
                    ToastUtils.showErrorToast(this@ChatMesBottomActivity, "网络异常！")
                } else {
                    when (errCode) {
                        9523 -> ToastUtils.showErrorToast(this@ChatMesBottomActivity, "网络异常！")
                        20007 -> ToastUtils.showErrorToast(
                            this@ChatMesBottomActivity,
                            "已拉黑，发送失败！"
                        )
                        else -> ToastUtils.showErrorToast(this@ChatMesBottomActivity, errMsg)
                    }
                }
            }
        })
    }

    /**
     * 点击消息中的图片 显示大图
     */
    override fun showImage(imgPath: String) {
        // The preview is a shared instance. It is given this context and one image, closes on tap
        // and shows no download button.
        ImagePreview.getInstance().apply {
            setContext(this@ChatMesBottomActivity)
            setImage(imgPath)
            setEnableClickClose(true)
            setShowDownButton(false)
            start()
        }
    }

    /**
     * Only closes the dialog; no request is made.
     */
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun initView() {
        // initDefault runs before setChatInfo, so the chat info is applied to a layout that is
        // already set up.
        binding.chatLayout.initDefault()
        //传入初始化参数，单聊或者群聊
        binding.chatLayout.setChatInfo(intent.getSerializableExtra("chatInfo") as ChatInfo?)
        // bindEvents reads this lateinit field, so it must be assigned before the observers are
        // set up.
        butViewModel = ViewModelProvider(this)[UserButViewModel::class.java]
        ViewModelProvider(this)[ChatMessageViewModel::class.java]


        //获取消息列表布局
        val messageLayout = binding.chatLayout.messageLayout
        //修改头像形状
        messageLayout.setAvatarRadius(180)
        //设置消息背景
        messageLayout.setLeftBubble(ResourceUtils.getDrawable(R.drawable.msg_left_bg))
        // Incoming messages use the left bubble and the user's own messages use the right bubble;
        // text colors follow the same split below.
        messageLayout.setRightBubble(ResourceUtils.getDrawable(R.drawable.msg_right_bg))
        //修改聊天内容字体大小
        messageLayout.setChatContextFontSize(14)
        //修改接收方消息字体颜色
        messageLayout.setLeftChatContentFontColor(ResourceUtils.getColor(R.color.color_im_222222))
        // White text is set for the right bubble, the one used for the user's own messages.
        messageLayout.setRightChatContentFontColor(ResourceUtils.getColor(R.color.colorWhite))

    }

    /**
     * Choosing cancel in the block dialog only closes it, so no block request is sent.
     */
    override fun onDialogCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before setupPage, because initView and setListener both use it.
        binding = ActivityChatMesBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // Because these listeners are static, only the page in front receives image taps and
        // dialog callbacks.
        MessageImageHolder.setImgClickListener(this@ChatMesBottomActivity)
        CommentDialogUtils.setCommentListener(this)
        CommentDialogUtils.setCommentOkListener(this)
    }

    override fun onPause() {
        super.onPause()
        // The shared static listeners are cleared while this page is not in front; onResume sets
        // them again.
        MessageImageHolder.setImgClickListener(null)
        CommentDialogUtils.setCommentListener(null)
        CommentDialogUtils.setCommentOkListener(null)
    }

    /**
     * This is the confirm path of the block dialog. It closes the dialog, then blocks the chat
     * partner's id for the current user.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        butViewModel.addBlacklist(this, UserManager.getUserId(), binding.chatLayout.chatInfo.id, true)//确认拉黑
    }
}
