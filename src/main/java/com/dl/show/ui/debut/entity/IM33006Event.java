/*
 * Wraps a type string with a content object that holds a single is_open int, where its note reads
 * 1 as open.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM33006Event implements Serializable {
    //(主播)发起连线申请被拒绝
    public String type;
    public IM33006Model content;

    @Override
    public String toString() {
        return "IM33006Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * Because it is static nested, a content object can be created and serialized without an
     * enclosing event.
     */
    public static class IM33006Model implements Serializable {
        public int is_open;//是否开启 1 开启

        @Override
        public String toString() {
            return "IM33006Model{" +
                    "is_open=" + is_open +
                    '}';
        }
    }

}
