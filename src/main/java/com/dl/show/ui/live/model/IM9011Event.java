/*
 * Holds a typed message whose content has msg, cate and color. toString prints the outer type and
 * then delegates to the content's toString, which prints null when content is absent.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

/**
 * 后台赠送礼物 通知 用户
 */
public class IM9011Event implements Serializable {
    public String type;

    public IM9011Model content;

    @Override
    public String toString() {
        return "IM9011Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM9011Model implements Serializable {
        public String msg;//消息
        /**
         * cate is a plain int with no range check here, so a payload that omits it leaves 0, which
         * is none of the listed codes.
         */
        public int cate;//1全服 2.主播房间通知字幕 3.被赠送者 4 赠送者 5.中奖通知（含背包）
        public String color;//颜色

        @Override
        public String toString() {
            return "IM9011Model{" +
                    "msg='" + msg + '\'' +
                    ", cate=" + cate +
                    ", color='" + color + '\'' +
                    '}';
        }
    }
}
