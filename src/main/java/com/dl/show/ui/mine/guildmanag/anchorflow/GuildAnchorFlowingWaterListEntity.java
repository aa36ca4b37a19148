/*
 * Holds one row of per-user figures in public fields that callers read directly. toString prints
 * every field.
 */
package com.dl.show.ui.mine.guildmanag.anchorflow;

import java.io.Serializable;

//工会主播流水列表
public class GuildAnchorFlowingWaterListEntity implements Serializable {

    public int user_id;
    public int play_num;
    public int effective_num;
    /**
     * This is a boxed Double, so it can be null, and unboxing a null into a double throws.
     * toString wraps its value in quotes, like the string fields.
     */
    public Double hour;
    public String gold;
    public String user_name;

    @Override
    public String toString() {
        return "GuildAnchorFlowingWaterListEntity{" +
                "user_id=" + user_id +
                ", play_num=" + play_num +
                ", effective_num=" + effective_num +
                ", hour='" + hour + '\'' +
                ", gold='" + gold + '\'' +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
