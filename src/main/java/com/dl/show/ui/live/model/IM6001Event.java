/*
 * Wraps a type tag and a payload holding the user id, as a string, and a prompt text.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 用户加入指定社群
public class IM6001Event implements Serializable {
    public String type;
    public IM6001Model content;

    public static class IM6001Model implements Serializable {
        public String uid; // 用户id
        public String msg; // 提示信息
    }
}
