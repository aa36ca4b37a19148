/*
 * Wraps a single on-mic flag. A freshly built instance reads 0, which the field comment defines as
 * not on mic.
 */
package com.dl.show.ui.voice.dialog.inpk;

import java.io.Serializable;

public class VoiceWheatInfoEntity implements Serializable {
    public int is_wheat;//是否处于上麦状态，1，是 0，否

    @Override
    public String toString() {
        return "VoiceWheatInfoEntity{" +
                "is_wheat=" + is_wheat +
                '}';
    }
}
