/*
 * Serializable holder for one anchor list entry. Fields keep the types they arrive with, mostly
 * strings with a few ints, and toString prints them all in declaration order.
 */
package com.dl.show.network.model;

import java.io.Serializable;

public class AnchorModel implements Serializable{
    public String id;
    public String anchor_name;
    public String room_id;
    public String score;
    public String room_image;
    public String level;//等级
    /**
     * This is a String even though its values are numeric codes, so compare it with equals, for
     * example "1".equals(label_status), not with ==.
     */
    public String label_status;//标签 0=普通 1=热门
    public int week_status;//是否为新人
    public int live_status;//1=直播中 0=未开播
    public String url;//跳转地址
    /**
     * Held as text, so counting or sorting by viewers needs a parse first. "1200" sorts before
     * "300" as a string.
     */
    public String watch_people_num;//观看人数
    public String user_id;
    public String group_id;
    public String live_id;
    public String level_icon;
    public String city;
    public String fans_num;
    /**
     * Unlike the other object fields, which start as null, type starts as an empty string. A check
     * such as type.equals(...) is therefore safe until something assigns null.
     */
    public String type="";
    public String user_name;
    /**
     * An unset int stays 0, so a voice_id of 0 cannot be told apart from a missing one.
     */
    public int voice_id;
    public int voice_user_id;
    public String image;//头像
    public String title;//直播公告
    public String tag_title;

    @Override
    public String toString() {
        // Quoted values are the string fields and unquoted ones are ints. Null strings print as
        // null inside the quotes.
        return "AnchorModel{" +
                "id='" + id + '\'' +
                ", anchor_name='" + anchor_name + '\'' +
                ", room_id='" + room_id + '\'' +
                ", score='" + score + '\'' +
                ", room_image='" + room_image + '\'' +
                ", level='" + level + '\'' +
                ", label_status='" + label_status + '\'' +
                ", week_status=" + week_status +
                ", live_status=" + live_status +
                ", url='" + url + '\'' +
                ", watch_people_num='" + watch_people_num + '\'' +
                ", user_id='" + user_id + '\'' +
                ", group_id='" + group_id + '\'' +
                ", live_id='" + live_id + '\'' +
                ", level_icon='" + level_icon + '\'' +
                ", city='" + city + '\'' +
                ", fans_num='" + fans_num + '\'' +
                ", type='" + type + '\'' +
                ", user_name='" + user_name + '\'' +
                ", voice_id=" + voice_id +
                ", voice_user_id=" + voice_user_id +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", tag_title='" + tag_title + '\'' +
                '}';
    }
}
