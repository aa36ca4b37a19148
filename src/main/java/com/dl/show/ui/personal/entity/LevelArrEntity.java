/*
 * Pairs a current level block with a next level block. Each block holds a name, value, score,
 * image and icon. The two inner types have identical fields but are separate classes, so a value
 * of one cannot be assigned to a field of the other. toString prints each side through its own
 * toString, or null when that side is absent.
 */
package com.dl.show.ui.personal.entity;

import java.io.Serializable;

public class LevelArrEntity implements Serializable {

    public CurrentEntity current;
    public NextEntity next;

    @Override
    public String toString() {
        return "LevelArrEntity{" +
                "current=" + current +
                ", next=" + next +
                '}';
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing LevelArrEntity.
     */
    public class NextEntity implements Serializable {
        public String level_name;
        public String level_value;
        /**
         * A boxed Double, so it reads null when absent, and unboxing it for arithmetic would then
         * throw NullPointerException.
         */
        public Double level_score;
        public String level_image;
        public String level_icon;

        @Override
        public String toString() {
            return "CurrentEntity{" +
                    "level_name='" + level_name + '\'' +
                    ", level_value='" + level_value + '\'' +
                    ", level_score='" + level_score + '\'' +
                    ", level_image='" + level_image + '\'' +
                    ", level_icon='" + level_icon + '\'' +
                    '}';
        }
    }

    public class CurrentEntity implements Serializable {
        public String level_name;
        public String level_value;
        public Double level_score;
        public String level_image;
        public String level_icon;

        @Override
        public String toString() {
            return "CurrentEntity{" +
                    "level_name='" + level_name + '\'' +
                    ", level_value='" + level_value + '\'' +
                    ", level_score='" + level_score + '\'' +
                    ", level_image='" + level_image + '\'' +
                    ", level_icon='" + level_icon + '\'' +
                    '}';
        }
    }


}
