/*
 * Serializable holder for one event record: who sent it and to whom (id, name, image and a
 * mystery-person flag for each side), what was sent (name, count, gold, icon, gift type), optional
 * game and voice details, and an event type. Every field is public and mutable. All fields except
 * gift_type are Strings, so numeric and flag values stay as text until a caller parses them.
 */
package com.dl.show.ui.majorevents;

import java.io.Serializable;

public class MajorEventsEntity implements Serializable {

    public String type;///动态类型
    public String gold;///金币
    public String name;///名称
    public String num;///礼物个数
    public String icon;///图标
    public String gameIcon;///游戏图标
    public String gameName;///游戏名称
    public String from_user_id;///发送者ID
    public String from_user_name;///发送者昵称
    public String from_user_image;
    public String to_user_id;
    /**
     * Kept as a String rather than a boolean, so its accepted values are whatever the producer
     * writes; it stays null if never set.
     */
    public String from_is_mysteryman;//是否是神秘人
    public String to_is_mysteryman;//是否是神秘人
    /**
     * The only primitive field, so it defaults to 0 rather than null when not set.
     */
    public int gift_type;//礼物类型

    public String to_user_name;
    public String to_user_image;

    public String voice_image;
    public String voice_title;

    @Override
    public String toString() {
        // Lists every field in declaration order.
        return "MajorEventsEntity{" +
                "type='" + type + '\'' +
                ", gold='" + gold + '\'' +
                ", name='" + name + '\'' +
                ", num='" + num + '\'' +
                ", icon='" + icon + '\'' +
                ", gameIcon='" + gameIcon + '\'' +
                ", gameName='" + gameName + '\'' +
                ", from_user_id='" + from_user_id + '\'' +
                ", from_user_name='" + from_user_name + '\'' +
                ", from_user_image='" + from_user_image + '\'' +
                ", to_user_id='" + to_user_id + '\'' +
                ", from_is_mysteryman=" + from_is_mysteryman +
                ", to_is_mysteryman='" + to_is_mysteryman + '\'' +
                ", gift_type=" + gift_type +
                ", to_user_name='" + to_user_name + '\'' +
                ", to_user_image='" + to_user_image + '\'' +
                ", voice_image='" + voice_image + '\'' +
                ", voice_title='" + voice_title + '\'' +
                '}';
    }
}
