// Stand-in for the Tencent IM SDK's V2TIMManager (not served): this process's IM client, working on the in-process IMHub.
package com.tencent.imsdk.v2;

import java.util.concurrent.CopyOnWriteArrayList;

/** Callbacks run on the main looper, as the real SDK's do. */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final CopyOnWriteArrayList<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();

    private V2TIMManager() {
        IMHub.get().addListener(new IMHub.Listener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                String user = IMHub.get().getLoginUser();
                // Only group messages reach the simple listeners here, so onRecvC2CTextMessage is
                // never called, while the real SDK also passes one-to-one texts to them.
                if (msg.groupID == null || user == null || !msg.deliveredTo.contains(user)
                        || (msg.sentHere && user.equals(msg.sender))) {
                    return;
                }
                V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(msg.sender, msg.nickName);
                for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                    l.onRecvGroupTextMessage(msg.msgID, msg.groupID, sender, msg.getTextElem().getText());
                }
            }

            @Override
            public void onConversationChanged(String userID) {
            }
        });
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        finish(callback, IMHub.get().login(userID, userSig), "invalid user id or sig");
    }

    public void logout(V2TIMCallback callback) {
        IMHub.get().logout();
        finish(callback, 0, null);
    }

    /**
     * Never gives V2TIM_STATUS_LOGINING, since login here ends at once; the real SDK reports it
     * while a login is under way.
     */
    public int getLoginStatus() {
        return IMHub.get().getLoginUser() != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Adding a listener twice keeps one registration. */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) {
            simpleMsgListeners.addIfAbsent(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    /**
     * The message argument is ignored here; the real SDK sends it with the join request.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = IMHub.get().getLoginUser();
        if (user == null) {
            finish(callback, IMHub.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        finish(callback, IMHub.get().joinGroup(user, groupID), "invalid group id");
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = IMHub.get().getLoginUser();
        if (user == null) {
            finish(callback, IMHub.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        finish(callback, IMHub.get().quitGroup(user, groupID), "not a member of the group");
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = IMHub.get().getLoginUser();
        if (user == null) {
            finish(callback, IMHub.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMHub.get().setSelfInfo(user, info.getNickName(), info.getFaceUrl());
        finish(callback, 0, null);
    }

    static void finish(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        IMHub.post(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }
}
