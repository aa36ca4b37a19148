/*
 * Wraps a type tag and a payload naming one user by id and name, plus a mystery-user flag.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM1007Event implements Serializable {
    public String type;
    public IM1007Model content;

    // 分享消息
    public static class IM1007Model implements Serializable {
        public String user_id; // 分享用户 id
        public String user_name; // 分享用户名
        public int is_mysteryman; // 神秘人用户“0 否，1是”
    }
}
