/*
 * Holds just a type string, the same field the event classes carry, and toString prints it.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IMModel implements Serializable {
    public String type;
    @Override
    public String toString() {
        return "IMModel{" +
                "type='" + type + '\'' +
                '}';
    }
}
