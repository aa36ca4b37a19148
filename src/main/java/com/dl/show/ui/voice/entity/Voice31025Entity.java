/*
 * Serializable envelope whose body has a message, a color, a PKVoiceNowModel at pk_info and a
 * VoiceJoinUserEntity list, the same fields as the Voice31017Entity body.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The outer class has no toString override, so only the body formats its fields.
 */
public class Voice31025Entity implements Serializable {
    public int type;
    public IM31025Model content;


    /**
     * Non-static inner class, tied to an outer Voice31025Entity.
     */
    public class IM31025Model implements Serializable {
        public String msg;
        public String color;
        public PKVoiceNowModel pk_info;
        public ArrayList<VoiceJoinUserEntity> list;

        @Override
        public String toString() {
            return "IM31025Model{" +
                    "msg='" + msg + '\'' +
                    ", color='" + color + '\'' +
                    ", pk_info=" + pk_info +
                    ", list=" + list +
                    '}';
        }
    }
}
