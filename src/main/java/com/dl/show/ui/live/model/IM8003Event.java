/*
 * Same three fields as IM8002Event: type, groupID and a PKNowModel.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// PK积分变化
public class IM8003Event implements Serializable {
    public String type;
    public String groupID;
    public PKNowModel content;
}
