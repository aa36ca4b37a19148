/*
 * Holds one item's id, price and text fields for name, icon, tag and two effect addresses.
 */
package com.dl.show.ui.mine;

import java.io.Serializable;

public class StealthCardEntity implements Serializable{
    public int id; // 商品ID
    public String name; // 商品名称
    public String icon; // 商品图标
    public String effect; // 座驾特效
    /**
     * Boxed Double with no initial value. Like every String field here, a fresh instance yields
     * null from it until assigned.
     */
    public Double gold; // 价格
    public String big_effect; // 全屏特效
    public String tag; // 座驾名称

    public StealthCardEntity() {
    }

    @Override
    public String toString() {
        return "StealthCardEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", effect='" + effect + '\'' +
                ", gold=" + gold +
                ", big_effect='" + big_effect + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
