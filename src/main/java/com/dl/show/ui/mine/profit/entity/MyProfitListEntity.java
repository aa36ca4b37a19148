/*
 * Combines one SumEntity summary with a list of ListEntity rows; both types are declared as
 * non-static inner classes of this class. Each row holds its own day, hour and amounts. The
 * summary fields are stored separately and are not computed from the rows here.
 */
package com.dl.show.ui.mine.profit.entity;

import java.io.Serializable;
import java.util.List;

//收益列表
public class MyProfitListEntity implements Serializable {

    public SumEntity total;
    public List<ListEntity> list;

    @Override
    public String toString() {
        return "MyProfitListEntity{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * This is non-static, so creating one needs an enclosing MyProfitListEntity instance, and the
     * new object keeps a reference to it.
     */
    public class SumEntity implements Serializable{
        public String hour;
        public int effective_num;
        public String gold;
        public String day;

        /**
         * Here gold and day print without quotes, while hour is quoted.
         */
        @Override
        public String toString() {
            return "SumEntity{" +
                    "hour='" + hour + '\'' +
                    ", effective_num=" + effective_num +
                    ", gold=" + gold +
                    ", day=" + day +
                    '}';
        }
    }

    public class ListEntity implements Serializable {

        public String day;
        public int is_effective;
        public String hour;
        /**
         * This boxed Double sits beside the text gold field, and either one may be null while the
         * other is set.
         */
        public Double income_gold;
        public String gold;

        @Override
        public String toString() {
            return "ListEntity{" +
                    "day='" + day + '\'' +
                    ", is_effective=" + is_effective +
                    ", hour='" + hour + '\'' +
                    ", income_gold=" + income_gold +
                    ", gold='" + gold + '\'' +
                    '}';
        }
    }

}
