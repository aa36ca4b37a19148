/*
 * Event carrying one is_follow string; the no-argument constructor leaves it null, while the other
 * constructor sets it.
 */
package com.dl.show.ui.voice.event;

import java.io.Serializable;

public class VoiceFollowEvent implements Serializable {
    @Override
    public String toString() {
        return "VoiceFollowEvent{" +
                "is_follow='" + is_follow + '\'' +
                '}';
    }

    public VoiceFollowEvent(String is_follow) {
        this.is_follow = is_follow;
    }

    public String is_follow;
    public VoiceFollowEvent() {
    }
}
