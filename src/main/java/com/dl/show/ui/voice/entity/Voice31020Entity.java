/*
 * Serializable envelope whose content is a PKVoiceNowModel directly, with no body class in
 * between, so pk fields are read as content.left_score and so on.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31020Entity implements Serializable {
    public int type;
    public PKVoiceNowModel content;


    @Override
    public String toString() {
        return "Voice31020Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
