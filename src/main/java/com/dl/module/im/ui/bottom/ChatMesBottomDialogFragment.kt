/*
 * A bottom-anchored dialog that embeds a chat layout for the conversation in chatInfo, styles its
 * messages, and wires up message and partner actions. On view creation it sets up the window, chat
 * layout and view models, then attaches the click handlers, then the LiveData observers. User
 * actions call UserButViewModel, and the observers turn its results into toasts, EventBus posts or
 * follow-up popup menus. Resending a failed message takes two steps: the message is stored, a
 * blacklist check runs, and the send happens when that check reports back. Image-click and
 * confirmation-dialog callbacks go through static holders that point at this fragment only between
 * onResume and onPause.
 */
package com.dl.module.im.ui.bottom

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import app.util.KeyboardUtils
import app.ui.dialog.listener.DialogCancelListener
import app.ui.dialog.listener.DialogLifecycleListener
import app.common.dialog.DialogWindowUtils.makeBackgroundTransparent
import app.common.dialog.DialogWindowUtils.setDimAmount
import app.common.dialog.DialogWindowUtils.setGravity
import app.common.dialog.DialogWindowUtils.setWidth
import app.ui.helper.throttleClicks
import app.common.core.im.chat.message.listener.ChatViewCallback
import com.dorberix.live.show.R
import com.dl.module.im.databinding.ActivityChatMesBottomBinding
import com.dl.module.im.ui.UserButViewModel
import com.dl.module.im.ui.chat.ChatMessageViewModel
import com.dl.module.im.ui.chat.ChatPopMoreDialogFragment
import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.module.im.ui.entity.UserStartEntity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.event.EventItemEntity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.widget.bigpicture.ImagePreview
import app.im.ChatNavigator
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageImageHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

/**
 * mActivity is used for inflating, toasts, clipboard access, view model calls, and as the fragment
 * manager host for every popup this dialog opens; chatInfo is copied into the chat layout, and
 * later code reads the partner id back from there.
 */
