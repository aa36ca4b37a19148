/*
 * Gold totals for guild voice anchors, as strings, plus a list of GuildVoiceAnchorFlowEntity rows.
 */
package com.dl.show.ui.mine.voiceguild.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GuildVoiceAnchorDataEntity implements Serializable {
    /**
     * gold and gold_income are Strings here, while each flow row stores them as long values.
     */
    public String gold;//金币
    public String gold_income;//金币收益
    public ArrayList<GuildVoiceAnchorFlowEntity> list;


    @Override
    public String toString() {
        return "GuildVoiceAnchorDataEntity{" +
                "gold='" + gold + '\'' +
                ", gold_income='" + gold_income + '\'' +
                ", list=" + list +
                '}';
    }
}
