/*
 * Carries one user id, set directly or through the one-argument constructor, and prints it in
 * toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

/**
 * @description 邀请用户
 */
public class PkMulInviteEvent implements Serializable {
    /**
     * Stays null after the no-argument constructor until it is assigned, and then prints as
     * user_id='null'.
     */
    public String user_id; //被邀请的人ID
    public PkMulInviteEvent(){
    }

    @Override
    public String toString() {
        return "PkMulInviteEvent{" +
                "user_id='" + user_id + '\'' +
                '}';
    }

    public PkMulInviteEvent(String user_id){
        this.user_id = user_id;
    }
}
