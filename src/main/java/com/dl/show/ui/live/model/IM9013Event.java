/*
 * Holds a typed message whose content repeats the msg, cate and color layout. toString nests the
 * content's own toString, so a missing content prints as null.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

/**
 * 中奖通知全服
 */
public class IM9013Event implements Serializable {
    public String type;

    public IM9013Model content;

    @Override
    public String toString() {
        return "IM9013Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM9013Model implements Serializable {
        public String msg;//消息
        /**
         * Like the other cate fields, this is an unchecked int that defaults to 0.
         */
        public int cate;//1全服 2.主播房间通知字幕 3.被赠送者 4 赠送者 5.中奖通知（含背包）
        public String color;//颜色

        @Override
        public String toString() {
            return "IM9013Model{" +
                    "msg='" + msg + '\'' +
                    ", cate=" + cate +
                    ", color='" + color + '\'' +
                    '}';
        }
    }
}
