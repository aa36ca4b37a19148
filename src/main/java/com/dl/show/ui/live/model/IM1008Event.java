/*
 * Wraps a type tag and a payload holding the affected user id, as a string, and a prompt text.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 移除黑名单
public class IM1008Event implements Serializable {
    public String type;
    public IM1008Model content;

    public static class IM1008Model implements Serializable {
        public String uid; // 被移除的用户id 字符串
        public String msg; // 提示信息
    }
}
