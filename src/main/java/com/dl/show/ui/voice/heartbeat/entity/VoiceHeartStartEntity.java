/*
 * Holds a single int result, which stays 0 until a value is assigned.
 */
package com.dl.show.ui.voice.heartbeat.entity;

import java.io.Serializable;

public class VoiceHeartStartEntity implements Serializable {
    @Override
    public String toString() {
        return "VoiceHeartStartEntity{" +
                "result=" + result +
                '}';
    }

    public int result;
}
