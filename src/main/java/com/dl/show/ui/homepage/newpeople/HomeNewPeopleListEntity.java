/*
 * Serializable row describing one user: a type string, name, title and two image strings, plus
 * integer live status, user, voice and pk identifiers, voice type and two status flags. Unlike in
 * SuperListNewItemEntity, user_id is an int here rather than a string.
 */
package com.dl.show.ui.homepage.newpeople;

import java.io.Serializable;

public class HomeNewPeopleListEntity implements Serializable {
    public String type;
    public String user_name;
    public String title;
    public int live_status;
    public int user_id;
    public int voice_id;
    public int pk_id;
    public int voice_type;
    public String image;
    public String room_image;
    public int label_status;
    public int week_status;

    @Override
    public String toString() {
        return "HomeNewPeopleListEntity{" +
                "type='" + type + '\'' +
                ", user_name='" + user_name + '\'' +
                ", title='" + title + '\'' +
                ", live_status=" + live_status +
                ", user_id=" + user_id +
                ", voice_id=" + voice_id +
                ", pk_id=" + pk_id +
                ", voice_type=" + voice_type +
                ", image='" + image + '\'' +
                ", room_image='" + room_image + '\'' +
                ", label_status=" + label_status +
                ", week_status=" + week_status +
                '}';
    }
}
