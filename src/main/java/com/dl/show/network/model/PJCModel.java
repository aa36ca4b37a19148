/*
 * Holds a ranked-match result: the player, the room, a nested level record (PJCInFoModel) and a
 * nested version record (VersionModel). Both nested types are static, so either can be built
 * without a PJCModel. Every type here implements Serializable, and a nested object must stay
 * Serializable for the outer one to serialize. Each toString prints every field of its type, and
 * the outer one calls the nested toString for level_info and version, which gives one readable
 * line for logs.
 */
package com.dl.show.network.model;

import java.io.Serializable;

/**
 * 排位赛对战结果模型
 */

public class PJCModel implements Serializable {

    public int type;
    public int voice_id;
    public String user_id;
    public String user_no;
    public String user_name;
    public String room_id;
    public String room_image;
    public String group_id;
    /**
     * Nothing here sets it, so it can be null, and toString then prints null in its place.
     */
    public PJCInFoModel level_info;
    public String code;
    /**
     * Like level_info, this may be null and prints as null.
     */
    public VersionModel version;

    @Override
    public String toString() {
        return "PJCModel{" +
                "type=" + type +
                ", voice_id=" + voice_id +
                ", user_id='" + user_id + '\'' +
                ", user_no='" + user_no + '\'' +
                ", user_name='" + user_name + '\'' +
                ", room_id='" + room_id + '\'' +
                ", room_image='" + room_image + '\'' +
                ", group_id='" + group_id + '\'' +
                ", level_info=" + level_info +
                ", code='" + code + '\'' +
                ", version=" + version +
                '}';
    }

    /**
     * Level record in which all values, score and value included, are text, so callers must parse
     * them before doing arithmetic.
     */
    public static class PJCInFoModel implements Serializable {

        public String id;
        public String level_name;
        public String level_value;
        public String level_score;
        public String level_type;
        public String level_image;
        public String level_icon;
        public String level_effect;
        public String desc;
        public String created_at;
        public String updated_at;

        @Override
        public String toString() {
            return "PJCInFoModel{" +
                    "id='" + id + '\'' +
                    ", level_name='" + level_name + '\'' +
                    ", level_value='" + level_value + '\'' +
                    ", level_score='" + level_score + '\'' +
                    ", level_type='" + level_type + '\'' +
                    ", level_image='" + level_image + '\'' +
                    ", level_icon='" + level_icon + '\'' +
                    ", level_effect='" + level_effect + '\'' +
                    ", desc='" + desc + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    '}';
        }
    }

    /**
     * Version details; build_num is an int and defaults to 0, while version_no is text.
     */
    public static class VersionModel implements Serializable {

        public int type;
        public int publish_type;
        public int build_num;
        public String version_no;

        @Override
        public String toString() {
            return "VersionModel{" +
                    "type=" + type +
                    ", publish_type=" + publish_type +
                    ", build_num=" + build_num +
                    ", version_no='" + version_no + '\'' +
                    '}';
        }
    }
}
