/*
 * Summarizes a finished stream as four strings: a time, a total gold amount, and gift and other
 * gold amounts. All amounts stay text, so any arithmetic needs parsing first.
 */
package com.dl.show.ui.debut.ended;

import java.io.Serializable;

public class LiveEndedStopEntity implements Serializable {

    public String time;
    public String all_gold;
    public String gift_gold;
    public String other_gold;

    @Override
    public String toString() {
        return "LiveEndedStopEntity{" +
                "time='" + time + '\'' +
                ", all_gold='" + all_gold + '\'' +
                ", gift_gold='" + gift_gold + '\'' +
                ", other_gold='" + other_gold + '\'' +
                '}';
    }
}
