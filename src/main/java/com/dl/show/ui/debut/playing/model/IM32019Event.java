/*
 * Wraps an int type and a content object whose info is one VideoAnchorInfoEntity. Its layout
 * matches IM32020Event field for field.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32019Event implements Serializable {

    public int type;
    public IM32019EventModel content;

    @Override
    public String toString() {
        return "IM32019Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * This is a non-static inner class, so creating one takes an enclosing IM32019Event.
     */
    public class IM32019EventModel implements Serializable {
        public VideoAnchorInfoEntity info; //用户信息

        @Override
        public String toString() {
            return "IM32019EventModel{" +
                    "info=" + info +
                    '}';
        }
    }
}
