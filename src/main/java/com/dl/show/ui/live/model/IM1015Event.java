/*
 * Broadcast notice whose payload holds display data: text, color, position, jump flag, animation
 * address, user id, avatar, name, level and background image. Both the event and its payload
 * override toString. The event's version prints the payload through the payload's own version, so
 * one call on the event writes out every field. The class also exposes the constant IM1015EVENT.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 开播通告
public class IM1015Event implements Serializable {
    public static final String IM1015EVENT = "IM1015EVENT";
    public String type;
    public IM1015Model content;

    @Override
    public String toString() {
        return "IM1015Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    // content
    public static class IM1015Model implements Serializable {
        // 消息内容
        public String msg;

        // 消息颜色
        public String color;

        // 消息位置
        public int position;

        // 是否跳转
        public int jump;

        // 配送动画地址
        public String svg;

        // 用户id
        public String user_id;

        // 用户头像图片地址
        public String image;

        // 用户名
        public String user_name;

        // 用户等级
        public String level_name;

        // 用户背景图
        public String background_img;

        /**
         * position and jump are ints and print without quotes, while every other field is a quoted
         * string. A null string shows as 'null'.
         */
        @Override
        public String toString() {
            return "IM1015Model{" +
                    "msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    ", position=" + position +
                    ", jump=" + jump +
                    ", svg='" + svg + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", image='" + image + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", level_name='" + level_name + '\'' +
                    ", background_img='" + background_img + '\'' +
                    '}';
        }
    }
}
