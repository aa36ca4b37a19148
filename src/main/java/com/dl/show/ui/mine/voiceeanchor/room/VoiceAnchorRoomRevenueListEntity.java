/*
 * One day's row in the room revenue list: day, short date, minutes, diamond amount and gold,
 * printed together by toString.
 */
package com.dl.show.ui.mine.voiceeanchor.room;

import java.io.Serializable;

public class VoiceAnchorRoomRevenueListEntity implements Serializable {
    public String day;//几号
    public String short_date;
    public String minute;//时长（分钟）
    /**
     * diamond is a boxed Double, so it may be null, and unboxing it into a double then throws
     * NullPointerException.
     */
    public Double diamond;
    public String gold;//公会抽成


    @Override
    public String toString() {
        return "VoiceAnchorRoomRevenueListEntity{" +
                "day='" + day + '\'' +
                ", short_date='" + short_date + '\'' +
                ", minute='" + minute + '\'' +
                ", diamond=" + diamond +
                ", gold=" + gold +
                '}';
    }
}
