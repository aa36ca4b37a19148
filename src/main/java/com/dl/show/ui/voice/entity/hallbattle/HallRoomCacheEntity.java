/*
 * Keeps a room id and its token together as one serializable cache record.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;

public class HallRoomCacheEntity implements Serializable {
    public String roomId;
    public String roomToken;

    public HallRoomCacheEntity() {
    }

    /**
     * The parameter order is token first, then id, the reverse of the field order, so swapped
     * arguments store each value in the other's field.
     */
    public HallRoomCacheEntity(String roomToken, String roomId) {
        this.roomId = roomId;
        this.roomToken = roomToken;
    }

    @Override
    public String toString() {
        return "HallRoomCacheEntity{" +
                "roomId='" + roomId + '\'' +
                ", roomToken='" + roomToken + '\'' +
                '}';
    }
}
