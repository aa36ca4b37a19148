/*
 * Wraps an int type and a content object. The content holds an info object with two user ids, a
 * name, a number and an image. The three classes form the chain event → content → info, and
 * calling toString on the outer object walks the whole chain, printing any null link as null.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32010Event implements Serializable {

    public int type;
    public IM32010EventEntity content;

    @Override
    public String toString() {
        return "IM32010Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * This is a non-static inner class, so an instance needs an enclosing IM32010Event, and
     * serializing it carries that enclosing object along.
     */
    public class IM32010InfoEntity implements Serializable {
        public String user_id; //主播ID
        public String user_name; //主播昵称
        public String user_no; //主播show ID
        public String image; //主播头像
        public String invite_user_id; //邀请主播ID

        @Override
        public String toString() {
            return "IM32010InfoEntity{" +
                    "user_id='" + user_id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", user_no='" + user_no + '\'' +
                    ", image='" + image + '\'' +
                    ", invite_user_id='" + invite_user_id + '\'' +
                    '}';
        }
    }

    /**
     * Holds only info and supplies the content → info nesting that sits beside the outer type
     * field.
     */
    public class IM32010EventEntity implements Serializable {
        public IM32010InfoEntity info;

        @Override
        public String toString() {
            return "IM32010EventEntity{" +
                    "info=" + info +
                    '}';
        }
    }
}
