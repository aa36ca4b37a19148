/*
 * Gathers profile figures for one user: a name and avatar, several balances, a score, an int flag,
 * two lists of image strings and a nested level object from the personal package. toString
 * delegates to ArrayList and LevelArrEntity for the nested values and prints "null" for any that
 * are unset.
 */
package com.dl.show.ui.mine.anchorhome;

import com.dl.show.ui.personal.entity.LevelArrEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorHomeInfoEntity implements Serializable {
    public String user_name; // 用户名称
    public String image; // 头像
    /**
     * The balance figures are Strings while anchor_score is a boxed Double, so comparing or
     * summing them means parsing the strings first.
     */
    public String diamond; // 蓝钻
    public Double anchor_score; // 主播积分
    public String room_diamond; // 蓝砖
    public String balance_gold; // 紫钻
    public int  is_house; // 是否播过视频0未播过1已播过
    /**
     * Both lists start null, and nothing here allocates them.
     */
    public ArrayList<String> admin_image; // 头像
    public ArrayList<String>  love_image; // 真爱
    public LevelArrEntity anchor_arr; // 主播等级

    public AnchorHomeInfoEntity() {
    }

    @Override
    public String toString() {
        return "AnchorHomeInfoEntity{" +
                "user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", diamond='" + diamond + '\'' +
                ", anchor_score=" + anchor_score +
                ", room_diamond='" + room_diamond + '\'' +
                ", balance_gold='" + balance_gold + '\'' +
                ", is_house=" + is_house +
                ", admin_image=" + admin_image +
                ", love_image=" + love_image +
                ", anchor_arr=" + anchor_arr +
                '}';
    }

}
