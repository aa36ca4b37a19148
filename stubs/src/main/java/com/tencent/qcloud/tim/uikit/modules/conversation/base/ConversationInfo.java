// Stand-in for the old TUIKit's ConversationInfo (not served): one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** The peer's user id, or the group id. */
    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public String getConversationId() {
        return conversation.getConversationID();
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public V2TIMMessage getLastMessage() {
        return conversation.getLastMessage();
    }
}
