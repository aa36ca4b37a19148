/*
 * Holds one billboard row: user name, a String user id, images, an `is_mysteryman` int and a
 * double `consume_score`.
 */
package com.dl.show.ui.voice.billboard.entity;

import java.io.Serializable;

public class VoiceBillboardDataListEntity implements Serializable {
    public String user_name;
    /**
     * A String here, unlike the int `user_id` in several other entities.
     */
    public String user_id;
    public String image;
    public String wealth_icon;
    public int is_mysteryman;
    public double consume_score;

    /**
     * `consume_score` is wrapped in quotes even though it is a double; for example 12.5 prints
     * `consume_score='12.5'` and 100 prints `'100.0'`.
     */
    @Override
    public String toString() {
        return "VoiceBillboardDataListEntity{" +
                "user_name='" + user_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", image='" + image + '\'' +
                ", wealth_icon='" + wealth_icon + '\'' +
                ", is_mysteryman=" + is_mysteryman +
                ", consume_score='" + consume_score + '\'' +
                '}';
    }
}
