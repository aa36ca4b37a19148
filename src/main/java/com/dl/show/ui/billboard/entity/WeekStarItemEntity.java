package com.dl.show.ui.billboard.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One ranked row in a week-star section; this class fills both the rich and anchors lists of
 * WeekStarTitleEntity. sum is a string here but an int in WeekStarUserEntity, so arithmetic on it
 * needs parsing. Reference fields stay null when not assigned, so code reading anchor from a rich
 * entry must allow null.
 */
public class WeekStarItemEntity implements Serializable {
    /**
     * 	排行	是	Number
     */
    public int ord;

    /**
     * 	用户id	是	Number	主播id
     */
    public int uid;

    /**
     * 	用户id	是	Number	大厅成员id
     */
    public int aid;

    /**
     * 	总周星值	是	String	本周总周星值
     */
    public String sum;

    /**
     * 用户编号	是	String
     */
    public String user_no;

    /**
     * 	用户昵称	是	String
     */
    public String user_name;

    /**
     * 靓号昵称	是	String
     */
    public String beautiful_name;

    /**
     * 	性别	是	Number	1男 2女
     */
    public int sex;

    /**
     * 头像	是	String	头像
     */
    public String image;

    /**
     * 是否关注	是	Number	1是 0否
     */
    public int is_follow;

    /**
     * 成员头像框
     */
    public List<String> imageFrame;

    /**
     * 	主播信息	是	Object[ANCHOR]	如果position_type=1:主播就有此字段 排行榜 (排行榜中富豪排行没有此字段)
     */
    public WeekStarAnchorEntity anchor;

    /**
     * 	富豪等级	是	Object[LEVEL]	见Level
     */
    public WeekStarLevelEntity wealth_level;

    @Override
    public String toString() {
        return "WeekStarItemEntity{" +
                "ord=" + ord +
                ", uid=" + uid +
                ", aid=" + aid +
                ", sum='" + sum + '\'' +
                ", user_no='" + user_no + '\'' +
                ", user_name='" + user_name + '\'' +
                ", beautiful_name='" + beautiful_name + '\'' +
                ", sex=" + sex +
                ", image='" + image + '\'' +
                ", is_follow=" + is_follow +
                ", imageFrame=" + imageFrame +
                ", anchor=" + anchor +
                ", wealth_level=" + wealth_level +
                '}';
    }
}
