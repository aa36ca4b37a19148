/*
 * Serializable envelope with a String type and a nested body that carries a single gold String.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31003UserListEntity implements Serializable {

    public String type;
    public IM31003Model content;

    @Override
    public String toString() {
        return "Voice31003UserListEntity{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * Declared static, so it can be created and deserialized without an outer
     * Voice31003UserListEntity instance.
     */
    public static class IM31003Model implements Serializable {
        /**
         * A String, so numeric use needs parsing.
         */
        public String gold;

        @Override
        public String toString() {
            return "IM31003Model{" +
                    "gold='" + gold + '\'' +
                    '}';
        }
    }
}
