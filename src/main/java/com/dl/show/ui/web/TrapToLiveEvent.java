/*
 * Event holding a userId string, null unless passed to the constructor.
 */
package com.dl.show.ui.web;

import java.io.Serializable;

public class TrapToLiveEvent implements Serializable {
    public String userId;

    public TrapToLiveEvent(String userId) {
        this.userId = userId;
    }

    public TrapToLiveEvent() {
    }
}
