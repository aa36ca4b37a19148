// Stand-in for the Tencent IM SDK's V2TIMMessage (not served): one text message as the in-process hub (IMHub) keeps it.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.Set;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    private final V2TIMTextElem textElem;
    String msgID;
    String sender;
    String nickName;
    String userID;
    String groupID;
    long timestamp;
    long seq;
    volatile int status = V2TIM_MSG_STATUS_SENDING;
    /** Set when this process's logged-in client sent it (its own listeners are then not called back). */
    boolean sentHere;
    /** Users whose conversations hold it (the group's members and the sender, or the two users). */
    Set<String> deliveredTo = Collections.emptySet();

    V2TIMMessage(String text) {
        this.textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    /** The receiving user of a one-to-one message, null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
