/*
 * Holds one row that pairs user_name with a gold amount kept as a long. GuildIncomeDetailEntity,
 * by contrast, keeps its total as text.
 */
package com.dl.show.ui.mine.guildmanag.settlement;

import java.io.Serializable;

//工会收益列表
public class GuildIncomeDetailListEntity implements Serializable {

    public String user_name;
    public long gold;

    @Override
    public String toString() {
        return "GuildIncomeDetailListEntity{" +
                "user_name='" + user_name + '\'' +
                ", gold=" + gold +
                '}';
    }
}
