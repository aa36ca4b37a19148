/*
 * Wraps an int type and a content → info chain, where info holds one competition result: a result
 * mode, a win flag, two messages, a kind, reward points, a start timestamp and a per-anchor list.
 * toString prints all of it as one nested line.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IM32014Event implements Serializable {

    public int type;
    public IM32014Model content;

    @Override
    public String toString() {
        return "IM32014Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public class IM32014Entity implements Serializable {
        /**
         * An unset field reads 0, which cannot be told apart from the documented 0 case.
         */
        public int result; //竞赛结果（0微操作，1全局操作，-1不展示弹窗）
        public int is_win; //一挑N 竞赛结果
        public String msg; //服务端返回提示语
        /**
         * Inside IM32014Entity this field hides the enclosing event's type field. Reach the outer
         * field as IM32014Event.this.type.
         */
        public int type; //类型，1=一挑N，2=二人PK
        public String show_msg; //服务端返回提示语
        public int show_time; //竞赛结束奖励秀点
        public long start_time; //开始时间戳
        /**
         * Each element prints through VideoAnchorInfoEntity.toString, so a long list yields a long
         * line.
         */
        public ArrayList<VideoAnchorInfoEntity> list;//结果信息

        @Override
        public String toString() {
            return "IM32014Entity{" +
                    "result=" + result +
                    ", is_win=" + is_win +
                    ", msg='" + msg + '\'' +
                    ", type=" + type +
                    ", show_msg='" + show_msg + '\'' +
                    ", show_time=" + show_time +
                    ", start_time=" + start_time +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * This non-static inner class does nothing but supply the content → info nesting.
     */
    public class IM32014Model implements Serializable {
        public IM32014Entity info;

        @Override
        public String toString() {
            return "IM32014Model{" +
                    "info=" + info +
                    '}';
        }
    }
}
