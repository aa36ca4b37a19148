/*
 * Describes a hang-up or refusal between an anchor and a user through an anchor id, a user id and
 * number, a message and an is_speak int. The three 330xx hang-up events share it as their content.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IMHangUpRefuseEntity implements Serializable {
    public String anchor_id;
    public String msg;
    public String user_id;
    public String user_no;
    public int is_speak;//是否说话 1说话

    @Override
    public String toString() {
        return "IMHangUpRefuseEntity{" +
                "anchor_id='" + anchor_id + '\'' +
                ", msg='" + msg + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_no='" + user_no + '\'' +
                ", is_speak=" + is_speak +
                '}';
    }
}
