/*
 * Mute-state message whose content holds a single is_black int. Both levels override toString, so
 * printing the event also prints its content.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 主播禁言/解禁用户
public class IM1012Event implements Serializable {
    public String type;
    public IM1012Model content;

    /**
     * A null content prints as content=null instead of throwing.
     */
    @Override
    public String toString() {
        return "IM1012Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    public static class IM1012Model implements Serializable {
        public int is_black; // 0 解禁  1 禁言

        @Override
        public String toString() {
            return "IM1012Model{" +
                    "is_black=" + is_black +
                    '}';
        }
    }
}
