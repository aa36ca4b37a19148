/*
 * Serializable entry with a user id, name, image, a mystery flag and a list of frame strings.
 * toString prints imageFrame before is_mysteryman, which is not declaration order.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class InviteToMaiListEntity implements Serializable {
    public String user_id;
    public String user_name;
    public String image;

    /**
     * Defaults to 0 on a new instance.
     */
    public int is_mysteryman; // 是否神秘人 1:是 0：否
    /**
     * Starts null, and toString prints an empty list as [] but an unset one as null.
     */
    public ArrayList<String> imageFrame;
    @Override
    public String toString() {
        return "InviteToMaiListEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", imageFrame=" + imageFrame +
                ", is_mysteryman=" + is_mysteryman +
                '}';
    }
}
