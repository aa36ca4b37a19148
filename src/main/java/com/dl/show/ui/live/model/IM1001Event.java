/*
 * Wraps a type tag and a payload holding a user's gold total and user id, both kept as strings.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM1001Event implements Serializable {
    public String type;
    public IM1001Model content;

    public static class IM1001Model implements Serializable {
        public String gold; // 充值或赠送后的用户总金币数
        public String user_id; // 充值用户ID 或者 赠送礼物的用户ID
    }
}
