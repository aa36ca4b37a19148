/*
 * Online count message: the content holds the current online number and a list of avatar entries,
 * each with a hidden flag. Every level overrides toString, so printing the event also prints the
 * content and each list entry.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IM10034Event implements Serializable {
    public String type; // 消息类型
    public IM10034Model content; // 消息内容

    @Override
    public String toString() {
        return "IM10034Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM10034Model implements Serializable {
        public int onlineNum; // 当前在线人数
        /**
         * Has no initializer, so it stays null until set, and toString then prints list=null.
         */
        public ArrayList<IM10034ImageModel> list;

        @Override
        public String toString() {
            return "IM10034Model{" +
                    "onlineNum=" + onlineNum +
                    ", list=" + list +
                    '}';
        }
    }

    public static class IM10034ImageModel implements Serializable {
        public String image; // 头像地址
        public int is_secret; // 是否是隐身

        @Override
        public String toString() {
            return "IM10034ImageModel{" +
                    "image='" + image + '\'' +
                    ", is_secret=" + is_secret +
                    '}';
        }
    }
}
