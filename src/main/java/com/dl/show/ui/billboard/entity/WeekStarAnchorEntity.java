package com.dl.show.ui.billboard.entity;

import java.io.Serializable;

/**
 * Same fields as AnchorEntity, except that room_id is a string here, so values from the two need
 * converting.
 */
public class WeekStarAnchorEntity implements Serializable {
    /**
     * 	主播视频类型	是	number	1视频 2语音
     */
    public int type;

    /**
     * 房间id	是	string
     */
    public String room_id;

    /**
     * 直播状态	是	number	0 未开播 1 开播
     */
    public int live_status;

    /**
     * 腾讯im群id	是	string
     */
    public String group_id;

    /**
     * 是否关注	是	number	1 是 0 否
     */
    public int is_follow;

    /**
     * 主播星级
     */
    public WeekStarLevelEntity level;

    @Override
    public String toString() {
        return "WeekStarAnchorEntity{" +
                "type=" + type +
                ", room_id='" + room_id + '\'' +
                ", live_status=" + live_status +
                ", group_id='" + group_id + '\'' +
                ", is_follow=" + is_follow +
                '}';
    }
}
