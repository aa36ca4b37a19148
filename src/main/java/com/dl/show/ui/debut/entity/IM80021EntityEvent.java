/*
 * Holds a type string and a content object whose other_anchor list carries OtherAnchorEntity
 * records.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class IM80021EntityEvent implements Serializable {
    //主播接受房间的天梯,请求连麦邀请
    public String type;
    public IM80021ModelEntity content;

    /**
     * This is a non-static inner class, so every instance requires an enclosing IM80021EntityEvent
     * to be created.
     */
    public class IM80021ModelEntity implements Serializable {
        public ArrayList<OtherAnchorEntity> other_anchor;

        @Override
        public String toString() {
            return "IM80021ModelEntity{" +
                    "other_anchor=" + other_anchor +
                    '}';
        }
    }

}
