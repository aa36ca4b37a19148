/*
 * Wraps an int type and a content → info chain, where info holds a message and a list of anchors.
 * toString prints the chain down to each anchor.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IM32018Event implements Serializable {

    public int type;
    public IM32018EventModel content;

    @Override
    public String toString() {
        return "IM32018Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * This is a non-static inner class. Its msg sits beside each anchor's own msg field, so keep
     * the two apart.
     */
    public class IM32018EventEntity implements Serializable {
        public String msg; //提示语
        public ArrayList<VideoAnchorInfoEntity> list; //用户信息

        @Override
        public String toString() {
            return "IM32018EventEntity{" +
                    "msg='" + msg + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * Holds only info. Both inner classes need an enclosing IM32018Event before they can be
     * created.
     */
    public class IM32018EventModel implements Serializable {
        public IM32018EventEntity info;

        @Override
        public String toString() {
            return "IM32018EventModel{" +
                    "info=" + info +
                    '}';
        }
    }

}
