/*
 * Holds a text total next to a list of GuildIncomeDetailListEntity rows. The total is stored as
 * given rather than summed from the list here.
 */
package com.dl.show.ui.mine.guildmanag.settlement;

import java.io.Serializable;
import java.util.ArrayList;

//工会收益
public class GuildIncomeDetailEntity implements Serializable {

    public String total;
    public ArrayList<GuildIncomeDetailListEntity> list;

    @Override
    public String toString() {
        return "GuildIncomeDetailEntity{" +
                "total='" + total + '\'' +
                ", list=" + list +
                '}';
    }
}
