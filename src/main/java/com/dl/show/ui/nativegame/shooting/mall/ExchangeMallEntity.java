/*
 * Serializable mall item in which every field is a String, ids and days included, so any numeric
 * use needs parsing by the caller. Besides the icon, description, type name and prop name, it
 * carries gemstone and gold amounts.
 */
package com.dl.show.ui.nativegame.shooting.mall;

import java.io.Serializable;

public class ExchangeMallEntity implements Serializable {

    public String id;
    public String prop_id;
    public String gemstone;
    public String icon;//图标
    public String description;//描述
    public String type_name;//类型名字
    public String props_name;//道具名称
    public String gold;//金豆
    public String days;

    @Override
    public String toString() {
        return "ExchangeMallEntity{" +
                "id='" + id + '\'' +
                ", prop_id='" + prop_id + '\'' +
                ", gemstone='" + gemstone + '\'' +
                ", icon='" + icon + '\'' +
                ", description='" + description + '\'' +
                ", type_name='" + type_name + '\'' +
                ", props_name='" + props_name + '\'' +
                ", gold='" + gold + '\'' +
                ", days='" + days + '\'' +
                '}';
    }
}
