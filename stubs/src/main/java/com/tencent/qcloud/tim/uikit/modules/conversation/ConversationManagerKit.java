// Stand-in for the old TUIKit's ConversationManagerKit (not served): loads the logged-in user's conversations from the in-process IM (IMHub).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    /** Told the logged-in user's total unread count, on the main thread, each time his conversations change. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();

    private ConversationManagerKit() {
        IMHub.get().addListener(new IMHub.Listener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
            }

            @Override
            public void onConversationChanged(String userID) {
                if (userID.equals(IMHub.get().getLoginUser())) {
                    int total = IMHub.get().getTotalUnreadMessageCount(userID);
                    for (MessageUnreadWatcher watcher : unreadWatchers) {
                        watcher.updateUnread(total);
                    }
                }
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Adding a watcher twice keeps one registration. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    /** The conversations now, pinned first, then the latest first; empty when nobody is logged in. */
    ConversationProvider currentProvider() {
        List<ConversationInfo> list = new ArrayList<>();
        String user = IMHub.get().getLoginUser();
        if (user != null) {
            for (V2TIMConversation c : IMHub.get().getConversationList(user)) {
                list.add(new ConversationInfo(c));
            }
        }
        return new ConversationProvider(list);
    }

    /** Calls back on the main thread with a ConversationProvider. */
    public void loadConversation(final IUIKitCallBack callBack) {
        final boolean loggedIn = IMHub.get().getLoginUser() != null;
        final ConversationProvider provider = currentProvider();
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            if (loggedIn) {
                callBack.onSuccess(provider);
            } else {
                callBack.onError("ConversationManagerKit", IMHub.ERR_NOT_LOGGED_IN, "not logged in");
            }
        });
    }
}
