/*
 * Summarizes one month of received gifts as three totals held as strings plus a list of individual
 * gift rows. Each row records the sender's id and name, the gift's id and name, a unit price as
 * text, an int quantity, a time, a level icon and a display flag. The outer toString prints the
 * list through each row's own toString.
 */
package com.dl.show.ui.mine.anchorhome.live;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftAndRecordEntity implements Serializable {
    public String month;// 月
    public String gold;// 礼物钻石
    public String goldNormal;// 正能量
    public String golDiscount;// 优惠钻石

    /**
     * Starts null, and toString then prints "null" instead of a bracketed list.
     */
    public ArrayList<GiftAndRecordListEntity> list; // 礼物及礼物记录

    public GiftAndRecordEntity() {
    }

    @Override
    public String toString() {
        return "GiftAndRecordEntity{" +
                "month='" + month + '\'' +
                ", gold='" + gold + '\'' +
                ", goldNormal='" + goldNormal + '\'' +
                ", golDiscount='" + golDiscount + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Non-static inner class, so each row keeps a reference to an outer GiftAndRecordEntity, must
     * be created through an outer instance, and carries that instance along when serialized.
     */
    public class GiftAndRecordListEntity implements Serializable{

        public int from_user_id;// 送礼人
        public int gift_id;// 礼物ID
        /**
         * The unit price is text while number is an int, so a line total needs the price parsed
         * first. Nothing here computes one.
         */
        public String gold;// 单价
        public int number;// 数量
        public String created_at;// 时间
        public String gift_name;// 礼物名称
        public String user_name;// 送礼昵称
        public String wealth_icon;// 等级图标
        /**
         * Defaults to 0, the code for showing the sender's own name and avatar.
         */
        public int is_mysteryman;// 0表示展示自己的名字和头像,1表示展示神秘人的图标

        public GiftAndRecordListEntity() {
        }

        @Override
        public String toString() {
            return "GiftAndRecordListEntity{" +
                    "from_user_id=" + from_user_id +
                    ", gift_id=" + gift_id +
                    ", gold='" + gold + '\'' +
                    ", number=" + number +
                    ", created_at='" + created_at + '\'' +
                    ", gift_name='" + gift_name + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", wealth_icon='" + wealth_icon + '\'' +
                    ", is_mysteryman=" + is_mysteryman +
                    '}';
        }
    }
}
