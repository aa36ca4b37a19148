/*
 * Summary of a voice guild: number, name, image, room and anchor counts, diamond amounts for the
 * month and income, week_gold, and level name. toString prints all nine fields.
 */
package com.dl.show.ui.mine.voiceguild.entity;

import java.io.Serializable;

public class GuildVoiceInfoEntity implements Serializable {
    public String guild_no;//工会编号
    public String guild_name;//工会名称
    public String image;
    /**
     * room_num and anchor_num are ints.
     */
    public int room_num;//房间数量
    public int anchor_num;//主播数量
    /**
     * month_gold, income_gold and week_gold are strings, so any arithmetic or comparison needs
     * parsing first.
     */
    public String month_gold;//钻石流水
    public String income_gold;//钻石收益
    public String week_gold;
    public String level_name;//工会等级


    @Override
    public String toString() {
        return "GuildVoiceInfoEntity{" +
                "guild_no='" + guild_no + '\'' +
                ", guild_name='" + guild_name + '\'' +
                ", image='" + image + '\'' +
                ", room_num=" + room_num +
                ", anchor_num=" + anchor_num +
                ", month_gold='" + month_gold + '\'' +
                ", income_gold='" + income_gold + '\'' +
                ", week_gold='" + week_gold + '\'' +
                ", level_name='" + level_name + '\'' +
                '}';
    }
}
