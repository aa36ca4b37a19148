/*
 * Pairs an int type, printed without quotes, with IMHangUpRefuseEntity content that describes the
 * hang-up or refusal.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM33011Event implements Serializable {
    //用户拒绝连麦（挂断）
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
