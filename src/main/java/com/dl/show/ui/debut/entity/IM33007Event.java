/*
 * Pairs a type string with a content object holding one int, num. Both print through their own
 * toString.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM33007Event implements Serializable {
    //更新房间权益
    public String type;
    public IM33007Model content;

    @Override
    public String toString() {
        return "IM33007Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * Because it is static, the content class has no link to an outer event and can stand on its
     * own.
     */
    public static class IM33007Model implements Serializable {
        public int num;

        @Override
        public String toString() {
            return "IM33007Model{" +
                    "num=" + num +
                    '}';
        }
    }
}
