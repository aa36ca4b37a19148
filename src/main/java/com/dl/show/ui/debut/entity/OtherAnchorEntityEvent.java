/*
 * Identifies another anchor by user number and room id, both strings, and has a two-field
 * toString.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class OtherAnchorEntityEvent implements Serializable {
    public String user_no;
    public String room_id;

    @Override
    public String toString() {
        return "OtherAnchorEntityEvent{" +
                "user_no='" + user_no + '\'' +
                ", room_id='" + room_id + '\'' +
                '}';
    }
}
