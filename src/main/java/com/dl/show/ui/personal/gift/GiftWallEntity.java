/*
 * Describes one gift entry: its id, name, icon, effect and tag, plus is_have to mark whether it is
 * owned. All fields are public and unchecked, and an unfilled is_have reads 0, meaning not owned.
 * toString prints all six fields.
 */
package com.dl.show.ui.personal.gift;

import java.io.Serializable;

public class GiftWallEntity implements Serializable {

    /**
     * ID
     */
    public int id;
    /**
     * 礼物名称
     */
    public String name;
    /**
     * 图片
     */
    public String icon;
    /**
     * 特效
     */
    public String effect;
    /**
     * 标签
     */
    public String tag;
    /**
     * 是否拥有 0：没有拥有 1：拥有
     */
    public int is_have;

    @Override
    public String toString() {
        return "GiftWallEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", effect='" + effect + '\'' +
                ", tag='" + tag + '\'' +
                ", is_have=" + is_have +
                '}';
    }
}
