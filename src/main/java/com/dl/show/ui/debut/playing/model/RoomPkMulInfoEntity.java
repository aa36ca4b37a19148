/*
 * Groups a win flag, a final result, a details object, an anchor list and team scores. toString
 * prints the nested objects through their own toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomPkMulInfoEntity implements Serializable {
    public int is_win; //一挑N 竞赛结果
    /**
     * No values are documented here, and an unset field reads 0.
     */
    public int final_result;
    public RoomPkMulInfoResEntity res;
    public ArrayList<VideoAnchorInfoEntity> list;
    /**
     * Has the same element type as VideoAnchorInfoEntity.team_score, so scores can appear at both
     * levels.
     */
    public ArrayList<TeamScoreInfoEntity> team_score;

    @Override
    public String toString() {
        return "RoomPkMulInfoEntity{" +
                "is_win=" + is_win +
                ", final_result=" + final_result +
                ", res=" + res +
                ", list=" + list +
                ", team_score=" + team_score +
                '}';
    }
}
