/*
 * Hosts a one-to-one chat screen built on the Tencent IM UI kit's chat layout and connects its
 * gestures to a UserButViewModel. Long-pressing a message opens a bottom menu that deletes,
 * revokes or copies it. The title bar's right icon loads the peer's follow and black-list state,
 * and that result opens a second menu with follow, profile, report and black-list actions. Results
 * come back as LiveData observed in bindEvents and mostly end in a toast or an EventBus post. A
 * failed message is resent only after the black-list check reports back, using the message kept in
 * the messageInfo field.
 */
package com.dl.module.im.ui.chat

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.ViewModelProvider

import com.dorberix.live.show.R
import com.dl.module.im.databinding.ActivityChatMessageBinding
import com.dl.module.im.ui.UserButViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.event.EventItemEntity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.bigpicture.ImagePreview
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageImageHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks

import com.gyf.immersionbar.ImmersionBar
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.dialog.listener.DialogCancelListener
import app.user.UserManager
import app.im.ChatNavigator
import org.greenrobot.eventbus.EventBus
import app.common.core.im.chat.message.listener.ChatViewCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Implements ChatViewCallback for image taps and the two dialog listener interfaces so
 * CommentDialogUtils can call back here; all three registrations are made in onResume.
 */
class ChatMessageActivity : BaseActivity(), ChatViewCallback, DialogLifecycleListener,
    DialogCancelListener {

    /**
     * Inflated in onCreate before setupPage is called, so anything setupPage triggers can use it.
     */
    private lateinit var binding: ActivityChatMessageBinding
    /**
     * Assigned in initView, while loadData and bindEvents read it, so they rely on initView having
     * run first; reading it earlier throws because the property is lateinit.
     */
    private lateinit var butViewModel: UserButViewModel
    /**
     * Replaced on each long-press to match the pressed message's type, so the initial value is
     * only a default.
     */
    private var menuItems = arrayOf("删除", "撤回", "复制")
    /**
     * Holds the message whose resend was tapped, from onRewireMesClick starting the black-list
     * check until blackCheckResult resends it; null until the first such tap.
     */
    private var messageInfo: MessageInfo ?= null

    override fun getPageName(): String {
        return localClassName
    }

    override fun initArgs() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun loadData() {
        // Leaving from the title bar also hides the soft keyboard.
        binding.chatLayout.getTitleBar().setOnLeftClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
                KeyboardUtils.hideKeyboard(this@ChatMessageActivity)
            }
        })
        // A tap loads the peer's state for the chat id, and the userStart observer in bindEvents
        // then builds the action menu from the result.
        ViewUtil.throttleClicks(binding.chatLayout.getTitleBar().getRightIcon()) {
            butViewModel.loadUserStart(this,binding.chatLayout.getChatInfo().getId(),true)
        }
        binding.chatLayout.getMessageLayout().setOnItemClickListener(object :
            MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                // Only MSG_TYPE_TEXT gets the "复制" entry, so index 2 can only be picked for that type.
                // Other types get a two-item menu.
                menuItems = if (messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT) {
                    arrayOf("删除", "撤回", "复制")
                } else {
                    arrayOf("删除", "撤回")
                }
                BottomPopWindowUtils.showPopWindow(
                    this@ChatMessageActivity, arrayListOf(*menuItems),
                    object : BottomPopWindowUtils.OnPopItemSelectedListener {
                        override fun onPopItemSelected(
                            mPop: BottomPopWindowUtils,
                            mWindow: PopupWindow,
                            index: Int
                        ) {
                            // Index follows the order of menuItems: 0 deletes, 1 revokes, 2
                            // copies. The chat manager gets position - 1, not the raw position, so
                            // a press at position 5 passes 4.
                            when (index) {
                                0 -> {
                                    binding.chatLayout.getChatManager()
                                        .deleteMessage(position - 1, messageInfo)
                                }
                                1 -> {
                                    binding.chatLayout.getChatManager()
                                        .revokeMessage(position - 1, messageInfo)
                                }
                                2 -> {
                                    copyText(messageInfo)
                                }
                            }
                            // The window is dismissed whichever index was picked.
                            mWindow.dismiss()
                        }
                    })
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                // Opens the sender's page with the same second argument, 1, used by every
                // openPersonalPage call in this class.
                ChatNavigator.openPersonalPage(messageInfo.fromUser, 1)
            }

            override fun onRewireMesClick(view: View?, position: Int, messageInfo: MessageInfo) {
                // Stored before the check starts because its result arrives later through
                // blackCheckResult, and sendMessage reads this field at that point.
                this@ChatMessageActivity.messageInfo = messageInfo
                butViewModel.checkBlackUser(this@ChatMessageActivity,binding.chatLayout.getChatInfo().getId(),false)
            }
        })
    }

    /**
     * Copies the text under the clip label "message".
     */
    private fun copyText(messageInfo: MessageInfo) {
        val manager: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // textElem is read only for MSG_TYPE_TEXT. For any other type this does nothing and shows no
        // toast.
        if (messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT) {
            manager.setPrimaryClip(
                ClipData.newPlainText(
                    "message",
                    messageInfo.timMessage.textElem.text
                )
            )
            ToastUtil.showMessageToast(this@ChatMessageActivity, "复制内容成功！")
        }
    }

    override fun bindEvents() {
        // Follow and unfollow both post an EventItemEntity of (chat id as Int, 0). A null or empty
        // id becomes 0, and id "1024" posts (1024, 0).
        butViewModel.followResult.observe(this) {
            EventBus.getDefault().post(
                EventItemEntity(

                        if (binding.chatLayout.chatInfo.id.isNullOrEmpty()) 0 else
                            binding.chatLayout.chatInfo.id.toInt(), 0
                )
            )
            ToastUtil.showMessageToast(this@ChatMessageActivity, "关注成功！")
        }
        butViewModel.unfollowResult.observe(this) {
            EventBus.getDefault().post(
                EventItemEntity(
                    if (binding.chatLayout.chatInfo.id.isNullOrEmpty()) 0 else
                        binding.chatLayout.chatInfo.id.toInt(), 0,
                )
            )
            ToastUtil.showMessageToast(this@ChatMessageActivity, "取消关注成功！")
        }
        butViewModel.blacklistAddResult.observe(this) {
            ToastUtil.showMessageToast(this@ChatMessageActivity, "拉黑成功！")
        }
        butViewModel.blacklistRemoveResult.observe(this) {
            ToastUtil.showMessageToast(this@ChatMessageActivity, "移除拉黑成功！")
        }
        butViewModel.reportResult.observe(this) {
            ToastUtil.showMessageToast(this@ChatMessageActivity, "举报成功！")
        }
        // Error text from the view model is shown exactly as received.
        butViewModel.errorMessage.observe(this) {
            ToastUtil.showToast(this@ChatMessageActivity, it)
        }
        butViewModel.unauthorizedCode.observe(this) {
            // The screen closes first, then the login check runs.
            ToastUtil.showMessageToast(this@ChatMessageActivity, "您的登录已过期，请重新登录！")
            finish()
            UserManager.instance.checkLogin(this)
        }
        // Resend the failed message once the black-list check has passed
        butViewModel.blackCheckResult.observe(this) {
            sendMessage(messageInfo, true)
        }
        // Labels follow the current flags. With is_follow 1 and is_black 0 the items are 取消关注,
        // 查看个人主页, 举报, 拉黑. The branches below read the same flags, so each label matches the action
        // it triggers.
        butViewModel.userStart.observe(this){userStart->
            val actions = arrayOf(
                if (userStart.is_follow == 1) "取消关注" else "关注",
                "查看个人主页",
                "举报",
                if (userStart.is_black == 1) "移除拉黑" else "拉黑"
            )
            BottomPopWindowUtils.showPopWindow(this@ChatMessageActivity, arrayListOf(*actions),
                object : BottomPopWindowUtils.OnPopItemSelectedListener {
                    override fun onPopItemSelected(
                        mPop: BottomPopWindowUtils,
                        mWindow: PopupWindow,
                        index: Int
                    ) {
                        when (index) {
                            0 -> { // 关注/取消关注
                                if (userStart.is_follow == 1) {
                                    butViewModel.unfollowUser(this@ChatMessageActivity, binding.chatLayout.getChatInfo().getId(),true)
                                } else {
                                    butViewModel.followUser(this@ChatMessageActivity, binding.chatLayout.getChatInfo().getId(),true)
                                }
                            }
                            1 -> {
                                ChatNavigator.openPersonalPage(binding.chatLayout.getChatInfo().getId(), 1)
                            }
                            2 -> {
                                ChatNavigator.openReportPage(binding.chatLayout.getChatInfo().getId(),
                                    binding.chatLayout.getChatInfo().chatName)
                            }
                            // Removing from the black list is sent at once. Adding only shows a
                            // confirmation dialog, and addBlacklist is called from onDialogCreate,
                            // its one caller in this class.
                            3 -> {
                                if (userStart.is_black == 1) {
                                    butViewModel.removeBlacklist(this@ChatMessageActivity, UserManager.instance.getSafeUserId(), binding.chatLayout.getChatInfo().getId(), true)
                                } else {
                                    CommentDialogUtils.instance.showCommentDialog(
                                        this@ChatMessageActivity,
                                        "提示",
                                        "拉黑后用户进入您的黑名单，将不能关注、评论、私信、PK你，确认拉黑？",
                                        "取消",
                                        "拉黑"
                                    )
                                }
                            }
                        }
                        mWindow.dismiss()
                    }
                })
        }
        // Each entry is a report reason's name, so the picked index selects the matching
        // reportUsers item.
        butViewModel.reportUserList.observe(this){reportUsers->
            val names = ArrayList<String>()
            names.clear()
            for (item in reportUsers.indices) {
                names.add(reportUsers[item].name)
            }
            BottomPopWindowUtils.showPopWindow(
                this@ChatMessageActivity,
                names,
                object : BottomPopWindowUtils.OnPopItemSelectedListener {
                    override fun onPopItemSelected(
                        mPop: BottomPopWindowUtils,
                        mWindow: PopupWindow,
                        index: Int
                    ) {
                        mWindow.dismiss()
                        // A reason whose value is exactly "Extortion" opens the feedback page
                        // instead of sending a report; every other reason is reported by its name.
                        if (reportUsers[index].value!=null&&reportUsers[index].value.isNotEmpty()
                            &&reportUsers[index].value == "Extortion") {
                            ARouter.getInstance().build("/dllive/app/ui/mine/feedback/FeedbackActivity").navigation()
                        } else {
                            butViewModel.reportUser(
                                this@ChatMessageActivity,
                                binding.chatLayout.getChatInfo().getId(),
                                UserManager.instance.getSafeUserId(),
                                reportUsers[index].name,
                                true
                            )
                        }
                    }
                })
        }
    }

    /**
     * Passes reSend on to the chat manager. The message is nullable because it comes from the
     * messageInfo field, which stays null until a resend tap stores one.
     */
    private fun sendMessage(message: MessageInfo?, reSend: Boolean) {
        binding.chatLayout.chatManager.sendMessage(message, reSend, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                // scrollToEnd goes through BackgroundTasks' UI-thread runner, so the list is
                // scrolled on the main thread.
                BackgroundTasks.getInstance().runOnUiThread {
                    binding.chatLayout.scrollToEnd()
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                // An empty errMsg takes priority over the code, so errCode 20007 with an empty
                // message still shows 网络异常！. Otherwise 20007 and 9523 get fixed texts and any
                // other code shows errMsg as received.
                if (errMsg.isEmpty()) {
                    ToastUtil.showToast(this@ChatMessageActivity, "网络异常！")
                    return
                }
                when (errCode) {
                    20007 -> {
                        ToastUtil.showToast(this@ChatMessageActivity, "已拉黑，发送失败！")
                    }
                    9523 -> {
                        ToastUtil.showToast(this@ChatMessageActivity, "网络异常！")
                    }
                    else -> {
                        ToastUtil.showToast(this@ChatMessageActivity, errMsg)
                    }
                }
            }
        })
    }

    override fun initView() {
        binding.chatLayout.initDefault()
        // The chat comes from the launching intent's "chatInfo" extra; if the extra is absent, the
        // cast yields null and null is passed on.
        binding.chatLayout.setChatInfo(intent.getSerializableExtra("chatInfo") as ChatInfo?)
        // Scoped to this activity through ViewModelProvider, so it outlives configuration changes
        // while the observers in bindEvents are tied to this activity's lifecycle.
        butViewModel = ViewModelProvider(this)[UserButViewModel::class.java]
        // Avatar radius and font size are set once here, while bubbles and text colors are set
        // separately for left and right messages.
        binding.chatLayout.getMessageLayout().setAvatarRadius(180)
        binding.chatLayout.getMessageLayout().setChatContextFontSize(14)
        binding.chatLayout.getMessageLayout()
            .setLeftBubble(ResourceUtil.getDrawable2(R.drawable.msg_left_bg))
        binding.chatLayout.getMessageLayout()
            .setRightBubble(ResourceUtil.getDrawable2(R.drawable.msg_right_bg))
        binding.chatLayout.getMessageLayout()
            .setLeftChatContentFontColor(ResourceUtil.getColor(R.color.color_im_222222))
        binding.chatLayout.getMessageLayout()
            .setRightChatContentFontColor(ResourceUtil.getColor(R.color.colorWhite))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the static image listener and both CommentDialogUtils
        // listeners point at this activity whenever it comes to the front.
        MessageImageHolder.setImgClickListener(this)
        CommentDialogUtils.instance.setCommentListener(this)
        CommentDialogUtils.instance.setCommentOkListener(this)
    }

    override fun onImageClick(imgPath: String) {
        // The preview closes on a tap or a downward drag, but not on an upward drag.
        ImagePreview.getInstance().setContext(this).setImage(imgPath).setEnableClickClose(true)
            .setEnableDragClose(true).setEnableUpDragClose(false).start()
    }

    override fun onDialogCreate(dialog: Dialog) {
       // Dismisses the dialog, then sends the add-to-black-list request for the chat peer with the
       // current user id from getSafeUserId.
       dialog.dismiss()
        butViewModel.addBlacklist(this,
            UserManager.instance.getSafeUserId(),
            binding.chatLayout.getChatInfo().getId(),true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        // Only closes the dialog and sends no request.
        dialog.dismiss()
    }

    override fun onDialogCancel(dialog: Dialog) {
       // Cancelling closes only the dialog; the chat screen stays open.
       dialog.dismiss()
    }

}
