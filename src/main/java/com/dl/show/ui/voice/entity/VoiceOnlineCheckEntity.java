/*
 * Pairs a room number with a list of strings in one serializable holder whose toString prints both
 * fields, for logging.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VoiceOnlineCheckEntity implements Serializable {
    public String room_no;
    public ArrayList<String> list;

    @Override
    public String toString() {
        return "VoiceOnlineCheckEntity{" +
                "room_no='" + room_no + '\'' +
                ", list=" + list +
                '}';
    }
}
