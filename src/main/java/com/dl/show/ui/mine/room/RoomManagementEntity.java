/*
 * Serializable row for room management: admin and user ids, live status, aid, user name and image,
 * all public fields.
 */
package com.dl.show.ui.mine.room;

import java.io.Serializable;

public class RoomManagementEntity implements Serializable {
    public int admin_uid;
    public int user_id;
    public int live_status;
    /**
     * aid is a String here, while other entities in this set declare aid as an int.
     */
    public String aid;
    public String user_name;
    public String image;


    @Override
    public String toString() {
        return "RoomManagementEntity{" +
                "admin_uid=" + admin_uid +
                ", user_id=" + user_id +
                ", live_status=" + live_status +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
