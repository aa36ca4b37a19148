/*
 * Holds a summary of a guild for its management view: number, name, level name and image. It also
 * holds anchor, play, effective and monthly counts, and three gold totals.
 */
package com.dl.show.ui.mine.guildmanag;

import java.io.Serializable;

public class GuildManagementInfoEntity implements Serializable {

    public String guild_no;
    public String guild_name;
    public String level_name;
    public int anchor_num;
    /**
     * gold, month_gold and actual_gold are Strings, not numbers, so any arithmetic on them needs
     * parsing first, and toString prints them quoted.
     */
    public String gold;
    public int play_num;
    public String image;
    public int effective_num;
    public int month_count;
    public String month_gold;
    public String actual_gold;

    @Override
    public String toString() {
        return "GuildManagementInfoEntity{" +
                "guild_no='" + guild_no + '\'' +
                ", guild_name='" + guild_name + '\'' +
                ", level_name='" + level_name + '\'' +
                ", anchor_num=" + anchor_num +
                ", gold='" + gold + '\'' +
                ", play_num=" + play_num +
                ", image='" + image + '\'' +
                ", effective_num=" + effective_num +
                ", month_count=" + month_count +
                ", month_gold='" + month_gold + '\'' +
                ", actual_gold='" + actual_gold + '\'' +
                '}';
    }
}
