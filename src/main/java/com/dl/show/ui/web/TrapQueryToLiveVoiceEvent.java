/*
 * Event carrying one userId string; the no-argument constructor leaves it null, and the other
 * constructor sets it directly.
 */
package com.dl.show.ui.web;

import java.io.Serializable;

public class TrapQueryToLiveVoiceEvent implements Serializable {
    @Override
    public String toString() {
        return "TrapQueryToLiveVoiceEvent{" +
                "userId='" + userId + '\'' +
                '}';
    }

    public TrapQueryToLiveVoiceEvent(String userId) {
        this.userId = userId;
    }

    public String userId;
    public TrapQueryToLiveVoiceEvent() {
    }
}
