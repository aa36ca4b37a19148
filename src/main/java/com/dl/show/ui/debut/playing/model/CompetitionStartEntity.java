/*
 * Holds one competition's number, duration, start timestamp, reward points, result text, score,
 * time and team list as public fields. toString nests each team member's own output.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CompetitionStartEntity implements Serializable {
    public int id; //竞赛编号
    public int time; //竞赛时长
    /**
     * This is a long, unlike the int duration, so a timestamp beyond the int range still fits.
     */
    public long start_time; //竞赛开始时间戳
    public int show_time; //奖励秀点
    public String user_id; //竞赛主播ID
    public String msg; //竞赛结果
    /**
     * The score is a String, so convert it before comparing: as text "9" sorts after "10".
     */
    public String score; //分数
    public String created_at; //竞赛时间
    /**
     * Reuses VideoAnchorInfoEntity, so every member prints with all of its fields.
     */
    public ArrayList<VideoAnchorInfoEntity> team_list; //决赛团队

    @Override
    public String toString() {
        return "CompetitionStartEntity{" +
                "id=" + id +
                ", time=" + time +
                ", start_time=" + start_time +
                ", show_time=" + show_time +
                ", user_id='" + user_id + '\'' +
                ", msg='" + msg + '\'' +
                ", score='" + score + '\'' +
                ", created_at='" + created_at + '\'' +
                ", team_list=" + team_list +
                '}';
    }
}
