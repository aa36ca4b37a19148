package com.hn.common.event;

import java.io.Serializable;

/**
 * Event bus message that a user's follow state changed: type is the user id, count a position
 * the sender passes along (the list row, or 0).
 */
public class EventItemEntity implements Serializable {

    public int type;
    public int count;

    public EventItemEntity(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
