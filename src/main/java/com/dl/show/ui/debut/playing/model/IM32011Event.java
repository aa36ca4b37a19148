/*
 * Wraps an int type and a content object whose info is a VideoMicrophoneEntity, so toString prints
 * the full microphone state nested inside this event.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32011Event implements Serializable {

    public int type;
    public IM32011EventEntity content;

    @Override
    public String toString() {
        return "IM32011Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * This is a non-static inner class, so an instance exists only alongside an enclosing
     * IM32011Event.
     */
    public class IM32011EventEntity implements Serializable {
        public VideoMicrophoneEntity info; //麦下信息

        @Override
        public String toString() {
            return "IM32011EventEntity{" +
                    "info=" + info +
                    '}';
        }
    }

}
