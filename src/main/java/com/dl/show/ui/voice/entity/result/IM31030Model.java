/*
 * Wraps one IM31030InfoModel as info; Voice31030Entity holds this object as its content.
 */
package com.dl.show.ui.voice.entity.result;

import java.io.Serializable;

public class IM31030Model implements Serializable {
    @Override
    public String toString() {
        return "IM31030Model{" +
                "info=" + info +
                '}';
    }

    public IM31030InfoModel info;
}
