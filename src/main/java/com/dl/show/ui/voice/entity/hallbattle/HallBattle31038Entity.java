/*
 * Wraps a type number and a content event carrying a HallBattle31033InfoEntity.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;

public class HallBattle31038Entity implements Serializable {
    public int type;
    public HallBattle31035Event content;

    /**
     * This nested type is HallBattle31038Entity.HallBattle31035Event, a class distinct from the
     * like-named one in HallBattle31035Entity, so a value of one cannot be assigned to the other.
     */
    public static class HallBattle31035Event implements Serializable {
        public HallBattle31033InfoEntity info;

        @Override
        public String toString() {
            return "HallBattle31035Event{" +
                    "info=" + info +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HallBattle31038Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
