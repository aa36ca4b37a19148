/*
 * User message with current and earlier level fields. The payload can return either a masked name
 * or the raw name, and IM1005EVENT is a public string constant.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM1005Event implements Serializable {
    public static final String IM1005EVENT = "IM1005EVENT";
    public String type;
    public IM1005Model content;

    public static class IM1005Model implements Serializable {
        public String anchor_user_id; // 主播 id
        public String user_id; // 用户 id
        public String user_name; // 用户名
        public String user_image; // 用户头像地址
        public String level_name; // 用户等级名称
        public String level_value; // 用户等级值
        public String src_level_name; // 用户进房旧等级名称
        public String src_level_value; // 用户进房旧等级值
        public int is_mysteryman; // 神秘人用户“0 否，1是”
        public int is_all;//全服飘屏
        public int is_zymt;//专业喵团

        /**
         * Masks the name only when the flag is exactly 1. For 0 or any other value it returns
         * user_name, which may be null.
         */
        public String getUserName() {
            if (is_mysteryman == 1) {
                return "神秘人";
            } else {
                return user_name;
            }
        }

        /**
         * Always returns the raw user_name and ignores is_mysteryman.
         */
        public String getNewUserName() {
            return user_name;
        }
    }
}
