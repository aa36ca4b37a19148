/*
 * Record of a date string, a gift id string, an int total and an int mystery flag, all public and
 * printed field by field in toString.
 */
package com.dl.show.ui.live.dialog.love.newlove;

import java.io.Serializable;

public class UserLoveInfoEntity implements Serializable {

    public String date;
    public String love_gift_id;
    public int total;
    /**
     * Integer flag, 0 when unset; no range is enforced here.
     */
    public int is_mysteryman;

    @Override
    public String toString() {
        return "UserLoveInfoEntity{" +
                "date='" + date + '\'' +
                ", love_gift_id='" + love_gift_id + '\'' +
                ", total=" + total +
                ", is_mysteryman=" + is_mysteryman +
                '}';
    }
}
