/*
 * Holds one broadcast reminder list entry as public fields, plus a nested level record. Both
 * classes are Serializable, and both toString methods print every field, with the level printed
 * through its own toString.
 */
package com.dl.show.ui.mine.remind;

import java.io.Serializable;

public class BroadcastReminderEntity implements Serializable {
    public int id;
    public String user_name;
    public String desc;
    public String image;
    public int aid;

    public int live_subscribe;//1直播 2未直播
    public int follow_id;//关注主播的用户id
    public int live_status;


    /**
     * Nested level data. Because levelInfoEntity is a non-static inner class, each instance keeps
     * a hidden reference to an enclosing BroadcastReminderEntity and cannot be built without one.
     */
    public levelInfoEntity level_info;


    @Override
    public String toString() {
        return "BroadcastReminderEntity{" +
                "id=" + id +
                ", user_name='" + user_name + '\'' +
                ", desc='" + desc + '\'' +
                ", image='" + image + '\'' +
                ", aid=" + aid +
                ", live_subscribe=" + live_subscribe +
                ", follow_id=" + follow_id +
                ", live_status=" + live_status +
                ", level_info=" + level_info +
                '}';
    }

    /**
     * Java serialization of a levelInfoEntity also writes the enclosing outer object, because an
     * inner class holds that reference.
     */
    public class levelInfoEntity implements Serializable {
        public int id;
        public String level_name;
        public String level_image;
        public String level_icon;


        @Override
        public String toString() {
            return "levelInfoEntity{" +
                    "id=" + id +
                    ", level_name='" + level_name + '\'' +
                    ", level_image='" + level_image + '\'' +
                    ", level_icon='" + level_icon + '\'' +
                    '}';
        }
    }
}
