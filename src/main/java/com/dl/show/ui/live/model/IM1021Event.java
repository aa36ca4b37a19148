/*
 * User message with the same fields as IM1005Event's payload plus an svg address. Both the event
 * and its payload override toString. The payload can return a masked display name, and IM1021EVENT
 * is a public string constant.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM1021Event implements Serializable {
    public static final String IM1021EVENT = "IM1021EVENT";
    public String type;
    public IM1021Model content;

    @Override
    public String toString() {
        return "IM1021Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM1021Model implements Serializable {
        public String anchor_user_id;
        public String user_id;
        public String user_name;
        public String user_image;
        public String level_name;
        public String level_value;
        public String src_level_name;
        public String src_level_value;
        public int is_mysteryman;
        public int is_all;
        public int is_zymt;
        public String svg;


        /**
         * Returns the fixed text 神秘人 only when is_mysteryman is exactly 1. For 0 or any other
         * value it returns user_name, which may be null.
         */
        public String getUserName() {
            if (is_mysteryman == 1) {
                return "神秘人";
            } else {
                return user_name;
            }
        }

        /**
         * Prints the raw user_name whatever is_mysteryman holds, so for mystery users this output
         * differs from what getUserName returns.
         */
        @Override
        public String toString() {
            return "IM1021Model{" +
                    "anchor_user_id='" + anchor_user_id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", user_image='" + user_image + '\'' +
                    ", level_name='" + level_name + '\'' +
                    ", level_value='" + level_value + '\'' +
                    ", src_level_name='" + src_level_name + '\'' +
                    ", src_level_value='" + src_level_value + '\'' +
                    ", is_mysteryman=" + is_mysteryman +
                    ", is_all=" + is_all +
                    ", is_zymt=" + is_zymt +
                    ", svg='" + svg + '\'' +
                    '}';
        }
    }
}
