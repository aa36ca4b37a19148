/*
 * Wraps an IMHangUpRefuseEntity as content under an int type, unlike the String type that most
 * event classes here use.
 */
package com.dl.show.ui.live.model;

import com.dl.show.ui.debut.entity.IMHangUpRefuseEntity;

import java.io.Serializable;

public class IM33008Event implements Serializable {
    public int type; // 消息类型

    public IMHangUpRefuseEntity content;

    @Override
    public String toString() {
        return "IM33008Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
