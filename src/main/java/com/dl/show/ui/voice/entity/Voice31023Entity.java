/*
 * Serializable envelope whose body wraps only a PKVoiceNowModel at content.pk_info. The outer
 * class has no toString override, so only the body formats its fields.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31023Entity implements Serializable {
    public int type;
    public IM31023Model content;

    public class IM31023Model implements Serializable {

        public PKVoiceNowModel pk_info;

        @Override
        public String toString() {
            return "IM31023Model{" +
                    "pk_info=" + pk_info +
                    '}';
        }
    }
}
