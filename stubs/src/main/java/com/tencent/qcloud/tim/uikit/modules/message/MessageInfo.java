// Stand-in for the old TUIKit's MessageInfo (not served): a message as the chat view shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_STATUS_REVOKE = 275;

    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /** MSG_TYPE_TEXT, or MSG_STATUS_REVOKE once the sender has revoked it. */
    public int getMsgType() {
        return timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED ? MSG_STATUS_REVOKE : MSG_TYPE_TEXT;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    /** Sent by the logged-in user (a message that failed before anyone was logged in counts too). */
    public boolean isSelf() {
        String sender = timMessage.getSender();
        return sender == null || sender.equals(IMHub.get().getLoginUser());
    }
}
