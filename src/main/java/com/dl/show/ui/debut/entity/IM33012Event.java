/*
 * Holds an int type and an IMHangUpRefuseEntity content, the same shape as the event for a user
 * refusing a link.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM33012Event implements Serializable {
    //主播在观众连麦切换为天梯的时候断开自己的连麦
    public int type;
    public IMHangUpRefuseEntity content;

    @Override
    public String toString() {
        return "IM33008Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
