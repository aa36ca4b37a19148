/*
 * Wraps an integer type and a content event whose info field carries a HallBattle31033InfoEntity,
 * and toString nests the content's own text form.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;

public class HallBattle31036Entity implements Serializable {
    public int type;
    public HallBattle31036Event content;

    /**
     * Static nested, so an event can be built without an enclosing entity.
     */
    public static class HallBattle31036Event implements Serializable {
        public HallBattle31033InfoEntity info;

        @Override
        public String toString() {
            return "HallBattle31036Event{" +
                    "info=" + info +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HallBattle31036Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
