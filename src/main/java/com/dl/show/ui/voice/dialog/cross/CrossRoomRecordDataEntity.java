/*
 * Sums up a record list: counts `num` and `win_num`, a String `rate` and the list of entries.
 * `rate` is stored as given and is not computed from the two counts.
 */
package com.dl.show.ui.voice.dialog.cross;

import java.io.Serializable;
import java.util.ArrayList;

public class CrossRoomRecordDataEntity implements Serializable {
    public int num;
    public int win_num;
    /**
     * A String, so any `%` sign or rounding comes from whoever sets it.
     */
    public String rate;
    public ArrayList<CrossRoomRecordListEntity> list;

    @Override
    public String toString() {
        return "CrossRoomRecordDataEntity{" +
                "num=" + num +
                ", win_num=" + win_num +
                ", rate='" + rate + '\'' +
                ", list=" + list +
                '}';
    }
}
