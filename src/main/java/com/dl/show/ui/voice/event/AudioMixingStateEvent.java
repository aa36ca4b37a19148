/*
 * Event carrying either a music_id string or a musicType int. Each constructor fills at most one
 * field, leaving the other null or 0.
 */
package com.dl.show.ui.voice.event;

import java.io.Serializable;

public class AudioMixingStateEvent implements Serializable {
    @Override
    public String toString() {
        return "AudioMixingStateEvent{" +
                "musicType=" + musicType +
                '}';
    }

    public AudioMixingStateEvent(String music_id) {
        this.music_id = music_id;
    }

    public String music_id;
    public AudioMixingStateEvent(int musicType) {
        this.musicType = musicType;
    }
    public int musicType;
    public AudioMixingStateEvent() {
    }
}
