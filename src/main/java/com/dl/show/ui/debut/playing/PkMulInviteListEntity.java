/*
 * Holds one invitable entry's identity, level and invite state as public fields and prints them in
 * toString.
 */
package com.dl.show.ui.debut.playing;

import java.io.Serializable;

/**
 * @description pk邀请实体类
 */
public class PkMulInviteListEntity implements Serializable {
    public String user_id; //主播ID
    public String user_name; //主播昵称
    public String user_image; //图片
    public String level; //等级
    public String level_icon; //等级图标
    /**
     * This is an int, so an unset entry reads 0 and counts as not invited.
     */
    public int is_invite; //是否被邀（0=未邀，1=已邀）
    /**
     * An unset field reads 0, and nothing in this class checks the value against any list.
     */
    public int position; //位置

    @Override
    public String toString() {
        return "PkMulInviteListEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", level='" + level + '\'' +
                ", level_icon='" + level_icon + '\'' +
                ", is_invite=" + is_invite +
                ", position=" + position +
                '}';
    }
}
