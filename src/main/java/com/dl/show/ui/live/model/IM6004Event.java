/*
 * Wraps a type tag and a payload with the joined or removed user's id string and a prompt text.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 加群/踢人提示，群主，或群管理被禁言期间加入群
public class IM6004Event implements Serializable {
    public String type;
    public IM6004Model content;

    public static class IM6004Model implements Serializable {
        public String uid; // 加入/被踢用户id
        public String msg; // 提示信息
    }
}
