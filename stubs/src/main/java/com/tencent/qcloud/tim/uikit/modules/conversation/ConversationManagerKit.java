// Stand-in for the old TUIKit's ConversationManagerKit (not served): loads the logged-in user's conversations from the in-process IM (IMHub).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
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
