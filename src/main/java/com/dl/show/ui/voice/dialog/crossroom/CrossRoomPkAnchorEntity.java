/*
 * Serializable record for one anchor entry, with public mutable fields and a toString that prints
 * every field for logging.
 */
package com.dl.show.ui.voice.dialog.crossroom;

import java.io.Serializable;

public class CrossRoomPkAnchorEntity implements Serializable {
    public String voice_id;
    public String user_name;
    public String room_no;
    public String title;
    public String image;
    /**
     * An int, so an instance built without setting it reads 0, and toString prints the raw number.
     */
    public int is_invite;//是否可邀请

    @Override
    public String toString() {
        return "CrossRoomPkAnchorEntity{" +
                "voice_id='" + voice_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", room_no='" + room_no + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", is_invite=" + is_invite +
                '}';
    }
}
