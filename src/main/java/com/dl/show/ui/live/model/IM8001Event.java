/*
 * Wraps a PKNowModel together with a type tag and a groupID string. toString prints all three, the
 * model through its own toString.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// PK开始
public class IM8001Event implements Serializable {
    public String type;
    public String groupID;
    public PKNowModel content;

    @Override
    public String toString() {
        return "IM8001Event{" +
                "type='" + type + '\'' +
                ", groupID='" + groupID + '\'' +
                ", content=" + content +
                '}';
    }
}
