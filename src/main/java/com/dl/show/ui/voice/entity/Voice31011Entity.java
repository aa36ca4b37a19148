/*
 * Serializable envelope of an int type and a body that carries only a user id.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31011Entity implements Serializable {
    public int type;
    public IM31011Model content;

    @Override
    public String toString() {
        return "Voice31011Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
    /**
     * Not static, so an IM31011Model cannot be constructed without an outer Voice31011Entity, and
     * it carries a reference to that outer object when serialized.
     */
    public class IM31011Model implements Serializable {
        public String user_id;

        @Override
        public String toString() {
            return "IM31011Model{" +
                    "user_id='" + user_id + '\'' +
                    '}';
        }
    }
}
