/*
 * Serializable envelope of an int type and a body with message and color Strings, each printed in
 * quotes by toString.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31031Entity implements Serializable {

    public int type;
    public IM31031Model content;

    @Override
    public String toString() {
        return "Voice31031Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * Non-static inner class, so it can only be constructed through an outer Voice31031Entity and
     * is serialized with it.
     */
    public class IM31031Model implements Serializable {
        public String msg;
        public String color;

        @Override
        public String toString() {
            return "IM31031Model{" +
                    "msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    '}';
        }
    }
}
