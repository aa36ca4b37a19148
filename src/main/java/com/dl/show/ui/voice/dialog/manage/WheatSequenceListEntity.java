/*
 * Serializable wrapper around one ArrayList of VoiceJoinUserEntity. The list starts null, so
 * readers must null-check it before iterating, and toString prints each element through its own
 * toString.
 */
package com.dl.show.ui.voice.dialog.manage;

import com.dl.show.ui.voice.entity.VoiceJoinUserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class WheatSequenceListEntity implements Serializable {

    public ArrayList<VoiceJoinUserEntity> list;

    @Override
    public String toString() {
        return "WheatSequenceListEntity{" +
                "list=" + list +
                '}';
    }
}
