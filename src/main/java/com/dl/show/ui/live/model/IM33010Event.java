/*
 * Same fields as IM33009Event, an int type and an ApplyConnectionEntity, with a toString that
 * prints both.
 */
package com.dl.show.ui.live.model;

import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity;

import java.io.Serializable;

// 连麦助手邀请连麦回调，连麦助手离线邀请用户
public class IM33010Event implements Serializable {
    public int type;

    public ApplyConnectionEntity content;

    @Override
    public String toString() {
        return "IM330010Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
