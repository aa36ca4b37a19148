/*
 * Groups fan-card configuration entries under one type value. Each entry carries user and love
 * ids, its own type, an expiry, the love and group names and a check flag. The outer toString
 * prints the list, which calls each entry's toString in turn.
 */
package com.dl.show.ui.mine.fancard;

import java.io.Serializable;
import java.util.List;

public class LoveConfListEntity implements Serializable {

    public int type;
    /**
     * If the list is null, toString prints list=null; if it is empty, toString prints list=[].
     */
    public List<ConfListEntity> list;

    @Override
    public String toString() {
        return "LoveConfListEntity{" +
                "type=" + type +
                ", list=" + list +
                '}';
    }

    /**
     * This is a non-static inner class, so code must create it through an enclosing instance, as
     * in outer.new ConfListEntity().
     */
    public class ConfListEntity implements Serializable {

        public int id;
        public int user_id;
        public int love_id;
        public int type;
        public String expired_at;
        public String love_name;
        public String group_name;
        /**
         * This int flag is left at 0 until set; its other values are not defined here.
         */
        public int is_check;

        @Override
        public String toString() {
            return "ConfListEntity{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", love_id=" + love_id +
                    ", type=" + type +
                    ", expired_at='" + expired_at + '\'' +
                    ", love_name='" + love_name + '\'' +
                    ", group_name='" + group_name + '\'' +
                    ", is_check=" + is_check +
                    '}';
        }
    }
}
