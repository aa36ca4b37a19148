/*
 * Wraps a type number and content that holds an id string and the brand info stored under girl.
 */
package com.dl.show.ui.voice.entity.brand;

import java.io.Serializable;

public class Voice31027Entity implements Serializable {
    public int type;
    public Voice31027Model content;

    /**
     * Non-static, so every model is bound to an enclosing Voice31027Entity instance and holds a
     * hidden reference to it.
     */
    public class Voice31027Model implements Serializable {
        public String pk_id;
        public VoiceBrandInfoEntity girl;

        @Override
        public String toString() {
            return "Voice31027Model{" +
                    "pk_id='" + pk_id + '\'' +
                    ", girl=" + girl +
                    '}';
        }
    }
}
