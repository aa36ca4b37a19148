// Stand-in for the old TUIKit's ChatLayout (not served): a chat screen (title bar, the messages of its ChatInfo, a text field and a send key) over the in-process IM (IMHub).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** While attached to a window it follows the hub: new messages show at once and are marked read. */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final EditText input;
    private final ChatManagerKit chatManager;
    private final IMHub.Listener hubListener = new IMHub.Listener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
        }

        @Override
        public void onConversationChanged(String userID) {
            if (userID.equals(IMHub.get().getLoginUser())) {
                reload();
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        int pad = dp(6);
        bar.setPadding(pad, pad, pad, pad);
        // The input is a plain text field with a send key. It has none of the face panel, voice or
        // more-actions keys of TUIKit's input layout.
        input = new EditText(context);
        input.setMaxLines(4);
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        chatManager = new ChatManagerKit(context, this::reload);
    }

    private int dp(float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()));
    }

    /** The views are built by the constructor; this (re)loads the messages. */
    public void initDefault() {
        // Unlike TUIKit's initDefault, this sets up no title bar actions or input layout: it only
        // reloads the messages.
        reload();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        chatManager.setChatInfo(chatInfo);
        if (chatInfo != null) {
            String name = chatInfo.getChatName();
            titleBar.setTitle(name == null || name.isEmpty() ? chatInfo.getId() : name);
        }
        reload();
        scrollToEnd();
    }

    public ChatInfo getChatInfo() {
        return chatManager.getChatInfo();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }

    private void sendText() {
        String text = input.getText().toString();
        if (text.trim().isEmpty() || getChatInfo() == null) {
            return;
        }
        input.setText("");
        chatManager.sendMessage(new MessageInfo(IMHub.get().createTextMessage(text)), false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                scrollToEnd();
            }
        });
    }

    private void reload() {
        boolean atEnd = !messageLayout.canScrollVertically(1);
        messageLayout.setDataSource(chatManager.loadMessages());
        if (atEnd) {
            scrollToEnd();
        }
        String user = IMHub.get().getLoginUser();
        if (isAttachedToWindow() && user != null && getChatInfo() != null) {
            IMHub.get().markRead(user, chatManager.getConversationID());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IMHub.get().addListener(hubListener);
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        IMHub.get().removeListener(hubListener);
        super.onDetachedFromWindow();
    }
}
