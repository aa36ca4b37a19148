/*
 * Holds one log entry's id, kind, outcome, time and anchor list. toString prints each anchor's own
 * output inside it.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description pk list 数据
 */
public class PkMulLogListEntity implements Serializable {
    public int id; //竞赛ID
    public int type; //竞赛类型(1=一挑N; 2=二人PK)
    /**
     * Three outcomes are listed, and 0 also covers a field that was never set.
     */
    public int result; //参赛结果(0=其他; 1=胜利; 2=失败;)
    public String created_at; //竞赛时间
    /**
     * May be null or empty, and toString then prints user_list=null or user_list=[].
     */
    public ArrayList<VideoAnchorInfoEntity> user_list; //主播信息列表

    @Override
    public String toString() {
        return "PkMulLogListEntity{" +
                "id=" + id +
                ", type=" + type +
                ", result=" + result +
                ", created_at='" + created_at + '\'' +
                ", user_list=" + user_list +
                '}';
    }
}
