/*
 * Holds one transfer-record row: an int type plus text fields for the amounts and dates. The text
 * fields stay strings and are never parsed here, and toString prints all of them.
 */
package com.dl.show.ui.mine.guildmanag.income;

import java.io.Serializable;

//转账记录详情
public class IncomeDetailEntity implements Serializable {

    /**
     * As a primitive int this is 0 when never set.
     */
    public int type;
    public String gold;
    public String balance_gold;
    public String day;
    public String start_day;
    public String end_day;
    public String date_time;

    @Override
    public String toString() {
        return "IncomeDetailEntity{" +
                "type=" + type +
                ", gold='" + gold + '\'' +
                ", balance_gold='" + balance_gold + '\'' +
                ", day='" + day + '\'' +
                ", start_day='" + start_day + '\'' +
                ", end_day='" + end_day + '\'' +
                ", date_time='" + date_time + '\'' +
                '}';
    }
}
