/*
 * Display notice like IM6101Event with added time, group, gold and icon fields, plus a list of
 * text-and-color pieces. Scalar fields start as empty strings or zero. Every level overrides
 * toString, so printing the event writes out the whole tree.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IM6102Event implements Serializable {

    public String type = "";

    public IM6102Model content;

    /**
     * A non-static inner class, so each instance is tied to an enclosing IM6102Event, and plain
     * construction needs one.
     */
    public class IM6102MsgListModel implements Serializable {
        public String msg;
        public String color;

        @Override
        public String toString() {
            return "IM6102MsgListModel{" +
                    "msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    '}';
        }
    }

    public static class IM6102Model implements Serializable {
        public String time = "";
        public String msg = "";
        public String color = "";
        public int position = 0;
        public int jump = 0;
        public String user_name = "";
        /**
         * A string here, whereas IM6101Model keeps user_id as an int.
         */
        public String user_id = "";
        public String url = "";
        public String title = "";

        public String group_id = "";

        public String gold = "";

        public String icon = "";

        public String background_img = "";

        /**
         * Has no default, unlike the fields above it, so it stays null until set and prints as
         * list=null.
         */
        public ArrayList<IM6102MsgListModel> list;

        @Override
        public String toString() {
            return "IM6102Model{" +
                    "time='" + time + '\'' +
                    ", msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    ", position=" + position +
                    ", jump=" + jump +
                    ", user_name='" + user_name + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", group_id='" + group_id + '\'' +
                    ", gold='" + gold + '\'' +
                    ", icon='" + icon + '\'' +
                    ", background_img='" + background_img + '\'' +
                    ", list=" + list +
                    '}';
        }
    }
}
