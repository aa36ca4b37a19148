/*
 * Summary row for one entry in the voice verification list: record id, user id, type code, created
 * and updated timestamps, and the user's name and image.
 */
package com.dl.show.ui.mine.voiceguild.auditing;

import java.io.Serializable;

public class GuildVoiceVerifyEntity implements Serializable {
    public int id;
    public int uid;
    public int type;
    public String created_at;
    public String updated_at;
    public String user_name;
    public String user_image;

    @Override
    public String toString() {
        return "GuildVoiceVerifyEntity{" +
                "id=" + id +
                ", uid=" + uid +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                '}';
    }
}
