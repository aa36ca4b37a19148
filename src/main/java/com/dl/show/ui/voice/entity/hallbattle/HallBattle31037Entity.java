/*
 * Wraps a type number and content whose info is a HallBattle31037InfoEntity, unlike the sibling
 * wrappers whose info is a HallBattle31033InfoEntity.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;

public class HallBattle31037Entity implements Serializable {
    public int type;
    public HallBattle31037ContentEvent content;


    /**
     * Static nested, so it needs no enclosing entity to exist.
     */
    public static class HallBattle31037ContentEvent implements Serializable {
        public HallBattle31037InfoEntity info;

        @Override
        public String toString() {
            return "HallBattle31037ContentEvent{" +
                    "info=" + info +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HallBattle31037Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }
}
