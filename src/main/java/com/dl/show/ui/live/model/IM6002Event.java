/*
 * Same shape as IM6001Event: a type tag and a payload with a user id string and a prompt text.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 用户退出指定社群
public class IM6002Event implements Serializable {
    public String type;
    public IM6002Model content;

    public static class IM6002Model implements Serializable {
        public String uid; // 用户id
        public String msg; // 提示信息
    }
}
