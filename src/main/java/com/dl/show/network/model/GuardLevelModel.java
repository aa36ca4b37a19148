/*
 * Serializable record for one user's guard level towards an anchor. It holds ids, the expiry as a
 * description and as a timestamp string, user display data and level progress numbers. toString
 * prints all of them.
 */
package com.dl.show.network.model;

import java.io.Serializable;

/**
 * 守护等级实体类
 */
public class GuardLevelModel implements Serializable {


    public String id;
    public String user_id; //用户id
    public String user_anchor_id;   //主播id
    public String guard_id; //守护id
    public String level_id;  //守护等级id
    /**
     * An int, unlike the string id fields, so an unset value reads as 0.
     */
    public int score;//点券
    public int num;
    /**
     * expired_at and expired_time are independent strings; nothing here keeps them consistent or
     * parses the timestamp.
     */
    public String expired_at;   //过期时间描述
    public String created_at;
    public String updated_at;
    public String expired_time; //过期时间戳
    public String user_name;    //用户名
    public String image;        //用户头像
    public int level_value;     //等级值
    /**
     * level_score and level_next_score are stored as given. Remaining progress has to be computed
     * by the caller; for example, 80 and 100 leave 20.
     */
    public int level_score;     //等级积分
    public String level_icon;   //等级图标
    public int level_next_score;    //下一等级积分
    public String level_name;   //等级名称
    public String guard_name;   //守护名称

    @Override
    public String toString() {
        // Quoted values are strings and bare ones are ints, including the three level numbers.
        return "GuardLevelModel{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_anchor_id='" + user_anchor_id + '\'' +
                ", guard_id='" + guard_id + '\'' +
                ", level_id='" + level_id + '\'' +
                ", score=" + score +
                ", num=" + num +
                ", expired_at='" + expired_at + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", expired_time='" + expired_time + '\'' +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", level_value=" + level_value +
                ", level_score=" + level_score +
                ", level_icon='" + level_icon + '\'' +
                ", level_next_score=" + level_next_score +
                ", level_name='" + level_name + '\'' +
                ", guard_name='" + guard_name + '\'' +
                '}';
    }
}
