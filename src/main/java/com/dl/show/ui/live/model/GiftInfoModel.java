/*
 * Flat record of one gift: id, count, sender id and name, room name, and image addresses. toString
 * writes out every field, with the string fields in single quotes.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class GiftInfoModel implements Serializable {
    public int id; // 礼物Id
    public int num; // 礼物数量
    public int user_id;
    public String gameName;
    public String userName;

    public int is_mysteryman;

    public String name; // 礼物名
    public String icon; // 礼物Icon
    public String effect; // 礼物特效效果图
    public String big_effect; // 直播间内礼物大特效图

    /**
     * A null string field prints as 'null' inside the quotes, so a missing value and the literal
     * text null look the same in the output.
     */
    @Override
    public String toString() {
        return "GiftInfoModel{" +
                "id=" + id +
                ", num=" + num +
                ", user_id=" + user_id +
                ", gameName='" + gameName + '\'' +
                ", userName='" + userName + '\'' +
                ", is_mysteryman=" + is_mysteryman +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", effect='" + effect + '\'' +
                ", big_effect='" + big_effect + '\'' +
                '}';
    }
}
