/*
 * Holds the four values of an upgrade animation: a type code, a URL, a user name and a level name.
 * They are set either by the full constructor or field by field, and toString prints all four.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class SVAGUpgradeModel implements Serializable{
    public int svgType;
    public String svgUrl;
    public String userName;
    public String levelName;

    /**
     * Leaves svgType at 0 and the strings null, for callers that assign fields one at a time.
     */
    public SVAGUpgradeModel(){}

    @Override
    public String toString() {
        return "SVAGUpgradeModel{" +
                "svgType=" + svgType +
                ", svgUrl='" + svgUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", levelName='" + levelName + '\'' +
                '}';
    }

    public SVAGUpgradeModel(int svgType, String svgUrl, String userName, String levelName) {
        this.svgType = svgType;
        this.svgUrl = svgUrl;
        this.userName = userName;
        this.levelName = levelName;
    }
}
