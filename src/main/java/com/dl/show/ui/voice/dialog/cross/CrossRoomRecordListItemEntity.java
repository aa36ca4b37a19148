/*
 * Holds one side of a record entry as four String fields: title, voice image, user id and user
 * image, each printed quoted.
 */
package com.dl.show.ui.voice.dialog.cross;

import java.io.Serializable;

public class CrossRoomRecordListItemEntity implements Serializable {

    public String title;
    public String voice_image;
    /**
     * A String id, the same as in `VoiceBillboardDataListEntity` and `VoicePkHelpListEntity`.
     */
    public String user_id;
    public String user_image;

    @Override
    public String toString() {
        return "CrossRoomRecordListItemEntity{" +
                "title='" + title + '\'' +
                ", voice_image='" + voice_image + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_image='" + user_image + '\'' +
                '}';
    }
}
