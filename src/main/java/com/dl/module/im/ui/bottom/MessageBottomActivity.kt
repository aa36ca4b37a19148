/*
 * Shows the IM conversation list in a dialog anchored to the bottom of the screen; tapping a
 * conversation opens its chat, and a long press offers pin/unpin or delete. onViewCreated
 * registers for EventBus and calls setListener, which sizes the window and then runs
 * initConversationList to wire the list and schedule an empty-state check. flFragment and
 * conversationLayout are toggled so that only one shows at a time: either the loading or empty
 * placeholder, or the list. A long press stores its position and conversation in fields, and the
 * delete paths later read those fields. updateMsg reloads the list whenever a TotalUnreadMegCount
 * event arrives.
 */
package com.dl.module.im.ui.bottom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.common.dialog.DialogWindowUtils
import app.im.ChatNavigator
import app.model.flag.EnabledFlag
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.module.im.databinding.FragmentMeassageBottomBinding
import com.dl.module.im.ui.UserButViewModel
import com.dl.module.im.ui.chat.ChatPopMoreDialogFragment
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.BaseLoadingRecyBinding
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.event.TotalUnreadDelCount
import com.hn.common.event.TotalUnreadMegCount
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor's activity serves as the Context for inflation, navigation and toasts, and
 * supplies the fragment manager for the pop-up menu.
 */
class MessageBottomActivity(val mActivity: AppCompatActivity) : BaseDialogFragment(), DialogLifecycleListener {
    private lateinit var binding: FragmentMeassageBottomBinding
    private lateinit var viewModel: UserButViewModel

    /**
     * Written only by the long-press handler. Until a long press happens, deletion would receive
     * position 0 and a null conversation.
     */
    private var selectedPosition: Int = 0
    private var selectedConversation: ConversationInfo? = null


