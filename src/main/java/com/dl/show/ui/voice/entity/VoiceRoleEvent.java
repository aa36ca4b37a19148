/*
 * Carries a role type number and a user id together as one serializable event object.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class VoiceRoleEvent implements Serializable {

    public int roleType;
    public String userId;

    @Override
    public String toString() {
        return "VoiceRoleEvent{" +
                "roleType=" + roleType +
                '}';
    }

    /**
     * The no-argument form leaves roleType at 0 and userId null until the fields are assigned.
     */
    public VoiceRoleEvent() {
    }

    public VoiceRoleEvent(int roleType, String userId) {
        this.roleType = roleType;
        this.userId = userId;
    }
}
