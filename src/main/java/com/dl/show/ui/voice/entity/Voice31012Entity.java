/*
 * Serializable envelope of an int type and a body holding a user id, a title and a description.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31012Entity implements Serializable {


    public int type;
    public IM31012Model content;

    @Override
    public String toString() {
        return "Voice31009Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * Inner, non-static class, so every instance is bound to an outer Voice31012Entity, and Java
     * serialization of the body also writes that outer object.
     */
    public class IM31012Model implements Serializable {

        public String user_id;
        public String title;
        /**
         * title and description are nullable Strings, and toString prints an unset one as null
         * inside quotes.
         */
        public String description;

        @Override
        public String toString() {
            return "IM31012Model{" +
                    "user_id='" + user_id + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
