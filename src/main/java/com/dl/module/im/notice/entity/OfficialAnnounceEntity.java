/*
 * Serializable model of an official announcement list, where each entry carries ids, type, jump
 * target fields, an image string, content text, a start time and a jump status.
 */
package com.dl.module.im.notice.entity;

import java.io.Serializable;
import java.util.List;

/**官方公告的实体类*/
public class OfficialAnnounceEntity implements Serializable {

    /**
     * The outer class has no toString, so printing it shows only the default object identity.
     */
    public List<OfficialListEntity> list;

    /**
     * Non-static inner class: each entry needs an enclosing OfficialAnnounceEntity, and
     * serializing an entry also writes that enclosing instance.
     */
    public class OfficialListEntity implements Serializable {
        public int id;
        public int type;
        /**
         * jump_type, jump_url and jump_id are kept as strings, while jump_status is an int.
         */
        public String jump_type;
        public String jump_url;
        public String jump_id;
        public String image;
        public String content;
        public String start_time;
        public int jump_status;

        @Override
        public String toString() {
            return "OfficialListEntity{" +
                    "id=" + id +
                    ", type=" + type +
                    ", jump_type='" + jump_type + '\'' +
                    ", jump_url='" + jump_url + '\'' +
                    ", jump_id='" + jump_id + '\'' +
                    ", image='" + image + '\'' +
                    ", content='" + content + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", jump_status=" + jump_status +
                    '}';
        }
    }
}
