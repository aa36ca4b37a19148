/*
 * Links a user id to a VoiceConfInfoEntity and serves as the payload under both girl in
 * Voice31027Entity and boy in Voice31028Entity.
 */
package com.dl.show.ui.voice.entity.brand;

import com.dl.show.ui.voice.entity.VoiceConfInfoEntity;

import java.io.Serializable;

public class VoiceBrandInfoEntity implements Serializable {
    public String user_id;
    public VoiceConfInfoEntity conf;

    @Override
    public String toString() {
        return "VoiceBrandInfoEntity{" +
                "user_id='" + user_id + '\'' +
                ", conf=" + conf +
                '}';
    }
}
