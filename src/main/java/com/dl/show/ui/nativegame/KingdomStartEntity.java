/*
 * Serializable wrapper for a single group_id string, which toString prints for logging.
 */
package com.dl.show.ui.nativegame;

import java.io.Serializable;

public class KingdomStartEntity implements Serializable {
    public String group_id;

    @Override
    public String toString() {
        return "KingdomStartEntity{" +
                "group_id='" + group_id + '\'' +
                '}';
    }
}
