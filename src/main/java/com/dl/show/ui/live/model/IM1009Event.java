/*
 * Same shape as IM1008Event: a type tag plus a payload with a user id string and a prompt message.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 加入黑名单
public class IM1009Event implements Serializable {
    public String type;
    public IM1009Model content;

    public static class IM1009Model implements Serializable {
        public String uid; // 被加入黑名单的用户id 字符串
        public String msg; // 提示信息
    }
}
