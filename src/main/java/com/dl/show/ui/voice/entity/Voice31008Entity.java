/*
 * Serializable pairing of an int state code with a String content. toString prints content in
 * quotes and type without them.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31008Entity implements Serializable {
    public int type;//房间状态 0 正常 1 封麦 2 踢出房间 -1
    public String content;

    @Override
    public String toString() {
        return "Voice31008Entity{" +
                "type=" + type +
                ", content='" + content + '\'' +
                '}';
    }
}
