/*
 * Holds one month's broadcast summary: the month, two accumulated durations as text, a count, and
 * a list of per-session rows. The rows use a non-static inner class, so each row is tied to an
 * enclosing AnchorHomeLiveEntity instance.
 */
package com.dl.show.ui.mine.anchorhome.live;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorHomeLiveEntity implements Serializable {

    public String month; // 月份
    public String hour; // 本月累计时间
    public String sum_hour; // 前四月累计时间
    public int effective_num; // 处于监督中的管理数量
    /**
     * Because AnchorHomeLiveListEntity is an inner class, code outside the outer class must create
     * rows as outer.new AnchorHomeLiveListEntity(). Serializing a row also serializes the outer
     * instance it refers to. The list starts null.
     */
    public ArrayList<AnchorHomeLiveListEntity> list; // 下方列表数据
    public AnchorHomeLiveEntity() {
    }

    @Override
    public String toString() {
        return "AnchorHomeLiveEntity{" +
                "month='" + month + '\'' +
                ", hour='" + hour + '\'' +
                ", sum_hour='" + sum_hour + '\'' +
                ", effective_num=" + effective_num +
                ", list=" + list +
                '}';
    }

    /**
     * 直播页下方列表数据
     */
    public class AnchorHomeLiveListEntity implements Serializable{
        /**
         * All four values are plain strings with no parsing or range checks, including hour, which
         * shares its name with the outer field.
         */
        public  String created_at;// 日期
        public  String end_time;// 结束时间
        public  String minute;// 开播分钟
        public  String hour;// 时间

        public AnchorHomeLiveListEntity() {
        }

        @Override
        public String toString() {
            return "AnchorHomeLiveListEntity{" +
                    "created_at='" + created_at + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", minute='" + minute + '\'' +
                    ", hour='" + hour + '\'' +
                    '}';
        }
    }
}
