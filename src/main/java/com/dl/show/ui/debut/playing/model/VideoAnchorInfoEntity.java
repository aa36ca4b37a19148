/*
 * Holds one anchor's identity, images, source room, score, message, tag, result and flags, plus a
 * nested team score list. Many event and record lists in this package use it as their element
 * type, so a change to its fields changes every toString that prints one.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoAnchorInfoEntity implements Serializable {
    public String user_id; //用户Id
    public String user_no; //ShowId
    public String image; //用户头像
    public String room_id; //来源ID（即被抢麦ID）
    /**
     * This is a String, so parse it before summing or ranking scores.
     */
    public String score; //投票数、分数
    public String msg; //提示语
    /**
     * Compare it against the listed strings with equals, not ==.
     */
    public String tag; //投票标记（（上麦-receive_invite、授权-wheat_change_action、邀请-wheat_action、公麦-common_wheat）为空不展示锒铛）
    public String user_name; //用户昵称
    public String user_image; //主播图标
    /**
     * Here 0 is a listed value, so an unset result cannot be told apart from it.
     */
    public int result; //竞赛结果（0锁定，1胜利，2失败）
    public int is_self; //是否是自己
    public int is_wheat; //是否允许发言（0禁言，1正常）
    /**
     * Each element prints as TeamScoreInfoEntity{type='…', score='…'} inside this object's output.
     */
    public ArrayList<TeamScoreInfoEntity> team_score; //竞赛分组明细

    @Override
    public String toString() {
        return "VideoAnchorInfoEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_no='" + user_no + '\'' +
                ", image='" + image + '\'' +
                ", room_id='" + room_id + '\'' +
                ", score='" + score + '\'' +
                ", msg='" + msg + '\'' +
                ", tag='" + tag + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", result=" + result +
                ", is_self=" + is_self +
                ", is_wheat=" + is_wheat +
                ", team_score=" + team_score +
                '}';
    }
}
