/*
 * Pairs a list of billboard rows with a single `current_info` entry; both print through their own
 * `toString`.
 */
package com.dl.show.ui.voice.billboard.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VoiceBillboardDataEntity implements Serializable {

    /**
     * May be null or empty; each element prints as `VoiceBillboardDataListEntity{...}`.
     */
    public ArrayList<VoiceBillboardDataListEntity> list;
    public VoiceCurrentInfoEntity current_info;

    @Override
    public String toString() {
        return "VoiceBillboardDataEntity{" +
                "list=" + list +
                ", current_info=" + current_info +
                '}';
    }
}
