/*
 * Serializable event carrying one int num, set by its only constructor yet left public and mutable
 * afterwards.
 */
package com.dl.show.ui.live.audiencecon.settings;

import java.io.Serializable;

public class ConnectionSettingsNumEvent implements Serializable {

    public int num;

    public ConnectionSettingsNumEvent(int num){
        this.num = num;
    }

    @Override
    public String toString() {
        return "ConnectionSettingsNumEvent{" +
                "num=" + num +
                '}';
    }
}
