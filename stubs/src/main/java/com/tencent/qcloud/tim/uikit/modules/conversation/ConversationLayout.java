// Stand-in for the old TUIKit's ConversationLayout (not served): the logged-in user's conversation list over the in-process IM (IMHub).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/** While attached to a window it follows the hub: new messages and unread counts show at once. */
public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private final ConversationListAdapter adapter;
    private final IMHub.Listener hubListener = new IMHub.Listener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
        }

        @Override
        public void onConversationChanged(String userID) {
            if (userID.equals(IMHub.get().getLoginUser())) {
                reload();
            }
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("会话");
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        adapter = new ConversationListAdapter(conversationList);
        conversationList.setAdapter(adapter);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Loads the conversations. */
    public void initDefault() {
        reload();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    /** Pins the conversation, or unpins it if it is pinned. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        String user = IMHub.get().getLoginUser();
        if (user != null && conversation != null) {
            IMHub.get().pinConversation(user, conversation.getConversationId(), !conversation.isTop());
        }
    }

    /** Sets whether the conversation with this user or group id is pinned. */
    public void setCancelTop(String id, boolean top) {
        String user = IMHub.get().getLoginUser();
        if (user == null) {
            return;
        }
        for (ConversationInfo info : adapter.getData()) {
            if (info.getId().equals(id)) {
                IMHub.get().pinConversation(user, info.getConversationId(), top);
            }
        }
    }

    /** Removes the conversation and its messages from the logged-in user's list. */
    public void deleteConversation(int position, ConversationInfo conversation) {
        String user = IMHub.get().getLoginUser();
        if (user != null && conversation != null) {
            IMHub.get().deleteConversation(user, conversation.getConversationId());
        }
    }

    private void reload() {
        adapter.setDataProvider(ConversationManagerKit.getInstance().currentProvider());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IMHub.get().addListener(hubListener);
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        IMHub.get().removeListener(hubListener);
        super.onDetachedFromWindow();
    }
}
