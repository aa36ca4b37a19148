/*
 * Groups three text values (income, balance and incomeWeek) in public fields. Nothing here
 * computes or parses them, and toString prints each one in quotes.
 */
package com.dl.show.ui.mine.guildmanag.income;

import java.io.Serializable;

//流水，收益，本周预计流水
public class IncomeStatisticsEntity implements Serializable {

    public String income;
    public String balance;
    public String incomeWeek;

    @Override
    public String toString() {
        return "IncomeStatisticsEntity{" +
                "income='" + income + '\'' +
                ", balance='" + balance + '\'' +
                ", incomeWeek='" + incomeWeek + '\'' +
                '}';
    }
}
