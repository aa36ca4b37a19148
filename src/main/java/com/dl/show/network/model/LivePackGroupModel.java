/*
 * A backpack page: a list of owned items plus three group-level string values. Each item carries
 * its data as received plus two local selection fields, isChecked and checkedNum, that start as
 * false and 0. Both classes print their fields through toString.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LivePackGroupModel implements Serializable {

    public String gold;//单个礼物的金币
    public String bonus;//单个礼物的点券数
    /**
     * Held as text, so counting requires a parse. An empty or null value makes Integer.parseInt
     * throw NumberFormatException.
     */
    public String num;//包的个数
    /**
     * Each element prints through LivePackModel.toString when the group is printed.
     */
    public ArrayList<LivePackModel> list;

    @Override
    public String toString() {
        return "LivePackGroupModel{" +
                "gold='" + gold + '\'' +
                ", bonus='" + bonus + '\'' +
                ", num='" + num + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One owned item in the backpack. Its quantity num is a string, while the local checkedNum is
     * an int.
     */
    public static class LivePackModel implements Serializable {

        public String id;
        public String user_id;
        public String type;
        public String relation_id;//礼物ID
        public String num;
        /**
         * A string flag, so checks must use equals against the expected text rather than a boolean
         * test.
         */
        public String enabled;
        public String expired_at;
        public String created_at;
        public String updated_at;
        public String name;//礼物名称
        public String icon;
        public String effect;
        /**
         * An int here, while GiftModel declares tag as a String, so the two cannot be copied
         * across directly.
         */
        public int tag;
        public String gold;//	单个礼物的金币(根据type判断是不是财富)
        public String bonus;//单个礼物的点卷数(根据type判断是不是爱心)

        /**
         * A boxed Boolean that starts as false. If it is set to null, unboxing it throws
         * NullPointerException.
         */
        public Boolean isChecked = false;
        /**
         * The locally chosen quantity, starting at 0. Nothing here bounds it by num.
         */
        public int checkedNum = 0;

        @Override
        public String toString() {
            return "LivePackModel{" +
                    "id='" + id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", type='" + type + '\'' +
                    ", relation_id='" + relation_id + '\'' +
                    ", num='" + num + '\'' +
                    ", enabled='" + enabled + '\'' +
                    ", expired_at='" + expired_at + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", effect='" + effect + '\'' +
                    ", tag=" + tag +
                    ", gold='" + gold + '\'' +
                    ", bonus='" + bonus + '\'' +
                    ", isChecked=" + isChecked +
                    ", checkedNum=" + checkedNum +
                    '}';
        }
    }
}
