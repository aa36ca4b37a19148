/*
 * Holds a gift id, a long time value and a nested gift record carrying an icon string; toString
 * prints all three, with the nested record printed through its own toString.
 */
package com.dl.show.ui.live.dialog;

import java.io.Serializable;

public class SmallDarkRoomEntity implements Serializable {

    public String giftId;
    public long time;
    public GiftInfoEntity giftInfo;

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * SmallDarkRoomEntity.
     */
    public class GiftInfoEntity implements Serializable {

        public String icon;

        @Override
        public String toString() {
            return "GiftInfoEntity{" +
                    "icon='" + icon + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SmallDarkRoomEntity{" +
                "giftId='" + giftId + '\'' +
                ", time=" + time +
                ", giftInfo=" + giftInfo +
                '}';
    }
}
