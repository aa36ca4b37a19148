/*
 * Holds one list row of user and level data as public fields with no checks. Every field except
 * level_value is text, so empty or null values pass through unchanged to whoever reads them.
 */
package com.dl.show.ui.mine.guildmanag.guildanchor;

import java.io.Serializable;

//工会主播列表
public class GuildAnchorListEntity implements Serializable {

    public String user_no;
    public String user_name;
    public String created_at;
    public String offline_at;
    public String offline_time;
    public String level_name;
    public String level_icon;
    /**
     * As a primitive int this is 0 when never set, whereas the String fields default to null.
     */
    public int level_value;

    @Override
    public String toString() {
        return "GuildAnchorListEntity{" +
                "user_no='" + user_no + '\'' +
                ", user_name='" + user_name + '\'' +
                ", created_at='" + created_at + '\'' +
                ", offline_at='" + offline_at + '\'' +
                ", offline_time='" + offline_time + '\'' +
                ", level_name='" + level_name + '\'' +
                ", level_icon='" + level_icon + '\'' +
                ", level_value=" + level_value +
                '}';
    }
}
