/*
 * Carries one int, isVideoType, which the one-argument constructor sets or which is assigned later
 * on an instance built empty.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class UpdateMajorEvent implements Serializable {

    public int isVideoType;

    /**
     * With no argument, isVideoType keeps Java's default value of 0.
     */
    public UpdateMajorEvent() {
    }

    public UpdateMajorEvent(int isVideoType) {
        this.isVideoType = isVideoType;
    }

    @Override
    public String toString() {
        return "UpdateMajorEvent{" +
                "isVideoType=" + isVideoType +
                '}';
    }
}
