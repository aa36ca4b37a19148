/*
 * Same shape as WholeWheat5211Entity: an int type plus a WholeWheatInfoEntity content, 0 or null
 * until assigned.
 */
package com.dl.show.ui.voice.entity.whole;

import java.io.Serializable;

public class WholeWheat5212Entity implements Serializable {
    @Override
    public String toString() {
        return "WholeWheat5212Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public int type;
    public WholeWheatInfoEntity content;
}
