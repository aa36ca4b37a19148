/*
 * Serializable holder of one int state code. A new instance reads 0, the normal state in the field
 * comment.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31010Entity implements Serializable {
    public int type;//房间状态 0 正常 1 封麦 2 踢出房间 -1
    @Override
    public String toString() {
        return "Voice31010Entity{" +
                "type=" + type +
                '}';
    }
}
