/*
 * Carries a type string, a groupID string and a PKNowModel content. toString prints all three and
 * nests the content's own toString, which prints null when the content is missing.
 */
package com.dl.show.ui.debut.entity;

import com.dl.show.ui.live.model.PKNowModel;

import java.io.Serializable;

public class IM80001EntityEvent implements Serializable {
    //主播接受房间的PK邀请
    public String type;
    public String groupID;
    public PKNowModel content;

    @Override
    public String toString() {
        return "IM80001EntityEvent{" +
                "type='" + type + '\'' +
                ", groupID='" + groupID + '\'' +
                ", content=" + content +
                '}';
    }
}
