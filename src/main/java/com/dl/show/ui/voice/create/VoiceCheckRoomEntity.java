/*
 * Holds one voice room record as 13 public fields: ids, tag, title, room number, password, image,
 * `is_open` and `is_speak` ints, group id, description and `live_status`. Nothing is checked or
 * derived. `toString` prints every field in declaration order.
 */
package com.dl.show.ui.voice.create;

import java.io.Serializable;

public class VoiceCheckRoomEntity implements Serializable {
    public int id;
    public int tag_id;
    public String title;
    /**
     * `user_id` and `anchor_id` are separate ints that are set independently, and no relation
     * between them is enforced here.
     */
    public int user_id;
    public int anchor_id;
    /**
     * A String, so leading zeros or letters in a room number are kept.
     */
    public String room_no;
    public String passwd;
    public String image;
    public int is_open;
    public int is_speak;
    /**
     * A String, matching the String `group_id` in `RecommendedPositionEntity`.
     */
    public String group_id;
    public String description;
    public int live_status;

    @Override
    public String toString() {
        return "VoiceCheckRoomEntity{" +
                "id=" + id +
                ", tag_id=" + tag_id +
                ", title='" + title + '\'' +
                ", user_id=" + user_id +
                ", anchor_id=" + anchor_id +
                ", room_no='" + room_no + '\'' +
                ", passwd='" + passwd + '\'' +
                ", image='" + image + '\'' +
                ", is_open=" + is_open +
                ", is_speak=" + is_speak +
                ", group_id='" + group_id + '\'' +
                ", description='" + description + '\'' +
                ", live_status=" + live_status +
                '}';
    }
}
