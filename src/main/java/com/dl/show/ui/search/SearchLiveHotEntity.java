/*
 * Holds one row of search data as public mutable fields that callers read and write directly.
 * `toString` prints every field, putting single quotes around the String values.
 */
package com.dl.show.ui.search;

import java.io.Serializable;

public class SearchLiveHotEntity implements Serializable {
    public String user_name;
    public String image;
    public int live_status;
    public int user_id;
    public String desc;
    public int is_follow;
    public int wealth_level;
    public String wealth_level_icon;

    /**
     * A null String field prints as `'null'`, for example `user_name='null'`; int fields print
     * bare.
     */
    @Override
    public String toString() {
        return "SearchLiveHotEntity{" +
                "user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", live_status=" + live_status +
                ", user_id=" + user_id +
                ", desc='" + desc + '\'' +
                ", is_follow=" + is_follow +
                ", wealth_level=" + wealth_level +
                ", wealth_level_icon='" + wealth_level_icon + '\'' +
                '}';
    }
}
