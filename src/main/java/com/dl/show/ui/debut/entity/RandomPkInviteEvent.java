/*
 * Carries an anchor name and an image string, the only data this random PK invitation event holds.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class RandomPkInviteEvent implements Serializable {

    /**
     * 主播名称
     */
    public String anchorName;

    /**
     * 主播头像
     */
    public String anchorImage;

    @Override
    public String toString() {
        return "RandomPkInviteEvent{" +
                "anchorName='" + anchorName + '\'' +
                ", anchorImage='" + anchorImage + '\'' +
                '}';
    }
}
