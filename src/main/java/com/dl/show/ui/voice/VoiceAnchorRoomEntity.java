/*
 * Holds a list of group id strings in a serializable wrapper.
 */
package com.dl.show.ui.voice;

import java.io.Serializable;
import java.util.ArrayList;

public class VoiceAnchorRoomEntity implements Serializable {
    /**
     * Stays null unless assigned; `toString` then prints `online_group_ids=null`.
     */
    public ArrayList<String> online_group_ids;

    @Override
    public String toString() {
        return "VoiceAnchorRoomEntity{" +
                "online_group_ids=" + online_group_ids +
                '}';
    }
}
