/*
 * Event with a string type and an IM31004Model content made of num and user_id.
 */
package com.dl.show.ui.voice.event;

import java.io.Serializable;

public class Voice31004Event implements Serializable {
    public String type;

    @Override
    public String toString() {
        return "Voice31005Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public IM31004Model content;

    /**
     * Non-static inner class: each instance needs an enclosing Voice31004Event, and Java
     * serialization writes that outer object with it.
     */
    public class IM31004Model implements Serializable{
        @Override
        public String toString() {
            return "IM31004Model{" +
                    "num=" + num +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }

        public int num;
        public String user_id;
    }
}
