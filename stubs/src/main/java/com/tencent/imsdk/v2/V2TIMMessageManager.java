// Stand-in for the Tencent IM SDK's V2TIMMessageManager (not served): message calls of this process's IM client, working on the in-process IMHub.
package com.tencent.imsdk.v2;

/** Callbacks run on the main looper, as the real SDK's do. */
public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    /** Clears the unread count of the logged-in user's one-to-one conversation with userID. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_", userID, callback);
    }

    /** Clears the unread count of the logged-in user's conversation of group groupID. */
    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_", groupID, callback);
    }

    private static void markRead(String prefix, String peerID, V2TIMCallback callback) {
        String user = IMHub.get().getLoginUser();
        if (user == null) {
            V2TIMManager.finish(callback, IMHub.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (peerID == null || peerID.isEmpty()) {
            V2TIMManager.finish(callback, IMHub.ERR_INVALID_PARAMETERS, "empty user or group id");
            return;
        }
        IMHub.get().markRead(user, prefix + peerID);
        V2TIMManager.finish(callback, 0, null);
    }
}
