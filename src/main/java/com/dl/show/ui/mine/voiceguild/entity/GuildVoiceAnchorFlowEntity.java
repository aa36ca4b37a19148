/*
 * One flow row with a day, user id, user name, gold and gold income.
 */
package com.dl.show.ui.mine.voiceguild.entity;

import java.io.Serializable;

public class GuildVoiceAnchorFlowEntity implements Serializable {
    public String day;
    public int user_id;
    /**
     * gold and gold_income are longs, so values past the int range still fit. toString quotes
     * them, so 1500 prints as gold='1500'.
     */
    public long gold;//金币
    public long gold_income;//金币收益
    public String user_name;

    @Override
    public String toString() {
        return "GuildVoiceAnchorFlowEntity{" +
                "day='" + day + '\'' +
                ", user_id=" + user_id +
                ", gold='" + gold + '\'' +
                ", gold_income='" + gold_income + '\'' +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
