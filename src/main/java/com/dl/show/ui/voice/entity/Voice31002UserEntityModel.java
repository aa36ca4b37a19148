/*
 * Serializable body holding a line number and a list of VoiceOnlineListEntity. It serves as the
 * content of Voice31002UserListEntity, and line_num defaults to 0 when not set.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Voice31002UserEntityModel implements Serializable {

    public int line_num;
    public ArrayList<VoiceOnlineListEntity> list;

    @Override
    public String toString() {
        return "Voice31002UserEntityModel{" +
                "line_num=" + line_num +
                ", list=" + list +
                '}';
    }
}
