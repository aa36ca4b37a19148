/*
 * Wraps a type number and a content event carrying a HallBattle31033InfoEntity.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;

public class HallBattle31040Entity implements Serializable {
    public int type;
    public HallBattle31039Event content;

    /**
     * Named HallBattle31039Event but nested in HallBattle31040Entity, so it is its own type and
     * not the one in HallBattle31039Entity, and its text form also begins with
     * HallBattle31039Event.
     */
    public static class HallBattle31039Event implements Serializable {
        public HallBattle31033InfoEntity info;

        @Override
        public String toString() {
            return "HallBattle31039Event{" +
                    "info=" + info +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HallBattle31040Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
