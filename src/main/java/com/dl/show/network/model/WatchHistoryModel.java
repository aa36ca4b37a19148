package com.dl.show.network.model;

import java.io.Serializable;

/**
 * 本类用于   观看历史模型
 *
 */

public class WatchHistoryModel implements Serializable{
    public int id;// //索引ID,
    public int user_id;// //用户ID,
    public int anchor_id;// //主播ID,
    public String room_image;// //主播头像,
    public String group_id;// //房间GID,
    public int level;// //直播间等级,
    public String level_icon;// //等级图标,
    public int live_status;// //0 未开播 1 直播中,
    public String image;// //主播头像
    public String desc;// //直播与描述
    public String anchor_name;// 主播名
    public String updated_at;//录入时间
    public String created_at;//录入时间
    /**
     * Boxed, so it stays null until set.
     */
    public Long formatTimeLong ;//用于时间戳转时间字符串
    public int is_follow ;//关注 1-已关注  0-未关注
    /**
     * Selection state kept with the record; it starts false and, not being transient, is
     * serialized too.
     */
    public boolean isSelect = false;

}
