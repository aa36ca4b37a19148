/*
 * Registers with the event bus for the life of its view, wires the conversation list in
 * setListener, and loads conversations from ConversationManagerKit for pull-to-refresh, for the
 * unread total and for the clear-all event. The badge is driven by the adapter's change observer,
 * and only a full onChanged notification starts a recount; item-range notifications don't. Every
 * such recount is a new load from the kit, not a read of the adapter. Event bus callbacks and kit
 * callbacks all reach the layout through binding.
 */
package com.dl.module.im.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.im.ChatNavigator
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.module.im.databinding.FragmentTabMessageListBinding
import com.dl.module.im.notice.OfficialNoticeActivity
import com.dl.module.im.notice.OfficialNoticeViewModel
import com.dl.module.im.ui.chat.ChatPopMoreDialogFragment
import com.hn.common.base.BaseFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.event.OneClickClearCountEvent
import com.hn.common.event.TotalUnreadDelCount
import com.hn.common.event.TotalUnreadMegCount
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The message tab's conversation list, under the entry of the official notices (the latest one and
 * how many are unread; a tap opens them): a tap opens the chat, a long press pins, unpins or deletes,
 * a pull reloads. Every change of the list reports the unread total (TotalUnreadMegCount) for the
 * tab badge.
 */
class MessageFragment : BaseFragment() {

    /**
     * Set in onCreateView, so nothing that touches the layout may run before the view exists.
     */
    private lateinit var binding: FragmentTabMessageListBinding

