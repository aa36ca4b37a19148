/*
 * Serializable record for one user entry, holding snake_case strings and int flags plus a
 * camelCase isSpeakOut boolean; ApplyConnectionModel keeps a list of these.
 */
package com.dl.show.ui.live.audiencecon.conmanag;

import java.io.Serializable;

public class ApplyConnectionEntity implements Serializable {

    public String user_id;
    public String user_no;
    public String user_name;
    public String user_image;
    public String wealth_icon;
    public int type;
    public int is_speak;
    public int is_invite;
    public int is_mysteryman;

    /**
     * isSpeakOut is a boolean separate from the int is_speak; nothing in this class keeps the two
     * in step, so callers must update each one themselves.
     */
    public boolean isSpeakOut;

    @Override
    public String toString() {
        return "ApplyConnectionEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_no='" + user_no + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", wealth_icon='" + wealth_icon + '\'' +
                ", type=" + type +
                ", is_speak=" + is_speak +
                ", is_invite=" + is_invite +
                ", is_mysteryman=" + is_mysteryman +
                ", isSpeakOut=" + isSpeakOut +
                '}';
    }
}
