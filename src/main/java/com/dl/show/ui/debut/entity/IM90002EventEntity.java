/*
 * Carries a type string and content for switching the video type: the user number, an int video
 * type, a live id and a channel name.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM90002EventEntity implements Serializable {
    //切换视频类型
    public String type;
    public IM90002ModelEntity content;

    @Override
    public String toString() {
        return "IM90002EventEntity{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * Because it is static nested, instances need no enclosing event and can be serialized on
     * their own.
     */
    public static class IM90002ModelEntity implements Serializable {
        public String user_no;
        /**
         * video_type is a bare int, and this class neither defines nor checks its values.
         */
        public int video_type;
        public String live_id;
        public String channel_name;

        @Override
        public String toString() {
            return "IM9002ModelEntity{" +
                    "user_no='" + user_no + '\'' +
                    ", video_type=" + video_type +
                    ", live_id='" + live_id + '\'' +
                    ", channel_name='" + channel_name + '\'' +
                    '}';
        }
    }
}
