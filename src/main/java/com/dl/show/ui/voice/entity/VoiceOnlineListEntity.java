/*
 * Holds one user's display data for an online list: names, ids, an avatar image, level numbers,
 * icon strings and integer flags, plus a list of frame strings. It is a plain public-field holder,
 * and toString writes every field, with string values in single quotes and null fields printed as
 * null.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding or removing a field changes it.
 */
public class VoiceOnlineListEntity implements Serializable {
    public String aid;

    public String user_name;

    /**
     * Integer fields such as this one start at 0 on a fresh instance, so a value that was never
     * set reads as 0 rather than as absent.
     */
    public int wealth_level;
    public String image;
    public int is_guard;
    public String user_id;
    public String vip_icon;
    public String wealth_icon;
    public String medal_icon;
    public String guardIcon;

    public int is_admin;
    public int is_mysteryman;
    /**
     * vip_level is a String while wealth_level and flash_level are ints, so a numeric comparison
     * on it needs parsing first.
     */
    public String vip_level;

    public int flash_level;
    public int is_official;
    public int is_anchor;
    public String love_name;

    public String user_no;

    public ArrayList<String> imageFrame;

    @Override
    public String toString() {
        return "VoiceOnlineListEntity{" +
                "aid='" + aid + '\'' +
                ", user_name='" + user_name + '\'' +
                ", wealth_level=" + wealth_level +
                ", image='" + image + '\'' +
                ", is_guard=" + is_guard +
                ", user_id='" + user_id + '\'' +
                ", vip_icon='" + vip_icon + '\'' +
                ", wealth_icon='" + wealth_icon + '\'' +
                ", medal_icon='" + medal_icon + '\'' +
                ", guardIcon='" + guardIcon + '\'' +
                ", is_admin=" + is_admin +
                ", is_mysteryman=" + is_mysteryman +
                ", vip_level='" + vip_level + '\'' +
                ", flash_level=" + flash_level +
                ", is_official=" + is_official +
                ", is_anchor=" + is_anchor +
                ", love_name='" + love_name + '\'' +
                ", user_no='" + user_no + '\'' +
                ", imageFrame=" + imageFrame +
                '}';
    }
}
