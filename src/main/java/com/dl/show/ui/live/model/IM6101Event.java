/*
 * Display notice message whose fields all start with defaults: empty strings and zero ints. Both
 * the event and its payload override toString, and the event prints the payload through the
 * payload's version.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM6101Event implements Serializable {

    /**
     * Starts as the empty string rather than null, so reading it before it is set gives an empty
     * tag.
     */
    public String type = "";

    public IM6101Model content;

    @Override
    public String toString() {
        return "IM6101Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM6101Model implements Serializable {
        public String msg = "";
        public String color = "";
        public int position = 0;
        public int jump = 0;
        public String user_name = "";
        /**
         * Held as an int here, while many other messages keep user ids as strings.
         */
        public int user_id = 0;
        public String url = "";
        public String title = "";

        public String background_img = "";

        @Override
        public String toString() {
            return "IM6101Model{" +
                    "msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    ", position=" + position +
                    ", jump=" + jump +
                    ", user_name='" + user_name + '\'' +
                    ", user_id=" + user_id +
                    ", url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", background_img='" + background_img + '\'' +
                    '}';
        }
    }
}
