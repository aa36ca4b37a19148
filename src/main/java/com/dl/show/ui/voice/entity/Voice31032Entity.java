/*
 * Serializable envelope that nests user details two levels down. content is a Voice31032Model
 * whose info field is a Voice31032Info with a user id, name and image. Both nested classes are
 * non-static and bound to an outer Voice31032Entity.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31032Entity implements Serializable {
    public int type;
    public Voice31032Model content;

    @Override
    public String toString() {
        return "Voice31032Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    public class Voice31032Info implements Serializable {
        public String user_id;
        public String name;
        public String image;

        @Override
        public String toString() {
            return "Voice31032Info{" +
                    "user_id='" + user_id + '\'' +
                    ", name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    '}';
        }
    }

    public class Voice31032Model implements Serializable {
        /**
         * Null until set, so readers must check both content and info before using
         * content.info.name.
         */
        public Voice31032Info info;

        @Override
        public String toString() {
            return "Voice31032Model{" +
                    "info=" + info +
                    '}';
        }
    }
}
