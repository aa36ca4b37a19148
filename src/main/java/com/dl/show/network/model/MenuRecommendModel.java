/*
 * Plain data record for one recommended home-list room, with every field held as text.
 */
package com.dl.show.network.model;

import java.io.Serializable;

/**
 * 推荐首页列表模型
 */

public class MenuRecommendModel implements Serializable {

    public String id;
    public String user_id;
    public String anchor_name;//默认匿名
    public String room_image;
    public String room_id;
    public String level;//直播间等级
    public String level_icon;
    /**
     * Same codes as MenuFollowModel.label_status but held as a String, so compare against text.
     */
    public String label_status;//1热门，2推荐，3关注，4关注并热门
    public String score;//直播间等级分数
    public String watch_people_num;//观看人数
    public String week_status;//更新状态  1--新晋，2--日榜，3--周榜
    public String live_status;//1未开播，2正在直播
    public String live_id;
    public String group_id;
}
