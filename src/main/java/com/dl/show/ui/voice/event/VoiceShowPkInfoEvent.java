/*
 * Event wrapping one PKVoiceNowModel as pk_info; it has only the default constructor, so pk_info
 * starts null.
 */
package com.dl.show.ui.voice.event;

import com.dl.show.ui.voice.entity.PKVoiceNowModel;

import java.io.Serializable;

public class VoiceShowPkInfoEvent implements Serializable {
    @Override
    public String toString() {
        return "VoiceShowPkInfoEvent{" +
                "pk_info=" + pk_info +
                '}';
    }

    public PKVoiceNowModel pk_info;
}