class ChatMesBottomDialogFragment(val mActivity: AppCompatActivity, private val chatInfo: ChatInfo?) :
    BaseDialogFragment(),
    ChatViewCallback, DialogLifecycleListener, DialogCancelListener {

    /**
     * Every follow, blacklist, report and resend action goes through this view model, and each
     * result is delivered to an observer registered in observeViewModels.
     */
    private lateinit var butViewModel: UserButViewModel
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this fragment
     * rather than to mActivity.
     */
    private lateinit var chatMessageViewModel: ChatMessageViewModel
    /**
     * Holds the message of the latest resend tap, and each new tap overwrites it; the
     * blackCheckResult observer sends whatever is held when it fires.
     */
    private var rewireMessage: MessageInfo? = null

    /**
     * Assigned in onCreateView; reading it any earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityChatMesBottomBinding

    override fun getPageName(): String {
        return ChatMesBottomDialogFragment::class.java.name
    }

    /**
     * Must run after onCreateView has set binding. The four window tweaks apply only when the
     * dialog already exists, giving a full-width, bottom-gravity window with a transparent
     * background and a half-strength dim behind it.
     */
    private fun initView() {
        val dialog = dialog
        dialog?.let {
            setWidth(it, WindowManager.LayoutParams.MATCH_PARENT)
        }
        if (dialog != null) {
            setDimAmount(dialog, 0.5f)
        }
        if (dialog != null) {
            makeBackgroundTransparent(dialog)
        }
        if (dialog != null) {
            setGravity(dialog, Gravity.BOTTOM)
        }
        // initDefault runs before chatInfo is assigned, so the default layout setup comes first
        // and the conversation is attached to it afterwards.
        binding.chatLayout.initDefault()
        binding.chatLayout.chatInfo = chatInfo
        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
        chatMessageViewModel = ViewModelProvider(this).get(ChatMessageViewModel::class.java)
        val messageLayout: MessageLayoutUI = binding.chatLayout.messageLayout

        // Left and right bubbles get separate drawables and text colours, so the two sides of the
        // conversation are styled independently.
        messageLayout.setAvatarRadius(180)
        messageLayout.setChatContextFontSize(14)
        messageLayout.setLeftBubble(ResourceUtil.getDrawable2(R.drawable.msg_left_bg))
        messageLayout.setRightBubble(ResourceUtil.getDrawable2(R.drawable.msg_right_bg))
        messageLayout.setLeftChatContentFontColor(ResourceUtil.getColor(R.color.color_im_222222))
        messageLayout.setRightChatContentFontColor(ResourceUtil.getColor(R.color.colorWhite))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is built, which is why it is called in
        // onCreate and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater and no parent, ignoring the supplied inflater and
        // container; the unattached root becomes the dialog content.
        binding = ActivityChatMesBottomBinding.inflate(LayoutInflater.from(mActivity))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each holder keeps a single global listener, so the most recently resumed registrant
        // receives image clicks (onImageClick) and confirmation callbacks (onDialogCreate,
        // onDialogDismiss, onDialogCancel).
        MessageImageHolder.setImgClickListener(this)
        CommentDialogUtils.setCommentListener(this)
        CommentDialogUtils.setCommentOkListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the static listeners on pause stops image clicks and confirmation results from
        // reaching this fragment while it is not in the foreground.
        MessageImageHolder.setImgClickListener(null)
        CommentDialogUtils.setCommentListener(null)
        CommentDialogUtils.setCommentOkListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initView creates the view models and prepares the chat layout that
        // setListener and observeViewModels both use.
        initView()
        setListener()
        observeViewModels()
    }

    override fun setListener() {
        // Taps on the outer root area close the dialog; throttleClicks limits rapid repeated taps.
        binding.rootDialog.throttleClicks {
            dismiss()
        }

        // The title bar's left button closes the dialog and also hides the keyboard on mActivity.
        binding.chatLayout.titleBar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                KeyboardUtils.hideKeyboard(mActivity)
            }

        })

        binding.chatLayout.titleBar.rightIcon.throttleClicks {
            // Loads the partner's follow and blacklist state used to build the menu in the
            // userStart observer.
            butViewModel.loadUserStart(mActivity, binding.chatLayout.chatInfo.id, true)
        }

        binding.chatLayout.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            /**
             * 消息长按
             */
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                // Only MSG_TYPE_TEXT gets the copy option, matching the check in copyMessage.
                val strings = if (messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT) {
                    arrayOf("删除", "撤回", "复制")
                } else {
                    arrayOf("删除", "撤回")
                }
                // Popup indices follow the array order: 0 deletes, 1 revokes, and 2, present only
                // for text messages, copies. For delete and revoke the chat manager gets position
                // - 1, so an item reported at position 5 is handled as index 4.
                ChatPopMoreDialogFragment(
                    mActivity,
                    ArrayList(listOf(*strings)),
                    object : ChatPopMoreDialogFragment.OnItemClickListener {
                        override fun onItemClick(idx: Int) {
                            when (idx) {
                                0 -> {
                                    binding.chatLayout.chatManager.deleteMessage(
                                        position - 1,
                                        messageInfo
                                    )
                                }
                                1 -> {
                                    binding.chatLayout.chatManager.revokeMessage(
                                        position - 1,
                                        messageInfo
                                    )
                                }
                                2 -> {
                                    copyMessage(messageInfo)
                                }
                            }
                        }
                    }).show(mActivity.supportFragmentManager, "")
            }

            /**
             * 消息重发
             */
            override fun onRewireMesClick(view: View?, position: Int, messageInfo: MessageInfo) {
                // Kept in a field because the actual resend waits for checkBlackUser to report
                // back through blackCheckResult.
                rewireMessage = messageInfo
                butViewModel.checkBlackUser(mActivity,binding.chatLayout.chatInfo.id,false)
            }

            /**
             * 用户头像点击
             */
            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                // Opens the profile of the message's sender (fromUser), not necessarily the chat
                // partner.
                ChatNavigator.openPersonalPage(messageInfo.fromUser, 1)
            }
        })
    }

    private fun observeViewModels() {

        // The partner id is parsed with toInt for the event, so "1024" posts 1024, while a null or
        // empty id posts 0.
        butViewModel.followResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                EventBus.getDefault().post(
                    EventItemEntity(
                        if (binding.chatLayout.chatInfo.id.isNullOrEmpty()) 0 else binding.chatLayout.chatInfo.id.toInt(),
                        0
                    )
                )
                ToastUtil.showMessageToast(mActivity, "关注成功！")
            }
        })

        // Unfollow posts the same EventItemEntity shape as follow, so event receivers get
        // identical payloads for both outcomes and only the toast differs.
        butViewModel.unfollowResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                EventBus.getDefault().post(
                    EventItemEntity(
                        if (binding.chatLayout.chatInfo.id.isNullOrEmpty()) 0 else binding.chatLayout.chatInfo.id.toInt(),
                        0
                    )
                )
                ToastUtil.showMessageToast(mActivity, "取消关注成功！")
            }
        })

        butViewModel.blacklistAddResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                ToastUtil.showMessageToast(mActivity, "拉黑成功！")
            }
        })

        butViewModel.blacklistRemoveResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                ToastUtil.showMessageToast(mActivity, "移除拉黑成功！")
            }
        })

        butViewModel.reportResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                ToastUtil.showMessageToast(mActivity, "举报成功！")
            }
        })

        // Errors from any butViewModel call end up here and are shown as a plain toast with the
        // message text.
        butViewModel.errorMessage.observe(this, object : Observer<String?> {
            override fun onChanged(message: String?) {
                ToastUtil.showToast(mActivity, message)
            }
        })

        butViewModel.blackCheckResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // The check's payload is ignored; any emission triggers the resend of the stored
                // message with ifRe set to true.
                sendRewireMessage(rewireMessage,true)
            }
        })

        butViewModel.userStart.observe(this, object : Observer<UserStartEntity> {
            override fun onChanged(value: UserStartEntity) {
                // The four entries always appear in this order, and only the labels of entries 0
                // and 3 change. The click handler reads the same value, so the action always
                // matches its label: is_follow == 1 shows and performs unfollow, and any other
                // value follows.
                ChatPopMoreDialogFragment(
                    mActivity,
                    ArrayList(
                        listOf(
                            if (value.is_follow == 1) "取消关注" else "关注",
                            "查看个人主页",
                            "举报",
                            if (value.is_black == 1) "移除拉黑" else "拉黑"
                        )
                    ),
                    object : ChatPopMoreDialogFragment.OnItemClickListener {
                        override fun onItemClick(idx: Int) {
                            when (idx) {
                                0 -> {
                                    if (value.is_follow == 1) {
                                        butViewModel.unfollowUser(
                                            mActivity,
                                            binding.chatLayout.chatInfo.id,
                                            true
                                        )
                                    } else {
                                        butViewModel.followUser(
                                            mActivity,
                                            binding.chatLayout.chatInfo.id,
                                            true
                                        )
                                    }
                                }

                                1 -> {
                                    // Opens the chat partner's page by the id in chatInfo.
                                    ChatNavigator.openPersonalPage(binding.chatLayout.chatInfo.id, 1)
                                }
                                2 -> {
                                    // Only loads the reasons; the reason menu opens later from the
                                    // reportUserList observer.
                                    butViewModel.loadReportUserList(mActivity, true)
                                }
                                3 -> {
                                    if (value.is_black == 1) {
                                        butViewModel.removeBlacklist(
                                            mActivity,
                                            UserManager.safeUserId,
                                            binding.chatLayout.chatInfo.id,
                                            true
                                        )
                                    } else {
                                        // Blacklisting is never done directly: addBlacklist is
                                        // called only from onDialogCreate, the callback this
                                        // fragment registers with CommentDialogUtils in onResume.
                                        // Removing from the blacklist, by contrast, needs no
                                        // confirmation.
                                        CommentDialogUtils
                                            .showCommentDialog(
                                                mActivity,
                                                "提示",
                                                "拉黑后，他不能进入你的直播间，也不能关注、评论、私信、PK你",
                                                "取消",
                                                "拉黑"
                                            )
                                    }
                                }
                            }
                        }
                    }).show(mActivity.supportFragmentManager, "")
            }
        })

        butViewModel.reportUserList.observe(this, object : Observer<List<ReportUserEntity>> {
            override fun onChanged(value: List<ReportUserEntity>) {
                // Labels are added in list order, so the popup index idx indexes value directly.
                val contentStr: ArrayList<String> = ArrayList()
                contentStr.clear()
                for (a in value.indices) {
                    contentStr.add(value[a].name)
                }
                ChatPopMoreDialogFragment(
                    mActivity,
                    contentStr,
                    object : ChatPopMoreDialogFragment.OnItemClickListener {
                        override fun onItemClick(idx: Int) {
                            // 敲诈类举报跳转到意见反馈页面
                            if (!value[idx].value.isNullOrEmpty() && value[idx].value == "Extortion"
                            ) {
                                ARouter.getInstance()
                                    .build("/dllive/app/ui/mine/feedback/FeedbackActivity").navigation()
                            } else {
                                butViewModel.reportUser(
                                    mActivity,
                                    binding.chatLayout.chatInfo.id,
                                    UserManager.safeUserId,
                                    value[idx].name,
                                    true
                                )
                            }
                        }
                    }).show(mActivity.supportFragmentManager, "")
            }
        })
    }

    /**
     * 点击复制消息
     */
    private fun copyMessage(messageInfo: MessageInfo) {
        // The clipboard service is fetched before the type check, even for messages that end up
        // not being copied.
        val clipboardManager =
            mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as (ClipboardManager)
        // Messages whose msgType is not MSG_TYPE_TEXT are ignored silently, with no toast.
        if (messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT) {
            // The copied text comes from the underlying timMessage's textElem and is stored under
            // the clip label "message".
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "message",
                    messageInfo.timMessage.textElem.text
                )
            )
            ToastUtil.showMessageToast(mActivity, "复制内容成功！")
        }
    }

    private fun sendRewireMessage(messageInfo: MessageInfo?,ifRe:Boolean) {
        // Uses the chat layout's own manager, so the resent message appears in this conversation's
        // list.
        binding.chatLayout.chatManager.sendMessage(messageInfo, ifRe,object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                // The scroll to the end is posted to the UI thread because the success callback is
                // not guaranteed to arrive on it.
                BackgroundTasks.getInstance().runOnUiThread(object : Runnable {
                    override fun run() {
                        binding.chatLayout.scrollToEnd()
                    }
                })
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                // An empty errMsg always gives the generic network toast, whatever errCode is.
                // Otherwise 9523 and 20007 get fixed texts and any other code shows errMsg as is;
                // for example, errCode 20007 with errMsg "x" shows the blacklisted text, while
                // errCode 20007 with "" shows the network text.
                if (errMsg.length == 0) {
                    ToastUtil.showToast(mActivity, "网络异常！")
                } else {
                    when (errCode) {
                        9523 -> ToastUtil.showToast(mActivity, "网络异常！")
                        20007 -> ToastUtil.showToast(mActivity, "已拉黑，发送失败！")
                        else -> ToastUtil.showToast(mActivity, errMsg)
                    }
                }
            }
        })
    }

    /**
     * The confirmation dialog is closed first, then the current user (safeUserId) blacklists the
     * chat partner; the result comes back through blacklistAddResult.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        butViewModel.addBlacklist(
            mActivity,
            UserManager.safeUserId,
            binding.chatLayout.chatInfo.id,
            true
        )
    }

    /**
     * Only the confirmation dialog is closed; no blacklist call is made and this bottom dialog
     * stays open.
     */
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Cancelling the confirmation closes only the confirmation; this bottom dialog stays open.
     */
    override fun onDialogCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Gets image URLs through the static MessageImageHolder listener set in onResume. The preview
     * closes on tap or downward drag, but an upward drag does not close it.
     */
    override fun onImageClick(url: String) {
        ImagePreview.getInstance().setContext(mActivity)
            .setImage(url)
            .setEnableClickClose(true)
            .setEnableDragClose(true)
            .setEnableUpDragClose(false)
            .start()
    }
}
