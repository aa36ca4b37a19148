/*
 * Same shape as the Voice31017Entity body except that the pk record sits in a field named result.
 * The body carries a message, a color, that record and a VoiceJoinUserEntity list.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Voice31018Entity implements Serializable {
    public int type;//房间状态 0 正常 1 封麦 2 踢出房间 -1
    public IM31018Model content;

    @Override
    public String toString() {
        return "Voice31018Entity{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

    /**
     * Non-static inner class, so it holds a reference to its Voice31018Entity and is serialized
     * together with it.
     */
    public class IM31018Model implements Serializable {
        public String msg;
        public String color;
        /**
         * Holds a PKVoiceNowModel despite its name, so that model's own int result field is
         * reached as content.result.result.
         */
        public PKVoiceNowModel result;
        public ArrayList<VoiceJoinUserEntity> list;

        @Override
        public String toString() {
            return "IM31018Model{" +
                    "msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    ", result=" + result +
                    ", list=" + list +
                    '}';
        }
    }
}
