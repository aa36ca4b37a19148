/*
 * One row of the guild voice list: voice id, gold total, user name and image, live status and last
 * play day.
 */
package com.dl.show.ui.mine.voiceguild.entity;

import java.io.Serializable;

public class GuildVoiceListEntity implements Serializable {
    public int voice_id;
    /**
     * sumGold is a String, so sorting or summing by amount needs parsing first.
     */
    public String sumGold;
    public String user_name;
    public String user_image;
    public int live_status;
    /**
     * last_play_day is stored as a raw string.
     */
    public String last_play_day;


    @Override
    public String toString() {
        return "GuildVoiceListEntity{" +
                "voice_id=" + voice_id +
                ", sumGold='" + sumGold + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", live_status=" + live_status +
                ", last_play_day='" + last_play_day + '\'' +
                '}';
    }


}
