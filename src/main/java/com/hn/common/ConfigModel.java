/*
 * Serializable holder of app-wide settings: integer switches, a group id, a server address string
 * and two string lists, all public and filled in by callers. Two helpers answer questions about
 * this data: whether a given id matches the stored group id, and whether the user list has
 * entries.
 */
package com.hn.common;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能描述：    配置类
 */
public class ConfigModel implements Serializable {
    public static final String CONFIGMODEL = "ConfigModel";

    //排行榜开关
    public int is_rank;
    //游戏开关
    public int is_app_game;
    //语音开关
    public int is_voice;
    public int is_promo;
    public int invite_friend;
    public int android_tag;
    public int channel_status;
    //任务开关
    public int is_task;
    public int is_broadcast;
    public int is_music;
    //群组id
    public String group_id;
    //OSS服务器地址
    public String oss_url;
    public ArrayList<String> notice;
    public ArrayList<String> user_info;

    /**
     * 是否是配置的群组id
     */
    public boolean isConfigGroup(String groupId) {
        // Throws NullPointerException when group_id was never set; a null groupId simply yields
        // false.
        return group_id.equals(groupId);
    }

    /**
     * 用户列表是否非空
     */
    public boolean isNotNullUserArrayList() {
        // Null is checked first so an unset list reports false instead of throwing; an empty list
        // also gives false.
        return user_info != null && user_info.size() != 0;
    }


    @Override
    public String toString() {
        return "ConfigModel{" +
                "is_rank=" + is_rank +
                ", is_app_game=" + is_app_game +
                ", is_voice=" + is_voice +
                ", is_promo=" + is_promo +
                ", invite_friend=" + invite_friend +
                ", android_tag=" + android_tag +
                ", channel_status=" + channel_status +
                ", is_task=" + is_task +
                ", is_broadcast=" + is_broadcast +
                ", is_music=" + is_music +
                ", group_id='" + group_id + '\'' +
                ", oss_url='" + oss_url + '\'' +
                ", notice=" + notice +
                ", user_info=" + user_info +
                '}';
    }
}
