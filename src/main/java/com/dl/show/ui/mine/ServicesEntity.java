/*
 * Describes one entry by an int icon value, a title and an int type code.
 */
package com.dl.show.ui.mine;

import java.io.Serializable;

public class ServicesEntity implements Serializable {
    public int servicesIcon;
    public String servicesTitle;
    public int servicesType;

    /**
     * This is the only constructor, so unlike the other entities here no instance exists without
     * all three values. It stores them without checks, so a null title prints as "null".
     */
    public ServicesEntity(int servicesIcon, String servicesTitle, int servicesType) {
        this.servicesIcon = servicesIcon;
        this.servicesTitle = servicesTitle;
        this.servicesType = servicesType;
    }

    @Override
    public String toString() {
        return "ServicesEntity{" +
                "servicesIcon=" + servicesIcon +
                ", servicesTitle='" + servicesTitle + '\'' +
                ", servicesType=" + servicesType +
                '}';
    }
}
