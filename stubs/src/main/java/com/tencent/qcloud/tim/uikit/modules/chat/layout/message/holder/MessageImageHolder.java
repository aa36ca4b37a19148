// Stand-in for the old TUIKit's MessageImageHolder (not served): holds the screen to tell when a picture in a message is tapped.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

/**
 * The app's three callers pass three different listener types of their own (ChatViewCallback in two
 * packages, ImageClickListener), so it is held as an Object. Only text messages are sent through this
 * IM, so no picture is ever shown and the listener is not called.
 */
public class MessageImageHolder {
    private static Object imgClickListener;

    public static void setImgClickListener(Object listener) {
        imgClickListener = listener;
    }
}
