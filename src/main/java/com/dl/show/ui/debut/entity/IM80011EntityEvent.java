/*
 * Carries a type string and a content object that holds a user id, a user name and a message, all
 * strings.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM80011EntityEvent implements Serializable {
    //(主播...)  其他主播接受房间的pk邀请,该操作结束其他主播pk邀请
    public String type;
    public IM80011ContentEntity content;

    @Override
    public String toString() {
        return "IM80011EntityEvent{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * This is a non-static inner class, so it can only be created through an IM80011EntityEvent
     * instance. It keeps a hidden reference to that instance, and Java serialization writes the
     * outer event along with the content.
     */
    public class IM80011ContentEntity implements Serializable {
        public String user_id;
        public String user_name;
        public String msg;

        @Override
        public String toString() {
            return "IM80011ContentEntity{" +
                    "user_id='" + user_id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
