/*
 * Wraps an int type and a content → info chain, where info carries a single user id string.
 * toString prints the chain.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32013Event implements Serializable {

    public int type;
    public IM32013EventEntity content;

    @Override
    public String toString() {
        return "IM32013Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * This non-static inner class holds only one id. A null id prints as refuse_user_id='null'.
     */
    public class IM32013InfoEntity implements Serializable {
        public String refuse_user_id; //拒绝连麦用户ID

        @Override
        public String toString() {
            return "IM32013InfoEntity{" +
                    "refuse_user_id='" + refuse_user_id + '\'' +
                    '}';
        }
    }

    /**
     * This is also non-static, so it needs an enclosing IM32013Event. It keeps the same content →
     * info layout as the sibling events.
     */
    public class IM32013EventEntity implements Serializable {
        public IM32013InfoEntity info;

        @Override
        public String toString() {
            return "IM32013EventEntity{" +
                    "info=" + info +
                    '}';
        }
    }
}
