/*
 * Holds one record entry: a String `time_num`, an int `win_res`, a String `created_at`, and two
 * entries of the same type, `my` and `other`.
 */
package com.dl.show.ui.voice.dialog.cross;

import java.io.Serializable;

public class CrossRoomRecordListEntity implements Serializable {
    public String time_num;
    public int win_res;
    public String created_at;
    public CrossRoomRecordListItemEntity my;
    public CrossRoomRecordListItemEntity other;

    /**
     * `time_num` is a String but prints without quotes, unlike `created_at`; a null `my` or
     * `other` prints as `null`.
     */
    @Override
    public String toString() {
        return "CrossRoomRecordListEntity{" +
                "time_num=" + time_num +
                ", win_res=" + win_res +
                ", created_at='" + created_at + '\'' +
                ", my=" + my +
                ", other=" + other +
                '}';
    }
}
