/*
 * Holds one recommended position entry as 18 public fields. Users, rooms, tags and pk values are
 * kept as ints, except `group_id` and `type`, which are Strings. Nothing is validated or computed;
 * `toString` prints each of the 18 fields in declaration order, quoting only the Strings.
 */
package com.dl.show.ui.tabfollow;

import java.io.Serializable;

public class RecommendedPositionEntity implements Serializable {

    public String user_name;
    public int user_id;
    public int aid;
    public String room_image;
    public int label_status;
    public int fix;
    public int week_status;
    /**
     * A String, so it prints quoted, unlike the int ids around it.
     */
    public String group_id;
    /**
     * Also a String, so any comparison against it must use String values rather than int codes.
     */
    public String type;
    public int voice_id;
    public String image;
    public String title;
    public int tag_id;
    public int pk_id;
    public int voice_type;
    public String tag_title;
    public String tag_img;
    public int live_status;

    /**
     * Adding a field means adding it here as well, or it silently drops out of the printed form.
     */
    @Override
    public String toString() {
        return "RecommendedPositionEntity{" +
                "user_name='" + user_name + '\'' +
                ", user_id=" + user_id +
                ", aid=" + aid +
                ", room_image='" + room_image + '\'' +
                ", label_status=" + label_status +
                ", fix=" + fix +
                ", week_status=" + week_status +
                ", group_id='" + group_id + '\'' +
                ", type='" + type + '\'' +
                ", voice_id=" + voice_id +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", tag_id=" + tag_id +
                ", pk_id=" + pk_id +
                ", voice_type=" + voice_type +
                ", tag_title='" + tag_title + '\'' +
                ", tag_img='" + tag_img + '\'' +
                ", live_status=" + live_status +
                '}';
    }
}
