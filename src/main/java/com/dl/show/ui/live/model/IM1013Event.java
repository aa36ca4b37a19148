/*
 * Notice message carrying a user's id, name, level name and level value plus an image address;
 * IM1013EVENT is a public string constant.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 关闭通告
public class IM1013Event implements Serializable {
    public static final String IM1013EVENT = "IM1013EVENT";
    public String type;
    public IM1013Model content;

    public static class IM1013Model implements Serializable {
        public String user_id; // 用户id
        public String level_name; // 用户等级名称
        public String level_value; // 用户等级值
        public String user_name; // 用户名
        public String image; // 房间主播的头像
    }
}
