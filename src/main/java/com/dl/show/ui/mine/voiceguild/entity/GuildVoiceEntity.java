/*
 * Guild voice list response with two int counts and the list of GuildVoiceListEntity rows.
 */
package com.dl.show.ui.mine.voiceguild.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GuildVoiceEntity implements Serializable {
    public int num;//总语音数量
    public int play_num;//最近一周有登录语音数量
    /**
     * toString prints the list through each row's own toString, or null when the list is unset.
     */
    public ArrayList<GuildVoiceListEntity> list;


    @Override
    public String toString() {
        return "GuildVoiceEntity{" +
                "num=" + num +
                ", play_num=" + play_num +
                ", list=" + list +
                '}';
    }
}
