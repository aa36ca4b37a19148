/*
 * Karaoke start message whose payload holds only the starting user's base info. The event's
 * toString prints the payload through the payload's own toString.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 直播间观众发起网络K歌

public class IM33005Event implements Serializable {
    public String type; // 消息类型
    public IM33005Model content;

    @Override
    public String toString() {
        return "IM33005Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM33005Model implements Serializable {

        /**
         * Printed through its own toString; a null value prints as user_info=null.
         */
        public LiveRoomMsgModel.BaseUserInfoModel user_info;

        @Override
        public String toString() {
            return "IM33005Model{" +
                    "user_info=" + user_info +
                    '}';
        }
    }
}