    /**
     * Scoped to the fragment, not its view, so the notice data survives view recreation; it is
     * observed with viewLifecycleOwner so updates stop with the view.
     */
    private val notices by lazy { ViewModelProvider(this)[OfficialNoticeViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This inflates with no parent, so the root's layout_ attributes are not applied, and it
        // uses an inflater built from _mActivity rather than the one passed in.
        binding = FragmentTabMessageListBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so oneClickClear only receives events while
        // the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        lazyInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setListener() {
        // Registered before initDefault so that every full change notification from then on
        // recounts unread messages.
        binding.conversationLayout.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                postUnreadTotal()
            }
        })
        binding.conversationLayout.initDefault()
        binding.conversationLayout.titleBar.visibility = View.GONE
        binding.conversationLayout.conversationList.setOnItemClickListener(object :
            ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, conversation: ConversationInfo) {
                // Group and one-to-one conversations open through the same call, and isGroup tells
                // the navigator which kind of chat to start.
                ChatNavigator.openChatMessage(_mActivity, conversation.isGroup, conversation.title, conversation.id)
            }
        })
        binding.conversationLayout.conversationList.setOnItemLongClickListener(object :
            ConversationListLayout.OnItemLongClickListener {
            override fun OnItemLongClick(view: View, position: Int, conversation: ConversationInfo) {
                showItemMenu(position, conversation)
            }
        })
        // A pull reloads from the kit and hands the new provider to the adapter; both the success
        // path and the error path stop the spinner.
        binding.refreshLayout.setOnRefreshListener { loadConversations() }
        // The notice entry's views are looked up by id inside the inflated layout rather than
        // through binding fields.
        binding.root.findViewById<View>(R.id.mLinMessageIndex).setOnClickListener { OfficialNoticeActivity.start(_mActivity) }
        notices.messageIndex.observe(viewLifecycleOwner) {
            binding.root.findViewById<TextView>(R.id.tvMessageIndexTitle).text = it?.title
            binding.root.findViewById<TextView>(R.id.tvMessageIndexContent).text = it?.content
            val count = binding.root.findViewById<TextView>(R.id.tvMessageIndexCount)
            // With no index, it?.count.toString() gives "null", but the next line hides the view
            // then because a missing count is treated as 0. For example, a count of 3 shows "3"
            // and a count of 0 hides the badge.
            count.text = it?.count.toString()
            count.visibility = if ((it?.count ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }

    /** Each time the page shows (back from the notices too), the notices entry is brought up to date. */
    override fun onSupportVisible() {
        super.onSupportVisible()
        notices.loadMessageIndex(_mActivity, false)
    }

    /** Menu order matters: 0 pins or unpins, 1 asks to delete. */
    private fun showItemMenu(position: Int, conversation: ConversationInfo) {
        // Item 0's label follows the current pin state, so index 0 is unpin for a pinned
        // conversation and pin otherwise.
        val items = arrayListOf(if (conversation.isTop) "取消置顶" else "置顶", "删除")
        ChatPopMoreDialogFragment(_mActivity, items, object : ChatPopMoreDialogFragment.OnItemClickListener {
            override fun onItemClick(index: Int) {
                when (index) {
                    0 -> if (conversation.isTop) {
                        // Unpinning needs only the conversation id, while pinning also takes the
                        // list position.
                        binding.conversationLayout.setCancelTop(conversation.id, false)
                    } else {
                        binding.conversationLayout.setConversationTop(position, conversation)
                    }
                    // Deleting waits for a second confirmation, and the cancel action is an empty
                    // lambda.
                    1 -> CommonQuadraticConfirmDialogFragment(_mActivity, "删除聊天会同时删除聊天记录，确定删除吗？", "取消", "删除", {}, {
                        binding.conversationLayout.deleteConversation(position, conversation)
                        // Posted after the delete call, with no count of its own, so listeners
                        // update the badge themselves.
                        EventBus.getDefault().post(TotalUnreadDelCount())
                    }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }
            }
        }).show(childFragmentManager, "ChatPopMoreDialogFragment")
    }

    private fun loadConversations() {
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                binding.refreshLayout.isRefreshing = false
                // The kit's result is untyped, and a value that is not a ConversationProvider
                // would throw ClassCastException here.
                binding.conversationLayout.adapter.setDataProvider(data as ConversationProvider)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                binding.refreshLayout.isRefreshing = false
                ToastUtil.showToast(_mActivity, errMsg)
            }
        })
    }

    private fun postUnreadTotal() {
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                // The unread counts of every conversation are summed, e.g. 2 + 0 + 5 gives 7, and
                // the whole total is posted, not a difference.
                val total = (data as ConversationProvider).dataSource.sumOf { it.unRead }
                EventBus.getDefault().post(TotalUnreadMegCount(total))
            }

            // A failed load posts no total.
            override fun onError(module: String, errCode: Int, errMsg: String) {
            }
        })
    }

    /**
     * The clear button of the message tab: every conversation with unread messages is marked
     * read, then the list and the badge are brought up to date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun oneClickClear(event: OneClickClearCountEvent) {
        // Starts from a fresh load, so it marks what the kit holds now rather than what the
        // adapter currently shows.
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                val messageManager = V2TIMManager.getMessageManager()
                // A single callback is shared by every mark request, so each success reloads the
                // list and posts TotalUnreadDelCount again; three unread conversations give three
                // reloads and three posts.
                val callback = object : V2TIMCallback {
                    override fun onSuccess() {
                        loadConversations()
                        EventBus.getDefault().post(TotalUnreadDelCount())
                    }

                    // A failed mark-read call reloads nothing and posts nothing.
                    override fun onError(code: Int, desc: String?) {
                    }
                }
                for (conversation in (data as ConversationProvider).dataSource) {
                    // Conversations with nothing unread are skipped; if none has unread messages,
                    // nothing is marked, reloaded or posted.
                    if (conversation.unRead <= 0) {
                        continue
                    }
                    // Group and one-to-one chats use different mark-read calls on the IM SDK, both
                    // keyed by the conversation id.
                    if (conversation.isGroup) {
                        messageManager.markGroupMessageAsRead(conversation.id, callback)
                    } else {
                        messageManager.markC2CMessageAsRead(conversation.id, callback)
                    }
                }
            }

            // Only a failure of the initial load is shown to the user.
            override fun onError(module: String, errCode: Int, errMsg: String) {
                ToastUtil.showToast(_mActivity, errMsg)
            }
        })
    }
}
