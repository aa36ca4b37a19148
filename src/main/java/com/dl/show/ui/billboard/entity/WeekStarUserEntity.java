package com.dl.show.ui.billboard.entity;

import java.io.Serializable;

/**
 * User summary for the week-star board. sum is an int here but a string in WeekStarItemEntity, so
 * values need converting between the two.
 */
public class WeekStarUserEntity implements Serializable {
    /**
     * 	用户id	是	Number	主播id
     */
    public int uid;

    /**
     * 	用户id	是	Number	大厅成员id
     */
    public int aid;

    /**
     * 	总周星值	是	Number	本周总周星值
     */
    public int sum;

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

    @Override
    public String toString() {
        return "UserEntity{" +
                "uid=" + uid +
                ", aid=" + aid +
                ", sum=" + sum +
                ", user_no='" + user_no + '\'' +
                ", user_name='" + user_name + '\'' +
                ", beautiful_name='" + beautiful_name + '\'' +
                ", sex=" + sex +
                '}';
    }
}
