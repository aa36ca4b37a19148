/*
 * Serializable envelope of an int type and a body holding a user id and a mic status.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31009Entity implements Serializable {
    public int type;
    public IM31009Model content;

    @Override
    public String toString() {
        return "Voice31009Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * Not static, so each body holds a hidden reference to an enclosing Voice31009Entity, and
     * serializing the body also writes that outer object.
     */
    public class IM31009Model implements Serializable {

        public String user_id;
        /**
         * An int that defaults to 0, which matches neither listed status.
         */
        public int status;//上麦状态 1 上麦 2下麦

        @Override
        public String toString() {
            return "IM31009Model{" +
                    "user_id='" + user_id + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
