/*
 * Mirrors Voice31027Entity, but its content stores the brand info under boy instead of girl.
 */
package com.dl.show.ui.voice.entity.brand;

import java.io.Serializable;

public class Voice31028Entity implements Serializable {
    public int type;
    public Voice31028Model content;

    /**
     * Non-static, so every model is bound to an enclosing Voice31028Entity instance and holds a
     * hidden reference to it.
     */
    public class Voice31028Model implements Serializable {
        public String pk_id;
        public VoiceBrandInfoEntity boy;

        @Override
        public String toString() {
            return "Voice31028Model{" +
                    "pk_id='" + pk_id + '\'' +
                    ", boy=" + boy +
                    '}';
        }
    }
}
