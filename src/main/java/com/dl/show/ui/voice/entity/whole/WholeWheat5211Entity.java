/*
 * Pairs an int type with a WholeWheatInfoEntity content; WholeWheat5212Entity and
 * WholeWheat5213Entity have the same two fields.
 */
package com.dl.show.ui.voice.entity.whole;

import java.io.Serializable;

public class WholeWheat5211Entity implements Serializable {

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
