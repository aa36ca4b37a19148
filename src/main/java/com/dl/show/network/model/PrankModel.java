/*
 * Carries a drawn result: a gold amount, the gift won and a list of per-user entries.
 * GiftPrankModel and PrankListModel are inner non-static classes, so creating one directly needs
 * an enclosing PrankModel instance. Each toString prints every field of its type, and the outer
 * one nests the gift and list output.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 已经开奖的锤中结果模型
 */

public class PrankModel implements Serializable {

    /**
     * Plain int, so an unset value reads as 0.
     */
    public int gold;
    public GiftPrankModel gift;
    /**
     * ArrayList.toString prints the entries in order through each PrankListModel.toString.
     */
    public ArrayList<PrankListModel> list;

    @Override
    public String toString() {
        return "PrankModel{" +
                "gold=" + gold +
                ", gift=" + gift +
                ", list=" + list +
                '}';
    }

    public class GiftPrankModel implements Serializable {

        public int id;
        public String name;
        public String gold;
        public String icon;

        @Override
        public String toString() {
            return "GiftPrankModel{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", gold=" + gold +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }

    public class PrankListModel implements Serializable {

        public String id;
        public String user_id;
        public String name;
        public String gift_id;
        /**
         * Boxed Integer, so it can be null and then prints as null rather than 0.
         */
        public Integer num;
        public String created_at;
        public String updated_at;
        public String gift_name;
        public String icon;

        @Override
        public String toString() {
            return "PrankListModel{" +
                    "id='" + id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", name='" + name + '\'' +
                    ", gift_id='" + gift_id + '\'' +
                    ", num=" + num +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", gift_name='" + gift_name + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }
}
