/*
 * Serializable pair of a count and a user id String, reached from VoiceJoinUserEntity through its
 * love_info field. num defaults to 0.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class VoiceLoveInfoEntity implements Serializable {

    public int num;//数量
    public String love_user_id;//用户id

    @Override
    public String toString() {
        return "VoiceLoveInfoEntity{" +
                "num=" + num +
                ", love_user_id='" + love_user_id + '\'' +
                '}';
    }
}
