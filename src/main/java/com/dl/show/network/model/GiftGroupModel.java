/*
 * A named gift category holding a list of gifts. Each gift mixes fields received as given with
 * local UI state: the counts num and timeNum and the checked flag, which start at 0 and false.
 * Both classes have a toString that prints each field.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftGroupModel implements Serializable {
    /**
     * A fixed string constant. Nothing in this class reads it.
     */
    public static final String GIFTGROUPMODEL = "GiftGroupModel";

    public String name;
    public ArrayList<GiftModel> list;

    public static class GiftModel implements Serializable {
        public String id;
        public String name;
        public String icon;
        public String effect;
        public String tag;// 如果礼物有该字段实参存在或值不为空, 应在界面添加tag标签
        /**
         * An int flag, so an unset value reads as 0. How a discount is applied is decided outside
         * this class.
         */
        public int is_discount;//有折扣，解析需要处理
        public String type;
        public String days;
        /**
         * Prices are strings, so totals need parsing first. For example, 3 gifts at "10" need
         * Integer.parseInt("10") * 3 = 30.
         */
        public String gold;
        public String bonus;
        public String sort;
        public String status;
        public String created_at;
        public String updated_at;
        public String category_name;
        public String freeId;//有免费道具的id就存在
        /**
         * Local counters that start at 0 on each new object. Java deserialization of a stored
         * object restores whatever values were saved.
         */
        public int num = 0;
        public int timeNum = 0;
        /**
         * A boxed Boolean, so it can be set to null. An if (isChecked) on a null value throws
         * NullPointerException.
         */
        public Boolean isChecked = false;

        @Override
        public String toString() {
            // Prints the quoted string fields and bare numbers, ending with the local counters and
            // the checked flag.
            return "GiftModel{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", effect='" + effect + '\'' +
                    ", tag='" + tag + '\'' +
                    ", is_discount=" + is_discount +
                    ", type='" + type + '\'' +
                    ", days='" + days + '\'' +
                    ", gold='" + gold + '\'' +
                    ", bonus='" + bonus + '\'' +
                    ", sort='" + sort + '\'' +
                    ", status='" + status + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", category_name='" + category_name + '\'' +
                    ", freeId='" + freeId + '\'' +
                    ", num=" + num +
                    ", timeNum=" + timeNum +
                    ", isChecked=" + isChecked +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GiftGroupModel{" +
                "name='" + name + '\'' +
                ", list=" + list +
                '}';
    }
}
