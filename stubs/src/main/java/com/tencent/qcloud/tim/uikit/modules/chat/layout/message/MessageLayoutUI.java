// Stand-in for the old TUIKit's MessageLayoutUI (not served): the look of the message list (avatars, bubbles, text).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageLayoutUI extends RecyclerView {
    int avatarRadius = -1;
    int chatContextFontSize;
    Drawable leftBubble;
    Drawable rightBubble;
    int leftChatContentFontColor = 0xFF000000;
    int rightChatContentFontColor = 0xFF000000;

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** In pixels; a radius past half the avatar's size gives a circle. */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        restyle();
    }

    /** In sp. */
    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
        restyle();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        restyle();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        restyle();
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        restyle();
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        restyle();
    }

    private void restyle() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
