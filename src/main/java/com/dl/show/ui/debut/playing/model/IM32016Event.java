/*
 * Wraps an int type and a content → info chain, where info carries a flag, a list of id strings
 * and a list of anchor details. toString prints both lists in ArrayList's own bracketed format.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IM32016Event implements Serializable {

    public int type;
    public IM32016EventEntity content;

    @Override
    public String toString() {
        return "IM32016Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public class IM32016InfoEntity implements Serializable {
        /**
         * The documented values are 1 and 2, so the unset default 0 means neither.
         */
        public int is_close; //1闭麦，2开麦
        /**
         * Nothing here ties ids to detail, so the two lists may differ in length or order.
         */
        public ArrayList<String> ids; //用户ID
        public ArrayList<VideoAnchorInfoEntity> detail;

        @Override
        public String toString() {
            return "IM32016InfoEntity{" +
                    "is_close=" + is_close +
                    ", ids=" + ids +
                    ", detail=" + detail +
                    '}';
        }
    }

    public class IM32016EventEntity implements Serializable {
        public IM32016InfoEntity info;

        @Override
        public String toString() {
            return "IM32016EventEntity{" +
                    "info=" + info +
                    '}';
        }
    }
}
