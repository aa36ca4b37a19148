/*
 * Wraps an int type and a content object whose info is a single VideoAnchorInfoEntity. toString
 * prints the anchor nested under the event.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32015Event implements Serializable {

    public int type;
    public IM32015Model content;

    @Override
    public String toString() {
        return "IM32015Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public class IM32015Model implements Serializable {
        /**
         * Null when absent, and toString then prints info=null.
         */
        public VideoAnchorInfoEntity info;

        @Override
        public String toString() {
            return "IM32015Model{" +
                    "info=" + info +
                    '}';
        }
    }
}
