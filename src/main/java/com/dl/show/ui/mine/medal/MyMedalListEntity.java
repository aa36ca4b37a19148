/*
 * Holds one row of item data, with ints used as flags and text for names, images and expired_at.
 * Nothing here parses expired_at or checks it against is_history.
 */
package com.dl.show.ui.mine.medal;

import java.io.Serializable;

//勋章列表
public class MyMedalListEntity implements Serializable {
    public int id;
    public String name;
    public String icon;
    public String image;
    public String description;
    public String url;
    /**
     * This is stored as an int rather than a boolean, so any value is accepted, not only 0 or 1.
     */
    public int is_have;
    public int user_id;
    public int enabled;
    public int is_history;//是否过期
    public String expired_at;

    @Override
    public String toString() {
        return "MyMedalListEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", image='" + image + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", is_have=" + is_have +
                ", user_id=" + user_id +
                ", enabled=" + enabled +
                ", is_history=" + is_history +
                ", expired_at='" + expired_at + '\'' +
                '}';
    }
}
