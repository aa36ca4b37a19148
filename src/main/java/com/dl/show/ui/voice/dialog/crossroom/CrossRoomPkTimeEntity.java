/*
 * Serializable holder for one time option and its selection flag. The no-arg constructor leaves
 * type and num null and isCheck false, while the three-argument one sets all three fields
 * directly.
 */
package com.dl.show.ui.voice.dialog.crossroom;

import java.io.Serializable;

public class CrossRoomPkTimeEntity implements Serializable {

    public String type;
    public String num;
    /**
     * Nothing here clears other entries' flags when one is set.
     */
    public boolean isCheck;

    public CrossRoomPkTimeEntity() {
    }

    public CrossRoomPkTimeEntity(String type, String num, boolean isCheck) {
        this.type = type;
        this.num = num;
        this.isCheck = isCheck;
    }

    @Override
    public String toString() {
        return "CrossRoomPkTimeEntity{" +
                "type='" + type + '\'' +
                ", num='" + num + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
