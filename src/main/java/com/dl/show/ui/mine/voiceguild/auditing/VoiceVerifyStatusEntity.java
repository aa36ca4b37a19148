/*
 * Carries a detail id together with a list position, through a no-arg or a two-argument
 * constructor.
 */
package com.dl.show.ui.mine.voiceguild.auditing;

import java.io.Serializable;

/**
 * 审核详情
 */
public class VoiceVerifyStatusEntity implements Serializable {
    public int detailId;
    public int position;

    /**
     * Leaves detailId and position at their int default of 0.
     */
    public VoiceVerifyStatusEntity() {
    }


    /**
     * For example, new VoiceVerifyStatusEntity(12, 3) gives detailId 12 and position 3.
     */
    public VoiceVerifyStatusEntity(int detailId, int position) {
        this.detailId = detailId;
        this.position = position;
    }


    @Override
    public String toString() {
        return "VoiceVerifyStatusEntity{" +
                "detailId=" + detailId +
                ", position=" + position +
                '}';
    }
}
