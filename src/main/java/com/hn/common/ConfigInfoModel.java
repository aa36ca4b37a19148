/*
 * Plain serializable holder of integer settings; every field is public and mutable, so callers
 * read and write them directly, and unset fields stay 0. It has no logic beyond toString.
 */
package com.hn.common;

import java.io.Serializable;

/**
 * 功能描述：    配置类
 */
public class ConfigInfoModel implements Serializable {
    /**
     * Key string kept as a constant; nothing in this class reads it.
     */
    public static final String LIVECONFIGMODEL = "LiveConfigModel";

    //排行榜开关
    public int is_rank;

    //游戏开关
    public int is_app_game;

    //语音开关
    public int is_voice;

    //任务开关
    public int is_task;

    public int is_broadcast;

    public int is_music;

    //延迟时间
    public int delay_time;

    //pk倍数
    public int pk_mul;

    public int game_shoot;

    public int interval_num;

    public int image_status;


    /**
     * Prints every field in declaration order for logging; a new field has to be added here by
     * hand to show up.
     */
    @Override
    public String toString() {
        return "ConfigInfoModel{" +
                "is_rank=" + is_rank +
                ", is_app_game=" + is_app_game +
                ", is_voice=" + is_voice +
                ", is_task=" + is_task +
                ", is_broadcast=" + is_broadcast +
                ", is_music=" + is_music +
                ", delay_time=" + delay_time +
                ", pk_mul=" + pk_mul +
                ", game_shoot=" + game_shoot +
                ", interval_num=" + interval_num +
                ", image_status=" + image_status +
                '}';
    }
}
