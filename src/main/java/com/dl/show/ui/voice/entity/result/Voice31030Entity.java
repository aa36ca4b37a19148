/*
 * Pairs an int type with an IM31030Model content, the outer layer above IM31030Model and
 * IM31030InfoModel.
 */
package com.dl.show.ui.voice.entity.result;

import java.io.Serializable;

public class Voice31030Entity implements Serializable {
    @Override
    public String toString() {
        return "Voice31030Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public int type;
    public IM31030Model content;
}
