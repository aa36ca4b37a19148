/*
 * Wraps a single effect string; IM31030InfoModel keeps a list of these as effectList.
 */
package com.dl.show.ui.voice.entity.result;

import java.io.Serializable;

public class EffectSVGAEntity implements Serializable {
    @Override
    public String toString() {
        return "EffectSVGAEntity{" +
                "effect='" + effect + '\'' +
                '}';
    }

    public String effect;
}
