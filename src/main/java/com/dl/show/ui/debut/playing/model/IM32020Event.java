/*
 * Wraps an int type and a content object whose info is one VideoAnchorInfoEntity. Only the class
 * names and toString labels set it apart from IM32019Event.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32020Event implements Serializable {

    public int type;
    public IM32020EventModel content;

    @Override
    public String toString() {
        return "IM32020Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * This is a non-static inner class, so it cannot be built without an enclosing IM32020Event.
     */
    public class IM32020EventModel implements Serializable {
        public VideoAnchorInfoEntity info; //用户信息

        @Override
        public String toString() {
            return "IM32020EventModel{" +
                    "info=" + info +
                    '}';
        }
    }
}
