/*
 * Serializable envelope pairing a String type with a list of VoiceJoinUserEntity as content.
 * Entities such as Voice31008Entity use an int type, but type here is a String and compares with
 * equals.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Voice31001UserListEntity implements Serializable {

    public String type;
    public ArrayList<VoiceJoinUserEntity> content;

    @Override
    public String toString() {
        return "Voice31001UserListEntity{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
