/*
 * Holds microphone state: a room user id, sync and singing times, a start timestamp, a random-jump
 * flag and duration, an anchor total and the anchor list. toString prints every field and nests
 * each anchor's output.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoMicrophoneEntity implements Serializable {
    public String room_user; //被抢麦主播ID
    public String msg_time; //同步时间（跳转语用）
    /**
     * This is a String while start_time is a long, so combining the two needs a parse first.
     */
    public String chat_time; //唱歌时间
    public long start_time; //唱歌开始时间戳
    public int is_random; //随机跳转结果（1是，0否）
    /**
     * Nothing here keeps it equal to list.size().
     */
    public int all_wheat; //总主播数
    public long random_second; //随机跳转时长
    public ArrayList<VideoAnchorInfoEntity> list; //主播信息列表

    @Override
    public String toString() {
        return "VideoMicrophoneEntity{" +
                "room_user='" + room_user + '\'' +
                ", msg_time='" + msg_time + '\'' +
                ", chat_time='" + chat_time + '\'' +
                ", start_time=" + start_time +
                ", is_random=" + is_random +
                ", all_wheat=" + all_wheat +
                ", random_second=" + random_second +
                ", list=" + list +
                '}';
    }
}
