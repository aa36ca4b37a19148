/*
 * Pairs a type string with content for a room notice: a sender id and name, a title, and the
 * content's own int type, which is separate from the outer string type.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM80012EntityEvent implements Serializable {
    //(主播)直播间的公共消息通知
    public String type;
    public IM80012ContentEntity content;

    @Override
    public String toString() {
        return "IM80012EntityEvent{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * This class is inner, not static, so each content object is tied to an outer event instance
     * and is serialized together with it.
     */
    public class IM80012ContentEntity implements Serializable {
        public String from_id;
        public int type;
        public String from_name;
        public String title;

        @Override
        public String toString() {
            return "IM80012ContentEntity{" +
                    "from_id='" + from_id + '\'' +
                    ", type=" + type +
                    ", from_name='" + from_name + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
