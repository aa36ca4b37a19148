/*
 * Serializable envelope with an int type and a body of message, name and color Strings.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

/**
 * The outer class has no toString override, so printing it shows Object's class-name-and-hash form
 * instead of the body's fields.
 */
public class Voice31019Entity implements Serializable {
    public int type;
    public IM31019Model content;

    /**
     * Non-static inner class, bound to an enclosing Voice31019Entity.
     */
    public class IM31019Model implements Serializable {
        public String msg;
        public String name;
        public String color;

        @Override
        public String toString() {
            return "IM31019Model{" +
                    "msg='" + msg + '\'' +
                    ", name='" + name + '\'' +
                    ", color='" + color + '\'' +
                    '}';
        }
    }
}
