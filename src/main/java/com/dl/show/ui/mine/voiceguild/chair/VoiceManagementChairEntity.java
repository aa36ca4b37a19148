/*
 * Describes one seat in voice room management: an int presenter code, plus the seated user's id,
 * name and image.
 */
package com.dl.show.ui.mine.voiceguild.chair;

import java.io.Serializable;

public class VoiceManagementChairEntity implements Serializable {
    public int is_presenter;//1代表站起 2代表上麦(没人)
    public int user_id;
    public String user_name;
    public String user_image;

    @Override
    public String toString() {
        return "VoiceManagementChairEntity{" +
                "is_presenter=" + is_presenter +
                ", user_id=" + user_id +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                '}';
    }
}
