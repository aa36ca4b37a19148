/*
 * Serializable envelope with an int type and a body holding a list of Strings.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Voice31026Entity implements Serializable {
    public int type;
    public IM31026Model content;

    @Override
    public String toString() {
        return "Voice31026Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * Non-static inner class, bound to its enclosing Voice31026Entity.
     */
    public class IM31026Model implements Serializable {
        /**
         * Null until set, and toString renders it as [a, b] or as null.
         */
        public ArrayList<String> list;

        @Override
        public String toString() {
            return "IM31026Model{" +
                    "list=" + list +
                    '}';
        }
    }
}
