/*
 * Monthly revenue summary for a voice anchor room. It holds the month, room and overall diamond
 * totals, duration, and one VoiceAnchorRoomRevenueListEntity per day.
 */
package com.dl.show.ui.mine.voiceeanchor.room;

import java.io.Serializable;
import java.util.ArrayList;

public class VoiceAnchorRoomRevenueEntity implements Serializable {
    public String month;//月份
    public String room_diamond;//主播当月的在我这个工会表内总的钻石数量
    /**
     * sum_diamond and sum_diamond_price are boxed Doubles, so they can be null. toString then
     * prints them as 'null' inside quotes.
     */
    public Double sum_diamond;//所有主播当月的在我这个工会表内总的钻石数量
    public Double sum_diamond_price;//所有主播当月的在我这个工会表内总的钻石价格
    public String hour;//时长，分钟
    public ArrayList<VoiceAnchorRoomRevenueListEntity> list;


    @Override
    public String toString() {
        return "VoiceAnchorRoomRevenueEntity{" +
                "month='" + month + '\'' +
                ", room_diamond='" + room_diamond + '\'' +
                ", sum_diamond='" + sum_diamond + '\'' +
                ", sum_diamond_price='" + sum_diamond_price + '\'' +
                ", hour='" + hour + '\'' +
                ", list=" + list +
                '}';
    }
}
