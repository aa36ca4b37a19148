/*
 * Serializable envelope whose body bundles a message text, a color, the current pk record as a
 * PKVoiceNowModel and a list of VoiceJoinUserEntity. One instance therefore carries both pk state
 * and user entries.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Voice31017Entity implements Serializable {
    public int type;//房间状态 0 正常 1 封麦 2 踢出房间 -1
    public IM31017Model content;

    @Override
    public String toString() {
        return "Voice31017Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * Non-static inner class, tied to an enclosing Voice31017Entity instance.
     */
    public class IM31017Model implements Serializable {
        public String msg;
        public String color;
        /**
         * May be null, and scores are read through pk_info.left_score and pk_info.right_score.
         */
        public PKVoiceNowModel pk_info;
        public ArrayList<VoiceJoinUserEntity> list;

        @Override
        public String toString() {
            return "IM31017Model{" +
                    "msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    ", pk_info=" + pk_info +
                    ", list=" + list +
                    '}';
        }
    }
}
