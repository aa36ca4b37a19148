/*
 * Describes one held item by its type, name, image, count and two text labels, kept as public
 * fields. toString prints all of them.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster;

import java.io.Serializable;

//公会背包
public class LiveGuildGoodsEntity implements Serializable {

    public int type;
    public String name;
    public String image;
    /**
     * This is a plain int with no bounds enforced here, so zero or negative counts are stored as
     * given.
     */
    public int num;
    public String tag;
    public String attribute;

    @Override
    public String toString() {
        return "LiveGuildGoodsEntity{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", num=" + num +
                ", tag='" + tag + '\'' +
                ", attribute='" + attribute + '\'' +
                '}';
    }
}
