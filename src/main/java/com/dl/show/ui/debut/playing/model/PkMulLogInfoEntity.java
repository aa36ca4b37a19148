/*
 * Holds match and win counts, a win rate and the list of log entries, and prints all of them in
 * toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description pk log 实体数据
 */
public class PkMulLogInfoEntity implements Serializable {
    public int num; //竞赛场次
    public int win_num; //竞赛胜场
    /**
     * Stored as given. This class does not derive it from win_num and num, so the three values can
     * disagree.
     */
    public String win_rate; //胜率
    public ArrayList<PkMulLogListEntity> list; //竞赛记录列表

    @Override
    public String toString() {
        return "PkMulLogInfoEntity{" +
                "num=" + num +
                ", win_num=" + win_num +
                ", win_rate='" + win_rate + '\'' +
                ", list=" + list +
                '}';
    }
}
