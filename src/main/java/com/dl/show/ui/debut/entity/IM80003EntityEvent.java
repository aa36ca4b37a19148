/*
 * Wraps a type, a groupID and a content object whose other_anchor list holds OtherAnchorEntity
 * records.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class IM80003EntityEvent implements Serializable {
    public String type;
    public String groupID;
    public IM80003EntityModel content;

    @Override
    public String toString() {
        return "IM80003EntityEvent{" +
                "type='" + type + '\'' +
                ", groupID='" + groupID + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing IM80003EntityEvent,
     * and serializing it also writes that outer event through the hidden reference.
     */
    public class IM80003EntityModel implements Serializable {
        public ArrayList<OtherAnchorEntity> other_anchor;

        @Override
        public String toString() {
            return "IM80003EntityModel{" +
                   "other_anchor=" + other_anchor +
                   '}';
        }
    }
}
