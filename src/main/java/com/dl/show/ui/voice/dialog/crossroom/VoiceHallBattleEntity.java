/*
 * Groups a list of anchor entries with a list of time options. Both lists start null, and toString
 * renders each through its elements' own toString.
 */
package com.dl.show.ui.voice.dialog.crossroom;

import java.io.Serializable;
import java.util.ArrayList;

public class VoiceHallBattleEntity implements Serializable {
    public ArrayList<CrossRoomPkAnchorEntity> list;
    public ArrayList<CrossRoomPkTimeEntity> time;

    @Override
    public String toString() {
        return "VoiceHallBattleEntity{" +
                "list=" + list +
                ", time=" + time +
                '}';
    }
}
