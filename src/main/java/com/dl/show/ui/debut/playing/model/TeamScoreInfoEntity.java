/*
 * Holds a group label and its score, both as strings, and prints them in toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class TeamScoreInfoEntity implements Serializable {
    public String type; //竞赛类型（人数数量）
    public String score; //分数

    @Override
    public String toString() {
        return "TeamScoreInfoEntity{" +
                "type='" + type + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}
