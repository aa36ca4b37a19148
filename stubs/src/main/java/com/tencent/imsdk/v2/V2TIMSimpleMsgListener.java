// Stand-in for the Tencent IM SDK's V2TIMSimpleMsgListener (not served): receives text messages of the joined groups.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }
}
