/*
 * Message about the speaking turns a user has gained. The payload holds the user's name and
 * mystery flag, a count and a system text. Each level overrides toString, so printing the event
 * also prints the user and the payload.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 用户获得发言次数
public class IM6211Event implements Serializable {
    public String type; // 消息类型
    public IM6211Model content;

    @Override
    public String toString() {
        return "IM6211Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class UserActivityEntity implements Serializable {
        public String user_name = "";
        public int is_mysteryman;

        @Override
        public String toString() {
            return "UserActivityEntity{" +
                    "user_name='" + user_name + '\'' +
                    ", is_mysteryman=" + is_mysteryman +
                    '}';
        }
    }

    public static class IM6211Model implements Serializable {
        /**
         * Has no default, so it is null until set, and toString then prints user=null.
         */
        public UserActivityEntity user; // 用户信息

        /**
         * Held as a string that defaults to empty, not as a number.
         */
        public String num = ""; // 次数

        public String content = ""; // 系统消息

        @Override
        public String toString() {
            return "IM6211Model{" +
                    "user=" + user +
                    ", num='" + num + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
