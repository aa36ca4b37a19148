/*
 * Detail view of a guild voice room: owner name and image, live status, room number, gold,
 * durations and a presenter count.
 */
package com.dl.show.ui.mine.voiceguild.entity;

import java.io.Serializable;

public class GuildVoiceDetailEntity implements Serializable {
    public String user_name;
    public String image;
    public int live_status;
    public String room_no;
    /**
     * gold is a String, so numeric use needs parsing.
     */
    public String gold;
    /**
     * hours, minute and hour are all strings, and this class does no time conversion between them.
     */
    public String hours;
    public String minute;
    public int presenter_num;
    public String hour;


    @Override
    public String toString() {
        return "GuildVoiceDetailEntity{" +
                "user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", live_status=" + live_status +
                ", room_no='" + room_no + '\'' +
                ", gold=" + gold +
                ", hours='" + hours + '\'' +
                ", minute=" + minute +
                ", presenter_num=" + presenter_num +
                '}';
    }
}
