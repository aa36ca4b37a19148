/*
 * Event object holding a single integer type, printed by toString.
 */
package com.dl.show.ui.live.dialog.firstflush;

import java.io.Serializable;

public class PopDismissEvent implements Serializable {
    public int popEventType;

    @Override
    public String toString() {
        return "PopDismissEvent{" +
                "popEventType=" + popEventType +
                '}';
    }

    /**
     * The no-arg form leaves popEventType at 0; the other constructor sets it directly.
     */
    public PopDismissEvent() {

    }

    public PopDismissEvent(int popEventType) {
        this.popEventType = popEventType;
    }
}
