/*
 * Serializable snapshot of one pk record: room and user ids, type, duration, two timestamps, left
 * and right scores, result and id.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class PKVoiceNowModel implements Serializable {

    public String voice_id;//房间id
    public int user_id;//用户id
    public int type;//pk类型 1: pk 2: double
    /**
     * Kept as a String, so it must be parsed before any arithmetic.
     */
    public String minute;//时长
    /**
     * Both timestamps are plain Strings, and no format is enforced here.
     */
    public String updated_at;
    public String created_at;
    /**
     * Scores are ints, so one side's lead is left_score minus right_score. For example, 120 and 80
     * give the left side a lead of 40.
     */
    public int left_score;//左侧积分
    public int right_score;//右侧积分
    /**
     * result and id are ints that default to 0 when not set.
     */
    public int result;
    public int id;

    @Override
    public String toString() {
        return "PKVoiceNowModel{" +
                "voice_id='" + voice_id + '\'' +
                ", user_id=" + user_id +
                ", type=" + type +
                ", minute='" + minute + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", created_at='" + created_at + '\'' +
                ", left_score=" + left_score +
                ", right_score=" + right_score +
                ", result=" + result +
                ", id=" + id +
                '}';
    }
}
