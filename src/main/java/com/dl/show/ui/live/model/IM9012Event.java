/*
 * Holds a typed message whose content has the same msg, cate and color layout as IM9011Model.
 * toString prints the outer type and then the nested content, or null when content is absent.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

/**
 * 权益变化刷新房间内观众数据
 * 目前如果更换了等级、vip、贵宾、靓号则触发
 */
public class IM9012Event implements Serializable {
    public String type;

    public IM9012Model content;

    @Override
    public String toString() {
        return "IM9012Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }


    public static class IM9012Model implements Serializable {
        public String msg;//消息
        /**
         * Nothing here restricts cate, so a payload without it leaves 0.
         */
        public int cate;//1全服 2.主播房间通知字幕 3.被赠送者 4 赠送者 5.中奖通知（含背包）
        public String color;//颜色

        @Override
        public String toString() {
            return "IM9012Model{" +
                    "msg='" + msg + '\'' +
                    ", cate=" + cate +
                    ", color='" + color + '\'' +
                    '}';
        }
    }
}
