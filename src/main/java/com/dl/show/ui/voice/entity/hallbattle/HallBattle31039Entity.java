/*
 * Wraps an integer type and a content event whose info field carries a HallBattle31033InfoEntity,
 * and toString nests the content's own text form.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;

public class HallBattle31039Entity implements Serializable {
    public int type;
    public HallBattle31039Event content;

    /**
     * Static nested, so an event can be built without an enclosing entity.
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
        return "HallBattle31039Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
