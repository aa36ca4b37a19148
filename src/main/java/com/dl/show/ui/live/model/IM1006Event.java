/*
 * Follow message that names the following user and the anchor, with a mystery-user flag.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM1006Event implements Serializable {
    public String type;
    public IM1006Model content;

    public static class IM1006Model implements Serializable {
        public String user_id; // 关注用户 id
        public String user_name; // 关注用户名
        public int is_mysteryman; // 神秘人用户“0 否，1是”
        public String anchor_user_name; // 主播用户名

        /**
         * Prints all four fields and applies no masking, so the real user_name appears even when
         * is_mysteryman is 1.
         */
        @Override
        public String toString() {
            return "IM1006Model{" +
                    "user_id='" + user_id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", is_mysteryman=" + is_mysteryman +
                    ", anchor_user_name='" + anchor_user_name + '\'' +
                    '}';
        }
    }
}
