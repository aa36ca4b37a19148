/*
 * Event that carries a minimizeType flag and the VoiceJoinEntity it applies to. The only
 * constructor sets both, so each instance starts with the values passed in.
 */
package com.dl.show.ui.voice.event;

import com.dl.show.ui.voice.entity.VoiceJoinEntity;

import java.io.Serializable;

public class MinimizePostEvent implements Serializable {
    @Override
    public String toString() {
        return "MinimizePostEvent{" +
                "minimizeType=" + minimizeType +
                ", joinEntity=" + joinEntity +
                '}';
    }

    public boolean minimizeType;
    public VoiceJoinEntity joinEntity;

    public MinimizePostEvent(boolean minimizeType, VoiceJoinEntity joinEntity) {
        this.minimizeType = minimizeType;
        this.joinEntity = joinEntity;
    }
}
