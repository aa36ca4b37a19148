/*
 * Holds one bill entry for a user: name, gold and bonus amounts, the kind of value, icon,
 * description and creation and update times.
 */
package com.dl.show.ui.mine.bill;

import java.io.Serializable;

public class MyBillListEntity implements Serializable {

    public int id;
    public int user_id;
    public String name;
    /**
     * This is a boxed Double that may be null; toString quotes it, so 12.5 prints as gold='12.5'
     * and a missing value as gold='null'.
     */
    public Double gold;
    public int bonus;
    public int type;//类型 1 虚拟币 2 荣耀值
    public String icon;
    public String description;
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        return "MyBillListEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", name='" + name + '\'' +
                ", gold='" + gold + '\'' +
                ", bonus=" + bonus +
                ", type=" + type +
                ", icon='" + icon + '\'' +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
