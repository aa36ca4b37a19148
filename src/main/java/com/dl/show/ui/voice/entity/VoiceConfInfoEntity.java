/*
 * Serializable holder of a single effect String, null until set and printed in quotes by toString.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class VoiceConfInfoEntity implements Serializable {
    public String effect;//效果

    @Override
    public String toString() {
        return "VoiceConfInfoEntity{" +
                "effect='" + effect + '\'' +
                '}';
    }
}
