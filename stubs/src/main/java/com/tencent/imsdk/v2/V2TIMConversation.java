// Stand-in for the Tencent IM SDK's V2TIMConversation (not served): one user's conversation with a user or a group.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String peerID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    String showName;
    int unreadCount;
    boolean pinned;

    V2TIMConversation(int type, String peerID) {
        this.type = type;
        this.peerID = peerID;
        this.conversationID = (type == V2TIM_GROUP ? "group_" : "c2c_") + peerID;
        // The show name starts as the peer id, and IMHub only swaps in a nickname for one-to-one
        // chats; the real SDK shows a group's name for groups.
        this.showName = peerID;
    }

    V2TIMConversation copy() {
        V2TIMConversation c = new V2TIMConversation(type, peerID);
        c.messages.addAll(messages);
        c.showName = showName;
        c.unreadCount = unreadCount;
        c.pinned = pinned;
        return c;
    }

    /** "c2c_" + user id or "group_" + group id. */
    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peerID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peerID : null;
    }

    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
