/*
 * Serializable holder of the values used when joining a room, filled through one of five
 * overloaded constructors that each set a different subset of public fields; any field a
 * constructor skips keeps its Java default, null for Strings and 0 for isPresenter.
 */
package com.dl.show.ui.live;

import java.io.Serializable;

public class JoinRoomModel implements Serializable {
    public JoinRoomModel(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }
    /**
     * Parameter order differs from the assignment order, but each value lands in the field of the
     * same name; anchorName and roomImageUrl stay null.
     */
    public JoinRoomModel(String anchorUserId, String code, String where) {
        this.code = code;
        this.where = where;
        this.anchorUserId = anchorUserId;
    }
    public JoinRoomModel(String anchorUserId, String anchorName, String roomImageUrl, String where) {
        this.anchorUserId = anchorUserId;
        this.anchorName = anchorName;
        this.roomImageUrl = roomImageUrl;
        this.where = where;
    }
    /**
     * Same as the four-argument form with code appended last.
     */
    public JoinRoomModel(String anchorUserId, String anchorName, String roomImageUrl, String where, String code) {
        this.anchorUserId = anchorUserId;
        this.anchorName = anchorName;
        this.roomImageUrl = roomImageUrl;
        this.where = where;
        this.code = code;
    }

    /**
     * Only constructor that sets isPresenter and anchorGroupId; every other constructor leaves
     * isPresenter at 0 and anchorGroupId null.
     */
    public JoinRoomModel(String anchorUserId, String anchorName, String roomImageUrl, String where, int isPresenter, String anchorGroupId) {
        this.anchorUserId = anchorUserId;
        this.anchorName = anchorName;
        this.roomImageUrl = roomImageUrl;
        this.where = where;
        this.isPresenter = isPresenter;
        this.anchorGroupId = anchorGroupId;
    }

    public String anchorUserId;
    public String anchorName;
    public String roomImageUrl;
    public String where;
    public String code;
    public int isPresenter;
    public String anchorGroupId;

    @Override
    public String toString() {
        return "JoinRoomModel{" +
                "anchorUserId='" + anchorUserId + '\'' +
                ", anchorName='" + anchorName + '\'' +
                ", roomImageUrl='" + roomImageUrl + '\'' +
                ", where='" + where + '\'' +
                ", code='" + code + '\'' +
                ", isPresenter=" + isPresenter +
                ", anchorGroupId='" + anchorGroupId + '\'' +
                '}';
    }
}
