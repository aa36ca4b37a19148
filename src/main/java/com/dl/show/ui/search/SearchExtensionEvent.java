/*
 * Carries a single integer `type` as a serializable value with a readable `toString`.
 */
package com.dl.show.ui.search;

import java.io.Serializable;

public class SearchExtensionEvent implements Serializable {
    /**
     * Leaves `type` at its default of 0.
     */
    public SearchExtensionEvent() {
    }

    @Override
    public String toString() {
        return "SearchExtensionEvent{" +
                "type=" + type +
                '}';
    }

    /**
     * Sets `type` directly, with no range check, so any int is accepted.
     */
    public SearchExtensionEvent(int type) {
        this.type = type;
    }

    public int type;
}