    /**
     * Example: an item count of 0 hides the list and puts the no-data layout in flFragment, while
     * 3 clears flFragment and shows the list.
     */
    private fun updateContentVisibility(size: Int) {
        if (size <= 0) {
            binding.flFragment.visibility = View.VISIBLE
            binding.conversationLayout.visibility = View.GONE
            val contentView = View.inflate(mActivity, R.layout.message_no_data, null)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, 0)
            contentView.layoutParams = layoutParams
            // Clearing first stops repeated checks from stacking placeholders, and it also drops
            // the loading view added in initConversationList.
            binding.flFragment.removeAllViews()
            binding.flFragment.addView(contentView)
        } else {
            binding.flFragment.removeAllViews()
            binding.flFragment.visibility = View.GONE
            binding.conversationLayout.visibility = View.VISIBLE
        }
    }
    /**
     * Lets other EventBus subscribers recompute the unread total after a conversation is removed.
     */
    fun notifyUnreadDeleted(){
        EventBus.getDefault().post(TotalUnreadDelCount())
    }

    private fun initConversationList() {
        binding.conversationLayout.initDefault()
        val layoutTitle = binding.conversationLayout.titleBar
        layoutTitle.visibility = View.GONE
        // flFragment holds a loading view until the delayed check below replaces or hides it.
        binding.flFragment.visibility = View.VISIBLE
        val headerView = BaseLoadingRecyBinding.inflate(LayoutInflater.from(mActivity))
        binding.flFragment.addView(headerView.root)
        binding.conversationLayout.conversationList.setOnItemClickListener(object :
            ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, conversation: ConversationInfo) {
                // Opens the chat in a dialog, keyed by the conversation's group flag, title and
                // id.
                ChatNavigator.showChatBottomDialog(
                    mActivity,
                    conversation.isGroup,
                    conversation.title,
                    conversation.id
                )

            }


        })

        // After 700 ms, the adapter's item count decides whether the placeholder or the list is
        // shown.
        Handler().postDelayed({
            val adapter = binding.conversationLayout.adapter
            updateContentVisibility(adapter.itemCount)
        }, 700)

        binding.conversationLayout.conversationList.setOnItemLongClickListener(object :
            ConversationListLayout.OnItemLongClickListener {
            override fun OnItemLongClick(
                view: View,
                position: Int,
                conversation: ConversationInfo
            ) {
                // Saved so that showConfirmDialog and onDialogCreate can delete this entry after
                // the menu closes.
                selectedPosition = position
                selectedConversation = conversation
                // Menu order matters: index 0 is unpin or pin, chosen by isTop, and index 1 is
                // delete, matching the when branches below.
                val stringArrayList = arrayListOf(
                    if (conversation.isTop) {
                        "取消置顶"
                    } else {
                        "置顶"
                    }, "删除"
                )
                ChatPopMoreDialogFragment(
                    mActivity,
                    stringArrayList,
                    object : ChatPopMoreDialogFragment.OnItemClickListener {
                        override fun onItemClick(index: Int) {
                            when (index) {
                                0 -> {
                                    if (conversation.isTop) {
                                        binding.conversationLayout.setCancelTop(
                                            conversation.id,
                                            false
                                        )
                                    } else {
                                        binding.conversationLayout.setConversationTop(
                                            index,
                                            conversation
                                        )
                                    }
                                }
                                1 -> {
                                    // Delete is only confirmed here; the removal itself happens in
                                    // the confirm button handler using the stored fields.
                                    showConfirmDialog(mActivity,"", "删除聊天会同时删除聊天记录，确定删除吗？","取消","删除")
                                }
                            }
                        }

                    }).show(mActivity.supportFragmentManager, "")
            }

        })

    }
    /**
     * Blank or null button texts fall back to default labels. Example: an empty confirmText
     * produces "确定".
     */
    fun showConfirmDialog(
        mContext: Context, title: String, msg: String
        , cancelText: String?, confirmText: String?) {
        val dialogBuilder = AlertDialog.Builder(mContext, R.style.theme_dialog)
        val confirmDialog = dialogBuilder.create()
        val dialogBinding = CommentDialogBinding.inflate(LayoutInflater.from(mActivity))
        dialogBinding.apply {
            titleView.text = title
            messageView.text = msg
            cancelButton.text = cancelText?.takeIf { it.isNotEmpty() } ?: "取消"
            confirmButton.text = confirmText?.takeIf { it.isNotEmpty() } ?: "确定"
        }
        confirmDialog.show()
        // Called after show() so that AlertDialog's own layout, installed when the dialog is first
        // created, does not replace the custom view.
        confirmDialog.setContentView(dialogBinding.root)
        confirmDialog.setCancelable(true)

        // Cancel button click listener
        ViewUtil.throttleClicks(dialogBinding.cancelButton) {
            confirmDialog.dismiss()
        }

        // Confirm button click listener
        ViewUtil.throttleClicks(dialogBinding.confirmButton) {
            // Deletes the stored conversation, announces the change, then rechecks after 700 ms so
            // that removing the last item brings up the empty placeholder.
            confirmDialog.dismiss()
            binding.conversationLayout.deleteConversation(selectedPosition, selectedConversation)
            notifyUnreadDeleted()
            Handler().postDelayed({
                val adapter = binding.conversationLayout.adapter
                updateContentVisibility(adapter.itemCount)
            }, 700)
        }
    }

    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL with the bottom-sheet theme. It must be set in onCreate, before
        // the dialog is built.
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= FragmentMeassageBottomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the enabled flag and unregisters, pairing with the register call in
        // onViewCreated.
        EventBus.getDefault().post(EnabledFlag(false))
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-registers this fragment as the comment listener on every resume, so onDialogCreate
        // and onDialogDismiss are delivered here.
        CommentDialogUtils.instance.setCommentListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Also clears the flag when the fragment is only stopped, not destroyed.
        EventBus.getDefault().post(EnabledFlag(false))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering after the view exists means updateMsg never runs before binding is set.
        EventBus.getDefault().register(this)
        setListener()
    }

    /**
     * Removes the stored conversation directly. Unlike the confirm button path, it posts no
     * TotalUnreadDelCount and does not recheck the empty state.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        binding.conversationLayout.deleteConversation(
            selectedPosition, selectedConversation
        )
    }

    override fun setListener() {
        // Each window change runs only when the dialog exists: full width, a 0.6 height scale, 0.5
        // dim, a transparent background and bottom gravity.
        dialog?.let {
            DialogWindowUtils.setWidth(
               it , ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog?.let {
            DialogWindowUtils.setHeightScale(
               it, 0.6f
            )
        }
        dialog?.let {
            DialogWindowUtils.setDimAmount(
               it, 0.5f
            )
        }
        dialog?.let {
            DialogWindowUtils.makeBackgroundTransparent(
               it
            )
        }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        viewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
        initConversationList() //初始化会话列表



        // A throttled tap on the root view closes the dialog.
        ViewUtil.throttleClicks(binding.rootDialog) { this.dismiss() }
    }
    /**
     * Priority 1 on the main thread makes this run before lower-priority subscribers. It shows the
     * list immediately, then reloads conversations from the manager.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun updateMsg(event: TotalUnreadMegCount) {
        binding.flFragment.visibility = View.GONE
        binding.conversationLayout.visibility = View.VISIBLE
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onError(module: String, errCode: Int, errMsg: String) {
                // A load failure shows the error message as a toast and leaves the current adapter
                // data in place.
                ToastUtil.showToast(mActivity, errMsg)
            }

            override fun onSuccess(data: Any) {
                // The result is cast to ConversationProvider and replaces the adapter's data
                // source.
                binding.conversationLayout.adapter.setDataProvider(data as ConversationProvider)
            }
        })

    }

    /**
     * Just closes the dialog it is given.
     */
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

}
