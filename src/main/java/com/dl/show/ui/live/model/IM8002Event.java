/*
 * Same fields as IM8001Event (type, groupID and PKNowModel), but without a toString override.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// PK进行中
public class IM8002Event implements Serializable {
    public String type;
    public String groupID;
    public PKNowModel content;
}
