/*
 * Wraps an int type and a content object whose info is a list of VideoAnchorInfoEntity. Most
 * sibling events hold a single object there instead.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IM32012Event implements Serializable {

    public int type;
    public IM32012EventEntity content;

    @Override
    public String toString() {
        return "IM32012Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public class IM32012EventEntity implements Serializable {
        /**
         * May be null or empty, and toString then prints info=null or info=[].
         */
        public ArrayList<VideoAnchorInfoEntity> info;

        @Override
        public String toString() {
            return "IM32012EventEntity{" +
                    "info=" + info +
                    '}';
        }

    }
}
