/*
 * Plain data record for one followed or hot list entry, with user, room and live identifiers and
 * no behaviour.
 */
package com.dl.show.network.model;

import java.io.Serializable;

/**
 * 关注和热门列表模型
 */

public class MenuFollowModel implements Serializable {

    public String id;
    public String user_id;
    public String user_name;
    public String image;
    public String room_image;
    public String room_id;
    public int label_status;//1热门，2推荐，3关注，4关注并热门
    public String watch_people_num;//观看人数
    public String live_id;
    public String group_id;
    public String url;
}
