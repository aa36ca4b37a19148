/*
 * Describes another anchor by user id and number, room id, name, image, an Agora token, a follow
 * flag and a microphone status. The 80003 and 80021 events list these records, and PKDebutNowModel
 * embeds one.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class OtherAnchorEntity implements Serializable {
    public String user_id;
    public String user_no;
    public String room_id;
    public String user_name;
    public String user_image;
    public String agora_token;
    public int is_follow;
    /**
     * microphone_status is a plain int, and no values for it are defined in this class.
     */
    public int microphone_status;

    @Override
    public String toString() {
        return "OtherAnchorEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_no='" + user_no + '\'' +
                ", room_id='" + room_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", agora_token='" + agora_token + '\'' +
                ", is_follow=" + is_follow +
                ", microphone_status=" + microphone_status +
                '}';
    }
}
