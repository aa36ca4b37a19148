/*
 * Serializable carrier of a token and a room id for joining a channel, plus one flag.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class JoinChannelEntity implements Serializable {
    public String token;
    public String room_id;
    /**
     * Defaults to false, so an instance must set it explicitly to mark a message-driven channel
     * update.
     */
    public boolean isMsgUpdateChannel;//消息发来，更新频道，不用判断是否加入频道

    @Override
    public String toString() {
        return "JoinChannelEntity{" +
                "token='" + token + '\'' +
                ", room_id='" + room_id + '\'' +
                ", isMsgUpdateChannel=" + isMsgUpdateChannel +
                '}';
    }
}
