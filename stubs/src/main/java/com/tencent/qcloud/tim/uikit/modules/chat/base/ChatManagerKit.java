// Stand-in for the old TUIKit's ChatManagerKit (not served): sends, deletes and revokes the messages of one chat through the in-process IM (IMHub).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.widget.Toast;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;

public class ChatManagerKit {
    private static final String MODULE = "ChatManagerKit";

    private final Context context;
    private final Runnable onLocalChange;
    /** Messages that failed to send; they live only here, after the delivered ones. */
    private final List<MessageInfo> failed = new ArrayList<>();
    private ChatInfo chatInfo;

    /** onLocalChange runs when the failed messages change (the hub reports the rest). */
    public ChatManagerKit(Context context, Runnable onLocalChange) {
        this.context = context;
        this.onLocalChange = onLocalChange;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        failed.clear();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** "c2c_" + peer or "group_" + group id, as IMHub keys conversations. */
    public String getConversationID() {
        return chatInfo == null ? null : (isGroup() ? "group_" : "c2c_") + chatInfo.getId();
    }

    /** The logged-in user's messages of this chat, oldest first, then the failed ones. */
    public List<MessageInfo> loadMessages() {
        List<MessageInfo> list = new ArrayList<>();
        String user = IMHub.get().getLoginUser();
        if (chatInfo != null && user != null) {
            for (V2TIMMessage m : IMHub.get().getMessages(user, getConversationID())) {
                list.add(new MessageInfo(m));
            }
        }
        list.addAll(failed);
        return list;
    }

    /** Sends a new message, or (retry) one that failed before; a delivered one is not sent again. */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        if (message == null || chatInfo == null || message.getTimMessage().getMsgID() != null) {
            return;
        }
        if (retry && failed.remove(message)) {
            onLocalChange.run();
        }
        String id = chatInfo.getId();
        final int code = IMHub.get().sendMessage(message.getTimMessage(), isGroup() ? null : id, isGroup() ? id : null);
        if (code != 0) {
            failed.add(message);
            onLocalChange.run();
        }
        if (callBack == null) {
            return;
        }
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            if (code == 0) {
                callBack.onSuccess(message);
            } else {
                callBack.onError(MODULE, code, describe(code));
            }
        });
    }

    /** Removes the message from the logged-in user's copy of the chat. */
    public void deleteMessage(int position, MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        if (failed.remove(messageInfo)) {
            onLocalChange.run();
            return;
        }
        String user = IMHub.get().getLoginUser();
        if (user != null) {
            IMHub.get().deleteMessage(user, messageInfo.getTimMessage().getMsgID());
        }
    }

    /** Revokes the logged-in user's own message for everyone, within two minutes of sending. */
    public void revokeMessage(int position, MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        String user = IMHub.get().getLoginUser();
        int code = user == null ? IMHub.ERR_NOT_LOGGED_IN : IMHub.get().revokeMessage(user, messageInfo.getTimMessage());
        if (code != 0) {
            Toast.makeText(context, "撤回失败: " + describe(code), Toast.LENGTH_SHORT).show();
        }
    }

    private static String describe(int code) {
        switch (code) {
            case IMHub.ERR_NOT_LOGGED_IN:
                return "not logged in";
            case IMHub.ERR_NOT_GROUP_MEMBER:
                return "not a member of the group";
            case IMHub.ERR_REVOKE_TIME_LIMIT:
                return "revoke time limit exceeded";
            default:
                return "invalid parameters";
        }
    }
}
