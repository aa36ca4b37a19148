/*
 * Connection invite message that carries an ApplyConnectionEntity under an int type. toString
 * prints the type and the entity's own string form.
 */
package com.dl.show.ui.live.model;

import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity;

import java.io.Serializable;

// 连麦助手邀请连麦回调，连麦助手在线邀请用户
public class IM33009Event implements Serializable {
    public int type;

    public ApplyConnectionEntity content;

    @Override
    public String toString() {
        return "IM33009Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
