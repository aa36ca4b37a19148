/*
 * Has the same field layout as the accepting event: type, groupID and a PKNowModel content. Only
 * the class tells the two apart at the Java level.
 */
package com.dl.show.ui.debut.entity;

import com.dl.show.ui.live.model.PKNowModel;

import java.io.Serializable;

public class IM80002EntityEvent implements Serializable {
    //主播不接受房间的PK邀请
    public String type;
    public String groupID;
    public PKNowModel content;

    @Override
    public String toString() {
        return "IM80002EntityEvent{" +
                "type='" + type + '\'' +
                ", groupID='" + groupID + '\'' +
                ", content=" + content +
                '}';
    }
}
