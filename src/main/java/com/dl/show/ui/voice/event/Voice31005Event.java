/*
 * Event with a string type and an IM31005Model content that pairs a user_id with an int status.
 */
package com.dl.show.ui.voice.event;

import java.io.Serializable;

public class Voice31005Event implements Serializable {

    @Override
    public String toString() {
        return "Voice31005Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public IM31005Model content;

    /**
     * Non-static inner class, so it needs an enclosing Voice31005Event instance, which Java
     * serialization writes along with it.
     */
    public class IM31005Model implements Serializable{
        @Override
        public String toString() {
            return "IM31005Model{" +
                    "user_id='" + user_id + '\'' +
                    ", status=" + status +
                    '}';
        }

        public String user_id;
        public int status;
    }
    public String type;
}
