package com.dl.show.ui.billboard.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One ranked row of a billboard. It reuses WeekStarLevelEntity for the wealth level, so changes to
 * that class reach the week-star rows as well.
 */
public class BillboardAnchorEntity implements Serializable {

    public int ord;//	排行	number	从1开始
    public int uid;//	主播uid	是	number
    public int aid;//	主播大厅成员id	是	number
    public String user_no;//	用户号	是	string
    public String user_name;//	用户昵称	是	string
    public String beautiful_name;//	靓号昵称	是	string
    public int sex;//	性别 是	number	1男 2女
    public String image;//	头像	是	string
    public int is_follow;//	是否关注了此主播	是	number	1 是 0 否
    /**
     * An int here, while WeekStarTitleEntity keeps its upperDifference as a double.
     */
    public int upperDifference;//差值
    public List<String> imageFrame;//		是	Array	成员头像框
    /**
     * anchor, imageFrame and wealth_level stay null until assigned.
     */
    public AnchorEntity anchor;
    public WeekStarLevelEntity wealth_level;//	 富豪等级	是	Object[LEVEL]	见Level

    @Override
    public String toString() {
        return "BillboardAnchorEntity{" +
                "ord=" + ord +
                ", uid=" + uid +
                ", aid=" + aid +
                ", user_no='" + user_no + '\'' +
                ", user_name='" + user_name + '\'' +
                ", beautiful_name='" + beautiful_name + '\'' +
                ", sex=" + sex +
                ", image='" + image + '\'' +
                ", is_follow=" + is_follow +
                ", upperDifference=" + upperDifference +
                ", imageFrame=" + imageFrame +
                ", anchor=" + anchor +
                ", wealth_level=" + wealth_level +
                '}';
    }
}
