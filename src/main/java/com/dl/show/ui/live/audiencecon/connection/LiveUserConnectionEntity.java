/*
 * Serializable record of one user with type, user_id, user_name, user_image and is_mysteryman, the
 * same names and types as those fields in ApplyConnectionEntity, so values can be copied across
 * one to one.
 */
package com.dl.show.ui.live.audiencecon.connection;

import java.io.Serializable;

public class LiveUserConnectionEntity implements Serializable {

    public int type;
    public String user_id;
    public String user_name;
    public String user_image;
    public int is_mysteryman;

    @Override
    public String toString() {
        return "LiveUserConnectionEntity{" +
                "type=" + type +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", is_mysteryman=" + is_mysteryman +
                '}';
    }
}
