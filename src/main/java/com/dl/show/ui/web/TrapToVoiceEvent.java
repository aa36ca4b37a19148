/*
 * Event holding a voiceId string, null unless passed to the constructor.
 */
package com.dl.show.ui.web;

import java.io.Serializable;

public class TrapToVoiceEvent implements Serializable {
    public String voiceId;

    public TrapToVoiceEvent(String voiceId) {
        this.voiceId = voiceId;
    }

    public TrapToVoiceEvent() {
    }
}
