/*
 * Serializable model of a notice list response: a total count plus a list of notice entries, each
 * with id, style, type, time, a read flag and a list of body parts carrying a title, an intent
 * string and a list of image strings. toString on each level nests the next level's toString
 * output.
 */
package com.dl.module.im.notice.entity;

import java.io.Serializable;
import java.util.List;

/**最新通知列表的实体类*/
public class LatestNoticeListEntity implements Serializable {

    /**
     * Stored separately from list, so it need not equal list.size().
     */
    public int total;
    /**
     * toString prints this through List.toString, which calls each entry's own toString.
     */
    public List<NoticeListEntity> list;

    @Override
    public String toString() {
        return "LatestNoticeListEntity{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing LatestNoticeListEntity;
     * Java serialization writes that outer instance too, which works because the outer class is
     * Serializable.
     */
    public class NoticeListEntity implements Serializable {

        public int id;
        public String style;
        public String type;
        public String time;
        public int is_read;
        /**
         * Each body part is a NoticeBodyEntity, itself an inner class of the outer list entity.
         */
        public List<NoticeBodyEntity> body;

        @Override
        public String toString() {
            return "NoticeListEntity{" +
                    "id=" + id +
                    ", style='" + style + '\'' +
                    ", type='" + type + '\'' +
                    ", time='" + time + '\'' +
                    ", is_read=" + is_read +
                    ", body=" + body +
                    '}';
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing LatestNoticeListEntity instance to
     * be created.
     */
    public class NoticeBodyEntity implements Serializable {

        public String title;
        public String intent;
        public List<String> bkimg;

        @Override
        public String toString() {
            return "NoticeBodyEntity{" +
                    "title='" + title + '\'' +
                    ", intent='" + intent + '\'' +
                    ", bkimg=" + bkimg +
                    '}';
        }
    }
}
