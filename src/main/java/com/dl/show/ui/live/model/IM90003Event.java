/*
 * Holds a typed message whose content carries a single user_id string. toString prints the outer
 * type and then the content's own toString, or null when content is absent.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

/**
 * 禁言
 *
 */
public class IM90003Event implements Serializable {
    public String type;

    public IM90003Model content;

    @Override
    public String toString() {
        return "IM90003Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM90003Model implements Serializable {
        /**
         * This is the only payload field, and it is kept as text, so nothing here parses or checks
         * it.
         */
        public String user_id;

        @Override
        public String toString() {
            return "IM90003Model{" +
                    "user_id='" + user_id + '\'' +
                    '}';
        }
    }
}
