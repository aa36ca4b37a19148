/*
 * Holds a pixel int, an orientation type int and a room id kept as text.
 */
package com.dl.show.ui.debut;

import java.io.Serializable;

public class DebutLiveSetUpEntity implements Serializable {
    public int pixel;
    /**
     * The note reads 0 as portrait and 1 as landscape, and this class accepts any other int
     * unchanged.
     */
    public int type;//分辨率 0- 竖屏 1-横屏
    public String room_id;

    @Override
    public String toString() {
        return "DebutLiveSetUpEntity{" +
                "pixel=" + pixel +
                ", type=" + type +
                ", room_id='" + room_id + '\'' +
                '}';
    }
}
