/*
 * Holds one entry made of an int icon value, a title and an int type. There is no no-argument
 * constructor, so every instance is built through the three-argument one.
 */
package com.dl.show.ui.mine.help.entity;

import java.io.Serializable;

public class HelpCenterHeadEntity implements Serializable {

    /**
     * This is an int, not a string, unlike the image fields in the other entities.
     */
    public int servicesIcon;
    public String servicesTitle;
    public int servicesType;

    public HelpCenterHeadEntity(int servicesIcon, String servicesTitle, int servicesType) {
        this.servicesIcon = servicesIcon;
        this.servicesTitle = servicesTitle;
        this.servicesType = servicesType;
    }

    @Override
    public String toString() {
        return "HelpCenterHeadEntity{" +
                "servicesIcon=" + servicesIcon +
                ", servicesTitle='" + servicesTitle + '\'' +
                ", servicesType=" + servicesType +
                '}';
    }
}
