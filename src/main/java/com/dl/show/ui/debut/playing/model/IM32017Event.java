/*
 * Wraps an int type and a content object whose info is a CompetitionStartEntity, so the event's
 * toString includes the competition's team list.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32017Event implements Serializable {

    public int type;
    public IM32017Entity content;

    @Override
    public String toString() {
        return "IM32017Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public class IM32017Entity implements Serializable {
        /**
         * Has the same type as the info in IM32021Entity and IM32022Entity, so the same
         * CompetitionStartEntity fields can be read from all three.
         */
        public CompetitionStartEntity info;

        @Override
        public String toString() {
            return "IM32017Entity{" +
                    "info=" + info +
                    '}';
        }
    }
}
