/*
 * Holds an int type and a WholeWheatInfoEntity content, matching the fields of
 * WholeWheat5211Entity and WholeWheat5212Entity.
 */
package com.dl.show.ui.voice.entity.whole;

import java.io.Serializable;

public class WholeWheat5213Entity implements Serializable {
    @Override
    public String toString() {
        return "WholeWheat5211Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public int type;
    public WholeWheatInfoEntity content;
}
