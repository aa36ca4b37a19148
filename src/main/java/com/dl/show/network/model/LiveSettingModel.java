/*
 * Five display switches for a live room, each starting as true, with an int view of the giftRun
 * switch.
 */
package com.dl.show.network.model;

import java.io.Serializable;

public class LiveSettingModel implements Serializable {
    /**
     * A fixed string constant, different from the one in the voice-room settings class.
     */
    public static final String CONFIGMODEL = "LiveSettingModel";

    public boolean lookMsg = true;
    public boolean lookAnimation = true;
    public boolean lookFlyScreen = true;
    public boolean giftsmall = true;

    public boolean giftRun = true;

    /**
     * Maps the switch to an int: true gives 1 and false gives 0.
     */
    public int getIsRun(){
        return giftRun?1:0;
    }

    @Override
    public String toString() {
        return "LiveSettingModel{" +
                "lookMsg=" + lookMsg +
                ", lookAnimation=" + lookAnimation +
                ", lookFlyScreen=" + lookFlyScreen +
                ", giftsmall=" + giftsmall +
                ", giftRun=" + giftRun +
                '}';
    }
}
